package app.core;

/**
 * Continuation for HttpClient.send. label and result carry its state across the suspension.
 */
public final class ResultContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final HttpClient client;

    public ResultContinuation2(HttpClient httpClient, ContinuationBase completion) {
        super(completion);
        this.client = httpClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the suspended call knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters send with this continuation. The other arguments are null on resume.
        return this.client.send(null, null, this);
    }
}
