package app.core;

/**
 * Pairs a FunctionHolder key with an untyped value.
 */
public interface KeyValueEntry extends BaseEntry {
    FunctionHolder getKey();

    Object getValue();
}
