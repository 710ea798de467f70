/*
 * Composable block that emits one empty Box tagged "indicatorRipple", shaped by the CornerFull
 * value, with ripple indication driven by the stored interaction source. It follows the standard
 * Compose skip check and optional tracing around that single Box call.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// 指示器 ripple：bounded + clip 到指示器形状（CornerFull）
public final class NavigationIndicatorRipple extends Lambda implements Function2 {
    /**
     * Interaction source passed to the indication modifier, so its presses drive the ripple.
     */
    public final pz $interactionSource;

    public NavigationIndicatorRipple(pz pzVar) {
        super(2);
        this.$interactionSource = pzVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When (i & 3) equals 2 and the composer allows skipping, the body is skipped. Any other
        // flag value, or a composer that cannot skip, runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Tracing runs only while a trace is active; the traceEventEnd below must pair with
            // this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(691730997, i, -1, "androidx.compose.material3.NavigationBarItem.<anonymous>.<anonymous> (NavigationBar.kt:257)");
            }
            Q4.Box(androidx.compose.foundation.Il.I(zz.II1(androidx.compose.ui.layout.I.II(iA.II, "indicatorRipple"), SW.getValue(OW.CornerFull, composer, 6)), this.$interactionSource, QO.rippleOrFallbackImplementation_9IZ8Weo(false, 0.0f, 0L, composer, 0, 7)), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Nothing changed and skipping is allowed, so the previously emitted Box is kept as is.
        composer.skipToGroupEnd();
    }
}
