package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * R8-merged small lambdas; kind selects the body. 12: trims one line of the increment-pack
 * preference; 13: keeps only non-empty lines.
 */
public final class AppCallbacks extends Lambda implements Function1 {
    public final int kind;

    public AppCallbacks(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12:
                return StringsKt.trim((CharSequence) value).toString();
            default:
                return ((String) value).length() > 0;
        }
    }
}
