/*
 * Bundles several callbacks for one text field, all working on a shared NodeCache and chosen by
 * kind. Kinds 0 to 2 attach layout coordinates, store focus, or add the current entry's result to
 * a list. Kind 3 commits text, through the input session's edit processor when one exists and
 * otherwise directly, then reports the value to onValueChange. Kind 4 runs the user's handler for
 * an IME action or falls back to moving focus or hiding the keyboard. Every other kind takes a new
 * FieldValue and resets the selection mode when the text changed. It then clears the selection and
 * composition ranges, forwards the value and redraws.
 */
package app.core;

import java.util.List;

public final class TextFieldLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final NodeCache state;

    public TextFieldLambda(NodeCache nodeCache, int i) {
        super(1);
        this.kind = i;
        this.state = nodeCache;
    }

    /**
     * The IME handler argument is not kept; this constructor only fixes the kind at 3.
     */
    public TextFieldLambda(NodeCache nodeCache, ImeHandler imeHandler) {
        super(1);
        this.kind = 3;
        this.state = nodeCache;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LayoutHandle dataProvider = (LayoutHandle) obj;
                CacheEntry currentNode = this.state.currentEntry();
                // With no current entry, the coordinates are dropped silently.
                if (currentNode != null) {
                    currentNode.coordinates = dataProvider;
                }
                return EmptyResult.INSTANCE;
            }

            case 1: {
                this.state.focusedState.setValue((Boolean) obj);
                return EmptyResult.INSTANCE;
            }

            case 2: {
                List modifierList = (List) obj;
                // Returns TRUE after adding the current entry's result, or FALSE with the list
                // untouched when no entry exists.
                if (this.state.currentEntry() != null) {
                    CacheEntry currentNode = this.state.currentEntry();
                    modifierList.add(currentNode.result);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }

            case 3: {
                InlineContent inlineContent1 = (InlineContent) obj;
                InputSession session = this.state.inputSession;
                TextFieldLambda valueCallback = this.state.onValueChange;
                Object handled = null;

                if (session != null) {
                    // The edit processor applies the two operations in array order: the ResetOp
                    // first, then the text event carrying the new content.
                    EditOp[] boundsList = new EditOp[2];
                    boundsList[0] = new ResetOp();

                    TextEvent textEvent = new TextEvent(inlineContent1, 1);
                    boundsList[1] = textEvent;

                    List bounds = ArrayUtils.listOf(boundsList);
                    FieldValue badge = this.state.editProcessor.apply(bounds);
                    // The session receives the new state before onValueChange is called with the
                    // same value.
                    session.updateState(null, badge);

                    valueCallback.invoke(badge);
                    handled = EmptyResult.INSTANCE;
                }

                // without an input session the text is applied directly with the cursor at its end
                if (handled == null) {
                    // For text "hi" the range is packed from (2, 2), a collapsed cursor after the
                    // last character.
                    String text = inlineContent1.text;
                    int length = text.length();
                    valueCallback.invoke(new FieldValue(text, MiscUtils.packRange(length, length), 4));
                }

                // TRUE is returned on both paths.
                return Boolean.TRUE;
            }

            case 4: {
                int imeAction = ((FocusMoveKey) obj).value;
                SettingsSource imeOptions = this.state.imeState;
                UnaryFunction handler;
                // Action values map to handlers as follows: 7 to onDone, 2 to onGo, 6 to onNext, 5
                // to onPrevious, 3 to onSearch and 4 to onSend.
                if (FocusMoveKey.matches(imeAction, 7)) {
                    handler = imeOptions.actions().onDone;
                } else if (FocusMoveKey.matches(imeAction, 2)) {
                    handler = imeOptions.actions().onGo;
                } else if (FocusMoveKey.matches(imeAction, 6)) {
                    handler = imeOptions.actions().onNext;
                } else if (FocusMoveKey.matches(imeAction, 5)) {
                    handler = imeOptions.actions().onPrevious;
                } else if (FocusMoveKey.matches(imeAction, 3)) {
                    handler = imeOptions.actions().onSearch;
                } else if (FocusMoveKey.matches(imeAction, 4)) {
                    handler = imeOptions.actions().onSend;
                } else {
                    // Values 0 and 1 are valid but have no handler; any other value throws.
                    if (!FocusMoveKey.matches(imeAction, 1) && !FocusMoveKey.matches(imeAction, 0)) {
                        throw new IllegalStateException("invalid ImeAction");
                    }
                    handler = null;
                }
                EmptyResult result;
                if (handler != null) {
                    handler.invoke(imeOptions);
                    result = EmptyResult.INSTANCE;
                } else {
                    result = null;
                }
                // default behaviour when no handler is set for the action
                if (result == null) {
                    // 6 and 5 move focus with Il(1) and Il(2), and 7 hides the soft keyboard when
                    // a controller is present; other actions do nothing.
                    if (FocusMoveKey.matches(imeAction, 6)) {
                        FocusHandle focusManager = (FocusHandle) imeOptions.focusManager;
                        ((androidx.compose.ui.focus.l) focusManager).Il(1);
                    } else if (FocusMoveKey.matches(imeAction, 5)) {
                        FocusHandle focusManager = (FocusHandle) imeOptions.focusManager;
                        ((androidx.compose.ui.focus.l) focusManager).Il(2);
                    } else if (FocusMoveKey.matches(imeAction, 7)) {
                        KeyboardHandle keyboard = (KeyboardHandle) imeOptions.keyboardController;
                        if (keyboard != null) {
                            ((SoftKeyboardController) keyboard).hide();
                        }
                    }
                }
                return EmptyResult.INSTANCE;
            }

            default: {
                FieldValue startTime = (FieldValue) obj;
                NodeCache mySelf = this.state;
                InlineContent inlineContent = mySelf.lastText;
                String text = startTime.content.text;
                // When lastText is null the comparison is against null, so the text always counts
                // as changed and the selection mode resets.
                if (!Checks.areEqual(text, inlineContent != null ? inlineContent.text : null)) {
                    mySelf.selectionModeState.setValue(SelectionMode.None);
                }
                // Both ranges get fresh wrappers around the same EMPTY value, so their states are
                // replaced even though the numbers are equal.
                long pointerValue = PointerUtils.EMPTY;
                PointerUtils pointerData = new PointerUtils(pointerValue);
                mySelf.selectionRangeState.setValue(pointerData);
                pointerData = new PointerUtils(pointerValue);
                mySelf.compositionRangeState.setValue(pointerData);
                // The listener runs after the ranges are reset, and the redraw target is
                // invalidated last.
                mySelf.valueListener.invoke(startTime);
                mySelf.redrawTarget.invalidate();

                return EmptyResult.INSTANCE;
            }
        }
    }
}
