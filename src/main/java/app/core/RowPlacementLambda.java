/*
 * Places up to three measured children in a row: first at x 0, second at secondX, and third
 * directly after second's width. First and third are centered vertically by rounding half the gap
 * between totalWidth and their own width field. Second must be non-null and always sits at y 0.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RowPlacementLambda extends Lambda implements Function1 {
    public final Placeable first;
    public final int firstWidth;
    public final int totalWidth;
    public final Placeable second;
    public final int secondX;
    public final Placeable third;
    public final int thirdWidth;

    public RowPlacementLambda(Placeable placeable, int i, int i2, Placeable placeable2, int i3, Placeable placeable3, int i4) {
        super(1);
        this.first = placeable;
        this.firstWidth = i;
        this.totalWidth = i2;
        this.second = placeable2;
        this.secondX = i3;
        this.third = placeable3;
        this.thirdWidth = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        int thirdSize;
        Placeable.PlacementScope receiver = (Placeable.PlacementScope) obj;
        Placeable placeable = this.first;
        if (placeable != null) {
            // With totalWidth 48 and firstWidth 20, y = round(14.0) = 14.
            receiver.placeRelative(placeable, 0, Math.round((this.totalWidth - this.firstWidth) / 2.0f), 0.0f);
        }
        Placeable placeable2 = this.third;
        Placeable placeable3 = this.second;
        int i = this.secondX;
        receiver.placeRelative(placeable3, i, 0, 0.0f);
        if (placeable2 != null) {
            thirdSize = this.thirdWidth;
            // With totalWidth 48 and thirdWidth 25, the offset is round(11.5) = 12; placeRelative
            // mirrors x in right-to-left layouts.
            receiver.placeRelative(placeable2, i + placeable3.getWidth(), Math.round((this.totalWidth - thirdSize) / 2.0f), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
