/*
 * Bundles many small no-argument actions into one Function0 class. The constructor stores a kind
 * number and one target object, and invoke() switches on the kind, casts the target to the type
 * that branch expects and runs that branch. Most branches are short reads or callbacks on UI
 * state. Kind 5 lists a class loader's roots and parses each local jar's central directory into an
 * indexed archive store. Any throwable from a branch, checked ones included, leaves invoke()
 * unchanged through sneakyThrow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.Fd;
import app.core.Gs;
import app.core.JW;
import app.core.Js;
import app.core.So;
import app.core.W60;
import app.core.ZV;
import app.core.dO;
import app.core.eg;
import app.core.hE;
import app.core.kO;
import app.core.v40;
import app.core.y80;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda2 extends Lambda implements Function0 {
    /**
     * Selects the branch invoke() runs; kinds not matched by 0 to 24 fall to the default branch,
     * which builds an array.
     */
    public final int kind;
    /**
     * The one object every branch works on; each branch casts it to its own type, so a target that
     * doesn't match its kind fails with ClassCastException only when invoked.
     */
    public final Object target;

    /**
     * Always creates a kind-23 action with the tracker as its target.
     */
    public ActionLambda2(ValueTracker tracker, ObservationScope scope) {
        super(0);
        this.kind = 23;
        this.target = tracker;
    }

    /**
     * General constructor; the caller must pair each kind with a target of the type that kind's
     * branch casts to.
     */
    public ActionLambda2(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions, such as IOException from
        // kind 5 or URISyntaxException from toURI, reach the caller through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0: calls a() on the target's I11 field, and does nothing when that
                    // field is null.
                    hE child = ((hE) this.target).I11;
                    if (child != null) {
                        child.a();
                    }
                    return Unit.INSTANCE;

                case 1:
                    // Kind 1: the target function first receives the shared hE.dI instance, then
                    // ll1 is recomputed from lI1, lll and llI through I11.Il, so it reflects
                    // whatever the function changed.
                    kO transitionState = hE.dI;
                    ((Function1) this.target).invoke(transitionState);
                    transitionState.ll1 = transitionState.I11.Il(transitionState.lI1, transitionState.lll, transitionState.llI);
                    return Unit.INSTANCE;

                case 2:
                    // Kind 2: builds a delegate keyed by the string "o.y80" with no arguments,
                    // formatting with the holder target and mode 1.
                    return DescriptorBuilder.provideDelegate("o.y80", ScopeKey.INSTANCE, new Argument[0], new ElementFormatter((Holder) this.target, 1));

                case 3:
                    // Kind 3: like kind 2 but keyed "o.UJ" with mode 3, and the resulting
                    // descriptor is paired with the owner's offset.
                    ZV descriptor = DescriptorBuilder.provideDelegate("o.UJ", TagKey.INSTANCE, new Argument[0], new ElementFormatter((Owner) this.target, 3));
                    return new ResultWrapper(descriptor, ((Owner) this.target).offset);

                case 4:
                    // Kind 4: answers TRUE only when popup info exists, reports itself visible and
                    // the popup's content size is known; an invisible popup is nulled first so it
                    // counts the same as no popup.
                    PopupInfo popupInfo = PopupHelper.findInfo((PopupHelper) this.target);
                    if (popupInfo == null || !popupInfo.isVisible()) {
                        popupInfo = null;
                    }
                    if (popupInfo != null && ((PopupHelper) this.target).getPopupContentSize_bOM6tXw() != null) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;

                case 5:
                    // Kind 5: getResources("") yields the loader's roots; only file: URLs become
                    // entries, converted to paths through File(URI), and jar roots are found by
                    // the manifest loop below.
                    List<URL> list = Collections.list(((ClassLoader) this.target).getResources(""));
                    ArrayList fileEntries = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        URL candidate = (URL) it.next();
                        SourceEntry entry;
                        if (!Intrinsics.areEqual(candidate.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            entry = new SourceEntry(StorageDefaults.SYSTEM, PathFactory.fromFile(new File(candidate.toURI())));
                        }
                        if (entry != null) {
                            fileEntries.add(entry);
                        }
                    }

                    // Each jar on the loader's path exposes META-INF/MANIFEST.MF, so listing that
                    // resource finds the archives; URLs not of the jar:file: form add no entry.
                    List<URL> manifests = Collections.list(((ClassLoader) this.target).getResources("META-INF/MANIFEST.MF"));
                    ArrayList jarEntries = new ArrayList();
                    Iterator iter2 = manifests.iterator();
                    while (iter2.hasNext()) {
                        URL candidate = (URL) iter2.next();
                        String location = candidate.toString();
                        SourceEntry entry = null;
                        // Only "jar:file:<archive>!<entry>" locations point at a local archive
                        if (StringChecks.startsWith(location, "jar:file:")) {
                            // Example: for jar:file:/a/b.jar!/META-INF/MANIFEST.MF the last '!'
                            // ends the archive URI, and substring(4, separator) drops the "jar:"
                            // prefix to leave file:/a/b.jar. A location without '!' adds no entry.
                            int separator = location.lastIndexOf("!", StringIndex.lastIndex(location));
                            if (separator != -1) {
                                VirtualPath zipPath = PathFactory.fromFile(new File(URI.create(location.substring(4, separator))));
                                StorageSystem fileSystem = StorageDefaults.SYSTEM;
                                EntryFilter predicate = EntryFilter.INSTANCE;
                                // The archive is opened read-only once; the finally below closes
                                // the handle on success or failure, before the store is wrapped in
                                // an entry.
                                RandomAccessHandle handle = fileSystem.openReadOnly(zipPath);
                                Throwable handleFailure = null;
                                ZipStore zip;
                                try {
                                    // The end of central directory record is at least 22 bytes long
                                    long scanOffset = handle.size() - 22;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The zip comment length is a 16-bit field, so the record
                                    // starts at most 65535 bytes before the last possible
                                    // position; scanning 65536 bytes back covers that. Example: a
                                    // 100-byte file gives scanOffset 78 and stopOffset 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    LittleEndianReader eocd;
                                    int diskNumber;
                                    int centralDirectoryDisk;
                                    long totalEntries;
                                    short diskEntries;
                                    // Scan backwards for the end of central directory signature
                                    while (true) {
                                        eocd = PlayerListenerKt.buffer(handle.source(scanOffset));
                                        try {
                                            // Each step opens a fresh reader at the candidate
                                            // offset and compares 4 bytes with the signature; on a
                                            // match the next four 16-bit fields are read, masked
                                            // with 0xffff as unsigned, and the reader stays open
                                            // for the rest of the record.
                                            if (eocd.readIntLe() == 101010256) {
                                                diskNumber = eocd.readShortLe() & 0xffff;
                                                centralDirectoryDisk = eocd.readShortLe() & 0xffff;
                                                totalEntries = eocd.readShortLe() & 0xffff;
                                                diskEntries = eocd.readShortLe();
                                                break;
                                            }
                                        } catch (Throwable t) {
                                            eocd.close();
                                            throw t;
                                        }
                                        // A miss closes this reader and moves back one byte;
                                        // dropping below stopOffset means no record exists in the
                                        // allowed range.
                                        eocd.close();
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }

                                    CentralDirectoryRecord record;
                                    int commentLength;
                                    try {
                                        // Both entry counts must agree and both disk numbers must
                                        // be zero; any other combination belongs to a multi-disk
                                        // archive and is rejected.
                                        if (totalEntries != (diskEntries & 0xffff) || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips the 4-byte central directory size; the 32-bit
                                        // directory offset is masked so it reads as unsigned, and
                                        // the comment is read only to move past it.
                                        eocd.skip(4L);
                                        long eocdDirectoryOffset = eocd.readIntLe() & 0xffffffffL;
                                        commentLength = eocd.readShortLe() & 0xffff;
                                        record = new CentralDirectoryRecord(totalEntries, eocdDirectoryOffset, commentLength);
                                        eocd.readUtf8(commentLength);
                                    } catch (Throwable t) {
                                        eocd.close();
                                        throw t;
                                    }
                                    eocd.close();

                                    // A zip64 locator, if present, sits 20 bytes before the end of central directory record
                                    long locatorOffset = scanOffset - 20;
                                    // With no bytes before that point there is no room for a
                                    // locator, and the classic record is used as read.
                                    if (locatorOffset > 0L) {
                                        LittleEndianReader locator = PlayerListenerKt.buffer(handle.source(locatorOffset));
                                        Throwable locatorFailure = null;
                                        try {
                                            // Only a matching locator signature switches to zip64;
                                            // the locator must name disk 0 and a total of one
                                            // disk, and its 64-bit offset points at the zip64 end
                                            // record.
                                            if (locator.readIntLe() == 117853008) {
                                                int locatorDisk = locator.readIntLe();
                                                long zip64RecordOffset = locator.readLongLe();
                                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                LittleEndianReader zip64 = PlayerListenerKt.buffer(handle.source(zip64RecordOffset));
                                                Throwable zip64Failure = null;
                                                try {
                                                    int signature = zip64.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipUtil.hex(101075792) + " but was "
                                                                + ZipUtil.hex(signature));
                                                    }
                                                    // Skips the record size and the two version fields,
                                                    // 12 bytes, to reach the disk numbers and the two
                                                    // 64-bit entry counts, which must match as in the
                                                    // classic record.
                                                    zip64.skip(12L);
                                                    int zip64Disk = zip64.readIntLe();
                                                    int zip64DirectoryDisk = zip64.readIntLe();
                                                    long zip64Entries = zip64.readLongLe();
                                                    if (zip64Entries != zip64.readLongLe() || zip64Disk != 0 || zip64DirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 64-bit directory size; the 64-bit entry
                                                    // count and directory offset replace the classic
                                                    // values, while the comment length is kept from the
                                                    // classic record.
                                                    zip64.skip(8L);
                                                    long zip64DirectoryOffset = zip64.readLongLe();
                                                    record = new CentralDirectoryRecord(zip64Entries, zip64DirectoryOffset, commentLength);
                                                } catch (Throwable t) {
                                                    zip64Failure = t;
                                                    throw t;
                                                } finally {
                                                    PlayerListenerKt.closeFinally(zip64, zip64Failure);
                                                }
                                            }
                                        } catch (Throwable t) {
                                            locatorFailure = t;
                                            throw t;
                                        } finally {
                                            PlayerListenerKt.closeFinally(locator, locatorFailure);
                                        }
                                    }

                                    long directoryOffset = record.centralDirectoryOffset;
                                    ArrayList zipEntries = new ArrayList();
                                    LittleEndianReader directory = PlayerListenerKt.buffer(handle.source(directoryOffset));
                                    Throwable directoryFailure = null;
                                    try {
                                        long entryCount = record.entryCount;
                                        // Reads exactly entryCount records in order from the
                                        // directory start; a local header at or past the directory
                                        // offset can't precede the directory, so the archive is
                                        // rejected.
                                        for (long i = 0L; i < entryCount; i++) {
                                            ZipRecord zipEntry = ZipUtil.readEntry(directory);
                                            if (zipEntry.localHeaderOffset >= directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries the EntryFilter accepts are indexed;
                                            // the ZipStore is given the archive path, the file
                                            // system and the index built from them.
                                            if ((Boolean) predicate.invoke(zipEntry)) {
                                                zipEntries.add(zipEntry);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        directoryFailure = t;
                                        throw t;
                                    } finally {
                                        PlayerListenerKt.closeFinally(directory, directoryFailure);
                                    }
                                    LinkedHashMap index = ZipUtil.buildIndex(zipEntries);
                                    zip = new ZipStore(zipPath, fileSystem, index);
                                } catch (Throwable t) {
                                    handleFailure = t;
                                    throw t;
                                } finally {
                                    PlayerListenerKt.closeFinally(handle, handleFailure);
                                }
                                entry = new SourceEntry(zip, dO.II);
                            }
                        }
                        if (entry != null) {
                            jarEntries.add(entry);
                        }
                    }
                    // Directory roots come first in the result, followed by archives in manifest
                    // order.
                    return CollectionUtils.concat(fileEntries, jarEntries);

                case 6:
                    // Kind 6: hands the archive target to readZip and returns its result.
                    return PlayerListenerKt.readZip((Archive) this.target);

                case 7:
                    // Kind 7: reads the density local from the target and stores a new selection
                    // holder built around it in holder.current, replacing what was there.
                    Density2 ctx = (Density2) AtomicHelper.read((ComposeTarget) this.target, Errors.densityLocal);
                    ((ComposeTarget) this.target).holder.current = new SelectionHolder(new TaggedHolder(ctx));
                    return Unit.INSTANCE;

                case 8:
                    // Kind 8: frameTime takes the long value held in the animatable's IlI, or 0
                    // when there is no animatable.
                    W60 anim = ((LazyTimer) this.target).animatable;
                    ((LazyTimer) this.target).frameTime = anim != null ? ((Number) anim.IlI.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;

                case 9:
                    // Kind 9 returns the target unchanged, so the action acts as a constant
                    // supplier.
                    return this.target;

                case 10:
                    ZV parent = (ZV) this.target;
                    // Kind 10 passes the target together with its own IIl field to
                    // withTypeParameters.
                    return RectConverter.withTypeParameters(parent, parent.IIl);

                case 11:
                    // Kind 11: reads the current value from the first item's source; an empty list
                    // throws IndexOutOfBoundsException.
                    return ((ItemHolder2) ((ArrayList) this.target).get(0)).holder.source.currentValue();

                case 12:
                    long packed = ((PackedSize2) ((JW) this.target).II.getValue()).packedValue;
                    // Both packed halves hold NaN: the size is unspecified
                    if (packed == 9205357640488583168L) {
                        return null;
                    }
                    // A zero size also yields null, so I.l is called only for a specified,
                    // non-zero size, read again from the state.
                    if (PackedSize2.isZero(((PackedSize2) ((JW) this.target).II.getValue()).packedValue)) {
                        return null;
                    }
                    long size = ((PackedSize2) ((JW) this.target).II.getValue()).packedValue;
                    return ((JW) this.target).I.l(size);

                case 13:
                    // Kind 13: compiles the runner's SQL text into a statement on its database;
                    // every invocation compiles anew.
                    String sql = ((SqlRunner) this.target).sql();
                    return ((SqlRunner) this.target).db.compileStatement(sql);

                case 14:
                    // Kind 14: onDragEnd runs only once dragging has stopped and a callback is
                    // set; while dragging the call does nothing.
                    if (!((Boolean) ((SliderValueState) this.target).isDragging.getValue()).booleanValue() && ((SliderValueState) this.target).onDragEnd != null) {
                        Function0 onDragEnd = ((SliderValueState) this.target).onDragEnd;
                        onDragEnd.invoke();
                    }
                    return Unit.INSTANCE;

                case 15:
                    // Kind 15: when the item count differs from lastSize, every tracked node is
                    // marked dirty and the source is invalidated unless its flags are locked; an
                    // unchanged count does nothing.
                    ScopeTracker tracker = ((TrackerHolder) this.target).tracker();
                    ItemHolder source = tracker.holder;
                    int count = source.getItems().size();
                    if (tracker.lastSize != count) {
                        Iterator it2 = tracker.nodes.entrySet().iterator();
                        while (it2.hasNext()) {
                            ((TrackedNode) ((Map.Entry) it2.next()).getValue()).dirty = true;
                        }
                        if (!((ItemHolder) source).flags.locked) {
                            ItemHolder.invalidate$default(source, false, 7);
                        }
                    }
                    return Unit.INSTANCE;

                case 16:
                    ((ClearableNode) this.target).pendingJob = null;
                    ZipUtil.clearNode((ClearableNode) this.target);
                    AtomicHelper.detach((ClearableNode) this.target);
                    CoroutineLauncher.release((ClearableNode) this.target);
                    return Boolean.TRUE;

                case 17:
                    long offset;
                    if (((DragState) this.target).forceDrag || (v40) ((DragState) this.target).source.mode.getValue() == v40.Touch) {
                        offset = PointerUtil.dragOffset(((DragState) this.target).startPosition, ((DragState) this.target).source, ((DragState) this.target).startOffset, ((Js) ((DragState) this.target).density.getValue()).I);
                    } else {
                        // Both packed halves hold NaN: the offset is unspecified
                        offset = 9205357640488583168L;
                    }
                    return new LongWrapper(offset);

                case 18:
                    // Kind 18: creates a basic input connection on the view with fullEditor false,
                    // so it doesn't act as a full text editor.
                    return new BaseInputConnection(((ViewHolder) this.target).view, false);

                case 19:
                    // Kind 19: the menu resolves a result only when both anchors are present;
                    // otherwise null is returned.
                    MenuAnchor anchor = (MenuAnchor) ((PopupState) this.target).menu.anchor.getValue();
                    if (anchor != null) {
                        MenuAnchorAlt altAnchor = (MenuAnchorAlt) ((PopupState) this.target).menu.altAnchor.getValue();
                        if (altAnchor != null) {
                            return ((PopupState) this.target).menu.resolve(anchor, altAnchor);
                        }
                    }
                    return null;

                case 20:
                    return new OffsetOps(eg.l1(((Gs) this.target).I, ((Gs) this.target).l));

                case 21:
                    ((Resettable) this.target).cache = null;
                    ZipUtil.clearNode((Resettable) this.target);
                    AtomicHelper.detach((Resettable) this.target);
                    CoroutineLauncher.release((Resettable) this.target);
                    return Boolean.TRUE;

                case 22:
                    ((SwitchState) this.target).onChange.invoke(Boolean.valueOf(!((SwitchState) this.target).checked));
                    return Unit.INSTANCE;

                case 23:
                    throw null;

                case 24:
                    // Kind 24: the counter advances only while it still equals expected, so
                    // repeated calls raise it at most once. Example: expected 3 and counter 3
                    // gives 4; a second call sees 4 and does nothing.
                    if (((Stepper) this.target).expected == ((Stepper) this.target).counter.getIntValue()) {
                        ((Stepper) this.target).counter.setIntValue(((Stepper) this.target).counter.getIntValue() + 1);
                    }
                    return Unit.INSTANCE;

                default:
                    // Any other kind: returns a new Fd array as long as the Flow2 array target,
                    // every slot null.
                    return new Fd[((Flow2[]) this.target).length];
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through invoke() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the same object with no throws clause needed;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
