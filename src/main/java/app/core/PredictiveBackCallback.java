package app.core;

import app.core.FS;
import app.core.G5;
import app.core.Sn;
import app.core.Wo;
import app.core.eF;
import app.core.g3;
import app.core.rf;

public final class PredictiveBackCallback extends eF
{
    public Wo lifecycleOwner;
    public rf scope;
    public Sn registration;
    
    public PredictiveBackCallback(final boolean b) {
        super(b);
    }
    
    @Override
    public final void I() {
        final Sn registration = this.registration;
        if (registration != null) {
            registration.II();
        }
        final Sn registration2 = this.registration;
        if (registration2 != null) {
            registration2.I = false;
        }
    }
    
    @Override
    public final void II(final g3 backEvent) {
        super.II(backEvent);
        final Sn registration = this.registration;
        if (registration != null) {
            ((G5)registration.l).IlI(backEvent);
        }
    }
    
    @Override
    public final void Il(final g3 backEvent) {
        super.Il(backEvent);
        final Sn registration = this.registration;
        if (registration != null) {
            registration.II();
        }
        if (this.I) {
            // A new registration is created only while this callback is enabled; otherwise the
            // field keeps the one II() was just called on.
            this.registration = new Sn(this.scope, true, this.lifecycleOwner, this);
        }
    }
    
    @Override
    public final void l() {
        final Sn registration = this.registration;
        if (registration != null && !registration.I) {
            registration.II();
            this.registration = null;
        }
        if (this.registration == null) {
            this.registration = new Sn(this.scope, false, this.lifecycleOwner, this);
        }
        final Sn registration2 = this.registration;
        if (registration2 != null) {
            FS.lI((G5)registration2.l);
        }
        final Sn registration3 = this.registration;
        if (registration3 != null) {
            registration3.I = false;
        }
    }
}
