/*
 * Power transfer function for a colour space. Mode 0 raises the input to 1/exponent, and any other
 * mode raises it to exponent. Negative inputs are first clamped to 0.
 */
package app.core;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerCurve implements DoubleFunction {
    public final double exponent;
    public final int mode;

    public PowerCurve(int mode, double exponent) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override // DoubleFunction
    public final double invoke(double value) {
        switch (this.mode) {
            case 0:
                // Clamping keeps pow away from negative bases. With exponent 2.2, an input of 0.5
                // gives about 0.73 in mode 0 and about 0.22 otherwise.
                if (value < 0.0d) {
                    value = 0.0d;
                }
                return Math.pow(value, 1.0d / this.exponent);
            default:
                if (value < 0.0d) {
                    value = 0.0d;
                }
                return Math.pow(value, this.exponent);
        }
    }
}
