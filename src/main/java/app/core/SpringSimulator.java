/*
 * Closed-form solver for a damped spring. On the first advance it derives coefficients from
 * dampingRatio and naturalOmega. It then returns position and velocity after j milliseconds, given
 * a start position and velocity, packed into one long. The ratio chooses overdamped (above 1),
 * critical (exactly 1) or underdamped behaviour.
 */
package app.core;

public final class SpringSimulator {
    /**
     * Coefficients are computed once; changing dampingRatio or naturalOmega after the first
     * advance does not recompute them.
     */
    public boolean initialized;
    public float dampingRatio;
    public double dampedOmega;
    public double naturalOmega;
    /**
     * Float.MAX_VALUE means "unset", and advance throws IllegalStateException while it holds.
     */
    public float finalPosition;
    public double gammaPlus;
    public double gammaMinus;

    // Returns the new position (high 32 bits) and velocity (low 32 bits) packed as float bits.
    public final long advance(float f, float f2, long j) {
        if (!this.initialized) {
            if (this.finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            float f3 = this.dampingRatio;
            double d3 = f3;
            double d4 = d3 * d3;
            // Overdamped case: gammaPlus = -ζω + ω√(ζ²-1) and gammaMinus = -ζω - ω√(ζ²-1). For
            // ζ=2, ω=1: √3≈1.732, gammaPlus≈-0.268, gammaMinus≈-3.732.
            if (f3 > 1.0f) {
                double omega = this.naturalOmega;
                double d5 = d4 - 1;
                this.gammaPlus = Math.sqrt(d5) * omega + -f3 * omega;
                double d6 = -this.dampingRatio;
                double omega2 = this.naturalOmega;
                this.gammaMinus = d6 * omega2 - Math.sqrt(d5) * omega2;
            } else if (f3 >= 0.0f && f3 < 1.0f) {
                double omega = this.naturalOmega;
                this.dampedOmega = Math.sqrt(1 - d4) * omega;
            }
            this.initialized = true;
        }
        // The solution works on the offset from finalPosition, which is added back when packing.
        float displacement = f - this.finalPosition;
        // Milliseconds to seconds; for example, 16 becomes 0.016.
        double d6 = j / 1000.0d;
        float f4 = this.dampingRatio;
        double position;
        double velocity;
        if (f4 > 1.0f) {
            double d7 = displacement;
            double d8 = this.gammaMinus;
            // d9 is the coefficient of e^(gammaPlus·t), (gammaMinus·x0 - v0)/(gammaMinus -
            // gammaPlus), and d10 = x0 - d9 is the coefficient of e^(gammaMinus·t). Velocity is
            // the time derivative of the resulting position.
            double d9 = (d8 * d7 - f2) / (d8 - this.gammaPlus);
            double d10 = d7 - d9;
            double d11 = Math.exp(d8 * d6) * d10;
            position = Math.exp(this.gammaPlus * d6) * d9 + d11;
            double d12 = this.gammaMinus;
            double d13 = Math.exp(d12 * d6) * (d10 * d12);
            double d14 = this.gammaPlus;
            velocity = Math.exp(d14 * d6) * (d9 * d14) + d13;
        } else if (f4 == 1.0f) {
            double omega = this.naturalOmega;
            double d7 = displacement;
            // Critical damping: x(t) = (x0 + (ωx0 + v0)t)e^(-ωt); velocity is the derivative of
            // that product.
            double d8 = omega * d7 + f2;
            double d9 = d8 * d6 + d7;
            position = Math.exp(-omega * d6) * d9;
            double d10 = Math.exp(-this.naturalOmega * d6) * d9;
            double d11 = -this.naturalOmega;
            velocity = d10 * d11 + Math.exp(d11 * d6) * d8;
        } else {
            double d7 = 1 / this.dampedOmega;
            double omega = this.naturalOmega;
            double d8 = displacement;
            // Underdamped: x(t) = e^(-ζωt)(x0·cos(ωd·t) + ((ζωx0 + v0)/ωd)·sin(ωd·t)). Velocity is
            // the derivative of that expression.
            double d9 = (f4 * omega * d8 + f2) * d7;
            double exp = Math.exp(-f4 * omega * d6);
            double d10 = Math.cos(this.dampedOmega * d6) * d8;
            position = exp * (Math.sin(this.dampedOmega * d6) * d9 + d10);
            double omega2 = this.naturalOmega;
            float ratio = this.dampingRatio;
            double exp2 = Math.exp(-ratio * omega2 * d6);
            double damped = this.dampedOmega;
            double d11 = Math.sin(damped * d6) * (-damped * d8);
            double damped2 = this.dampedOmega;
            velocity = (Math.cos(damped2 * d6) * (d9 * damped2) + d11) * exp2 + -omega2 * position * ratio;
        }
        // The velocity bits are masked to 32 bits so sign extension of a negative int cannot
        // overwrite the position held in the high half.
        return (long) Float.floatToRawIntBits((float) (position + this.finalPosition)) << 32
                | Float.floatToRawIntBits((float) velocity) & 0xffffffffL;
    }
}
