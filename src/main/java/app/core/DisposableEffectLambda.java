/*
 * One Function1 class serves two lambdas, chosen by kind. Kind 0 takes a DisposableEffectScope and
 * returns an EffectDisposable built on the anchor. Any other kind takes a LongWrapper and
 * dismisses the anchor.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;

public final class DisposableEffectLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final ContextMenuAnchor anchor;

    public DisposableEffectLambda(ContextMenuAnchor contextMenuAnchor, int i) {
        super(1);
        this.kind = i;
        this.anchor = contextMenuAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return new EffectDisposable(this.anchor, 5);
            default:
                long j = ((LongWrapper) obj).value;
                this.anchor.dismiss();
                return Unit.INSTANCE;
        }
    }
}
