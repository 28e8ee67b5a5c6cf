/*
 * Lends one lazily built, cached statement to a single caller at a time, tracked by the inUse
 * flag. A caller that finds it taken gets a fresh statement built from createQuery's text instead.
 */
package app.db;

import androidx.room.h_2;

import java.util.concurrent.atomic.AtomicBoolean;

import db.sqlite.SqlStatement;

public abstract class SharedStatementBase {
	private final h_2 database;
	private volatile SqlStatement cachedStatement;
	private final AtomicBoolean inUse = new AtomicBoolean(false);

	public SharedStatementBase(h_2 database) {
		this.database = database;
	}

	private SqlStatement createStatement() {
		final String query = createQuery();
		return database.d(query);
	}

	private SqlStatement getStatement(boolean canUseCached) {
		final SqlStatement statement;
		if (canUseCached) {
			if (cachedStatement == null) {
				cachedStatement = createStatement();
			}
			statement = cachedStatement;
		}
		else {
			statement = createStatement();
		}
		return statement;
	}

	protected abstract String createQuery();

	public SqlStatement acquire() {
		checkNotMainThread();
		// Only the caller that flips inUse from false to true gets the cached statement.
		final boolean canUseCached = inUse.compareAndSet(false, true);
		return getStatement(canUseCached);
	}

	protected void checkNotMainThread() {
		database.a();
	}

	public void release(SqlStatement statement) {
		// Releasing a fresh statement leaves the flag alone, so only returning the cached one
		// frees it.
		if (statement == cachedStatement) {
			inUse.set(false);
		}
	}
}
