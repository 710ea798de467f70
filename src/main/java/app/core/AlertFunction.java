/*
 * A single Function1 holds many small callbacks, and the kind given to the constructor picks one.
 * That kind decides how both the captured object and the invoke argument are cast, so a mismatched
 * pair fails with ClassCastException when invoke runs. Some branches are predicates that compare
 * ids. Others start activities from a context, format epoch milliseconds, or forward a value to
 * the captured view model, callback, state or rule. The last branch builds a disposable for a
 * DisposableEffect. Unit is returned by every branch that has no value of its own.
 */
package app.core;

import com.telritec.pingtext.core.device.ActivityComponent;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.telritec.pingtext.MainActivity;
import com.telritec.pingtext.core.alert.VibrationPreset;
import com.telritec.pingtext.core.rules.MatchMode;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 10 each have a case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The context object for the chosen branch; its type must match what that kind casts it to.
     */
    public final Object captured;

    public AlertFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                BubbleAlert it = (BubbleAlert) p;
                Intrinsics.checkNotNullParameter(it, "it");
                // True when the alert has the same id as the captured alert, so this works as a
                // filter predicate.
                return Boolean.valueOf(it.id == ((BubbleAlert) this.captured).id);
            case 1:
                ActivityComponent component = (ActivityComponent) p;
                Intrinsics.checkNotNullParameter(component, "component");
                SettingsSource settingsSource = (SettingsSource) this.captured;
                Object result;
                try {
                    // A throw from the package manager becomes a Result failure, which is then
                    // mapped to false, so a lookup error reads the same as an unresolvable
                    // component.
                    result = ((Context) settingsSource.context).getPackageManager()
                            .resolveActivity(new Intent().setComponent(new ComponentName(component.packageName, component.className)), 65536)
                            != null;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A non-null resolve result means the component can be launched.
                return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
            case 2:
                RepostRecord it2 = (RepostRecord) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2.alertId == ((AlertRequest) this.captured).alertId);
            // The argument is unboxed from Long and passed to the captured activity's dismiss.
            case 3:
                ((MainActivity) this.captured).dismiss(((Long) p).longValue());
                return Unit.INSTANCE;
            case 4:
                BubbleAlert it3 = (BubbleAlert) p;
                Intrinsics.checkNotNullParameter(it3, "item");
                SettingsInitializer settingsInitializer = ((SmsPopupController) this.captured).getDismissTask();
                if (settingsInitializer != null) {
                    NoOpHolder3 noOpHolder3 = NoOpHolder3.INSTANCE;
                    Context context = settingsInitializer.getContext();
                    Intrinsics.checkNotNull(context);
                    noOpHolder3.getClass();
                    String str = it3.sender;
                    Intrinsics.checkNotNullParameter(str, "sender");
                    SettingsActionList.INSTANCE.getClass();
                    // Tries the actions in list order and breaks on the first activity that
                    // starts; a start that throws moves on to the next action.
                    for (SettingsAction settingsAction : (List<SettingsAction>) SettingsActionList.actions) {
                        Intent intent;
                        int ordinal = settingsAction.ordinal();
                        if (ordinal == 0) {
                            SettingsActionList.INSTANCE.getClass();
                            // Ordinal 0 opens an sms: URI for the trimmed, URI-encoded sender,
                            // e.g. " +1 555" becomes sms:%2B1%20555.
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + Uri.encode(str.trim())));
                        } else if (ordinal == 1) {
                            SettingsActionList.INSTANCE.getClass();
                            // Ordinal 1 launches the default SMS app; when there is no default
                            // package or it has no launch intent, this action is skipped.
                            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                            if (defaultSmsPackage != null) {
                                intent = context.getPackageManager().getLaunchIntentForPackage(defaultSmsPackage);
                            } else {
                                intent = null;
                            }
                            if (intent == null) {
                                continue;
                            }
                        } else if (ordinal == 2) {
                            SettingsActionList.INSTANCE.getClass();
                            // Ordinal 2 opens this app's details page in system settings.
                            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(context.getPackageName())));
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The flag is needed because the context taken from the settings
                        // initializer may not be an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                            break;
                        } catch (Exception e) {
                            // fall through to the next way of opening the conversation
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Converts epoch milliseconds in the system default zone with the captured
                // formatter, and falls back to "--" when no formatted text is produced.
                ZonedDateTime atZone = Instant.ofEpochMilli(((Long) p).longValue()).atZone(ZoneId.systemDefault());
                if (atZone != null) {
                    String formatted = atZone.format((DateTimeFormatter) this.captured);
                    if (formatted != null) {
                        return formatted;
                    }
                }
                return "--";
            case 6:
                boolean booleanValue = ((Boolean) p).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.captured;
                // The UI state is updated before the listener runs and before the write is
                // launched (SettingsViewModel.setRedGlow).
                settingsViewModel.setRedGlow(booleanValue);
                return Unit.INSTANCE;
            // The role result is only checked for null; its contents are ignored before the
            // captured callback runs.
            case 7:
                Intrinsics.checkNotNullParameter((RoleGrantResult) p, "it");
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            case 8:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Reads the state's current value each time the layer block runs, so alpha follows
                // the state.
                graphicsLayer.setAlpha(((Number) ((State) this.captured).getValue()).floatValue());
                return Unit.INSTANCE;
            case 9:
                AlertRule it5 = (AlertRule) p;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Returns a copy of the rule built with the captured match mode in the match-mode
                // argument.
                return AlertRule.copy(it5, false, null, (MatchMode) this.captured, null, null, null, null, null, null, null, null, 32751);
            case 10:
                AlertRule it6 = (AlertRule) p;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Returns a copy of the rule built with the captured vibration preset in the
                // preset argument.
                return AlertRule.copy(it6, false, null, null, null, null, null, null, null, null, (VibrationPreset) this.captured, null, 24575);
            // Every kind above 10 lands here and returns a RingtoneLambda of kind 11 wrapping the
            // captured player as the effect's result.
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p, "$this$DisposableEffect");
                return new RingtoneLambda((RingtonePlayer) this.captured, 11);
        }
    }
}
