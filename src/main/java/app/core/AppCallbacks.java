package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * R8-merged small lambdas; kind selects the body. 12: trims one line of the increment-pack
 * preference; 4: the calendar at the given millis (TimeTracker); 5: saves the
 * session of a successful log-in (LoginViewModel); 13: keeps only non-empty lines; 0-2: draw
 * the app background glow, the section title bar and the grid texture (Decor).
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
            case 0:
            case 1:
            case 2:
                DecorDrawing.draw(this.kind, (androidx.compose.ui.graphics.drawscope.DrawScope) value);
                return kotlin.Unit.INSTANCE;
            case 4: {
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTimeInMillis((Long) value);
                return calendar;
            }
            case 5:
                // LoginViewModel's success hook: the session of a successful log-in is saved.
                AppDependencies.emailLoginController.saveSession(((AuthResult.Success) value).getSession());
                return kotlin.Unit.INSTANCE;
            case 12:
                return StringsKt.trim((CharSequence) value).toString();
            default:
                return ((String) value).length() > 0;
        }
    }
}
