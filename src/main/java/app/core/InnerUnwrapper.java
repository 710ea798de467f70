/*
 * Maps a navigation destination to a start destination: for a NavGraph it returns the node that
 * findNodeComprehensive finds for the graph's start destination id, and for any other destination
 * it returns null. INSTANCE is a shared one-argument function object.
 */
package app.core;
import androidx.navigation.NavGraph;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InnerUnwrapper extends Lambda implements Function1 {

    /**
     * Singleton instance.
     */
    public static final InnerUnwrapper INSTANCE = new InnerUnwrapper(1);

    @Override
    public final Object invoke(Object argument) {
        NavDestination link = (NavDestination) argument;
        NavDestination result;
        if (link instanceof NavGraph) {
            NavGraph graph = (NavGraph) link;
            result = graph.findNodeComprehensive(graph.getStartDestinationId(), graph, false, null);
        } else {
            result = null;
        }
        return result;
    }

    public InnerUnwrapper(int arity) {
        super(arity);
    }
}
