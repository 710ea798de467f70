/*
 * Called with a DisposableEffectScope, it returns a new DisposeHandler for the captured
 * AnimatableValue, tagged 0 when id is 0 and 1 otherwise; the scope is only cast, not used.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class EffectFactory extends ColorScheme implements Function1 {
    public final int id;
    public final AnimatableValue owner;

    public EffectFactory(AnimatableValue animatableValue, int id) {
        super(1);
        this.id = id;
        this.owner = animatableValue;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    return new DisposeHandler(this.owner, 0);
                }
            // Any id other than 0 lands here, so ids 1, 2 and -1 all give tag 1.
            default:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    return new DisposeHandler(this.owner, 1);
                }
        }
    }
}
