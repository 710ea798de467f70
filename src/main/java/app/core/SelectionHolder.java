/*
 * Wraps a TaggedHolder as the state behind a SelectionProvider.
 */
package app.core;

public final class SelectionHolder implements SelectionProvider {
    public final TaggedHolder state;

    public SelectionHolder(TaggedHolder taggedHolder) {
        this.state = taggedHolder;
    }
}
