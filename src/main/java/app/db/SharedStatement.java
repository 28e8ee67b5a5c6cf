/*
 * Runs an insert on the shared statement: acquire, let the subclass bind the entity,
 * executeInsert, then release in finally so the cached statement is freed even when binding or
 * inserting throws.
 */
package app.db;

import androidx.room.h_2;

import db.sqlite.SqlStatement;

public abstract class SharedStatement extends SharedStatementBase {
	public SharedStatement(h_2 database) {
		super(database);
	}

	protected abstract void bind(SqlStatement statement, Object entity);

	public final void execute(Object entity) {
		SqlStatement statement = acquire();
		try {
			bind(statement, entity);
			statement.executeInsert();
		} finally {
			release(statement);
		}
	}
}
