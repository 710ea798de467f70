/*
 * Holds every argument of a BasicTextField call so that the call can be replayed later through a
 * two-argument invoke taking a Composer and an int. The tag chosen at construction decides how
 * value is cast: tag 0 passes it as a String, and any other tag passes it as a PlacementState. The
 * changed masks are refreshed on each replay and the default mask is passed through as stored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * super(2) marks this as a two-argument function, matching invoke(Object, Object).
 */
public final class BasicTextFieldLambda extends LambdaBase implements Function2 {
    /**
     * Only 0 and non-zero matter; a tag whose value does not match the cast in invoke fails with
     * ClassCastException there.
     */
    public final int tag;
    public final Object value;
    public final Function1 onValueChange;
    public final UiModifier textStyle;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextStyleSpec interactionSource;
    public final Decoration decorations;
    public final ColorSet2 colors;
    public final boolean readOnly;
    public final int maxLines;
    public final CursorBrush cursorBrush;
    public final Function1 decorationBox;
    public final ListHolder visualTransformation;
    public final KeyboardConfig keyboardOptions;
    public final TernaryFunction modifier;
    /**
     * The three bit masks are stored exactly as given and read again on every invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Each argument is stored in the field of the same position and handed back in that order in
     * invoke, so reordering parameters here or there changes which value reaches which
     * BasicTextField parameter.
     */
    public BasicTextFieldLambda(Object obj, Function1 function1, UiModifier uiModifier, boolean z, boolean z2, TextStyleSpec textStyleSpec, Decoration decoration, ColorSet2 colorSet2, boolean z3, int i, CursorBrush cursorBrush, Function1 function12, ListHolder listHolder, KeyboardConfig keyboardConfig, TernaryFunction ternaryFunction, int i2, int i3, int i4, int i5) {
        super(2);
        this.tag = i5;
        this.value = obj;
        this.onValueChange = function1;
        this.textStyle = uiModifier;
        this.singleLine = z;
        this.enabled = z2;
        this.interactionSource = textStyleSpec;
        this.decorations = decoration;
        this.colors = colorSet2;
        this.readOnly = z3;
        this.maxLines = i;
        this.cursorBrush = cursorBrush;
        this.decorationBox = function12;
        this.visualTransformation = listHolder;
        this.keyboardOptions = keyboardConfig;
        this.modifier = ternaryFunction;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.tag) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit is set on the first changed mask before updateChangedFlags; the
                // second mask goes through unchanged and $$default is passed as stored.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                KeyboardConfig keyboardOptions = this.keyboardOptions;
                TernaryFunction ternaryFunction = this.modifier;
                // Here value must be a String, which selects the String overload of
                // BasicTextField.
                TextFieldComponents.BasicTextField((String) this.value, this.onValueChange, this.textStyle, this.singleLine, this.enabled, this.interactionSource, this.decorations, this.colors, this.readOnly, this.maxLines, this.cursorBrush, this.decorationBox, this.visualTransformation, keyboardOptions, ternaryFunction, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                KeyboardConfig keyboardOptions2 = this.keyboardOptions;
                TernaryFunction ternaryFunction2 = this.modifier;
                // Here value must be a PlacementState, which selects the other BasicTextField
                // overload; the rest of the call matches case 0 exactly.
                TextFieldComponents.BasicTextField((PlacementState) this.value, this.onValueChange, this.textStyle, this.singleLine, this.enabled, this.interactionSource, this.decorations, this.colors, this.readOnly, this.maxLines, this.cursorBrush, this.decorationBox, this.visualTransformation, keyboardOptions2, ternaryFunction2, composer, iUpdateChangedFlags3, iUpdateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
