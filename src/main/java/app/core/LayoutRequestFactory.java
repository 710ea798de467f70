/*
 * Pairs a measurer holder with a modifier context and builds semantics nodes from them.
 */
package app.core;

public final class LayoutRequestFactory {
    public final ItemHolder textMeasurer;
    public final ModifierNode layoutContext;

    public LayoutRequestFactory(ItemHolder measurer, ModifierNode context) {
        this.textMeasurer = measurer;
        this.layoutContext = context;
    }

    /**
     * Each call returns a new node with a new, empty config and false as the flag, sharing this
     * factory's two stored objects.
     */
    public final SemanticsNode newParagraphLayout() {
        SemanticsConfig canvas = new SemanticsConfig();
        return new SemanticsNode(this.layoutContext, false, this.textMeasurer, canvas);
    }
}
