/*
 * Collects settings for opening a database: context and name, executors, callbacks, type
 * converters, auto-migrations and migrations. The constructor sets defaults: migrations required,
 * autoCloseTimeout -1 and minimumVersion 1. addMigrations records every start and end version it
 * sees, then hands the migrations to migrationContainer.
 */
package app.core;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
   public boolean multiInstanceEnabled;
   public boolean requireMigration;
   public final long autoCloseTimeout;
   public boolean allowMainThreadQueries;
   public HashSet migrationVersions;
   public final Context context;
   public final String name;
   public final TaggedHolder migrationContainer;
   public final LinkedHashSet droppedMigrations;
   public Executor queryExecutor;
   public Executor transactionExecutor;
   public final ArrayList callbacks;
   public final ArrayList autoMigrations;
   public final ArrayList typeConverters;
   public final int minimumVersion;
   public SupportSQLiteOpenHelper.Factory openHelperFactory;

   public DatabaseBuilder(Context context, String name) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.name = name;
      this.callbacks = new ArrayList();
      this.typeConverters = new ArrayList();
      this.autoMigrations = new ArrayList();
      this.minimumVersion = 1;
      this.requireMigration = true;
      this.autoCloseTimeout = -1L;
      this.migrationContainer = new TaggedHolder(22);
      this.droppedMigrations = new LinkedHashSet();
   }

   public final void addMigrations(Migration... migrations) {
      // The set is created lazily on the first call, so it stays null until migrations are added;
      // after that the checkNotNull calls always pass.
      if (this.migrationVersions == null) {
         this.migrationVersions = new HashSet();
      }

      Migration[] migrationArray = migrations;
      int count = migrations.length;

      for(int index = 0; index < count; ++index) {
         Migration migration = migrationArray[index];
         HashSet startVersions = this.migrationVersions;
         Intrinsics.checkNotNull(startVersions);
         // Both ends go into one set. For example, migrations 1→2 and 2→3 leave {1, 2, 3}, and a
         // repeated version is stored once.
         startVersions.add(migration.startVersion);
         HashSet endVersions = this.migrationVersions;
         Intrinsics.checkNotNull(endVersions);
         endVersions.add(migration.endVersion);
      }

      // A copy of the array is passed, so later writes to the caller's varargs array do not reach
      // the container.
      this.migrationContainer.addMigrations((Migration[])Arrays.copyOf(migrations, migrations.length));
   }
}
