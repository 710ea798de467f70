package app.core;

/**
 * Single-method callback that receives one ResultValue.
 */
public interface ResultCallback {
    void onResult(ResultValue resultValue);
}
