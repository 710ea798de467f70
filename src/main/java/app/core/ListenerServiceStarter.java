package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.telritec.pingtext.service.SmsListenerService;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ListenerServiceStarter {
    private static final String TAG = "PingText/ListenerService";

    /**
     * Starts SmsListenerService as a foreground service. Any Throwable from the start is
     * caught and logged as a warning, so the caller never sees a failure.
     */
    public static void startGuardService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SmsListenerService.class);
        Object result;
        try {
            ContextCompat.startForegroundService(context, intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = ResultHolder.exceptionOrNull(result);
        if (failure != null) {
            Log.w(TAG, "启动守护服务失败", failure);
        }
    }
}
