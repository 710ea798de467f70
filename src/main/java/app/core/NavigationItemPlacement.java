/*
 * Layout placement step for one navigation row. It computes an x and y offset for each slot and
 * passes each placeable with those offsets to SI.lI, passing the background to SI.I1 at offset 0.
 * Vertical positions are taken within the height left above the bottom slot. Each slot is either
 * centered in that height or set at the top padding, as item.centered selects. The indicator moves
 * with item.progress, and every optional slot is skipped when null except the label, which is
 * always passed.
 */
package app.core;

public final class NavigationItemPlacement extends Lambda implements Function1 {
    public final Placeable $backgroundPlaceable;
    public final Placeable $badgePlaceable;
    public final Placeable $bottomPlaceable;
    public final Placeable $iconPlaceable;
    public final Placeable $indicatorPlaceable;
    public final NavigationItemSpec $item;
    public final Placeable $labelPlaceable;
    public final Placeable $leadingPlaceable;
    /**
     * $rowHeight is the first constructor int; $trailingOffset, the second, is the right edge that
     * the trailing slots are laid against.
     */
    public final int $rowHeight;
    public final MeasureScope $measureScope;
    public final Placeable $trailingIconPlaceable;
    public final int $trailingOffset;
    public final Placeable $trailingPlaceable;

    public NavigationItemPlacement(int i, int i2, Placeable leading, Placeable trailing, Placeable icon, Placeable trailingIcon, Placeable label, Placeable indicator, Placeable badge, Placeable background, Placeable bottom, NavigationItemSpec item, MeasureScope measureScope) {
        super(1);
        this.$rowHeight = i;
        this.$trailingOffset = i2;
        this.$leadingPlaceable = leading;
        this.$trailingPlaceable = trailing;
        this.$iconPlaceable = icon;
        this.$trailingIconPlaceable = trailingIcon;
        this.$labelPlaceable = label;
        this.$indicatorPlaceable = indicator;
        this.$badgePlaceable = badge;
        this.$backgroundPlaceable = background;
        this.$bottomPlaceable = bottom;
        this.$item = item;
        this.$measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        SI siVar = (SI) obj;
        float progress = this.$item.progress;
        MeasureScope measureScope = this.$measureScope;
        float density = measureScope.lI();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        float f = NavigationItemLayout.DEFAULT_SPACING;
        SI.I1(siVar, this.$backgroundPlaceable, 0L);
        Placeable placeable = this.$bottomPlaceable;
        int bottomHeight = n30.I1(placeable);
        Placeable placeable2 = this.$leadingPlaceable;
        Placeable placeable3 = this.$iconPlaceable;
        // Height available above the bottom slot; for example a rowHeight of 56 with bottomHeight
        // 8 leaves 48.
        int i2 = this.$rowHeight - bottomHeight;
        PaddingValues paddingValues = this.$item.padding;
        // Both paddings are multiplied by the scope's density before zz.kI; the start padding
        // follows the layout direction.
        int topPadding = zz.kI(paddingValues.Il() * density);
        int startPadding = zz.kI(androidx.compose.foundation.layout.l.I1(paddingValues, layoutDirection) * density);
        float f2 = n30.II_2 * density;
        if (placeable2 != null) {
            // The factor (0 + 1) is 1, so y is half of i2 minus the placeable's Il. With i2 48 and
            // Il 24, y is 12; a placeable with Il larger than i2 gets a negative y.
            SI.lI(siVar, placeable2, 0, Math.round((0.0f + 1) * ((i2 - placeable2.Il) / 2.0f)));
        }
        Placeable placeable4 = this.$indicatorPlaceable;
        if (placeable4 != null) {
            boolean z = this.$item.centered;
            // i3 is minus half the indicator's Il, for example -16 when Il is 32. It is the value
            // the y interpolation moves toward.
            int i3 = 0 - (placeable4.Il / 2);
            int round = z ? Math.round((0.0f + 1) * ((i2 - placeable4.Il) / 2.0f)) : topPadding;
            float indicatorOffset = 0.0f;
            if (placeable2 != null) {
                // The horizontal shift shrinks as progress grows. With progress 0.25,
                // n30.lI(leading) 40 and f2 8, the shift is 0.75 * 32 = 24; at progress 1 it is 0.
                indicatorOffset = (1 - progress) * (n30.lI(placeable2) - f2);
            }
            // x is the rounded shift plus the start padding; y comes from AtomicHelper.lerp over
            // progress between the start y and i3.
            SI.lI(siVar, placeable4, zz.kI(indicatorOffset) + startPadding, AtomicHelper.lerp(progress, round, i3));
        }
        if (placeable3 != null) {
            boolean z2 = this.$item.centered;
            // The icon's x is taken from n30.lI on the leading placeable, which is passed here
            // even when that placeable is null.
            SI.lI(siVar, placeable3, n30.lI(placeable2), NavigationItemLayout.alignedY(z2, i2, topPadding, this.$indicatorPlaceable, placeable3));
        }
        // Label and badge share one x: the leading value from n30.lI plus the icon value from
        // n30.lI.
        int contentStart = n30.lI(placeable2) + n30.lI(placeable3);
        Placeable placeable5 = this.$labelPlaceable;
        boolean z3 = this.$item.centered;
        Placeable placeable6 = this.$indicatorPlaceable;
        // The label is passed with no null check, and its y is aligned against the indicator
        // placeable.
        SI.lI(siVar, placeable5, contentStart, NavigationItemLayout.alignedY(z3, i2, topPadding, placeable6, placeable5));
        Placeable placeable7 = this.$badgePlaceable;
        if (placeable7 != null) {
            boolean z4 = this.$item.centered;
            SI.lI(siVar, placeable7, contentStart, NavigationItemLayout.alignedY(z4, i2, topPadding, placeable6, placeable7));
        }
        Placeable placeable8 = this.$trailingIconPlaceable;
        Placeable placeable9 = this.$trailingPlaceable;
        if (placeable8 != null) {
            // The trailing icon sits left of the trailing slot. For example, with trailingOffset
            // 300, n30.lI(trailing) 24 and the icon's II 20, x is 256.
            SI.lI(siVar, placeable8, (this.$trailingOffset - n30.lI(placeable9)) - placeable8.II, NavigationItemLayout.alignedY(this.$item.centered, i2, topPadding, this.$indicatorPlaceable, placeable8));
        }
        if (placeable9 != null) {
            // The trailing slot ends at trailingOffset and is centered in i2 in the same way as
            // the leading slot.
            SI.lI(siVar, placeable9, this.$trailingOffset - placeable9.II, Math.round((0.0f + 1) * ((i2 - placeable9.Il) / 2.0f)));
        }
        if (placeable != null) {
            // The bottom slot starts exactly at i2, directly under the content height.
            SI.lI(siVar, placeable, 0, i2);
        }
        return Unit.INSTANCE;
    }
}
