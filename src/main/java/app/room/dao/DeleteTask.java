/*
 * Runs one of three prepared statements held by a DraftDao, picked by the count given at
 * construction, and returns null, so it fits wherever a Callable with no useful result is
 * expected. Each branch takes a compiled form from its statement and passes the argument into it.
 * It then makes its calls on the database inside nested finally blocks, so the closing calls run
 * even when an earlier call throws.
 */
package app.room.dao;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {
    public final String argument;
    public final int collectionCount;
    public final DraftDao dao;

    public DeleteTask(DraftDao draftDao, String str, int i) {
        this.collectionCount = i;
        this.dao = draftDao;
        this.argument = str;
    }

    @Override
    public final Object call() {
        // 0 picks deleteByBothStatement, 1 picks deleteByKeyStatement, and any other value,
        // negatives included, picks deleteByValueStatement.
        switch (this.collectionCount) {
            case 0:
                DraftDao draftDao = this.dao;
                Yn.e_2 statement = (MultiStatementQuery) draftDao.deleteByBothStatement;
                h4.v_2 database = (AppDatabase_Impl) draftDao.database;
                o4.k_2 compiled = statement.a();
                String argument = this.argument;
                // Only this branch passes the argument twice, to positions 1 and 2; the other
                // branches pass it once, to position 1.
                compiled.f(1, argument);
                compiled.f(2, argument);
                try {
                    database.c();
                    try {
                        compiled.b();
                        database.n();
                    } finally {
                        database.j();
                    }
                } finally {
                    // This call sits in the outer finally, so it runs after the database calls
                    // above even when one of them throws.
                    statement.q(compiled);
                }
                return null;
            case 1:
                draftDao = this.dao;
                statement = (MultiStatementQuery) draftDao.deleteByKeyStatement;
                database = (AppDatabase_Impl) draftDao.database;
                compiled = statement.a();
                compiled.f(1, this.argument);
                try {
                    database.c();
                    try {
                        compiled.b();
                        database.n();
                    } finally {
                        database.j();
                    }
                } finally {
                    statement.q(compiled);
                }
                return null;
            default:
                draftDao = this.dao;
                statement = (MultiStatementQuery) draftDao.deleteByValueStatement;
                database = (AppDatabase_Impl) draftDao.database;
                compiled = statement.a();
                compiled.f(1, this.argument);
                try {
                    database.c();
                    try {
                        compiled.b();
                        database.n();
                    } finally {
                        database.j();
                    }
                } finally {
                    statement.q(compiled);
                }
                return null;
        }
    }
}
