/*
 * Declares five slot constants whose declaration order fixes their ordinals, from TopBar at 0 to
 * BottomBar at 4.
 */
package app.core;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
