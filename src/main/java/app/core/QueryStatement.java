/*
 * A reusable holder of bound arguments for androidx SQLite queries, kept in a static pool keyed by
 * capacity. obtain takes the smallest pooled statement with capacity at least the argument count,
 * or makes a new one. Callers bind values into slots 1 to argCount, bindTo replays them onto
 * another program, and release returns the statement to the pool. Each slot keeps a type code in
 * types and its value in the matching array.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryStatement implements SupportSQLiteQuery, SupportSQLiteProgram
{
    /**
     * Access is synchronized on the map itself. Keys are capacities, so of two released statements
     * with equal capacity only the later one stays pooled.
     */
    public static final TreeMap POOL;
    public final int capacity;
    public volatile String sql;
    public int argCount;
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;
    
    static {
        POOL = new TreeMap();
    }
    
    /**
     * Arrays get capacity + 1 slots because binding indices start at 1, and bindTo never reads
     * slot 0.
     */
    public QueryStatement(final int capacity) {
        this.capacity = capacity;
        final int n = capacity + 1;
        this.types = new int[n];
        this.longValues = new long[n];
        this.doubleValues = new double[n];
        this.stringValues = new String[n];
        this.blobValues = new byte[n][];
    }
    
    // Reuses the smallest pooled statement that has room for argCount bindings.
    public static final QueryStatement obtain(final int argCount, final String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        final TreeMap pool = QueryStatement.POOL;
        synchronized (pool) {
            // ceilingEntry picks the smallest key not below argCount. With capacities 4 and 8
            // pooled and argCount 5, the 8 is removed and reused; its argCount becomes 5 while its
            // capacity stays 8.
            final Map.Entry ceilingEntry = pool.ceilingEntry(argCount);
            if (ceilingEntry != null) {
                pool.remove(ceilingEntry.getKey());
                final QueryStatement statement = (QueryStatement)ceilingEntry.getValue();
                statement.sql = query;
                statement.argCount = argCount;
                return statement;
            }
        }
        // When nothing large enough is pooled, a new statement sized exactly to argCount is made
        // outside the lock.
        final QueryStatement statement = new QueryStatement(argCount);
        statement.sql = query;
        statement.argCount = argCount;
        return statement;
    }
    
    @Override
    public final String getSql() {
        final String sql = this.sql;
        if (sql != null) {
            return sql;
        }
        throw new IllegalStateException("Required value was null.");
    }
    
    @Override
    public final void bindBlob(final int index, final byte[] value) {
        // The type codes shared by the bind methods and bindTo are 1 null, 2 long, 3 double, 4
        // string and 5 blob.
        this.types[index] = 5;
        this.blobValues[index] = value;
    }
    
    @Override
    public final void bindDouble(final int index, final double value) {
        this.types[index] = 3;
        this.doubleValues[index] = value;
    }
    
    @Override
    public final void bindLong(final int index, final long value) {
        this.types[index] = 2;
        this.longValues[index] = value;
    }
    
    @Override
    public final void bindNull(final int index) {
        this.types[index] = 1;
    }
    
    @Override
    public final void bindString(final int index, final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.types[index] = 4;
        this.stringValues[index] = value;
    }
    
    @Override
    public final int getArgCount() {
        return this.argCount;
    }

    @Override
    public final void clearBindings() {
        // Resetting types to 1 makes every slot bind as null. Long and double values stay in their
        // arrays but go unread while the type is 1.
        java.util.Arrays.fill(this.types, 1);
        java.util.Arrays.fill(this.stringValues, null);
        java.util.Arrays.fill(this.blobValues, null);
        this.sql = null;
    }

    /**
     * Does nothing; a statement returns to the pool only through release.
     */
    @Override
    public final void close() {
    }
    
    @Override
    public final void bindTo(final SupportSQLiteProgram program) {
        final int argCount = this.argCount;
        // With argCount 0 or less, nothing is bound.
        if (1 > argCount) {
            return;
        }
        int index = 1;
        while (true) {
            // A type code outside 1 to 5, such as the 0 an unbound slot holds in a fresh
            // statement, binds nothing at that index.
            final int type = this.types[index];
            bind: {
                switch (type) {
                    case 5: {
                        final byte[] blob = this.blobValues[index];
                        if (blob != null) {
                            program.bindBlob(index, blob);
                            break bind;
                        }
                        // A blob or string slot holding null throws; bindString rejects a null string
                        // before storing it.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    case 4: {
                        final String s = this.stringValues[index];
                        if (s != null) {
                            program.bindString(index, s);
                            break bind;
                        }
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    case 3: {
                        program.bindDouble(index, this.doubleValues[index]);
                        break;
                    }
                    case 2: {
                        program.bindLong(index, this.longValues[index]);
                        break;
                    }
                    case 1: {
                        program.bindNull(index);
                        break;
                    }
                }
            }
            // The loop covers indices 1 to argCount inclusive, so argCount 3 binds slots 1, 2 and
            // 3.
            if (index == argCount) {
                break;
            }
            ++index;
        }
    }
    
    public final void release() {
        final TreeMap pool = QueryStatement.POOL;
        synchronized (pool) {
            pool.put(this.capacity, this);
            // trim the pool, dropping the largest statements first
            if (pool.size() > 15) {
                // Above 15 entries, the largest keys are removed until 10 remain, so 16 entries
                // lose 6.
                int n = pool.size() - 10;
                final Iterator iterator = pool.descendingKeySet().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "queryPool.descendingKeySet().iterator()");
                while (n > 0) {
                    iterator.next();
                    iterator.remove();
                    --n;
                }
            }
        }
    }
}
