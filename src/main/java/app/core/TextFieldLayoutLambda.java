/*
 * Holds every argument of a TextFieldLayout call so the layout can be replayed through a
 * two-argument invoke taking a Composer and an int. Each invoke passes the stored values in
 * constructor order, together with the given composer and the two changed masks after
 * updateChangedFlags. Unlike BasicTextFieldLambda, it has no tag and no default mask, so there is
 * only one branch.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * super(2) marks this as a two-argument function, matching invoke(Object, Object).
 */
public final class TextFieldLayoutLambda extends LambdaBase implements Function2 {
    public final UiModifier textStyle;
    public final Function2 innerTextField;
    public final Function2 placeholder;
    public final TernaryFunction modifier;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final boolean enabled;
    public final float weight;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final TextColors colors;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Each argument goes to the field of the same position, and invoke passes the fields back in
     * that order, so the two lists must stay aligned.
     */
    public TextFieldLayoutLambda(UiModifier uiModifier, Function2 function2, Function2 function22, TernaryFunction ternaryFunction, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean z, float f, Function2 function27, Function2 function28, TextColors textColors, int i, int i2) {
        super(2);
        this.textStyle = uiModifier;
        this.innerTextField = function2;
        this.placeholder = function22;
        this.modifier = ternaryFunction;
        this.label = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.prefix = function26;
        this.enabled = z;
        this.weight = f;
        this.suffix = function27;
        this.supportingText = function28;
        this.colors = textColors;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the first mask before it goes through updateChangedFlags, while
        // the second mask goes through unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        Function2 function2 = this.supportingText;
        TextColors textColors = this.colors;
        // The stored function arguments are passed on unchanged, with no null check, and the call
        // always returns Unit.INSTANCE.
        TextFieldLayoutComponents.TextFieldLayout(this.textStyle, this.innerTextField, this.placeholder, this.modifier, this.label, this.leadingIcon, this.trailingIcon, this.prefix, this.enabled, this.weight, this.suffix, function2, textColors, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
