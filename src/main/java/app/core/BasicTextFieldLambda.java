package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes BasicTextField with the arguments captured at construction. tag 0 casts value to
 * String; any other tag casts it to TextFieldValue.
 */
public final class BasicTextFieldLambda extends Lambda implements Function2 {
    public final int tag;
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier textStyle;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextStyle interactionSource;
    public final KeyboardOptions decorations;
    public final KeyboardActions colors;
    public final boolean readOnly;
    public final int maxLines;
    public final VisualTransformation cursorBrush;
    public final Function1 decorationBox;
    public final MutableInteractionSource visualTransformation;
    public final Brush keyboardOptions;
    public final Function3 modifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The last int is the tag. The three before it are the two changed masks and the default mask,
     * passed on unchanged.
     */
    public BasicTextFieldLambda(Object obj, Function1 function1, Modifier uiModifier, boolean z, boolean z2, TextStyle textStyleSpec, KeyboardOptions decoration, KeyboardActions colorSet2, boolean z3, int i, VisualTransformation cursorBrush, Function1 function12, MutableInteractionSource listHolder, Brush keyboardConfig, Function3 ternaryFunction, int i2, int i3, int i4, int i5) {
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
                // Setting the lowest bit marks the re-invoked call as forced. The second mask is
                // passed without that bit.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                Brush keyboardOptions = this.keyboardOptions;
                Function3 ternaryFunction = this.modifier;
                // Arguments go in the same positions they were captured in. Field names play no
                // part in that mapping, so keep the constructor and this call in the same order.
                BasicTextFieldKt.BasicTextField((String) this.value, this.onValueChange, this.textStyle, this.singleLine, this.enabled, this.interactionSource, this.decorations, this.colors, this.readOnly, this.maxLines, this.cursorBrush, this.decorationBox, this.visualTransformation, keyboardOptions, ternaryFunction, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                Brush keyboardOptions2 = this.keyboardOptions;
                Function3 ternaryFunction2 = this.modifier;
                // A String value with a nonzero tag fails this cast with ClassCastException.
                BasicTextFieldKt.BasicTextField((TextFieldValue) this.value, this.onValueChange, this.textStyle, this.singleLine, this.enabled, this.interactionSource, this.decorations, this.colors, this.readOnly, this.maxLines, this.cursorBrush, this.decorationBox, this.visualTransformation, keyboardOptions2, ternaryFunction2, composer, iUpdateChangedFlags3, iUpdateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
