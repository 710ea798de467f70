/*
 * Attaches scroll behaviour to a modifier and remembers the scroll state it reads. Both modifier
 * helpers chain the same I1 element and differ only in its last flag. rememberScrollState keeps a
 * state factory in the composition and passes it to rememberSaveable with ColorSet.SAVER, so the
 * state is restored after saving.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

public abstract class ScrollModifiers {
    public static Modifier scrollModifier(Modifier modifier, ColorSet scrollState) {
        int settings = ScrollSettings.MODE;
        return AlignmentKt.then(modifier, new androidx.compose.foundation.I1(scrollState, false, null, true, false));
    }

    public static Modifier reverseScrollModifier(Modifier modifier, ColorSet scrollState) {
        int settings = ScrollSettings.MODE;
        return AlignmentKt.then(modifier, new androidx.compose.foundation.I1(scrollState, false, null, true, true));
    }

    @Composable
    public static final ColorSet rememberScrollState(int initial, Composer composer, int changed, int mask) {
        // Bit 0 of mask means initial was omitted, so it falls back to 0.
        if ((mask & 1) != 0) {
            initial = 0;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1464256199, changed, -1, "androidx.compose.foundation.rememberScrollState (Scroll.kt:69)");
        }
        Object[] inputs = new Object[0];
        Saver saver = ColorSet.SAVER;
        // The factory is rebuilt when the change bits say initial changed ((changed & 6) == 4). It
        // is also rebuilt when (changed & 0xe) ^ 6 exceeds 4, as it does for 0, and
        // composer.changed(initial) reports a new value.
        boolean invalid = (changed & 0xe ^ 6) > 4 && composer.changed(initial) || (changed & 6) == 4;
        Object factory = composer.rememberedValue();
        if (invalid || factory == Composer.Companion_2.getEmpty()) {
            factory = new SizedFactory(initial);
            composer.updateRememberedValue(factory);
        }
        ColorSet scrollState = (ColorSet) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Action) factory, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return scrollState;
    }
}
