/*
 * ViewModel holding a map that keeps its entries in insertion order for the model's lifetime.
 */
package app.core;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class StateMap extends ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
