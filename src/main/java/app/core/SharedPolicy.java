/*
 * Each instance's behavior is picked by the int kind fixed at construction. equivalent compares
 * timestamp records for kind 16 and status records for every other kind. toString returns a fixed
 * name for kinds 2, 9, 10 and 11. createSegment, accepts and load behave the same for every kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Shared implementation for several small policies, selected by {@code kind}. */
public class SharedPolicy implements SegmentFactory, PathFilter, SegmentFilter, SnapshotMutationPolicy, ContextKey {
    public static SharedPolicy stopAndDestroyOnBoundary;
    public final int kind;

    public SharedPolicy(int kind) {
        this.kind = kind;
    }

    public SharedPolicy(MutableMap stopTimeoutMillis, MutableMap replayExpirationMillis, MutableMap cancelOnCompleted, MutableMap closeAfterSingleValue, MutableMap logFailureCause) {
        // The map arguments are not stored; this constructor only fixes kind at 8.
        this.kind = 8;
    }

    /** Returns true unless the path ends with ".class" (case-insensitive). */
    public static final boolean load(FilePath code) {
        FilePath root = FilePaths.EMPTY;
        // For example, a path ending in .CLASS gives false, and one ending in .kt gives true.
        return !StringReplacer.endsWith(code.getPath(), ".class", true);
    }

    @Override
    public SegmentHandle createSegment(long size, LayoutDirection direction, Density2 density) {
        // The segment is built from 0 and size through AtomicHelper.start; direction and density
        // are not read.
        return new SegmentHandleImpl(AtomicHelper.start(0L, size));
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (this.kind) {
            case 16: {
                TimestampRecord first = (TimestampRecord) a;
                TimestampRecord second = (TimestampRecord) b;
                // Two nulls are equivalent, while a null and a non-null are not. Two records must
                // match on every listed field, with precision compared null-safely and the header
                // hash compared through HeaderHashes.
                return first != null && second != null
                        ? first.valid == second.valid
                                && first.timestamp == second.timestamp
                                && first.validCount == second.validCount
                                && Intrinsics.areEqual(first.timestampPrecision, second.timestampPrecision)
                                && HeaderHashes.equalsImpl(first.headerHash, second.headerHash)
                        : (first == null) == (second == null);
            }
            default: {
                StatusRecord first = (StatusRecord) a;
                StatusRecord second = (StatusRecord) b;
                // Status records match on status, initialized (compared null-safely), timestamp
                // and valid count. Any kind other than 16 takes this branch and casts its
                // arguments to StatusRecord.
                return first != null && second != null
                        ? first.status == second.status
                                && Intrinsics.areEqual(first.initialized, second.initialized)
                                && first.timestamp == second.timestamp
                                && first.validCount == second.validCount
                        : (first == null) == (second == null);
            }
        }
    }

    public boolean accepts(CharSequence p0) {
        // The result is false for every input.
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            case 9:
                return "SharingStarted.Eagerly";
            case 10:
                return "SharingStarted.Lazily";
            case 11:
                return "ReusedSlotId";
            default:
                // Kinds without a fixed name fall back to Object's class-name-and-hash form.
                return super.toString();
        }
    }
}
