/*
 * Stateless class with no members, reached through one shared instance.
 */
package app.core;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
