/*
 * SegmentHandle that resolves to the wrapped AndroidPath's currentRect(), asking it again on every
 * resolve() call instead of storing a result.
 */
package app.core;

public final class HolderValueProvider extends SegmentHandle {
    public final AndroidPath holder;

    public HolderValueProvider(AndroidPath holder) {
        this.holder = holder;
    }

    @Override
    public final FocusRect resolve() {
        return this.holder.currentRect();
    }
}
