/*
 * Stateless marker with one shared instance; any two PlatformSpanStyle objects compare equal and
 * print with an empty argument list.
 */
package app.core;

public final class PlatformSpanStyle
{
    public static final PlatformSpanStyle INSTANCE;
    
    static {
        INSTANCE = new PlatformSpanStyle();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof PlatformSpanStyle;
    }
    
    @Override
    public final String toString() {
        return "PlatformSpanStyle()";
    }
}
