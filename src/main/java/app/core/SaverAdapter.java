package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import app.core.So;
import app.core.Wo;
import app.core.ou;

/**
 * Saver jako API Compose wrapper.
 *
 */
public final class SaverAdapter implements Saver {
    public final ou saveLambda;
    public final ou restoreLambda;

    /**
     * Konstruktor.
     *
     * @param save lambda zapisu
     * @param restore lambda odtworzenia
     */
    public SaverAdapter(Wo save, So restore) {
        // Both lambdas have to be ou instances, or this constructor throws ClassCastException.
        // save and restore cast them back to Wo and So.
        this.saveLambda = (ou) save;
        this.restoreLambda = (ou) restore;
    }

    /**
     * Odtwórz obiekt saved state.
     *
     * @param obj stan zapisany
     * @return odzyskany stan
     */
    @Override
    public final Object restore(Object obj) {
        // Returns whatever the restore lambda yields, with no check of the saved value.
        return ((So) restoreLambda).invoke(obj);
    }

    /**
     * Zapisz obiekt saved state.
     *
     * @param saverScope scope zapisywający
     * @param obj obiekt do zapisania
     * @return zapisany stan
     */
    @Override
    public final Object save(SaverScope saverScope, Object obj) {
        // The scope and the value go to the save lambda in that order.
        return ((Wo) saveLambda).invoke(saverScope, obj);
    }
}
