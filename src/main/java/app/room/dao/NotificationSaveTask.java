/*
 * Writes one notification inside a transaction and returns null either way. Kind 0 inserts it
 * through the DAO's insert adapter; any other kind updates the stored row through the DAO's update
 * adapter.
 */
package app.room.dao;

import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;

import java.util.concurrent.Callable;

public final class NotificationSaveTask implements Callable {
    public final int kind;
    public final NotificationDao dao;
    public final NotificationEntity notification;

    public NotificationSaveTask(NotificationDao notificationDao, NotificationEntity notificationEntity, int i) {
        this.kind = i;
        this.dao = notificationDao;
        this.notification = notificationEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                dbcore.BaseDatabase database = this.dao.database;
                database.beginTransaction();
                try {
                    this.dao.insertAdapter.insert(this.notification);
                    // Marked successful only after insert returns, so a failing insert leaves the
                    // transaction unmarked when endTransaction runs.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                dbcore.BaseDatabase database = this.dao.database;
                database.beginTransaction();
                try {
                    NotificationUpdateAdapter updateAdapter = this.dao.updateAdapter;
                    NotificationEntity entity = this.notification;
                    // Acquired, bound and executed inside the open transaction, and released
                    // before the transaction is marked, so the statement returns to the adapter
                    // even if bind or update throws.
                    app.database.SqliteStatementWrapper statement = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(statement, entity);
                        statement.update();
                    } finally {
                        updateAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
