/*
 * A composable that provides a content color, plus the caller's text style merged into the current
 * one, to a content lambda. It reads the style from C50.I, merges the argument in with I1, and
 * provides both values through CompositionLocalProvider. It wraps this in a restart group so
 * Compose can skip the call when all three inputs are unchanged, and can re-run it later through
 * xM.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import app.core.C50;
import app.core.Od;
import app.core.Wo;
import app.core.a60;
import app.core.l9;
import app.core.xM;

/**
 * Provider kolorów tekstu i stylu dla content.
 */
public abstract class ContentColorTextStyleProvider {
    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    public static final void ProvideContentColorTextStyle_3J_VO9M(long contentColor, a60 textStyle, Wo content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-716124955);
        // Flagi zmian parametrów (po 3 bity na parametr)
        int dirty;
        // Parameter k uses bits 3k+1 and 3k+2 of the flags, and bit 0 forces a run. When the
        // caller left a parameter's bits at zero, this call compares the value itself and records
        // 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(contentColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each parameter. The result equals 146 only
        // when all three parameters are marked "same" (2, 16, 128) and no force bit is set. Only
        // then may the body be skipped.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-716124955, dirty, -1,
                        "androidx.compose.material3.internal.ProvideContentColorTextStyle (ProvideContentColorTextStyle.kt:38)");
            }
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal localTextStyle = C50.I;
            a60 mergedStyle = ((a60) restartComposer.consume(localTextStyle)).I1(textStyle);
            values[0] = Od.I.provides(new l9(contentColor));
            values[1] = localTextStyle.provides(mergedStyle);
            // Shifting right by 3 moves the content flags from bits 7–9 into bits 4–6. That is the
            // slot of the content argument of CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(values, content, restartComposer, dirty >> 3 & 0x70 | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The scope is null when nothing read state inside this group. Otherwise xM re-calls
            // this function with the same arguments and the original changed flags.
            scope.updateScope(new xM(contentColor, textStyle, content, changed, 0));
        }
    }
}
