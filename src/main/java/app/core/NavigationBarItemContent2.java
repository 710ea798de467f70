/*
 * Composable content of a navigation bar item. It picks a content color from the item's colors and
 * animates changes to it. It then provides that color, together with the bar's text style, to the
 * wrapped content lambda. The untyped invoke unboxes its arguments and forwards them to the typed
 * one.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class NavigationBarItemContent2 extends LambdaBase implements Function2 {
    public final boolean $enabled;
    public final Function2 $content;

    public final NavigationBarItemState $item;
    public final boolean $selected;

    public NavigationBarItemContent2(NavigationBarItemState navigationBarItemState, boolean z, boolean z2, Function2 function2) {
        super(2);
        this.$item = navigationBarItemState;
        this.$selected = z;
        this.$enabled = z2;
        this.$content = function2;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Runs the body unless the low two bits equal 2 (arguments unchanged) and the composer
        // allows skipping; in that case the group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1644987592, i, -1, "androidx.compose.material3.NavigationBarItem.<anonymous>.<anonymous> (NavigationBar.kt:201)");
            }
            NavigationBarStyle.INSTANCE.getClass();
            TextStyle textStyle = TextStyleResolver.getValue(NavigationBarStyle.localTextStyle, composer, 6);
            // Disabled wins over selection: enabled=false gives disabledContentColor whatever
            // selected is; otherwise selected picks selectedContentColor over
            // unselectedContentColor. Color changes animate over a 100 ms tween.
            ContentProviders.ProvideContentColorTextStyle_3J_VO9M(((AlignmentConstants) ColorAnimation.animateColorAsState_euL9pac(!this.$enabled ? this.$item.disabledContentColor : this.$selected ? this.$item.selectedContentColor : this.$item.unselectedContentColor, AnimationSpecs.tween(100, 0, null, 6), null, null, composer, 48, 12).getValue()).value, textStyle, this.$content, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
