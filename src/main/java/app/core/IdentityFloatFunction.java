/*
 * Easing that returns its input unchanged, giving linear animation progress.
 */
package app.core;
import androidx.compose.animation.core.Easing;

public final class IdentityFloatFunction implements Easing {
    @Override
    public final float transform(float f) {
        return f;
    }
}
