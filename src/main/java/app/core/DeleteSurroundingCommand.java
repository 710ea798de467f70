/*
 * One-argument command that checks two cursor-relative deletion lengths. The kind set at
 * construction selects one of two paths. Both paths accept only a null argument and throw
 * ClassCastException for anything else. Both throw IllegalArgumentException naming the two values
 * when either length is negative.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteSurroundingCommand extends Lambda implements Function1 {
    public final int $lengthAfterCursor;
    public final int $lengthBeforeCursor;
    public final int kind;

    /**
     * Arguments arrive as lengthBeforeCursor, lengthAfterCursor and then kind, even though kind is
     * assigned first.
     */
    public DeleteSurroundingCommand(int i, int i2, int i3) {
        super(1);
        this.kind = i3;
        this.$lengthBeforeCursor = i;
        this.$lengthAfterCursor = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                if (obj != null) {
                    throw new ClassCastException();
                }
                int i = this.$lengthBeforeCursor;
                int i2 = this.$lengthAfterCursor;
                // Kind 0 tests the valid case first. For example, lengths 2 and -1 fail it and
                // reach the exception, whose message ends "were 2 and -1 respectively."
                if (i >= 0 && i2 >= 0) {
                    throw null;
                }
                throw new IllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.").toString());
            }
            default: {
                if (obj != null) {
                    throw new ClassCastException();
                }
                int i3 = this.$lengthBeforeCursor;
                int i4 = this.$lengthAfterCursor;
                // The other kind tests for a negative length first, with the same message, and
                // only then looks at which length is above zero.
                if (i3 < 0 || i4 < 0) {
                    throw new IllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i3 + " and " + i4 + " respectively.").toString());
                }
                if (i3 > 0) {
                    throw null;
                }
                if (i4 > 0) {
                    throw null;
                }
                throw null;
            }
        }
    }
}
