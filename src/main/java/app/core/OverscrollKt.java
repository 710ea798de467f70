/*
 * Picks the overscroll effect for a composable from two composition locals. With an overscroll
 * configuration present, it remembers an EdgeEffectOverscroll built from the Context and that
 * configuration; with none, it returns the shared NoOpOverscroll.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class OverscrollKt {
    @Composable
    public static final ScrollBehavior rememberOverscrollEffect(Composer composer, int i) {
        ScrollBehavior scrollBehaviorCreateEffect;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1476348564, i, -1, "androidx.compose.foundation.rememberOverscrollEffect (AndroidOverscroll.android.kt:63)");
        }
        // Both locals are read before branching, so this composable is recomposed when either of
        // them changes.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.l);
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) composer.consume(OverscrollLocals.LocalOverscrollConfiguration);
        if (overscrollConfiguration != null) {
            composer.startReplaceGroup(1586021609);
            // Either input changing makes the remembered effect stale, so a new
            // EdgeEffectOverscroll replaces it, as it also does on first composition.
            boolean configChanged = composer.changed(context) | composer.changed(overscrollConfiguration);
            Object rememberedValue = composer.rememberedValue();
            if (configChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EdgeEffectOverscroll(context, overscrollConfiguration);
                composer.updateRememberedValue(rememberedValue);
            }
            scrollBehaviorCreateEffect = (EdgeEffectOverscroll) rememberedValue;
            composer.endReplaceGroup();
        } else {
            // The empty replace group with its own key keeps the slot table layout different per
            // branch, so a switch between branches drops the remembered effect instead of
            // misreading it.
            composer.startReplaceGroup(1586120933);
            composer.endReplaceGroup();
            scrollBehaviorCreateEffect = NoOpOverscroll.INSTANCE;
        }
        // Trace end is guarded by the same check as trace start, so the two stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return scrollBehaviorCreateEffect;
    }
}
