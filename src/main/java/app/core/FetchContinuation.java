/*
 * Holds the resume state for one suspended Fetcher.fetch call. Each resume records the result,
 * marks the frame as resuming and re-enters fetch with this same frame.
 */
package app.core;

public final class FetchContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final Fetcher owner;

    public FetchContinuation(Fetcher fetcher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets fetch recognise this frame as one being resumed
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        Object fetched = Fetcher.fetch(this.owner, this);
        // A value that was not suspended is wrapped in Success; the suspension marker is returned
        // as it is.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new Success(fetched);
    }
}
