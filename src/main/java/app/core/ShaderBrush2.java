/*
 * Brush wrapping one prebuilt Shader; createShader returns it unchanged and ignores the size
 * argument.
 */
package app.core;

import android.graphics.Shader;

public final class ShaderBrush2 extends ShaderBrush {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        this.shader = shader;
    }

    @Override // app.core.ShaderBrush
    public final Shader createShader(long j) {
        return this.shader;
    }
}
