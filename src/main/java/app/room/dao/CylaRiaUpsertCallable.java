/*
 * Writes one CylaRiaListEntity inside its own transaction: kind 0 inserts it through dao's insert
 * adapter, and any other kind deletes its row through dao's deletion adapter. Both paths return
 * Unit.INSTANCE. If the write throws, setTransactionSuccessful is skipped, so endTransaction rolls
 * the change back.
 */
package app.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CylaRiaUpsertCallable implements Callable {

    /**
     * 0 inserts; every other value takes the delete path after the switch.
     */
    public final int kind;

    public final HttpClient dao;

    public final CylaRiaListEntity entity;

    public CylaRiaUpsertCallable(final HttpClient dao, final CylaRiaListEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final HttpClient dao = this.dao;
                final RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert(this.entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                break;
            }
        }
        final HttpClient dao = this.dao;
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            final CylaRiaDeletionAdapter adapter = dao.deletionAdapter;
            final CylaRiaListEntity entity = this.entity;
            // The statement is acquired from the adapter and released in finally, so it goes back
            // to the adapter even when binding or execution throws.
            final SupportSQLiteStatement statement = adapter.acquire();
            try {
                // bind casts the entity by the adapter's own kind, so dao.deletionAdapter must use
                // a kind other than 0 or 1 for a CylaRiaListEntity.
                adapter.bind(statement, entity);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
