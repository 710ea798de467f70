package app.core;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

import androidx.work.WorkRequest;

/**
 * Wrapper dla workSpec.
 *
 */
public final class WorkSpecWrapper extends WorkRequest {
  /**
   * Konstruktor.
   * @param id identyfikator
   * @param workSpec specyfikacja pracy
   * @param tags tagi
   */
  public WorkSpecWrapper(UUID id, WorkSpec workSpec, Set<String> tags) {
    // Adds nothing to WorkRequest, so the id, workSpec and tags are handed over unchanged.
    super(id, workSpec, tags);
  }
}
