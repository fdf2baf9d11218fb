/*
 * Runs one of two parameterless delete statements held by dao inside a transaction: kind 0
 * executes deleteStatement, and any other kind executes deleteAllStatement. Both paths return
 * null.
 */
package app.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RoomDeleteCallable implements Callable {

    /**
     * 0 picks deleteStatement; any other value, negatives included, picks deleteAllStatement.
     */
    public final int kind;

    public final DraftDao dao;

    public RoomDeleteCallable(final DraftDao dao, final int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final DraftDao dao = this.dao;
                final SharedSQLiteStatement sharedStatement = dao.deleteStatement;
                final RoomDatabase database = dao.database;
                // Acquired before the transaction opens and released in the outer finally, so the
                // statement returns to its shared holder even if beginTransaction or execution
                // throws.
                final SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // Nothing is bound before executing, so the statement's SQL must take no
                        // arguments.
                        statement.executeUpdateDelete();
                        // Skipped when executeUpdateDelete throws, so endTransaction then rolls
                        // the delete back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return null;
            }
            default: {
                break;
            }
        }
        final DraftDao dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.deleteAllStatement;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // Executes with no bound arguments, under the same transaction rules as kind 0.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return null;
    }
}
