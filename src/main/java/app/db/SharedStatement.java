package app.db;

import androidx.room.h_2;

import db.sqlite.SqlStatement;

/**
 * Runs one insert per call on a statement taken from the base.
 */
public abstract class SharedStatement extends SharedStatementBase {
	public SharedStatement(h_2 database) {
		super(database);
	}

	protected abstract void bind(SqlStatement statement, Object LIST);

	public final void execute(Object LIST) {
		SqlStatement statement = acquire();
		try {
			bind(statement, LIST);
			statement.executeInsert();
		} finally {
			release(statement);
		}
	}
}
