/*
 * Draws two full-width buttons, one filled and one outlined, each at least 56 high with 24 by 14
 * content padding and a label lambda built from text. Both follow the Compose restart-group
 * protocol. They work out which arguments changed, skip the body when none did, fill in omitted
 * arguments, call the Material3 button, and register a lambda that reruns them with the original
 * $changed and $default.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.*;
import androidx.compose.foundation.*;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.*;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PingTextButtons {

    /**
     * $changed holds a three-bit group per parameter after bit 0: text at mask 6, onClick 48,
     * modifier 384, enabled 3072 and colors 24576. $default has one bit per optional argument,
     * from 1 for text up to 16 for colors.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PingTextButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(1169609323);
        int $dirty = $changed;
        // An omitted argument gets both bits of its group. If the caller left the group empty, the
        // composer compares the value with the last one and writes 4 for changed or 2 for
        // unchanged.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledMask = $default & 8;
        if (enabledMask != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // An omitted colors value is first marked unchanged with 8192, because its default is only
        // computed later in the defaults group.
        if (($changed & 24576) == 0) {
            $dirty |= (($default & 16) == 0 && composer.changed(colors)) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five groups (2+16+128+1024+8192) with bit 0 clear.
        // Example: a new text sets 4 instead of 2 in its group, so the check fails and the button
        // recomposes.
        if ((9363 & $dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are filled in when bit 0 of $changed is clear or the composer marks them
            // invalid; otherwise the earlier defaults group is skipped.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (($default & 4) != 0) {
                    modifier = Modifier.Companion;
                }
                if (enabledMask != 0) {
                    enabled = true;
                }
                if (($default & 16) != 0) {
                    // The default colors read primary and onPrimary from the theme through the
                    // composer, so they must be built inside the defaults group.
                    colors = ButtonColorDefaults.INSTANCE.buttonColors_ro_MJ88(ComposeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), ComposeBridge.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, composer, 0, 12);
                    // -57345 clears bits 13 to 15, dropping the unchanged mark so the newly built
                    // colors are not passed to Button as stable.
                    $dirty &= -57345;
                }
            } else {
                composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1169609323, $dirty, -1, "com.examplevendor.pingtext.ui.components.PingTextButton (PingTextButton.kt:30)");
            }
            // Shifting by 3 moves onClick's group to mask 14 and enabled's to 896, where Button
            // expects its first and third parameters. colors already sits in Button's fifth slot,
            // so 57344 & $dirty passes it unchanged. The modifier group is not forwarded because
            // Button gets a new chain built here.
            int $shifted = $dirty >> 3;
            ButtonKt.Button(onClick, ComposeBridge.heightIn(modifier.then(ComposeBridge.FILL_MAX_WIDTH), 56, Float.NaN), enabled, ButtonDefaults.INSTANCE.getShape(composer, 0), colors, null, null, ComposeBridge.paddingValues(24f, 14f, 24f, 14f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(742337659, true, new PingTextButtonLabel(text), composer, 54), composer, ($shifted & 896) | (($shifted & 14) | 0x30c00c00) | (57344 & $dirty), 352);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the resolved modifier, enabled and colors but the original
            // $default, so omitted arguments are defaulted again on each rerun.
            endRestartGroup.updateScope(new PingTextButtonRecompose(text, onClick, modifier, enabled, colors, $changed, $default));
        }
    }

    /**
     * Like PingTextButton but without colors, so it needs no defaults group and fills in modifier
     * and enabled directly.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PingTextOutlinedButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(1900136677);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledMask = $default & 8;
        if (enabledMask != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // 1170 is the unchanged bits of the four groups with bit 0 clear. The body runs unless all
        // four report unchanged or default and the composer can skip.
        if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (($default & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledMask != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1900136677, $dirty, -1, "com.examplevendor.pingtext.ui.components.PingTextOutlinedButton (PingTextButton.kt:52)");
            }
            int $shifted = $dirty >> 3;
            ButtonKt.OutlinedButton(onClick, ComposeBridge.heightIn(modifier.then(ComposeBridge.FILL_MAX_WIDTH), 56, Float.NaN), enabled, ButtonDefaults.INSTANCE.getShape(composer, 0), null, null, null, ComposeBridge.paddingValues(24f, 14f, 24f, 14f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1839198679, true, new PingTextOutlinedButtonLabel(text), composer, 54), composer, ($shifted & 14) | 0x30c00c00 | ($shifted & 896), 368);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PingTextOutlinedButtonRecompose(text, onClick, modifier, enabled, $changed, $default));
        }
    }
}
