/*
 * Keeps four composable lambdas as static singletons, each built once when the class initializes
 * by wrapping a content object's INSTANCE, so every caller gets the same objects.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // Each call passes a fixed key first and false for the tracked flag.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(997835932, false, FirstContent.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(2105616367, false, SecondContent.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(434140383, false, ThirdContent.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-34833998, false, FourthContent.INSTANCE);
    }
}
