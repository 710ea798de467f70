/*
 * Saves a list of SnapshotStateItem values by passing each item through ConverterCompanion.save
 * with ItemSaver. The results are collected in the same order into a new ArrayList. INSTANCE is
 * the shared two-argument instance, and an empty list yields an empty ArrayList.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

import app.core.Wo;

public final class SnapshotStateListSaver extends LambdaBase implements Wo {
    public static final SnapshotStateListSaver INSTANCE = new SnapshotStateListSaver(2);

    public SnapshotStateListSaver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaverScope Saver = (SaverScope) p1;
        List it = (List) p2;
        ArrayList arrayList = new ArrayList(it.size());
        int size = it.size();
        for (int i = 0; i < size; i++) {
            // A list element that is not a SnapshotStateItem throws ClassCastException.
            arrayList.add(ConverterCompanion.save((SnapshotStateItem) it.get(i), ConverterCompanion.ItemSaver, Saver));
        }
        return arrayList;
    }
}
