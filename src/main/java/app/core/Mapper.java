package app.core;

/**
 * Single-method contract that turns an input state into a result state.
 */
public interface Mapper {
    ResultState apply(InputState inputState);
}
