/*
 * Storage contract for WorkSpec records: insert several at once, delete by name, and ask whether
 * any work is pending.
 */
package app.core;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecStore {
    void deleteByName(String str);

    boolean hasPendingWork();

    void insertWorkSpecs(WorkSpec... workSpecs);
}
