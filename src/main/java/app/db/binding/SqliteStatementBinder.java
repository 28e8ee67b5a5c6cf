/*
 * Extends the program adapter with the two execute calls of SqlStatement, forwarding them to the
 * SQLiteStatement that the parent binds parameters on.
 */
package app.db.binding;

import android.database.sqlite.SQLiteStatement;

import db.sqlite.SqlStatement;

class SqliteStatementBinder extends SqliteProgramBinder implements SqlStatement {

    private final SQLiteStatement statement;

    SqliteStatementBinder(SQLiteStatement program) {
        super(program);
        // The same object is kept under its narrower type, so the execute calls need no cast and
        // act on what the parent bound.
        statement = program;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

}
