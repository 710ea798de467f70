/*
 * Factory singleton that ignores the creation extras and builds a view model from the Java class
 * derived from the requested model class.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override // app.core.ViewModelProviderFactory
    public final ViewModelBase create(InputState modelClass, CreationExtras extras) {
        // Throws at once if modelClass is null, before any conversion.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return ViewModelCreator.create(ConstraintsKt.javaClassOf(modelClass));
    }
}
