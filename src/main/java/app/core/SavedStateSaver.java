/*
 * Saver lambda that turns a KW into a saveable value built by e9.nI from a three-entry array. The
 * first two entries wrap kw.I in a Color and kw.l in a VE and pass each through YR.I with the
 * saver scope. kw.II is stored unchanged.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;

public final class SavedStateSaver extends Lambda implements Function2 {
    public static final SavedStateSaver INSTANCE = new SavedStateSaver(2);

    public SavedStateSaver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        KW kw = (KW) obj2;
        return e9.nI(new Object[]{YR.I(new Color(kw.I), YR.lII, saverScope), YR.I(new VE(kw.l), YR.lI1, saverScope), kw.II});
    }
}
