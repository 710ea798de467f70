/*
 * Holds two composable lambdas, created once when the class loads, that wrap the
 * PrimaryComposableContent and SecondaryComposableContent singletons so callers reuse one instance
 * each instead of building new ones.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolder {

    public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();

    public static final ComposableLambda primaryContent = ComposableLambdaKt.composableLambdaInstance(-1491704111, false, PrimaryComposableContent.INSTANCE);

    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(1817414872, false, SecondaryComposableContent.INSTANCE);
}
