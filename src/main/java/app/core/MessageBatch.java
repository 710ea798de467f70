/*
 * Holds a growable entries list and a label that stays null until assigned.
 */
package app.core;

import java.util.ArrayList;

public final class MessageBatch {
    public final ArrayList entries = new ArrayList<>();
    public String label;
}
