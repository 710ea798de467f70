/*
 * Callable that, for one work spec id, appends that spec's tags to a list owned by the caller and
 * returns the spec itself, both read from the WorkManager database.
 */
package app.core;
import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTagsCallable implements Callable {
    public final WorkManagerImpl db;
    public final ArrayList tags;
    public final String workSpecId;

    public WorkTagsCallable(WorkManagerImpl workManagerRepo, ArrayList arrayList, String str) {
        this.db = workManagerRepo;
        this.tags = arrayList;
        this.workSpecId = str;
    }

    @Override
    public final Object call() {
        WorkDatabase database = this.db.getWorkDatabase();
        WorkTagDao dao = database.workTagDao();
        String id = this.workSpecId;
        List<String> tagsForWorkSpecId = dao.getTagsForWorkSpecId(id);
        // addAll keeps earlier entries, so reusing the list or calling twice accumulates tags; the
        // list is filled as a side effect and holds the tags only after call has run.
        this.tags.addAll(tagsForWorkSpecId);
        // The tags and the spec come from two separate queries on the same database.
        return database.workSpecDao().getWorkSpec(id);
    }
}
