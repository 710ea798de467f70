/*
 * Single-method contract for drawing a layer onto a target with flags.
 */
package app.core;

public interface Drawer {
    void drawLayer(LayerTarget target, int flags);
}
