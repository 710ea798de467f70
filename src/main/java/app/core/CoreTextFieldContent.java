/*
 * Composable body that emits a single layout node for a text field and then its selection and
 * cursor handles. The node's measure policy is built from the field state, the value-change
 * callback, the edit value, the layout coordinator, the density and the int option, and the node
 * is aligned TopStart. After the node closes, the handle state of the same NodeCache decides
 * whether selection controls are visible and whether a cursor handle is emitted.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

public final class CoreTextFieldContent extends LambdaBase implements Function2 {
    public final Density2 selectionController;
    public final LayoutCoordinator layoutProvider;
    public final EditValue offsetMapping;
    public final NodeCache textFieldState;
    /**
     * The fields keep the constructor's values under their own names; textStyle holds the
     * ContextMenuAnchor passed to both handle composables.
     */
    public final ContextMenuAnchor textStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final int imeOptions;

    public CoreTextFieldContent(ContextMenuAnchor contextMenuAnchor, NodeCache nodeCache, boolean enabled,
                         boolean readOnly, Function1 function1, EditValue editValue,
                         LayoutCoordinator layoutCoordinator, Density2 density2, int i) {
        super(2);
        this.textStyle = contextMenuAnchor;
        this.textFieldState = nodeCache;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = function1;
        this.offsetMapping = editValue;
        this.layoutProvider = layoutCoordinator;
        this.selectionController = density2;
        this.imeOptions = i;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        // Unboxes the change bitmask and calls the typed composable body.
        invoke((Composer) composer, ((Number) intArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer2, int changed) {
        int changedMask;
        // Low two bits equal to 2 mean the caller reported that nothing changed; the whole group
        // is then skipped if the composer also allows skipping.
        int bit = changed & 3;
        if (bit == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
        }
        // Trace events are recorded only while a trace is in progress; the string is the label
        // shown in the trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -363167407,
                    changed,
                    -1,
                    "androidx.compose.foundation.text.CoreTextField.<anonymous>.<anonymous>.<anonymous> (CoreTextField.kt:721)");
        }
        NodeCache currentScope = this.textFieldState;
        LayoutCoordinator coordinator = this.layoutProvider;
        Function1 onValueChange = this.onValueChange;
        EditValue editValue = this.offsetMapping;
        Density2 density = this.selectionController;
        int options = this.imeOptions;
        // A new measure policy is made on each run and is written to the node below through the
        // updater.
        SnapshotMeasurePolicy textFieldMeasurePolicy = new SnapshotMeasurePolicy(currentScope, onValueChange, editValue, coordinator, density, options);
        AlignmentHolder topStart = AlignmentHolder.TopStart;
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        MaterializedModifier modifier = ModifierMaterializer.materialize(composer2, topStart);
        SharedConstants.companion.getClass();
        LayoutNodeFactory factory = ServiceProviders.Constructor;

        // Without an applier the node can't be created, so invalidApplier is called first.
        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // A node is created only the first time this group is inserted; on recomposition the
        // existing node is reused.
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        Composer updater = Updater.constructor_impl(composer2);
        Updater.set_impl_2(updater, textFieldMeasurePolicy, ServiceProviders.SetMeasurePolicy);
        Updater.set_impl_2(updater, localMap, ServiceProviders.SetCompositionLocalMap);

        NodeInitializer setKeyHash = ServiceProviders.SetCompositeKeyHash;
        boolean inserting = updater.getInserting();
        Integer hashValue = Integer.valueOf(keyHash);
        // The key hash is written only when inserting or when the remembered value differs, so an
        // unchanged node is not touched.
        if (!inserting && Intrinsics.areEqual(updater.rememberedValue(), hashValue)) {
            changedMask = 0;
        } else {
            changedMask = 0;
            ComposerHelpers.applyCompositeKeyHash(keyHash, updater, keyHash, setKeyHash);
        }
        Updater.set_impl_2(updater, modifier, ServiceProviders.SetModifier);
        composer2.endNode();
        NodeCache fieldState = this.textFieldState;
        HandleState handleState = fieldState.getHandleState();
        HandleState noHandle = HandleState.None;
        // Selection controls show only when the handle state is not None, a layout exists, the
        // layout is attached and the field is enabled. The ternary binds as (None or no layout) ?
        // false : (attached and enabled).
        boolean showHandle =
                handleState == noHandle
                        || fieldState.getLayout() == null
                        ? false
                        : ((PopupInfo) fieldState.getLayout()).isAttached()
                        && this.enabled;
        ContextMenuAnchor anchor = this.textStyle;
        CoreTextFieldHandles.selectionControls(
                anchor,
                showHandle,
                composer2,
                changedMask);
        HandleState currentHandle = fieldState.getHandleState();
        HandleState cursorHandle = HandleState.Cursor;
        // A cursor handle is emitted only for the Cursor state on an editable, enabled field. Each
        // branch has its own replace group key, so switching between branches replaces the group
        // instead of mismatching its slots.
        if (currentHandle == cursorHandle && !this.readOnly && this.enabled) {
            composer2.startReplaceGroup(-2032274);
            CoreTextFieldHandles.TextFieldCursorHandle(anchor, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-1955394);
            composer2.endReplaceGroup();
        }
        // Closes the trace started above, only when tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
