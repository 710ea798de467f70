/*
 * Holds the default padding of 10 and a Modifier built once, at class load, from that padding and
 * fixed layout pieces.
 */
package app.core;

public abstract class LayoutDefaults {
    public static final float DefaultPadding = 10;
    public static final Modifier DefaultPaddingModifier = androidx.compose.foundation.layout.l.III(ClipToBoundsModifier.create(androidx.compose.ui.layout.I.l(AlignmentHolder.TOP_START, LayoutFunction.INSTANCE), true, FocusFunction.INSTANCE), DefaultPadding, 0.0f, 2);
}
