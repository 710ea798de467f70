/*
 * Zero-argument callback whose behavior is picked by index against one owner. Indexes 0 and 1 wrap
 * the owner's start or end packed value, with a fallback when it is null; 2 sets a flag and clears
 * two states; any other index calls III.
 */
package app.core;

import app.core.Ro;
import app.core.TU;
import app.core.VE;
import app.core.ou;
import app.core.y80;

public final class OwnerStateAction extends ou implements Ro {
    public final int index;
    public final TU owner;

    public OwnerStateAction(TU owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction, so each instance always takes the same branch.
        switch (this.index) {
            case 0:
                VE startValue = (VE) this.owner.Il1.getValue();
                // the fallback packs two NaN floats, the unspecified value
                return new VE(startValue != null ? startValue.I : 9205357640488583168L);
            case 1:
                VE endValue = (VE) this.owner.I1I.getValue();
                return new VE(endValue != null ? endValue.I : 9205357640488583168L);
            case 2:
                // Ill(true) runs before the two states are cleared to null.
                TU stateOwner = this.owner;
                stateOwner.Ill(true);
                stateOwner.I1l.setValue(null);
                stateOwner.I11.setValue(null);
                return y80.INSTANCE;
            default:
                this.owner.III();
                return y80.INSTANCE;
        }
    }
}
