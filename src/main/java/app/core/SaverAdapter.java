package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;


/**
 * Saver jako API Compose wrapper.
 *
 */
public final class SaverAdapter implements Saver {
    public final Function saveLambda;
    public final Function restoreLambda;

    /**
     * Konstruktor.
     *
     * @param save lambda zapisu
     * @param restore lambda odtworzenia
     */
    public SaverAdapter(Function2 save, Function1 restore) {
        // Both lambdas have to be Function instances, or this constructor throws ClassCastException.
        // save and restore cast them back to Function2 and Function1.
        this.saveLambda = (Function) save;
        this.restoreLambda = (Function) restore;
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
        return ((Function1) restoreLambda).invoke(obj);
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
        return ((Function2) saveLambda).invoke(saverScope, obj);
    }
}
