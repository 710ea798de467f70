/*
 * Compose UI building blocks built on Material 3: a large number with its unit and caption, a
 * titled card, a colored status text, a labeled switch row that can be locked, and two
 * horizontally scrolling rows of filter chips that report the chosen value. Each function is a
 * restartable composable. It builds a $dirty mask from $changed, $default and the composer's own
 * comparisons, skips its body when every argument is reported unchanged, and otherwise emits
 * layout nodes and children. Each node is opened with startReusableNode, given a measure policy,
 * composition locals, a composite key hash and a modifier, then closed with endNode, and every
 * start must be matched by its end in the same order. Chip and row click callbacks are cached with
 * rememberedValue and rebuilt only when the inputs they capture are reported different, and every
 * function finishes by registering a block that reruns it with the same arguments.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.*;
import androidx.compose.foundation.*;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.*;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import kotlin.Pair;

// The $dirty bit masks record which parameters changed since the last composition.
public abstract class PingComponentsKt {
    /**
     * Renders value in the displaySmall style next to unit in titleMedium inside a vertically
     * centered Row, then emits caption after the Row is closed, so the caption lands in the
     * caller's layout rather than in the Row. value is turned into text with String.valueOf, so
     * 1500 shows as "1500" with no grouping and -3 keeps its minus sign.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BigNumberRow(int value, String unit, String caption, Composer $composer, int $changed) {
        int $dirty;
        // A null unit or caption from a Java caller throws here, before startRestartGroup, so no
        // group is left open in the composer.
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Composer $composer2 = $composer.startRestartGroup(1009763747);
        // Each parameter owns a three-bit slot in $changed: value uses mask 6, unit uses 48 and
        // caption uses 384. A zero slot means the caller knew nothing, so the composer compares
        // the argument with its stored copy and writes 4 for different or 2 for same, shifted into
        // that slot.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(unit) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(caption) ? 256 : 128;
        }
        // 147 covers the force bit 1 plus the low "same" bit of each slot (2, 16, 128). With all
        // three arguments unchanged $dirty is 2|16|128 = 146, so the body is skipped when the
        // composer is also skipping. If value changed, its slot holds 4, $dirty & 147 becomes 144,
        // and the body runs again.
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            // Trace events are only emitted while a system trace is being recorded, and the string
            // is only a label for that trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1009763747, $dirty, -1, "com.example.pingtext.ui.components.BigNumberRow (PingComponents.kt:139)");
            }
            // Modifier.Companion is the starting modifier here and in SectionCard's default.
            // Other modifiers are chained onto it.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            // Start arrangement with centered vertical alignment, and $changed 48 marks the
            // alignment argument as static so the policy is not recomputed for it.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            // The key hash and the composition locals are read before the node opens, so they
            // describe this call's position in the parent; both are written into the node further
            // down.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A composable that emits nodes needs an applier, and invalidApplier throws when there
            // is none, so the node is never created without a tree to attach it to.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a fresh node is created from the factory; on recomposition the
            // existing node at this position is reused instead.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl($composer2);
            // Measure policy and composition locals are set first and the modifier last, through
            // ComposerHelpers.set_impl_2 with the matching ComposeUiNode setter.
            ComposerHelpers.set_impl_2(nodeComposer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or when the hash remembered for it
            // differs, which avoids a redundant write on each recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String strValueOf = String.valueOf(value);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography($composer2, 0).getDisplaySmall();
            // ColorSwatch01 is passed as the color, and $changed 384 marks that color argument
            // (slot three) as static. 65530 sets every default bit except 1 and 4, so only text
            // and color are taken from the call and the textStyle argument is passed separately.
            TextComponents.Text__4IGK_g(strValueOf, null, ColorPalette2.ColorSwatch01, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 384, 0, 65530);
            // The Spacer's modifier comes from ComposeBridge.width(modifier, 8) and sits between
            // the number and the unit text.
            SpacerKt.Spacer(ComposeBridge.width(modifier, 8), $composer2, 6);
            TextStyle textStyle2 = appTheme.getTypography($composer2, 0).getTitleMedium();
            // Shifting $dirty right by 3 and masking with 14 moves unit's slot (bits 4–6) into the
            // first slot, so Text learns whether its text argument changed without comparing it
            // again.
            TextComponents.Text__4IGK_g(unit, null, ComposeBridge.onSurface(appTheme.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer2, ($dirty >> 3) & 14, 0, 65530);
            // This closes the Row, which is why the caption below is not laid out beside the
            // number.
            $composer2.endNode();
            TextStyle textStyle3 = appTheme.getTypography($composer2, 0).getBodySmall();
            // The shift by 6 moves caption's slot (bits 7–9) into Text's first slot.
            TextComponents.Text__4IGK_g(caption, null, ComposeBridge.onSurface(appTheme.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, $composer2, ($dirty >> 6) & 14, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output of this group untouched, including the Row and
            // all three texts.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when the runtime may need to rerun this function on its
        // own. The block built here captures the same arguments and the caller's original
        // $changed, so a rerun starts from the same knowledge.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            BigNumberRowUpdate block = new BigNumberRowUpdate(unit, value, caption, $changed);
            scopeUpdateScopeEndRestartGroup.updateScope(block);
        }
    }

    /**
     * Shows label above a horizontally scrollable row of FilterChips, one per option. Each option
     * is a Pair of a String label and a Number value. A chip is shown as selected when its value
     * equals selected and the row is enabled, and its click action is built from enabled, onSelect
     * and that option's value.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ChipChoiceRow(String label, List<Pair> options, int selected, Function1 onSelect, boolean enabled, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer $composer2 = $composer.startRestartGroup(-1089896787);
        // $default has one bit per parameter: 1 label, 2 options, 4 selected, 8 onSelect, 16
        // enabled. A defaulted parameter has its slot forced to 6 (static), so it never causes
        // recomposition.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // changedInstance compares by identity, so a new list with the same contents counts as
            // changed, while mutating the same list in place counts as unchanged and can leave the
            // chips stale.
            $dirty |= $composer2.changedInstance(options) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(selected) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 2048 : 1024;
        }
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        // 9363 is the force bit plus the "same" bit of all five slots (2, 16, 128, 1024, 8192),
        // and their sum 9362 is the only value that permits skipping.
        if (($dirty & 9363) != 9362 || !$composer2.getSkipping()) {
            // The default of true is applied only on this path. When the body is skipped nothing
            // reads enabled, and the update block below receives $default, so a rerun applies the
            // default again.
            enabled = enabledDefault != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1089896787, $dirty, -1, "com.example.pingtext.ui.components.ChipChoiceRow (PingComponents.kt:114)");
            }
            // One FILL_MAX_WIDTH element is used for the outer Column and as the base of the chip
            // row's modifier, so both span the parent's width.
            Modifier element = ComposeBridge.FILL_MAX_WIDTH;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, element);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl($composer2);
            ComposerHelpers.set_impl_2(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getTitleMedium();
            // $dirty & 14 hands label's own slot to Text unchanged because label is the first
            // parameter in both calls.
            TextComponents.Text__4IGK_g(label, null, ComposeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, $dirty & 14, 0, 65530);
            // The chip row is at least 48 tall, takes NaN as its height maximum, and scrolls
            // sideways. rememberScrollState starts at 0 and keeps its offset across
            // recompositions, so a long option list does not jump back to the start.
            Modifier rowModifier = ComposeBridge.horizontalScroll(ComposeBridge.heightIn(element, 48, Float.NaN), ScrollKt.rememberScrollState(0, $composer2, 0, 1));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // spacedBy(8) puts a fixed gap between neighbouring chips, and 54 marks both arguments
            // as static.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), verticalAlignment, $composer2, 54);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The row node is opened inside the still-open Column, reusing the Column's factory,
            // because both are plain layout nodes.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // createNestedComposer receives the row's measure policy and locals together with
            // their setters, so the row node is configured here in one call.
            Composer rowComposer = ComposerHelpers.createNestedComposer($composer2, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), compositionLocalMapCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2, keyInitializer);
            }
            ComposerHelpers.set_impl_2(rowComposer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            // The replace group wraps the loop so the number of options can change between
            // compositions without shifting the slots of the groups that follow.
            $composer2.startReplaceGroup(-1320335036);
            // Chips appear in list order. An empty list still emits the label and an empty,
            // scrollable row.
            for (Pair durationOption : options) {
                // Each Pair must hold a String first and a Number second, otherwise the cast
                // throws ClassCastException. A Double second of 2.7 becomes 2 through intValue,
                // and it is then compared with selected as an int.
                String optionLabel = (String) durationOption.getFirst();
                int optionValue = ((Number) durationOption.getSecond()).intValue();
                // When the row is disabled no chip looks selected. For example, with selected 30
                // and an option valued 30, isSelected is true only if enabled is also true.
                boolean isSelected = optionValue == selected && enabled;
                $composer2.startReplaceGroup(1022037821);
                // The cached action is rebuilt when enabled (57344 mask equals 16384) or onSelect
                // (7168 mask equals 2048) was reported different, or when this option's value
                // changed. Every iteration uses the same group key, so groups are matched by
                // position, and the value check catches a reorder that puts a different value at
                // the same position.
                boolean invalid$iv$iv = ((57344 & $dirty) == 16384) | (($dirty & 7168) == 2048) | $composer2.changed(optionValue);
                Object it$iv$iv = $composer2.rememberedValue();
                if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                    it$iv$iv = new ChipSelectAction(enabled, onSelect, optionValue);
                    $composer2.updateRememberedValue(it$iv$iv);
                }
                Function0 action = (Function0) it$iv$iv;
                $composer2.endReplaceGroup();
                // $changed 384 marks the label lambda (slot three) as static. Default mask 3960
                // sets bits 3–6 and 8–11, so modifier, enabled, the two icons and the later
                // styling arguments take their defaults, and only the small shape at position 7 is
                // used. The false passed for enabled is therefore ignored, and the chip itself
                // stays enabled.
                ChipKt.FilterChip(isSelected, action, (Function2) ComposableLambdaKt.rememberComposableLambda(-919391603, true, new ChipChoiceLabel(optionLabel), $composer2, 54), null, false, null, null, MaterialTheme.INSTANCE.getShapes($composer2, 0).getSmall(), null, null, null, null, $composer2, 384, 0, 3960);
            }
            // The loop group, the row node and the Column node close in reverse of how they were
            // opened. Two endNode calls are needed because two nodes were started.
            $composer2.endReplaceGroup();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The block receives the original $changed and $default, so on a rerun the defaulted
            // slots are forced static again and enabled falls back to true.
            ChipChoiceRowUpdate block = new ChipChoiceRowUpdate(label, options, selected, onSelect, enabled, $changed, $default);
            scopeUpdateScopeEndRestartGroup.updateScope(block);
        }
    }

    /**
     * Wraps content in a Material Card that fills the available width, with the medium shape, a
     * fixed container color, a width-1 border in a translucent color and elevation 2. title,
     * header and content are handed together to the card's inner lambda, and header is null unless
     * the caller passes one.
     */
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable]]")
    public static final void SectionCard(String title, Modifier modifier, Function3 header, Function3 content, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        // header has no null check because it may be null, and it is set to null when defaulted.
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-165701736);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 2 and 4 of $default mark modifier and header as omitted. Their replacements are
        // assigned only when the body actually runs.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        int headerDefault = $default & 4;
        if (headerDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(header) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is the force bit plus the "same" bits of all four slots (2, 16, 128, 1024). Only
        // 1170 with a skipping composer leaves the previous card in place.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The defaults are applied here, after the skip test, so the change check used the
            // caller's raw arguments.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (headerDefault != 0) {
                header = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-165701736, $dirty, -1, "com.example.pingtext.ui.components.SectionCard (PingComponents.kt:42)");
            }
            // The caller's modifier comes first and fill-max-width is appended. For example,
            // padding from the caller is applied before the card fills what is left of the width.
            Modifier filledModifier = modifier.then(ComposeBridge.FILL_MAX_WIDTH);
            Shape cardShape = MaterialTheme.INSTANCE.getShapes($composer2, 0).getMedium();
            CardStyleDefaults cardDefaults = CardStyleDefaults.INSTANCE;
            // Only the container color is supplied. Default mask 14 sets bits 1–3, so the three 0L
            // colors are ignored and their defaults are used, and $changed 6 marks the supplied
            // color as static.
            CardColors cardColors = cardDefaults.cardColors_ro_MJ88(FixedStyle.baseColor, 0L, 0L, 0L, $composer2, 6, 14);
            BorderStroke border = ComposeBridge.border(1, FixedStyle.translucentColor);
            // Elevation 2 is passed with default mask 62, so the other five elevation values use
            // their defaults. Card's $changed 221184 is 196608 + 24576, marking the border (slot
            // five) and the content lambda (slot six) as static. rememberComposableLambda keeps
            // one lambda instance for this key, which lets Card skip when only title, header or
            // content changed inside it.
            CardKt.Card(filledModifier, cardShape, cardColors, cardDefaults.cardElevation_aqJV_2Y(2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer2, 6, 62), border, (Function3) ComposableLambdaKt.rememberComposableLambda(1140295526, true, new SectionCardContent(content, title, header), $composer2, 54), $composer2, 221184, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The block may capture the replaced modifier and header, but since it also receives
            // the original $default, a rerun replaces them again in the same way.
            SectionCardUpdate block = new SectionCardUpdate(title, modifier, header, content, $changed, $default);
            scopeUpdateScopeEndRestartGroup.updateScope(block);
        }
    }

    /**
     * Draws text in the labelMedium style with a caller-chosen color, which arrives as a long and
     * goes straight to Text.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void StatusChip_RPmYEkk(String text, long color, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer2 = $composer.startRestartGroup(1008447269);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(color) ? 32 : 16;
        }
        // The mask 19 is the force bit plus the "same" bits of text (2) and color (16); 18 means
        // neither changed.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1008447269, $dirty, -1, "com.example.pingtext.ui.components.StatusChip (PingComponents.kt:154)");
            }
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getLabelMedium();
            Modifier modifier = Modifier.Companion;
            float padding = 0;
            // The Text $changed reuses text's slot as is, marks the modifier static with 48, and
            // shifts color's slot (bits 4–6) left by 3 into Text's slot three (mask 896). Default
            // mask 65528 clears bits 0–2, so text, modifier and color are all taken from the call.
            TextComponents.Text__4IGK_g(text, ComposeBridge.padding(modifier, padding, padding), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, ($dirty & 14) | 48 | (($dirty << 3) & 896), 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The update block receives the original $changed, so caller knowledge about text and
            // color stays the same when the runtime reruns this function.
            StatusChipUpdate block = new StatusChipUpdate(text, color, $changed);
            scopeUpdateScopeEndRestartGroup.updateScope(block);
        }
    }

    /**
     * Shows a full-width row at least 48 tall. On the left is a column with label and an optional
     * description; on the right is a Switch, or a lock icon when isLocked is true. Clicking
     * anywhere on the row toggles through a cached action, and that action is disabled whenever
     * the row is disabled or locked.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SwitchRow(String label, boolean checked, Function1 onCheckedChange, boolean enabled, String description, boolean isLocked, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer $composer2 = $composer.startRestartGroup(42540982);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(checked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onCheckedChange) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        int descriptionDefault = $default & 16;
        if (descriptionDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(description) ? 16384 : 8192;
        }
        // Defaults are flagged by $default bits 8 (enabled), 16 (description) and 32 (isLocked),
        // and the last one forces isLocked's slot to 196608.
        int lockedDefault = $default & 32;
        if (lockedDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(isLocked) ? 131072 : 65536;
        }
        // 74899 is the force bit plus the "same" bits of all six slots, and 74898 is the only
        // value that permits skipping.
        if (($dirty & 74899) != 74898 || !$composer2.getSkipping()) {
            // The defaults apply only when the body runs: enabled becomes true, there is no
            // description, and the row is not locked.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (lockedDefault != 0) {
                isLocked = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(42540982, $dirty, -1, "com.example.pingtext.ui.components.SwitchRow (PingComponents.kt:80)");
            }
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = ComposeBridge.FILL_MAX_WIDTH;
            Modifier rowBaseModifier = ComposeBridge.heightIn(fillElement, 48, Float.NaN);
            // A locked row ignores clicks even when enabled is true. With enabled true and
            // isLocked true the row's clickable is off, and with both false the row is also off.
            boolean actuallyEnabled = enabled && !isLocked;
            $composer2.startReplaceGroup(1728128438);
            // The toggle is rebuilt when onCheckedChange (mask 896 equals 256) or checked (mask
            // 112 equals 32) was reported different. It captures checked so that it can pass the
            // opposite state to onCheckedChange.
            boolean invalid$iv$iv = (($dirty & 896) == 256) | (($dirty & 112) == 32);
            Object it$iv$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new SwitchRowToggle(checked, onCheckedChange);
                $composer2.updateRememberedValue(it$iv$iv);
            }
            Function0 action = (Function0) it$iv$iv;
            $composer2.endReplaceGroup();
            // The click target covers the whole row, so users can tap the label as well as the
            // switch.
            Modifier modifier$iv = ComposeBridge.clickable(rowBaseModifier, actuallyEnabled, action);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier$iv);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl($composer2);
            ComposerHelpers.set_impl_2(nodeComposer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // A weight of 1 with fill true gives the text column all width the trailing control
            // does not use, which pushes the switch or icon to the end of the row.
            Modifier modifierWeight = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, modifierWeight);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = ComposerHelpers.createNestedComposer($composer2, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), compositionLocalMapCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, columnComposer, currentCompositeKeyHash2, keyInitializer);
            }
            ComposerHelpers.set_impl_2(columnComposer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography($composer2, 0).getTitleMedium();
            // label's slot passes through unchanged because it is the first parameter here too.
            TextComponents.Text__4IGK_g(label, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, $dirty & 14, 0, 65530);
            // The replace group around the optional description keeps the slots stable whether the
            // description is shown or not, so turning it on or off does not shift the groups that
            // follow.
            $composer2.startReplaceGroup(-690099981);
            if (description != null) {
                TextStyle textStyle2 = appTheme.getTypography($composer2, 0).getBodySmall();
                // Shifting $dirty right by 12 moves description's slot (bits 13–15) into Text's
                // first slot.
                TextComponents.Text__4IGK_g(description, null, ComposeBridge.onSurface(appTheme.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer2, ($dirty >> 12) & 14, 0, 65530);
            }
            $composer2.endReplaceGroup();
            // This closes the text column. The icon or switch that follows is a child of the row.
            $composer2.endNode();
            if (isLocked) {
                // The lock branch and the switch branch use different group keys, so toggling
                // isLocked replaces one subtree with the other instead of reusing the switch's
                // slots for the icon.
                $composer2.startReplaceGroup(441171392);
                // The lock icon vector is built once and cached
                // 48 marks the content description as static, and 4 leaves the modifier at its
                // default.
                IconComponents.Icon_ww6aTOc(LockKt.getLock(Icons.Filled.INSTANCE), "锁定", null, ComposeBridge.onSurface(appTheme.getColorScheme($composer2, 0)), $composer2, 48, 4);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(441374659);
                // The switch gets enabled rather than the combined flag; in the locked case it is
                // not shown at all. Shifting right by 3 and masking with 126 moves checked and
                // onCheckedChange into slots one and two, and shifting left by 3 moves enabled's
                // slot into slot five. Default mask 108 sets bits 2, 3, 5 and 6, so modifier,
                // thumb content, colors and interaction source use their defaults.
                SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, null, null, $composer2, (($dirty >> 3) & 126) | (57344 & ($dirty << 3)), 108);
                $composer2.endReplaceGroup();
            }
            // This closes the row, which was opened before the text column.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The block receives the original $default, so a rerun applies the defaults for
            // enabled, description and isLocked again.
            SwitchRowContent block = new SwitchRowContent(label, checked, onCheckedChange, enabled, description, isLocked, $changed, $default);
            scopeUpdateScopeEndRestartGroup.updateScope(block);
        }
    }

    /**
     * Like ChipChoiceRow, but an option's value can be any type, including null, and is matched
     * against selected with equals. An optional description appears under the label. The row is
     * never marked unselected when disabled; enabled only goes into each chip's cached action.
     */
    public static final <T> void TriStateChipRow(String label, List<? extends Pair> options, T selected, Function1 onSelect, boolean enabled, String description, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer $composer2 = $composer.startRestartGroup(182806024);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(options) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            // Bit 512, the top bit of selected's slot, picks the comparison: changed uses equals,
            // while changedInstance checks identity.
            $dirty |= (($changed & 512) == 0 ? $composer2.changed(selected) : $composer2.changedInstance(selected)) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 2048 : 1024;
        }
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        int descriptionDefault = $default & 32;
        if (descriptionDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(description) ? 131072 : 65536;
        }
        // The mask and target are the same as in SwitchRow because both functions have six
        // parameters before the composer: six "same" bits plus the force bit.
        if ((74899 & $dirty) != 74898 || !$composer2.getSkipping()) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(182806024, $dirty, -1, "com.example.pingtext.ui.components.TriStateChipRow (PingComponents.kt:176)");
            }
            Modifier fillElement = ComposeBridge.FILL_MAX_WIDTH;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, fillElement);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl($composer2);
            ComposerHelpers.set_impl_2(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography($composer2, 0).getTitleMedium();
            TextComponents.Text__4IGK_g(label, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, $dirty & 14, 0, 65530);
            $composer2.startReplaceGroup(-1559088754);
            // The replace group around the optional description keeps the slots that follow stable
            // whether description is null or not.
            if (description != null) {
                TextStyle textStyle2 = appTheme.getTypography($composer2, 0).getBodySmall();
                // Shifting $dirty right by 15 moves description's slot (bits 16–18) into Text's
                // first slot.
                TextComponents.Text__4IGK_g(description, null, ComposeBridge.onSurface(appTheme.getColorScheme($composer2, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer2, ($dirty >> 15) & 14, 0, 65530);
            }
            $composer2.endReplaceGroup();
            // A minimum height of 48, horizontal scrolling and an initial scroll of 0 match
            // ChipChoiceRow, so both chip rows behave the same.
            Modifier rowModifier = ComposeBridge.horizontalScroll(ComposeBridge.heightIn(fillElement, 48, Float.NaN), ScrollKt.rememberScrollState(0, $composer2, 0, 1));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), verticalAlignment, $composer2, 54);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = ComposerHelpers.createNestedComposer($composer2, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), compositionLocalMapCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2, keyInitializer);
            }
            ComposerHelpers.set_impl_2(rowComposer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            $composer2.startReplaceGroup(-1469941452);
            // Each Pair must hold a String first, otherwise the cast throws ClassCastException.
            // The second element is used as it is.
            for (Pair durationOption : options) {
                String optionLabel = (String) durationOption.getFirst();
                Object optionValue = durationOption.getSecond();
                // areEqual is null-safe, so a null selected matches an option whose value is null.
                // Values are compared with equals, so an Integer 1 does not match a Long 1.
                boolean isSelected = Intrinsics.areEqual(optionValue, selected);
                $composer2.startReplaceGroup(-394850984);
                // The cached action is rebuilt when onSelect or enabled was reported different, or
                // when this position now holds a value that is a different instance. With one
                // group key per iteration, groups are matched by position.
                boolean invalid$iv$iv = (($dirty & 7168) == 2048) | ((57344 & $dirty) == 16384) | $composer2.changedInstance(optionValue);
                Object it$iv$iv = $composer2.rememberedValue();
                if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                    it$iv$iv = new TriStateSelectAction(enabled, onSelect, optionValue);
                    $composer2.updateRememberedValue(it$iv$iv);
                }
                Function0 action = (Function0) it$iv$iv;
                $composer2.endReplaceGroup();
                // The flags match ChipChoiceRow's: the label lambda is static, the small shape is
                // the only styling argument taken from the call, and the chip's own enabled stays
                // at its default.
                ChipKt.FilterChip(isSelected, action, (Function2) ComposableLambdaKt.rememberComposableLambda(1208194600, true, new TriStateChipLabel(optionLabel), $composer2, 54), null, false, null, null, MaterialTheme.INSTANCE.getShapes($composer2, 0).getSmall(), null, null, null, null, $composer2, 384, 0, 3960);
            }
            // The loop group, the row node and the Column node close in reverse of how they were
            // opened.
            $composer2.endReplaceGroup();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The block captures selected as the generic value and receives the original $changed,
            // so bit 512 makes the rerun pick the same comparison for selected.
            TriStateChipRowUpdate block = new TriStateChipRowUpdate(label, options, selected, onSelect, enabled, description, $changed, $default);
            scopeUpdateScopeEndRestartGroup.updateScope(block);
        }
    }
}
