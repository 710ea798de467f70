/*
 * Keeps an open-addressing hash table from object keys to primitive long values, with one control
 * byte per slot packed eight to a long. The constructor sizes the control, key and value arrays
 * together. equals and hashCode walk the control words group by group and read a slot only where
 * its control byte is below 128. equals first compares full-slot counts, then probes the other
 * table for each key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LongKeyedTable {
    /**
     * One control byte per slot, lowest byte first in each long; a byte below 128 marks a full
     * slot, and the byte after the last slot holds the sentinel.
     */
    public long[] controlBytes;
    public Object[] keys;
    public long[] values;
    /**
     * Number of slots; equals also uses it as a bit mask on probe offsets.
     */
    public int capacity = 0;

    public LongKeyedTable(int size) {
        this.controlBytes = HashGroupUtils.EMPTY_GROUP_WORDS;
        this.keys = CoroutineLauncher.EMPTY_KEYS;
        this.values = EmptyLongs.EMPTY;
        if (size < 0) {
            CoroutineLauncher.error("Capacity must be a positive value.");
            throw null;
        }
        int growthCapacity = HashGroupUtils.growthToCapacity(size);
        int newCapacity;
        if (growthCapacity > 0) {
            // Any positive growth capacity gives at least 7 slots, so the smallest table fills one
            // control word with seven slots plus the sentinel byte.
            newCapacity = Math.max(7, HashGroupUtils.lowBitMask(growthCapacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = HashGroupUtils.EMPTY_GROUP_WORDS;
        } else {
            // Rounds the slots plus the sentinel up to whole words and adds one spare word, so a
            // probe can read the word after any group: capacity 7 gives (22 & ~7) >> 3 = 2 words.
            control = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayFills.fill(control);
        }
        this.controlBytes = control;
        // Write the sentinel byte right after the last slot.
        int sentinelWord = newCapacity >> 3;
        // For capacity 7 the sentinel is byte 7 of word 0 (bit 56); for capacity 15 it is byte 7
        // of word 1.
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        control[sentinelWord] = control[sentinelWord] & ~sentinelMask | sentinelMask;
        HashGroupUtils.capacityToGrowth(this.capacity);
        this.keys = new Object[newCapacity];
        this.values = new long[newCapacity];
    }

    /**
     * Every full slot of this table is looked up in the other table. A key missing from the other
     * table returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongKeyedTable)) {
            return false;
        }
        LongKeyedTable that = (LongKeyedTable) other;
        // With equal counts, finding every key of this table in the other with an equal value is
        // enough for equality.
        if (fullSlotCount(this) != fullSlotCount(that)) {
            return false;
        }
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Skip groups that contain no full slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before lastGroup and 7 for lastGroup itself, since
                    // only then is ~(group - lastGroup) negative; capacity 15 scans 8 + 7 = 15
                    // slots and never the sentinel.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // The low 7 bits of the scrambled hash are the fragment matched
                            // against control bytes; the remaining bits, masked by capacity, give
                            // the first probe offset.
                            int scrambled = keyHash * -862048943;
                            int hash = scrambled ^ scrambled << 16;
                            int lowHash = hash & 0x7f;
                            int mask = that.capacity;
                            int probeOffset = hash >>> 7 & mask;
                            int probeIndex = 0;
                            probe:
                            while (true) {
                                long[] otherControl = that.controlBytes;
                                int wordIndex = probeOffset >> 3;
                                int shift = (probeOffset & 7) << 3;
                                // Reads eight control bytes starting at probeOffset from two
                                // adjacent words (offset 13: word 1, shift 40). Java uses only six
                                // bits of a long shift count, so << 64 would not clear the second
                                // word; the mask from -(long) shift >> 63 zeroes it when shift is
                                // 0.
                                long probeGroup = otherControl[wordIndex] >>> shift | otherControl[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
                                long matches = lowHash * 72340172838076673L ^ probeGroup;
                                // Marks the bytes that may hold the fragment; a candidate whose
                                // key differs is cleared and the next one is tried.
                                long candidates = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
                                while (true) {
                                    int found;
                                    if (candidates != 0L) {
                                        found = probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                                        if (!Intrinsics.areEqual(that.keys[found], key)) {
                                            candidates &= candidates - 1L;
                                            continue;
                                        }
                                    } else {
                                        // No empty slot in this group: continue probing.
                                        if ((probeGroup & ~probeGroup << 6 & 0x8080808080808080L) == 0L) {
                                            // Probe steps grow by 8 each round (8, 16, 24, ...)
                                            // and wrap through mask.
                                            probeIndex += 8;
                                            probeOffset = probeOffset + probeIndex & mask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    // An empty slot in the probed group means the key is absent
                                    // from the other table.
                                    if (found < 0) {
                                        return false;
                                    }
                                    if (value != that.values[found]) {
                                        return false;
                                    }
                                    break probe;
                                }
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so the walk ends after it.
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // Adding the per-entry terms makes the result independent of slot
                            // order; a null key contributes 0.
                            hash += (key != null ? key.hashCode() : 0) ^ Long.hashCode(value);
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    /**
     * Reads slot i's control byte from word i >> 3 at bit (i & 7) * 8; the sentinel lies outside
     * this range.
     */
    private static int fullSlotCount(LongKeyedTable table) {
        int count = 0;
        long[] control = table.controlBytes;
        for (int i = 0; i < table.capacity; i++) {
            if ((control[i >> 3] >>> ((i & 7) << 3) & 0xffL) < 128L) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
