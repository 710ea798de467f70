/*
 * Offset whose equality, hash and text ignore the constructor's value and flag: any two
 * HorizontalTo instances compare equal, share one hash and print as x=6.0.
 */
package app.core;

public final class HorizontalTo extends OffsetBase
{
    public HorizontalTo(final int value, final boolean flag) {
        super(value, flag);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalTo)) {
            return false;
        }
        ((HorizontalTo)o).getClass();
        return Float.compare(6.0f, 6.0f) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(6.0f);
    }
    
    @Override
    public final String toString() {
        return "HorizontalTo(x=6.0)";
    }
}
