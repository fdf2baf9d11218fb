/*
 * Adapts an SQLiteStatement to BaseFragment: insert runs executeInsert and update runs
 * executeUpdateDelete, each on the same wrapped statement.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import app.sqlite.BaseFragment;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements BaseFragment
{
	public final SQLiteStatement statement;

	public SqliteStatementWrapper(final SQLiteStatement statement)
	{
		super(statement);
		this.statement = statement;
	}

	@Override
	public final long insert() {
		// Returns the new row id, or -1 if no row was inserted.
		return statement.executeInsert();
	}

	@Override
	public final int update() {
		// Returns the number of rows changed.
		return statement.executeUpdateDelete();
	}
}
