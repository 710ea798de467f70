/*
 * Paints with a shader cached per size. applyTo rebuilds the shader through createShader only when
 * none exists or the size changed, and drops it for a zero size. It then writes the paint's color,
 * shader and alpha only where they differ from the wanted values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends KeyboardOptions {
    public Shader shader;
    public long size = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintHolder paintHolder) {
        Shader currentShader = this.shader;
        // The shader is rebuilt only when the size changes.
        if (currentShader == null || !PackedSize2.areEqual(this.size, size)) {
            if (PackedSize2.isZero(size)) {
                currentShader = null;
                this.shader = null;
                this.size = 9205357640488583168L;
            } else {
                currentShader = createShader(size);
                this.shader = currentShader;
                this.size = size;
            }
        }
        long currentColor = ConstraintsKt.colorOf(((Paint) paintHolder.paint).getColor());
        long defaultColor = AlignmentConstants.DEFAULT_COLOR;
        if (!AlignmentConstants.colorsEqual(currentColor, defaultColor)) {
            paintHolder.setColor(defaultColor);
        }
        if (!Intrinsics.l1((Shader) paintHolder.shader, currentShader)) {
            paintHolder.setShader(currentShader);
        }
        // Paint alpha is an int from 0 to 255, so it is scaled to a float before comparing. Alpha
        // 0.5 against a paint alpha of 128 gives 0.502 and still triggers setAlpha.
        if (((Paint) paintHolder.paint).getAlpha() / 255.0f != alpha) {
            paintHolder.setAlpha(alpha);
        }
    }
}
