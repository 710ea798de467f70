/*
 * Stores the locals and resume state of a suspended DataLoader.load call. On resume, invokeSuspend
 * saves the result, sets the sign bit of label and re-enters load with null arguments and this
 * continuation. load then takes its state from these fields.
 */
package app.core;

import app.core.ve;
import app.core.we;

/**
 * Continuation wywołania zawieszającego DataLoader.load.
 *
 */
public final class DataLoadContinuation extends we {
  public PointerInputChangeData repository;
  public DataSourceConfig dataConfig;
  public DataCache dataCache;
  public Object result;
  public int label;

  public DataLoadContinuation(ve continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return DataLoader.load(null, null, null, this);
  }
}
