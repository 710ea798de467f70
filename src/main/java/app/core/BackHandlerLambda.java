package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import app.core.E2;
import app.core.So;
import app.core.eF;
import app.core.g3;
import app.core.mF;
import app.core.ou;
import app.core.y80;

public final class BackHandlerLambda extends ou implements So {
    public final int kind;
    public final mF owner;

    public BackHandlerLambda(final mF controller, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final g3 backEvent = (g3)o;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                final mF controller = this.owner;
                eF found;
                final E2 callbacks = controller.l;
                // Starting the iterator at size makes previous() walk from the end, so the first
                // flagged entry it meets is the last one in the list. An empty list, or one with
                // no flagged entry, gives no candidate.
                final ListIterator<eF> listIterator = callbacks.listIterator(callbacks.size());
                // last enabled callback
                while (true) {
                    // found is reset to null on each pass, so running out of entries leaves it
                    // null. Unflagged entries are skipped by continue.
                    found = null;
                    if (listIterator.hasPrevious()) {
                        final eF candidate = (eF)listIterator.previous();
                        if (!candidate.I) {
                            continue;
                        }
                        found = candidate;
                    }
                    break;
                }
                final eF callback = found;
                // The earlier stored callback goes through controller.l() before II is
                // overwritten. This happens even when no new callback was found, in which case II
                // becomes null.
                if (controller.II != null) {
                    controller.l();
                }
                controller.II = callback;
                if (callback != null) {
                    callback.Il(backEvent);
                }
                return y80.INSTANCE;
            }
            default: {
                final g3 backEvent = (g3)o;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                final mF controller = this.owner;
                // A callback stored by kind 0 comes before a fresh search, so progress keeps going
                // to the callback that started.
                eF callback = controller.II;
                if (callback == null) {
                    final E2 callbacks = controller.l;
                    final ListIterator<eF> listIterator = callbacks.listIterator(callbacks.size());
                    while (true) {
                        callback = null;
                        if (listIterator.hasPrevious()) {
                            final eF candidate = (eF)listIterator.previous();
                            if (!candidate.I) {
                                continue;
                            }
                            callback = candidate;
                        }
                        break;
                    }
                }
                if (callback != null) {
                    callback.II(backEvent);
                }
                return y80.INSTANCE;
            }
        }
    }
}
