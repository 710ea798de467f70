/*
 * Callback taking a work spec and the constraints state reported for it.
 */
package app.core;
import androidx.work.impl.constraints.ConstraintsState;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
  public abstract void onConstraintsStateChanged(WorkSpec spec, ConstraintsState element);
}
