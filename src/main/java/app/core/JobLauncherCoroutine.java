/*
 * Coroutine body that replaces the job tracked by a SerialJobLauncher. It takes the current job
 * out of the launcher's atomic reference and launches a new coroutine in the given scope that
 * receives that previous job. It then tries to record the new job as current. Each invoke builds a
 * fresh instance through create, which stores the scope for that run. The body never suspends and
 * finishes with a Boolean that says whether the new job was recorded.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobLauncherCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final SerialJobLauncher launcher;

    public JobLauncherCoroutine(SerialJobLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JobLauncherCoroutine jobLauncherCoroutine = new JobLauncherCoroutine(this.launcher, continuation);
        jobLauncherCoroutine.scope = obj;
        return jobLauncherCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JobLauncherCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SerialJobLauncher launcher = this.launcher;
        // Clearing the reference before launching lets the compareAndSet below succeed unless
        // another run stores a job in between.
        Job job = (Job) launcher.currentJob.getAndSet(null);
        AtomicReference atomicReference = launcher.currentJob;
        // RelaunchCoroutine receives the previous job, which is null when none was stored.
        ErrorSuppressor coroutineLauncher = CoroutineLauncher.launch(coroutineScope, null, null, new RelaunchCoroutine(job, launcher, null), 3);
        boolean launched;
        // Stores the new job unless another one got stored first.
        while (!(launched = atomicReference.compareAndSet(null, coroutineLauncher)) && atomicReference.get() == null) {
        }
        // False when another job took the slot first; the job launched here is then not stored in
        // the launcher.
        return launched;
    }
}
