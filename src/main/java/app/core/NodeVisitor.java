/*
 * Base for callbacks in which each subclass handles one Node per visit call.
 */
package app.core;

public abstract class NodeVisitor {
    public abstract void visit(Node node);
}
