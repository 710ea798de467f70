package app.core;

public final class InnerUnwrapper extends LambdaBase implements Function1 {

    /**
     * Singleton instance.
     */
    public static final InnerUnwrapper INSTANCE = new InnerUnwrapper(1);

    /**
     * For a NavGraph, returns the node found for its start destination. Any other link yields
     * null.
     */
    @Override
    public final Object invoke(Object argument) {
        KeyBase link = (KeyBase) argument;
        KeyBase result;
        if (link instanceof NavGraph) {
            NavGraph graph = (NavGraph) link;
            result = graph.findNode(graph.startDestination, graph, false);
        } else {
            result = null;
        }
        return result;
    }

    public InnerUnwrapper(int arity) {
        super(arity);
    }
}
