/*
 * Holds four composable lambdas, each created once at class load with a fixed key and tracking
 * turned off. Each wraps the shared INSTANCE of a separate lambda class, so every caller reuses
 * the same object across recompositions.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas2 {
    public static final ComposableLambdas2 INSTANCE = new ComposableLambdas2();
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1380175113, false, CopyAllButtonLabel.INSTANCE);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-107964558, false, LambdaB.INSTANCE);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(953144027, false, LambdaC.INSTANCE);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(519180346, false, LambdaD.INSTANCE);
}
