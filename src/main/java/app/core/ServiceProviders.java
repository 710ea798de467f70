/*
 * Static registry that exposes shared node-factory and node-update singletons under fixed names,
 * so callers reach all of them through one class.
 */
package app.core;

public final class ServiceProviders {
   public static final ServiceProviders INSTANCE = new ServiceProviders();
   public static final LayoutNodeFactory nodeFactory = LayoutNodes.FACTORY;
   public static final ComposeNodeSetters modifierSetter = ComposeNodeSetters.INSTANCE;
   public static final ModifierNodeUpdater modifierUpdater = ModifierNodeUpdater.INSTANCE;
   public static final ValueSetter valueSetter = ValueSetter.INSTANCE;
   public static final NodeInitializer nodeInitializer = NodeInitializer.INSTANCE;
}
