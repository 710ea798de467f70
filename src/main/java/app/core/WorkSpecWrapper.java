package app.core;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

import app.core.md0;

/**
 * Wrapper dla workSpec.
 *
 */
public final class WorkSpecWrapper extends md0 {
  /**
   * Konstruktor.
   * @param id identyfikator
   * @param workSpec specyfikacja pracy
   * @param tags tagi
   */
  public WorkSpecWrapper(UUID id, WorkSpec workSpec, Set<String> tags) {
    // Adds nothing to md0, so the id, workSpec and tags are handed over unchanged.
    super(id, workSpec, tags);
  }
}
