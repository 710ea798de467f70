/*
 * Default factory for a composition local: invoking it always throws IllegalStateException, so
 * reading the local with no provider above it fails at once.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalViewConfigurationDefault extends Lambda implements Function0 {
	public static final LocalViewConfigurationDefault INSTANCE = new LocalViewConfigurationDefault(0);

	@Override
	public final Object invoke() {
		throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
	}

	public LocalViewConfigurationDefault(int arity) {
		super(arity);
	}
}
