/*
 * Runs one of three single-parameter statements of the notification DAO in a transaction, binding
 * the stored string as parameter 1, and returns null once the transaction ends. Kind 0 uses
 * deleteOldStatement, kind 1 uses clearDraftsStatement, and any other kind uses
 * deleteDraftStatement.
 */
package app.room.dao;

import java.util.concurrent.Callable;

public final class StringDeleteTask implements Callable {
    public final int kind;
    public final NotificationDao dao;
    /**
     * The only argument bound; it goes to placeholder 1 of whichever statement the kind selects.
     */
    public final String type;

    public StringDeleteTask(NotificationDao notificationDao, String str, int i) {
        this.kind = i;
        this.dao = notificationDao;
        this.type = str;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                shared.SharedStatement deleteOld = this.dao.deleteOldStatement;
                dbcore.BaseDatabase database = this.dao.database;
                app.database.SqliteStatementWrapper statement = deleteOld.acquire();
                // Bound right after acquire and before the transaction opens; binding index 1
                // replaces any value left from an earlier use of the shared statement.
                statement.bindString(1, this.type);
                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        // Set only after update returns, so a failing delete reaches
                        // endTransaction unmarked.
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Released in the outer finally, so the shared statement goes back to its
                    // owner whatever happens inside.
                    deleteOld.release(statement);
                }
            }
            // Same acquire, bind, transaction and release order as kind 0; only the statement
            // differs, here clearDraftsStatement.
            case 1: {
                shared.SharedStatement clearDrafts = this.dao.clearDraftsStatement;
                dbcore.BaseDatabase database = this.dao.database;
                app.database.SqliteStatementWrapper statement = clearDrafts.acquire();
                statement.bindString(1, this.type);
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
                    clearDrafts.release(statement);
                }
            }
            default: {
                shared.SharedStatement deleteDraft = this.dao.deleteDraftStatement;
                dbcore.BaseDatabase database = this.dao.database;
                app.database.SqliteStatementWrapper statement = deleteDraft.acquire();
                statement.bindString(1, this.type);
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
                    deleteDraft.release(statement);
                }
            }
        }
    }
}
