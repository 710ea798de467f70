/*
 * Restart lambda for animated composables: it keeps the arguments of one composable call and, when
 * invoked with a Composer, repeats that call. Because each kind stores different argument types,
 * the fields are typed as Object, and invoke() casts them back by kind. The casts only hold if the
 * constructor arguments match the kind chosen.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.H9;
import app.core.R0;
import app.core.So;
import app.core.W60;
import app.core.Wo;
import app.core.Xo;
import app.core.Yl;
import app.core.Yo;
import app.core.iB;
import app.core.lA;
import app.core.ll1lI;
import app.core.ou;
import app.core.s1;
import app.core.wP;
import app.core.wl;
import app.core.y80;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimatedContentLambda extends Lambda implements Function2 {
    // Selects which composable call invoke() repeats.
    public final int kind;
    public final Object target;
    public final Object option;
    public final lA modifier;
    public final Object extra;
    public final Object content;
    public final Object placement;
    public final Object label;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The caller chooses kind. Kinds 1 and above read enter from extra and exit from placement,
     * and cast target to W60, wP or H9.
     */
    public AnimatedContentLambda(Object target, Object option, lA modifier, wl enter, Yl exit, Object label, Function3 content, int changedFlags, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.option = option;
        this.modifier = modifier;
        this.extra = enter;
        this.placement = exit;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always builds kind 0, the AnimatedContent call. Here extra holds a Function1, placement
     * holds an ll1lI and content holds a Yo.
     */
    public AnimatedContentLambda(Object target, lA modifier, Function1 option, ll1lI placement, String label, Function1 extra, Yo content, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.target = target;
        this.modifier = modifier;
        this.option = option;
        this.placement = placement;
        this.label = label;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 of the saved flags marks the repeated call as forced, so it runs
                // its body again instead of being skipped.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function1 function1 = (Function1) this.extra;
                final Yo contentBlock = (Yo) this.content;
                R0.AnimatedContent(this.target, this.modifier, (Function1) this.option, (ll1lI) this.placement, (String) this.label, function1, contentBlock, composer, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function3 ternaryFunction = (Function3) this.content;
                // Here label is cast to Function2, and null fills the parameter that this lambda
                // never captured.
                s1.AnimatedEnterExitImpl((W60) this.target, (Function1) this.option, this.modifier, (wl) this.extra, (Yl) this.placement, (Function2) this.label, null, ternaryFunction, composer2, iUpdateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final String str = (String) this.label;
                final Function3 ternaryFunction2 = (Function3) this.content;
                s1.AnimatedVisibility((wP) this.target, (iB) this.option, this.modifier, (wl) this.extra, (Yl) this.placement, str, ternaryFunction2, composer3, iUpdateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here and treats target as H9. For example, a
            // kind of 3 or 7 both reach this branch.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final String str2 = (String) this.label;
                final Function3 ternaryFunction3 = (Function3) this.content;
                s1.AnimatedVisibility((H9) this.target, (iB) this.option, this.modifier, (wl) this.extra, (Yl) this.placement, str2, ternaryFunction3, composer4, iUpdateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
