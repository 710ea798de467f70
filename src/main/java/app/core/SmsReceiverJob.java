/*
 * Coroutine body that handles a batch of received text messages for a broadcast receiver. It first
 * tries to start the listener's guard service, then, for each message, launches an alert pipeline
 * coroutine when the service locator has both settings and a container. Failures at each step are
 * caught and logged, so one failing message does not stop the rest. The pending broadcast result
 * is finished at the end, whatever happens inside the try.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import com.telritec.pingtext.service.SmsListenerService;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SmsReceiverJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;
    /**
     * Scope received in create; read at the start of invokeSuspend.
     */
    public Object scope;
    public final List messages;
    
    public SmsReceiverJob(final List messages, final BroadcastReceiver.PendingResult pendingResult, final Context context, final Continuation continuation) {
        super(2, continuation);
        this.messages = messages;
        this.pendingResult = pendingResult;
        this.context = context;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each run gets a fresh job carrying the same messages, pending result and context, plus
        // the scope it was created for.
        final SmsReceiverJob job = new SmsReceiverJob(this.messages, this.pendingResult, this.context, continuation);
        job.scope = o;
        return job;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the body at once with Unit as the resume value; the body has no suspension points,
        // so it completes within this call.
        return ((SmsReceiverJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        final CoroutineScope scope = (CoroutineScope)this.scope;
        try {
            Object startResult;
            try {
                // A start failure is captured as a Result failure instead of being thrown, so
                // message handling still runs after it is logged.
                SmsListenerService.Companion.getClass();
                ListenerServiceStarter.startGuardService(this.context);
                startResult = Unit.INSTANCE;
            }
            catch (Throwable t) {
                startResult = ResultKt.createFailure(t);
            }
            final Throwable exceptionOrNull = ResultHolder.exceptionOrNull(startResult);
            if (exceptionOrNull != null) {
                Log.w("PingText/SmsReceiver", "\u542f\u52a8\u5b88\u62a4\u670d\u52a1\u5931\u8d25", exceptionOrNull);
                final DiagnosticLogger instance = DiagnosticLogger.INSTANCE;
                final String code = "listener_start_failed";
                final String message = "\u542f\u52a8\u5b88\u62a4\u670d\u52a1\u5931\u8d25";
                instance.error(code, message, exceptionOrNull);
            }
            final Iterable messages = this.messages;
            final Context context = this.context;
            for (final SmsEvent smsEvent : (Iterable<SmsEvent>)messages) {
                // Only the sender and the body length are logged, not the body text.
                Log.i("PingText/SmsReceiver", "\u77ed\u4fe1\u6765\u81ea " + smsEvent.sender + "\uff0c\u957f\u5ea6 " + smsEvent.body.length() + "\uff0c\u8fdb\u5165\u89c4\u5219\u5224\u5b9a");
                Object pipelineResult;
                try {
                    final AlertServiceLocator instance2 = AlertServiceLocator.INSTANCE;
                    instance2.getClass();
                    Intrinsics.checkNotNullParameter((Object)context, "context");
                    // The engine is obtained or created before the settings and container checks,
                    // so it is built even when no pipeline is launched.
                    final AlertEngine engine = instance2.getOrCreate(context);
                    final AlertRuleEngine settings = AlertServiceLocator.settings;
                    // If either settings or container is null, the message is skipped without
                    // error.
                    if (settings != null) {
                        final ServiceSource container = AlertServiceLocator.container;
                        if (container != null) {
                            // launch returns without waiting, so errors inside the pipeline
                            // coroutine never reach the catch below; only failures while getting
                            // the engine or launching do.
                            BuildersKt.launch(AlertServiceLocator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlertPipelineCoroutine(smsEvent, null, settings, container, engine, context, null));
                        }
                    }
                    pipelineResult = Unit.INSTANCE;
                }
                catch (Throwable t2) {
                    pipelineResult = ResultKt.createFailure(t2);
                }
                // On success the loop moves straight to the next message.
                if (!(pipelineResult instanceof Result.Failure)) {
                    continue;
                }
                final Throwable exceptionOrNull2 = ResultHolder.exceptionOrNull(pipelineResult);
                Log.w("PingText/SmsReceiver", "\u77ed\u4fe1\u5904\u7406\u5931\u8d25", exceptionOrNull2);
                final DiagnosticLogger instance3 = DiagnosticLogger.INSTANCE;
                final String failureCode = "sms_pipeline_failed";
                instance3.getClass();
                // The failure log carries a masked sender and the body length.
                final String maskPhoneNumber = DiagnosticLogger.maskPhoneNumber(smsEvent.sender);
                final String bodyInfo = "\u6b63\u6587\u957f\u5ea6 " + smsEvent.body.length();
                instance3.error(failureCode, "\u63d0\u9192\u6d41\u6c34\u7ebf\u5f02\u5e38 \u00b7 \u53d1\u9001\u8005=" + maskPhoneNumber + " \u00b7 " + bodyInfo, exceptionOrNull2);
                Object noticeResult;
                try {
                    AlertNotifier.INSTANCE.getClass();
                    // A failure notice is attempted; if it also throws, that error is logged too
                    // and the loop still continues.
                    AlertNotifier.notifyFailure(context);
                    noticeResult = Unit.INSTANCE;
                }
                catch (Throwable t4) {
                    noticeResult = ResultKt.createFailure(t4);
                }
                final Throwable exceptionOrNull3 = ResultHolder.exceptionOrNull(noticeResult);
                if (exceptionOrNull3 == null) {
                    continue;
                }
                DiagnosticLogger.INSTANCE.error("failure_notice_failed", "\u5931\u8d25\u544a\u77e5\u901a\u77e5\u4e5f\u53d1\u4e0d\u51fa\u53bb", exceptionOrNull3);
            }
        }
        finally {
            // finish ends the asynchronous broadcast; placing it in finally means it runs even
            // when an exception leaves the loop.
            this.pendingResult.finish();
        }
        return Unit.INSTANCE;
    }
}
