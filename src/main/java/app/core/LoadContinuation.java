package app.core;

public final class LoadContinuation extends ContinuationBase {
    public Object result;
    public ValueHolder repository;
    public DataSource source;
    public int label;

    public LoadContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Calls loadValue again with this continuation, so it continues from the stored label.
        return SharedHelpers.loadValue(null, this);
    }
}
