/*
 * Holds the resume state for a suspended SearchController.runSearch call. On resume it stores the
 * result, marks the frame with the sign bit of label and re-enters runSearch with null, false and
 * this frame, returning whatever runSearch returns.
 */
package app.core;

public final class RetryContinuation extends ContinuationBase {
    public TimestampHolder job;
    public final SearchController outer;
    public TimestampHolder prevJob;
    public Object result;
    public SearchController owner;
    public int label;
    public Flow3 flow;

    public RetryContinuation(SearchController searchController, ContinuationBase continuationBase) {
        super(continuationBase);
        this.outer = searchController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike FetchContinuation, the result is returned directly and not wrapped.
        return SearchController.runSearch(this.outer, null, false, this);
    }
}
