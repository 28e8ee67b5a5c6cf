/*
 * Adapts an Android SQLiteProgram to the SqlProgram interface by forwarding each bind call and
 * close straight to the wrapped program, with no conversion or index checks, so index numbering
 * and null handling are whatever SQLiteProgram applies.
 */
package app.db.binding;

import android.database.sqlite.SQLiteProgram;

import db.sqlite.SqlProgram;

class SqliteProgramBinder implements SqlProgram {

    private final SQLiteProgram program;

    SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindString(int index, String string) {
        program.bindString(index, string);
    }

    @Override
    public void bindDouble(int index, double d) {
        program.bindDouble(index, d);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

}
