/*
 * Holds one shared composable lambda, created once under a fixed key with tracking off, whose body
 * is DefaultContent.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, DefaultContent.INSTANCE);
}
