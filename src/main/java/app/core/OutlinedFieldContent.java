/*
 * Content lambda for an outlined text field. It assembles the field's modifier, cursor brush and
 * decoration, then hands them with the stored options to BasicTextFields.BasicTextField. All state
 * arrives through the constructor and is only read on each invocation. The decoration lambda is
 * remembered and receives the slot lambdas, colours and flags it needs.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.telritec.pingtext.R;

// compiled from: OutlinedTextField.kt
public final class OutlinedFieldContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final Density2 scale;
    public final boolean isError;
    public final ColorScheme colors;
    public final String value;
    public final Function1 textStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle shape;
    public final Decoration keyboardOptions;
    public final ColorSet2 keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final CursorBrush interactionSource;
    public final ListHolder visualTransformation;
    public final Function2 supportingText;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 placeholder;
    public final Function2 labelContent;
    public final Function2 trailingIconSlot;
    public final SegmentFactory errorBlock;

    public OutlinedFieldContent(Modifier modifier, Function2 function2, Density2 density2, boolean z, ColorScheme colorScheme, String str, Function1 function1, boolean z2, boolean z3, TextStyle textStyle, Decoration decoration, ColorSet2 colorSet2, boolean z4, int i, int i2, CursorBrush cursorBrush, ListHolder listHolder, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, SegmentFactory segmentFactory) {
        // Arity two matches invoke(Composer, flags).
        super(2);
        this.modifier = modifier;
        this.leadingIcon = function2;
        this.scale = density2;
        this.isError = z;
        this.colors = colorScheme;
        this.value = str;
        this.textStyle = function1;
        this.enabled = z2;
        this.readOnly = z3;
        this.shape = textStyle;
        this.keyboardOptions = decoration;
        this.keyboardActions = colorSet2;
        this.singleLine = z4;
        this.minLines = i;
        this.maxLines = i2;
        this.interactionSource = cursorBrush;
        this.visualTransformation = listHolder;
        this.supportingText = function22;
        this.prefix = function23;
        this.suffix = function24;
        this.placeholder = function25;
        this.labelContent = function26;
        this.trailingIconSlot = function27;
        this.errorBlock = segmentFactory;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to Composer and unboxes the second as the flags; other types
        // throw ClassCastException.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Reuses the previous output when the flags report no change and skipping is allowed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1886965181, i, -1, "androidx.compose.material3.OutlinedTextField.<anonymous> (OutlinedTextField.kt:207)");
        }
        // Starts from AlignmentHolder.EMPTY, so when leadingIcon is null only the caller's
        // modifier and the steps below apply.
        Modifier base = AlignmentHolder.EMPTY;
        Function2 function2 = this.leadingIcon;
        // The extra top amount is textFieldLabelPlaceholderPadding converted with scale.toPx, so
        // it follows the supplied density.
        if (function2 != null) {
            // leave room above the field for the floating label
            base = androidx.compose.foundation.layout.l.IIl(SemanticsModifiers.semantics(base, true, LabelSemantics.INSTANCE), 0.0f, this.scale.toPx(TextFieldMetrics.textFieldLabelPlaceholderPadding), 0.0f, 0.0f, 13);
        }
        // The caller's modifier comes first and the internal one is appended, so the caller's
        // elements come before the internal ones in the chain.
        Modifier combined = this.modifier.then(base);
        // The message is looked up from resources on every composition and passed to
        // ErrorSemantics.withErrorMessage together with isError.
        String errorMessage = ResourceStrings.getString_2EP1pXo(R.string.default_error_message, composer, 0);
        boolean z = this.isError;
        Modifier semanticsModifier = ErrorSemantics.withErrorMessage(combined, z, errorMessage);
        TextFieldSizes.INSTANCE.getClass();
        // TextFieldSizes.minWidth and minHeight are passed to II.I together with the
        // semantics-marked modifier.
        Modifier sizedModifier = androidx.compose.foundation.layout.II.I(semanticsModifier, TextFieldSizes.minWidth, TextFieldSizes.minHeight);
        // The cursor brush uses errorCursorColor while isError is true and cursorColor otherwise.
        SolidColorBrush solidColorBrush = new SolidColorBrush(z ? this.colors.errorCursorColor : this.colors.cursorColor);
        Function2 function22 = this.labelContent;
        Function2 function23 = this.trailingIconSlot;
        String str = this.value;
        boolean z2 = this.enabled;
        CursorBrush interactionSource = this.interactionSource;
        // The decoration is remembered under a fixed key with tracking on, so recomposition keeps
        // the same lambda instance. It is given the same value, enabled, singleLine and isError
        // values as the field itself.
        ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(1474611661, true, new OutlinedFieldDecoration(str, function2, this.supportingText, this.prefix, this.suffix, this.placeholder, function22, function23, this.visualTransformation, this.errorBlock, this.colors, interactionSource, z2, this.singleLine, z), composer, 54);
        // The stored options pass straight through in constructor order; only the modifier, cursor
        // brush and decoration are built in this method.
        BasicTextFields.BasicTextField(str, this.textStyle, sizedModifier, z2, this.readOnly, this.shape, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, interactionSource, null, this.visualTransformation, solidColorBrush, decoration, composer, 0, 196608, 4096);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
