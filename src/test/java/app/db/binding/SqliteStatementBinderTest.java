/*
 * Drives SqliteStatementBinder over statements compiled on an in-memory database, binding values
 * both through BoundQuery.bind and through the binder's own typed bind methods, then reads the
 * table back to confirm what was written.
 */
package app.db.binding;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import db.sqlite.BoundQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteStatementBinderTest {
    @Test
    public void insertsAndUpdatesThroughBinder() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT, v REAL, b BLOB, n TEXT)");
        SqliteStatementBinder insert = new SqliteStatementBinder(
                db.compileStatement("INSERT INTO t (name, v, b, n) VALUES (?, ?, ?, ?)"));
        // BoundQuery binds its object array by position: a string, a double, a blob and a null.
        new BoundQuery(null, new Object[] {"a", 1.5, new byte[] {7}, null}).bind(insert);
        assertEquals(1, insert.executeInsert());
        new BoundQuery(null, new Object[] {"b", 2, new byte[] {8}, null}).bind(insert);
        // The integer 2 is bound the same way; executeInsert returns the new row id, so the two
        // inserts give 1 and 2.
        assertEquals(2, insert.executeInsert());
        insert.close();
        SqliteStatementBinder update = new SqliteStatementBinder(
                db.compileStatement("UPDATE t SET n = ? WHERE v > ? AND b = ?"));
        update.bindString(1, "x");
        update.bindDouble(2, 1.0);
        update.bindBlob(3, new byte[] {8});
        // Only row "b" has v > 1.0 and blob {8}, so exactly one row is updated.
        assertEquals(1, update.executeUpdateDelete());
        update.bindLong(2, 0);
        // Parameter 1 keeps its earlier string; "b = NULL" is never true in SQL, so no row
        // matches.
        update.bindNull(3);
        assertEquals(0, update.executeUpdateDelete());
        // Only row "b" got n set, so the concatenation holds just "b|x".
        assertEquals("b|x", android.database.DatabaseUtils.stringForQuery(db,
                "SELECT group_concat(name || '|' || n) FROM t WHERE n IS NOT NULL", null));
        db.close();
    }
}
