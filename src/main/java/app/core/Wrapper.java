package app.core;

/**
 * Exposes a TextMeasure as a ValueSource and keeps the reference it was given.
 */
public final class Wrapper implements ValueSource {
    public final TextMeasure source;

    public Wrapper(TextMeasure textMeasure) {
        this.source = textMeasure;
    }
}
