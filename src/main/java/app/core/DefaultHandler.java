/*
 * Exposes one shared Handler instance, with no fields of its own, as INSTANCE.
 */
package app.core;

public final class DefaultHandler implements Handler {
	public static final DefaultHandler INSTANCE = new DefaultHandler();
}
