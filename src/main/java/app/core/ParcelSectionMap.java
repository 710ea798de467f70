/*
 * Reads and writes a Parcel as a series of keyed sections. Each section starts with an int length
 * and an int key. Writing reserves the length and fills it in when the next section begins.
 * Reading walks the headers by those lengths to find a key. Child maps share the parcel and the
 * three caches and cover a nested range.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionMap extends ParcelBase {

    public final Parcel parcel;

    public final int startPosition;

    public final int endPosition;

    /**
     * Maps each written key to the parcel position of its reserved length field.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    public final String prefix;

    /**
     * -1 means no section has been started yet, so there is no earlier length to fill in.
     */
    public int lastKey = -1;

    /**
     * Key of the section whose header was read last; it starts at -1, before any section is read.
     */
    public int currentKey = -1;

    /**
     * Start of the next unread section header, always between startPosition and endPosition.
     */
    public int readPosition;

    public ParcelSectionMap(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    public ParcelSectionMap(Parcel parcel, int start, int end, String prefix, CacheMap primary, CacheMap secondary, CacheMap tertiary) {
        super(primary, secondary, tertiary);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.readPosition = start;
        this.prefix = prefix;
    }

    @Override
    public ParcelSectionMap createChild() {
        // The child starts at the parcel's current position and ends at readPosition, or at this
        // map's end if nothing has been read yet; the caches are shared with this map.
        return new ParcelSectionMap(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition, ComposerHelpers.appendAndBuild(new StringBuilder(), prefix, "  "), primaryCache, secondaryCache, tertiaryCache);
    }

    // Sections are written in key order, so the scan stops once a larger key is reached.
    @Override
    public boolean seekKey(int targetKey) {
        // Each step reads a header at readPosition and moves forward by the stored length, which
        // covers the header as well. This leaves the parcel positioned just after the header, at
        // that section's body.
        while (readPosition < endPosition) {
            if (currentKey == targetKey) {
                return true;
            }
            boolean goBack = String.valueOf(currentKey).compareTo(String.valueOf(targetKey)) > 0;
            if (goBack) {
                return false;
            }
            int pos = readPosition;
            parcel.setDataPosition(pos);
            int sectionSize = parcel.readInt();
            currentKey = parcel.readInt();
            readPosition += sectionSize;
        }
        // When the range runs out, the result is true only if the last header read has the wanted
        // key.
        return currentKey == targetKey;
    }

    // Writes the length of the previous section into its header before starting the next one.
    @Override
    public void beginSection(int key) {
        // The most recent section's length is written only when a later section begins. For
        // example, a section started at 100 and followed by data ending at 140 gets 40 written at
        // 100.
        if (lastKey >= 0) {
            int lengthPos = offsets.get(lastKey);
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(lengthPos);
            parcel.writeInt(endPos - lengthPos);
            parcel.setDataPosition(endPos);
        }
        lastKey = key;
        offsets.put(key, parcel.dataPosition());
        // A placeholder length is written for now, followed by the key.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
