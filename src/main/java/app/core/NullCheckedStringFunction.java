/*
 * Function object that turns a string into a verbatim text-to-speech annotation.
 */
package app.core;

import androidx.compose.ui.text.VerbatimTtsAnnotation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a String in VerbatimTtsAnnotation. A null argument throws NullPointerException from checkNotNull.
 */
public final class NullCheckedStringFunction extends Lambda implements Function1 {
    /**
     * Shared instance of arity 1; the class has no fields, so one instance serves every caller.
     */
    public static final NullCheckedStringFunction INSTANCE = new NullCheckedStringFunction(1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNull(str);
        return new VerbatimTtsAnnotation(str);
    }

    public NullCheckedStringFunction(int i) {
        super(i);
    }
}
