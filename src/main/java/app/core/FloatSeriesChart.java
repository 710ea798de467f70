/*
 * Stores amount, fill and outline in mutable fields. At construction it builds one f6 node from a
 * fresh g6 and an I1I callback bound to this instance, passes it to x1 and keeps it in innerNode.
 */
package app.core;

import app.core.B4;
import app.core.BY;
import app.core.I1I;
import app.core.MW;
import app.core.Yg;
import app.core.f6;
import app.core.g6;

public final class FloatSeriesChart extends Yg {
    public float amount;
    public BY fill;
    public MW outline;
    public B4 holder;
    public final f6 innerNode;

    public FloatSeriesChart(float amount, BY fill, MW outline) {
        this.amount = amount;
        this.fill = fill;
        this.outline = outline;
        // Mode 6 with this instance as its argument ties the callback to this chart's fields.
        I1I callback = new I1I(this, 6);
        f6 node = new f6(new g6(), callback);
        x1(node);
        this.innerNode = node;
    }
}
