/*
 * Creates inset objects and gives each composition one shared WindowInsetsHolder per Android view.
 * The holder comes from a synchronized weak map keyed by view. A DisposableEffect keyed on the
 * holder runs a remembered lambda bound to the holder and view, rebuilt when either instance
 * changes.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

public final class WindowInsetsFactory2 {
    /**
     * Returns a new TypedWindowInsets holding the type and name. The Companion read above it is
     * not used.
     */
    public static final TypedWindowInsets createInsetsHolder(int i, String str) {
        WindowInsetsFactory2 windowInsetsFactory2 = WindowInsetsHolder.Companion;
        return new TypedWindowInsets(i, str);
    }

    /**
     * Starts from the NONE side set converted to values, tagged with the given name.
     */
    public static final MutableInsets createInsetsPadding(int i, String str) {
        WindowInsetsFactory2 windowInsetsFactory2 = WindowInsetsHolder.Companion;
        InsetSides none = InsetSides.NONE;
        return new MutableInsets(InsetsConverter.toValues(none), str);
    }

    @Composable
    public final WindowInsetsHolder current(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1366542614, i, -1, "androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current (WindowInsets.android.kt:626)");
        }
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Weak keys let a holder be collected once its view is no longer referenced.
        WeakHashMap weakHashMap = WindowInsetsHolder.viewMap;
        WindowInsetsHolder holder;
        // One holder per view, shared across compositions
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new WindowInsetsHolder(view);
                weakHashMap.put(view, obj);
            }
            holder = (WindowInsetsHolder) obj;
        }
        // Uses | so both changedInstance calls run on every pass.
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object objRememberedValue = composer.rememberedValue();
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ComposeLambda(21, holder, view);
            composer.updateRememberedValue(objRememberedValue);
        }
        // Keyed on the holder, so the effect is disposed and started again only when a different
        // holder is returned.
        EffectsKt.DisposableEffect(holder, (Function1) objRememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return holder;
    }
}
