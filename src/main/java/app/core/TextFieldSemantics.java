/*
 * Sets up the semantics of an editable text field. For each receiver it records the visible text,
 * the selection, the ImeAction and whether the field is editable. It then registers accessibility
 * actions that are offered or withheld according to the enabled, readOnly and password flags and
 * to whether text is selected. Every input is captured at construction, so the properties reflect
 * those values and not later changes.
 */
package app.core;

/* Fills in the semantics properties and actions of an editable text field. */
public final class TextFieldSemantics extends LambdaBase implements Function1 {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean isPassword;
    public final boolean readOnly;
    public final ImeOptions imeOptions;
    public final LegacyTextFieldState state;
    public final OffsetMapping offsetMapping;
    public final TextFieldSelectionManager manager;
    public final FocusRequester focusRequester;

    public TextFieldSemantics(TransformedText transformedText, TextFieldValue value, boolean enabled, boolean isPassword, boolean readOnly, ImeOptions imeOptions, LegacyTextFieldState state, OffsetMapping offsetMapping, TextFieldSelectionManager manager, FocusRequester focusRequester) {
        super(1);
        this.transformedText = transformedText;
        this.value = value;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.readOnly = readOnly;
        this.imeOptions = imeOptions;
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.focusRequester = focusRequester;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The transformed text, not the raw value text, is exposed as the editable text.
        SemanticsProperties.EditableText.setValue(receiver, this.transformedText.text);
        TextFieldValue textFieldValue = this.value;
        long selection = textFieldValue.selection;
        // The packed selection long is wrapped in a TextRange as it is.
        SemanticsProperties.TextSelectionRange.setValue(receiver, new TextRange(selection));
        boolean enabled = this.enabled;
        if (!enabled) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        boolean isPassword = this.isPassword;
        if (isPassword) {
            receiver.set(SemanticsProperties.Password, Unit.INSTANCE);
        }
        boolean readOnly = this.readOnly;
        // Example: enabled true with readOnly true gives editable false, so SetText,
        // InsertTextAtCursor, cut and paste are all withheld.
        boolean editable = enabled && !readOnly;
        SemanticsProperties.IsEditable.setValue(receiver, editable);
        LegacyTextFieldState state = this.state;
        // Registered for every field, even a disabled one.
        SemanticsPropertiesKt.getTextLayoutResult(receiver, new TextFieldStateAction(state, 2));
        if (editable) {
            TextFieldStateAction setTextAction = new TextFieldStateAction(state, receiver);
            receiver.set(SemanticsActions.SetText, new AccessibilityAction(null, setTextAction));
            InsertTextAction insertTextAction = new InsertTextAction(this.readOnly, this.enabled, state, receiver, this.value);
            receiver.set(SemanticsActions.InsertTextAtCursor, new AccessibilityAction(null, insertTextAction));
        }
        TextFieldSelectionManager manager = this.manager;
        // SetSelection is offered even on a disabled or read-only field; the enabled flag is
        // handed to the action instead.
        SetSelectionAction setSelectionAction = new SetSelectionAction(this.offsetMapping, this.enabled, this.value, manager, state);
        receiver.set(SemanticsActions.SetSelection, new AccessibilityAction(null, setSelectionAction));
        ImeOptions imeOptions = this.imeOptions;
        int imeAction = imeOptions.imeAction;
        // The advertised ImeAction and its handler are both built from the same ImeOptions.
        IndexedLambda imeActionHandler = new IndexedLambda(8, state, imeOptions);
        receiver.set(SemanticsProperties.ImeActionProperty, new ImeAction(imeAction));
        receiver.set(SemanticsActions.OnImeAction, new AccessibilityAction(null, imeActionHandler));
        // Click and long click are registered for every field, whatever the flags.
        TextFieldClickAction clickAction = new TextFieldClickAction(state, this.focusRequester, readOnly);
        receiver.set(SemanticsActions.OnClick, new AccessibilityAction(null, clickAction));
        SelectionManagerAction longClickAction = new SelectionManagerAction(manager, 1);
        receiver.set(SemanticsActions.OnLongClick, new AccessibilityAction(null, longClickAction));
        // Copy needs a non-empty selection and a non-password field, and cut also needs the field
        // editable. Example: an enabled, editable password field with selection 2 to 5 gets paste
        // only.
        if (!TextRange.isCollapsed(textFieldValue.selection) && !isPassword) {
            SelectionManagerAction copyAction = new SelectionManagerAction(manager, 2);
            receiver.set(SemanticsActions.CopyText, new AccessibilityAction(null, copyAction));
            if (enabled && !readOnly) {
                SelectionManagerAction cutAction = new SelectionManagerAction(manager, 3);
                receiver.set(SemanticsActions.CutText, new AccessibilityAction(null, cutAction));
            }
        }
        // Paste depends only on editability, not on whether anything is selected.
        if (enabled && !readOnly) {
            SelectionManagerAction pasteAction = new SelectionManagerAction(manager, 0);
            receiver.set(SemanticsActions.PasteText, new AccessibilityAction(null, pasteAction));
        }
        return Unit.INSTANCE;
    }
}
