/*
 * Restart lambda for U3.BasicTextField: it keeps the field's settings and repeats the call on the
 * given Composer. The two changed-flag words and the default mask are kept because the call takes
 * more parameters than one flags int covers.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.B20;
import app.core.M30;
import app.core.OA;
import app.core.QS;
import app.core.U3;
import app.core.Wo;
import app.core.a60;
import app.core.hu;
import app.core.lA;
import app.core.o5;
import app.core.ou;
import app.core.y80;

public final class BasicTextFieldLambda2 extends ou implements Wo {
    public final lA modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final a60 textStyle;
    public final hu decoration;
    public final M30 config;
    public final Wo callback;
    public final OA listHolder;
    public final o5 keyboardOptions;
    public final B20 transform;
    public final QS colorSet;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public BasicTextFieldLambda2(lA modifier, boolean z, boolean z2, a60 textStyle, hu decoration, M30 config, Wo callback, OA listHolder, o5 keyboardOptions, B20 transform, QS colorSet, int i, int i2, int i3) {
        // The arity of 2 matches the (Composer, changed) pair that invoke() receives.
        super(2);
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.decoration = decoration;
        this.config = config;
        this.callback = callback;
        this.listHolder = listHolder;
        this.keyboardOptions = keyboardOptions;
        this.transform = transform;
        this.colorSet = colorSet;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flags word gets bit 0 set, which forces the repeat. The second word is
        // passed through updateChangedFlags unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        B20 transformValue = this.transform;
        final QS colorSetValue = this.colorSet;
        // Null is passed in the five parameters this lambda does not capture, so those positions
        // always get null on every restart.
        U3.BasicTextField(null, this.modifier, this.enabled, this.readOnly, null, this.textStyle, this.decoration, null, this.config, this.callback, this.listHolder, this.keyboardOptions, null, transformValue, colorSetValue, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaultFlags);
        // Returns y80.INSTANCE rather than kotlin.Unit as its completion value.
        return y80.INSTANCE;
    }
}
