/*
 * Runs one parameterless shared statement of the notification DAO inside a database transaction
 * and returns null; kind 0 uses renameDraftStatement and any other kind uses touchDraftStatement.
 */
package app.room.dao;

import java.util.concurrent.Callable;

public final class IdDeleteTask implements Callable {
    public final int kind;
    public final NotificationDao dao;

    public IdDeleteTask(NotificationDao notificationDao, int i) {
        this.kind = i;
        this.dao = notificationDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                shared.SharedStatement renameDraft = this.dao.renameDraftStatement;
                dbcore.BaseDatabase database = this.dao.database;
                // Acquired before the transaction and released in the outer finally, so the
                // statement goes back to its owner even when beginTransaction or update throws.
                app.database.SqliteStatementWrapper statement = renameDraft.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        // Reached only after update returns; an exception skips this mark, and
                        // endTransaction in the inner finally closes the transaction without it.
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    renameDraft.release(statement);
                }
            }
            default: {
                shared.SharedStatement touchDraft = this.dao.touchDraftStatement;
                dbcore.BaseDatabase database = this.dao.database;
                app.database.SqliteStatementWrapper statement = touchDraft.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    touchDraft.release(statement);
                }
            }
        }
    }
}
