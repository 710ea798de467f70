package app.core;

import java.util.Comparator;

import app.core.UM;
import app.core.VG;

/**
 * Float.compare places NaN after every other value and -0.0 before 0.0, unlike the < operator.
 */
public final class RankComparator implements Comparator {
    public static final RankComparator INSTANCE = new RankComparator();

    // Orders by the bounds' first coordinate, then by the second one.
    @Override
    public final int compare(Object obj, Object obj2) {
        VG first = (VG) obj;
        VG second = (VG) obj2;
        int compare = Float.compare(((UM) first.II).l, ((UM) second.II).l);
        // Ties on both coordinates return 0, so the relative order of those items depends on the
        // sort used.
        return compare == 0 ? Float.compare(((UM) first.II).Il, ((UM) second.II).Il) : compare;
    }
}
