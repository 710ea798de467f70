/*
 * Collects static text and platform helpers that keep no state of their own: line bounds in a
 * CharSequence, slices of text around a selection, the direction at a text offset and a
 * SelectionLayout built from it, and a mode combined from two ordinals. They also cover a
 * TextStyle with unset fields filled by defaults, a content uri mapped into memory, a
 * SavedStateHolder found from a view, and a serializer fetched from caches. mergeTextStyle and
 * serializerFor read shared caches, and mergeTextStyle refreshes its locale cache under that
 * cache's lock.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class TextUtil {
    /**
     * Returns the index of the first '\n' at or after index, or the text length when none follows.
     * Example: in "ab\ncd", index 0 gives 2 and index 3 gives 5, and an index at or past the end
     * also gives 5.
     */
    public static final int findLineEnd(CharSequence charSequence, int index) {
        int length = charSequence.length();
        while (index < length) {
            if (charSequence.charAt(index) == '\n') {
                return index;
            }
            index++;
        }
        return charSequence.length();
    }

    /**
     * Slices between the selection's smaller and larger ends, so a selection made backwards yields
     * the same text as a forward one.
     */
    public static final AnnotatedText selectedText(PlacementScope placementScope) {
        AnnotatedText text = placementScope.text;
        text.getClass();
        long selection = placementScope.selection;
        int start = PointerUtils.getMin(selection);
        int end = PointerUtils.getMax(selection);
        return text.subSequence(start, end);
    }

    public static final WorkKey toKey(WorkSpec workSpec) {
        Intrinsics.I11(workSpec, "<this>");
        return new WorkKey(workSpec.id, workSpec.getGeneration());
    }

    /**
     * Combines two modes by ordinal. A second ordinal of 0 gives 1, and a second ordinal of 2
     * gives 3. With a second ordinal of 1, a first ordinal of 0, 1 or 2 gives 1, 2 or 3. Any other
     * ordinal throws IllegalBranchException.
     */
    public static final int resolveMode(int first, int second) {
        int secondOrdinal = ComposerHelpers.ordinalOf(second);
        int result = 1;
        if (secondOrdinal != 0) {
            if (secondOrdinal != 1) {
                if (secondOrdinal != 2) {
                    throw new IllegalBranchException();
                }
            } else {
                int firstOrdinal = ComposerHelpers.ordinalOf(first);
                if (firstOrdinal == 0) {
                    return result;
                }
                if (firstOrdinal == 1) {
                    return 2;
                }
                if (firstOrdinal != 2) {
                    throw new IllegalBranchException();
                }
            }
            // Reached for a second ordinal of 2, and for a second ordinal of 1 with a first
            // ordinal of 2.
            result = 3;
        }
        return result;
    }

    /**
     * Builds a layout from the given offsets. Unless noPreviousRange is set, the previous
     * selection is rebuilt from previousRange, and each end's direction comes from resolveBoundary
     * at that offset.
     */
    public static final SelectionLayout buildSelectionLayout(LayoutResult layoutResult, int startOffset, int endOffset, int previousOffset, long previousRange, boolean noPreviousRange, boolean isStartHandle) {
        SelectionBounds selectionBounds;
        if (noPreviousRange) {
            selectionBounds = null;
        } else {
            int defaultRange = PointerUtils.DEFAULT;
            // The range packs its start in the high and its end in the low 32 bits.
            int rangeStart = (int) (previousRange >> 32);
            // Example: 0x0000000500000002 gives rangeStart 5 and rangeEnd 2.
            int rangeEnd = (int) (previousRange & 4294967295L);
            selectionBounds = new SelectionBounds(new AnchorInfo(resolveBoundary(layoutResult, rangeStart), rangeStart, 1L), new AnchorInfo(resolveBoundary(layoutResult, rangeEnd), rangeEnd, 1L), PointerUtils.getReversed(previousRange));
        }
        return new SelectionLayout(isStartHandle, 1, 1, selectionBounds, new SelectableInfo(1L, 1, startOffset, endOffset, previousOffset, layoutResult));
    }

    // Maps the content behind the uri read-only; null when it can't be opened.
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the stream and then the descriptor as the method returns, and
        // a buffer from FileChannel.map stays usable after its channel is closed.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            // openFileDescriptor can return null, and that case is reported the same way as an I/O
            // failure.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Walks the sequence that starts at view and continues through ParentViewMapper. It maps each
     * element with SavedStateLookup and returns the first non-null result, or null when the
     * sequence ends without one.
     */
    public static final SavedStateHolder findSavedStateHolder(View view) {
        Intrinsics.I11(view, "<this>");
        return (SavedStateHolder) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(view, ParentViewMapper.INSTANCE), SavedStateLookup.INSTANCE));
    }

    /**
     * An offset sharing a line with a neighbour takes the bidi run direction. An offset alone on
     * its line, or any offset in empty text, takes the paragraph direction.
     */
    public static final TextDirection resolveBoundary(LayoutResult layoutResult, int offset) {
        MeasureInputs measureInputs = layoutResult.input;
        if (measureInputs.text.text.length() != 0) {
            int line = layoutResult.lineOf(offset);
            // The offset - 1 test is skipped at offset 0 and the offset + 1 test is skipped at the
            // text end, so lineOf is only asked about offsets from 0 to the length.
            if (offset != 0 && line == layoutResult.lineOf(offset - 1) || offset != measureInputs.text.text.length() && line == layoutResult.lineOf(offset + 1)) {
                return layoutResult.bidiRunDirection(offset);
            }
        }
        return layoutResult.paragraphDirection(offset);
    }

    /**
     * Returns up to count characters ending at the selection's smaller end, with the start clamped
     * at 0. Min 3 and count 5 give the slice [0, 3), and min 10 and count 4 give [6, 10).
     */
    public static final AnnotatedText textBeforeSelection(PlacementScope placementScope, int count) {
        AnnotatedText text = placementScope.text;
        long selection = placementScope.selection;
        return text.subSequence(Math.max(0, PointerUtils.getMin(selection) - count), PointerUtils.getMin(selection));
    }

    /**
     * Returns up to count characters from the selection's larger end, with the end clamped at the
     * text length. Max 8, count 5 and length 10 give [8, 10).
     */
    public static final AnnotatedText textAfterSelection(PlacementScope placementScope, int count) {
        AnnotatedText text = placementScope.text;
        long selection = placementScope.selection;
        int end = PointerUtils.getMax(selection);
        return text.subSequence(end, Math.min(PointerUtils.getMax(selection) + count, placementScope.text.text.length()));
    }

    /**
     * Returns the index just after the nearest '\n' before index, or 0 when there is none.
     * Example: in "ab\ncd", index 5 and index 3 both give 3 because charAt(2) is the newline,
     * while index 2 gives 0.
     */
    public static final int findLineStart(CharSequence charSequence, int index) {
        while (index > 0) {
            if (charSequence.charAt(index - 1) == '\n') {
                return index;
            }
            index--;
        }
        return 0;
    }

    /**
     * Returns a new TextStyle whose span and paragraph attributes are replaced by defaults where
     * they are null or hold the value checked below. The platform styles and lineHeightStyle pass
     * through as they are, and only text direction depends on layoutDirection.
     */
    public static final TextStyle mergeTextStyle(TextStyle textStyle, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyle.DEFAULT;
        SpanAttributes spanStyle = textStyle.spanStyle;
        TextForeground defaultForeground = SpanDefaults.FOREGROUND;
        TextForeground foreground = spanStyle.foreground;
        DefaultStateProvider defaultProvider = DefaultStateProvider.INSTANCE;
        if (foreground.equals(UnspecifiedForeground.INSTANCE)) {
            foreground = (TextForeground) defaultProvider.invoke();
        }
        long fontSize = spanStyle.fontSize;
        long resolvedFontSize = DpUtil.isUnspecified(fontSize) ? SpanDefaults.FONT_SIZE : fontSize;
        FontWeightValue fontWeight = spanStyle.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeightValue.DEFAULT;
        }
        FontStyle fontStyleValue = spanStyle.fontStyle;
        // Nullable wrapper values are rebuilt with a fallback: 0 for font style, 1 for font
        // synthesis below and 0.0f for baseline shift further down.
        FontStyle fontStyle = new FontStyle(fontStyleValue != null ? fontStyleValue.value : 0);
        FontSynthesisValue fontSynthesisValue = spanStyle.fontSynthesis;
        FontSynthesisValue fontSynthesis = new FontSynthesisValue(fontSynthesisValue != null ? fontSynthesisValue.value : 1);
        FontFamilyRef fontFamily = spanStyle.fontFamily;
        if (fontFamily == null) {
            fontFamily = FontFamilyRef.DEFAULT;
        }
        String featureSettings = spanStyle.fontFeatureSettings;
        if (featureSettings == null) {
            featureSettings = "";
        }
        long letterSpacing = spanStyle.letterSpacing;
        if (DpUtil.isUnspecified(letterSpacing)) {
            letterSpacing = SpanDefaults.LETTER_SPACING;
        }
        BaselineShiftValue baselineShiftValue = spanStyle.baselineShift;
        BaselineShiftValue baselineShift = new BaselineShiftValue(baselineShiftValue != null ? baselineShiftValue.value : 0.0f);
        GeometricTransform transform = spanStyle.textGeometricTransform;
        if (transform == null) {
            transform = GeometricTransform.DEFAULT;
        }
        LocaleListValue localeList = spanStyle.localeList;
        if (localeList == null) {
            LocaleListValue defaultLocales = LocaleListValue.DEFAULT;
            LocaleListCache cache = PlatformLocale.CACHE;
            cache.getClass();
            LocaleList platformLocales = LocaleList.getDefault();
            // The converted list is cached until the platform locales change.
            synchronized ((SharedPolicy) cache.lock) {
                localeList = (LocaleListValue) cache.cachedList;
                // The list is rebuilt when nothing is cached or when getDefault returned a
                // different object than the stored one. The test is by reference, so a new but
                // equal LocaleList also causes a rebuild.
                if (localeList == null || platformLocales != (LocaleList) cache.lastLocales) {
                    int size = platformLocales.size();
                    ArrayList locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = platformLocales.get(index);
                        locales.add(new LocaleValue(locale));
                    }
                    localeList = new LocaleListValue(locales);
                    cache.lastLocales = platformLocales;
                    cache.cachedList = localeList;
                }
            }
        }
        long background = spanStyle.background;
        // Only a background equal to 16L is swapped for SpanDefaults.BACKGROUND; any other value
        // is kept.
        if (background == 16L) {
            background = SpanDefaults.BACKGROUND;
        }
        TextDecorationValue decoration = spanStyle.textDecoration;
        if (decoration == null) {
            decoration = TextDecorationValue.DEFAULT;
        }
        ShadowValue shadow = spanStyle.shadow;
        if (shadow == null) {
            shadow = ShadowValue.DEFAULT;
        }
        DrawStyleValue drawStyle = spanStyle.drawStyle;
        if (drawStyle == null) {
            drawStyle = DefaultStateObject.INSTANCE;
        }
        PlatformSpanStyle platformSpanStyle = spanStyle.platformStyle;
        SpanAttributes resolvedSpan = new SpanAttributes(foreground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, platformSpanStyle, drawStyle);
        int defaultParagraphValue = ParagraphDefaults.DEFAULT_INT;
        ParagraphAttributes paragraphStyle = textStyle.paragraphStyle;
        int textAlign = paragraphStyle.textAlign;
        if (TextAlignValue.valuesEqual(textAlign, Integer.MIN_VALUE)) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.textDirection;
        // Direction 3 and Integer.MIN_VALUE both resolve from layoutDirection. Ordinal 0 turns
        // them into 4 and 1, ordinal 1 turns them into 5 and 2, and any other ordinal throws
        // IllegalBranchException.
        if (TextDirection2.valuesEqual(textDirection, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else {
                if (ordinal != 1) {
                    throw new IllegalBranchException();
                }
                textDirection = 5;
            }
        } else if (TextDirection2.valuesEqual(textDirection, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    throw new IllegalBranchException();
                }
                textDirection = 2;
            }
        }
        long lineHeight = paragraphStyle.lineHeight;
        if (DpUtil.isUnspecified(lineHeight)) {
            lineHeight = ParagraphDefaults.LINE_HEIGHT;
        }
        TextIndent textIndent = paragraphStyle.textIndent;
        if (textIndent == null) {
            textIndent = TextIndent.None;
        }
        int lineBreak = paragraphStyle.lineBreak;
        // Line break is replaced when it is 0, whereas alignment and hyphens are replaced at
        // Integer.MIN_VALUE.
        if (lineBreak == 0) {
            lineBreak = LineBreakValue.DEFAULT;
        }
        int hyphens = paragraphStyle.hyphens;
        if (HyphensValue.valuesEqual(hyphens, Integer.MIN_VALUE)) {
            hyphens = 1;
        }
        TextMotionValue textMotion = paragraphStyle.textMotion;
        if (textMotion == null) {
            textMotion = TextMotionValue.DEFAULT;
        }
        ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, lineHeight, textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, lineBreak, hyphens, textMotion);
        PlatformTextStyle platformStyle = textStyle.platformStyle;
        return new TextStyle(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Fetches a serializer for the class of itemHolder2 from a cache chosen by whether the inner
     * type is nullable and whether the argument list is empty. A hit is returned as it is.
     */
    public static final TypeSerializer serializerFor(SharedPolicy sharedPolicy, ItemHolder2 itemHolder2, boolean strict) {
        TypeClass typeClass = AtomicHelper.classOf(itemHolder2);
        ItemHolder2 inner = itemHolder2.type;
        boolean isNullable = inner.type.isNullable();
        Iterable arguments = inner.type.getArguments();
        ArrayList argumentTypes = new ArrayList<>(IterableUtils.sizeOrDefault(arguments, 10));
        Iterator iterator = arguments.iterator();
        boolean hasNext = iterator.hasNext();
        TypeSerializer fallback = null;
        // The lookup and build below run only when the inner type's argument list is empty.
        if (!hasNext) {
            TypeSerializer cached;
            if (argumentTypes.isEmpty()) {
                SerializerCache cache = SerializerCaches.nonNullCache;
                Intrinsics.I11(typeClass, "clazz");
                if (!isNullable) {
                    cached = SerializerCaches.nonNullCache.get(typeClass);
                    if (cached == null) {
                        cached = null;
                    }
                } else {
                    cached = SerializerCaches.nullableCache.get(typeClass);
                }
            } else {
                SerializerCache cache = SerializerCaches.nonNullCache;
                Intrinsics.I11(typeClass, "clazz");
                Object found;
                if (!isNullable) {
                    found = SerializerCaches.parametrizedCache.getParametrized(typeClass, argumentTypes);
                } else {
                    found = SerializerCaches.nullableParametrizedCache.getParametrized(typeClass, argumentTypes);
                }
                // An ErrorMarker found in the parametrized caches counts as a miss.
                cached = (TypeSerializer) (found instanceof ErrorMarker ? null : found);
            }
            if (cached != null) {
                return cached;
            }
            TypeSerializer created;
            if (argumentTypes.isEmpty()) {
                EmptySerializerList emptyArguments = EmptySerializerList.INSTANCE;
                sharedPolicy.getClass();
                Intrinsics.I11(typeClass, "kClass");
                Intrinsics.I11(emptyArguments, "typeArgumentsSerializers");
                created = null;
            } else {
                ArrayList argumentSerializers = DataLoader.serializersForArguments(sharedPolicy, argumentTypes, strict);
                if (argumentSerializers == null) {
                    return null;
                }
                created = DataLoader.parametrizedSerializer(typeClass, argumentSerializers, new ActionLambda2(argumentTypes, 11));
                if (created == null) {
                    created = null;
                }
            }
            // A non-null serializer is wrapped by toNullable for a nullable type. Otherwise
            // fallback, which is never assigned and so stays null, is returned.
            return created != null ? isNullable ? ConstraintsKt.toNullable(created) : created : fallback;
        }
        if (iterator.next() == null) {
            Intrinsics.I11(null, "<this>");
            throw null;
        }
        throw new ClassCastException();
    }
}
