/*
 * A property reference whose equality, hashing and text are based on owner, name and signature,
 * and which fills its reflected form lazily. The reflected object is stored in the inherited
 * reflected field the first time getReflected needs it, and toString and equality against other
 * KPropertyLike values both depend on that method.
 */
package o;

import app.core.ComposerHelpers;
import app.core.HashCombiner;
import app.core.KPropertyLike;
import app.core.PropertyReferenceBase;

/**
 * Property reference that resolves to its reflected property when one is available.
 */
public abstract class vM extends PropertyReferenceBase implements KPropertyLike {

    public final boolean isReflectionDisabled;

    public vM(Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Only the lowest bit of flags reaches the base constructor, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        isReflectionDisabled = false;
    }

    // Computes the reflected property once and caches it.
    public final Ht getReflected() {
        Ht reflected;
        if (isReflectionDisabled) {
            reflected = this;
        } else {
            reflected = this.reflected;
            // A null cache means no lookup has happened yet, so computeReflected runs on the first
            // call only and later calls return the stored value.
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
        }
        return reflected;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;

        // Two vM instances are equal when owner, name and signature all match and the receivers
        // pass bt.l1.
        if (other instanceof vM) {
            PropertyReferenceBase that = (PropertyReferenceBase) other;
            return getOwner().equals(that.getOwner()) &&
                    name.equals(that.name) &&
                    signature.equals(that.signature) &&
                    bt.l1(receiver, that.receiver);
        }
        if (other instanceof KPropertyLike) {
            // Any other KPropertyLike is compared against the resolved reflected property, not
            // against this reference.
            return other.equals(getReflected());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Receiver is left out of the hash. References that are equal share owner, name and
        // signature, so they still produce equal hashes.
        int result = getOwner().hashCode();
        result = HashCombiner.combine(result * 31, name, 31);
        return signature.hashCode() + result;
    }

    @Override
    public final String toString() {
        Ht reflected = getReflected();
        // When the reflected object is this reference itself, the text falls back to "property
        // <name> (Kotlin reflection is not available)".
        if (reflected != this) {
            return reflected.toString();
        } else {
            return ComposerHelpers.appendAndBuild(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
        }
    }
}
