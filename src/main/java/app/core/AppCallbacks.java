package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.telritec.pingtext.core.alert.SoundSource;

/**
 * R8-merged small lambdas; kind selects the body. 12: trims one line of the increment-pack
 * preference; 4: the calendar at the given millis (TimeTracker); 5: saves the
 * session of a successful log-in (LoginViewModel); 13: keeps only non-empty lines; 0-2: draw
 * the app background glow, the section title bar and the grid texture (Decor); 15, 16: a rule
 * drops its own sound and follows the global one; 17: the global sound back to the default
 * (AlertSoundViewModel); 18: stores the token of a set password (PasswordChangeState).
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
            case 15:
            case 16:
                // No source of its own and no file: the rule follows the global sound.
                return new SoundSourceUpdater(null, null, false, 1).invoke(value);
            case 17:
                // The default source (PHONE_RINGTONE, as AlertSettings2's defaults), no file.
                return new SoundSourceUpdater(SoundSource.PHONE_RINGTONE, null, false, 0).invoke(value);
            case 18:
                // The token the backend returned renews the session that the log-in stored.
                AppDependencies.emailLoginController.getVipStateRepository().prefs.edit().putString("auth_token", (String) value).apply();
                return kotlin.Unit.INSTANCE;
            default:
                return ((String) value).length() > 0;
        }
    }
}
