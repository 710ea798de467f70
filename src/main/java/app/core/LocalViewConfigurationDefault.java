package app.core;

public final class LocalViewConfigurationDefault extends LambdaBase implements Action {
	public static final LocalViewConfigurationDefault INSTANCE = new LocalViewConfigurationDefault(0);

	@Override
	public final Object invoke() {
		// Reading LocalViewConfiguration with no provided value always fails here.
		Errors.noProvidedValue("LocalViewConfiguration");
		throw null;
	}

	public LocalViewConfigurationDefault(int arity) {
		super(arity);
	}
}
