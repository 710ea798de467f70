/*
 * Fixed design tokens for a text-field style. They cover a 32 container height, elevation levels,
 * color roles, outline width, the label font and the opacities applied when disabled. Several
 * tokens alias others, so changing a source token also changes its aliases.
 */
package app.core;

public final class TextFieldTokens {
    public static final TextFieldTokens INSTANCE = new TextFieldTokens();
    public static final float ContainerHeight;
    public static final float ElevatedContainerElevation;
    public static final ColorRole ElevatedContainerColor;
    public static final float FlatContainerElevation;
    public static final ColorRole DisabledContainerColor;
    public static final float DraggedContainerElevation;
    public static final float FocusContainerElevation;
    public static final float HoverContainerElevation;
    public static final float PressedContainerElevation;
    public static final float SelectedDraggedContainerElevation;
    public static final ColorRole DisabledOutlineColor;
    public static final float DisabledOutlineOpacity;
    public static final ColorRole OutlineColor;
    public static final float OutlineWidth;
    public static final ColorRole LabelTextColor;
    public static final TextStyleKey LabelTextFont;
    public static final ColorRole DisabledLabelTextColor;
    public static final float DisabledLabelTextOpacity;
    public static final ColorRole SelectedColor;

    static {
        ContainerHeight = (float) 32.0;
        ColorRole onSurface = ColorRole.OnSurface;
        Elevations.INSTANCE.getClass();
        ElevatedContainerElevation = Elevations.Raised;
        ElevatedContainerColor = ColorRole.SurfaceContainerLow;
        FlatContainerElevation = Elevations.Flat;
        DisabledContainerColor = onSurface;
        DraggedContainerElevation = Elevations.Lifted;
        // Focus and pressed share the flat elevation, and selected-dragged shares dragged. Each
        // alias must stay below the field it copies, because Java rejects reading a static final
        // field before it is assigned.
        FocusContainerElevation = FlatContainerElevation;
        HoverContainerElevation = Elevations.Hovered;
        PressedContainerElevation = FocusContainerElevation;
        SelectedDraggedContainerElevation = DraggedContainerElevation;
        // Disabled outline and, further down, disabled label text reuse the OnSurface role chosen
        // for the disabled container.
        DisabledOutlineColor = DisabledContainerColor;
        // 0.12 here and 0.38 for disabled label text are the opacities paired with those disabled
        // colors.
        DisabledOutlineOpacity = 0.12f;
        OutlineColor = ColorRole.Outline;
        OutlineWidth = (float) 1.0;
        LabelTextColor = ColorRole.OnSurfaceVariant;
        LabelTextFont = TextStyleKey.LabelLarge;
        DisabledLabelTextColor = DisabledOutlineColor;
        DisabledLabelTextOpacity = 0.38f;
        SelectedColor = ColorRole.Primary;
    }
}
