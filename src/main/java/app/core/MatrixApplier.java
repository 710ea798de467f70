package app.core;

import android.graphics.Matrix;

import app.core.Wo;
import app.core.ou;
import app.core.y80;
import app.core.yh;

/**
 * Two-argument function object that calls dl on a yh with a Matrix and then returns y80.INSTANCE.
 */
public final class MatrixApplier extends ou implements Wo {
    /**
     * Shared instance with arity 2, as passed to ou.
     */
    public static final MatrixApplier INSTANCE = new MatrixApplier(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((yh) obj).dl((Matrix) obj2);
        return y80.INSTANCE;
    }

    public MatrixApplier(int i) {
        super(i);
    }
}
