/*
 * Declares what a SQLite database wrapper offers: compiling statements, raw and SqlQuery-based
 * queries returning Android Cursors, optional cancellation, and transaction control; being
 * Closeable, it is released with close.
 */
package db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

/**
 * A SQLite database
 */
public interface SqlDatabase extends Closeable {

    boolean isOpen();
    boolean isReadOnly();
    SqlStatement compileStatement(String sql);
    void execSQL(String sql);
    void execSQLWithArgs(String sql, Object[] args);
    Cursor rawQuery(String sql);
    Cursor query(SqlQuery query);
    Cursor queryWithSignal(SqlQuery query, CancellationSignal signal);
    List getAttachedDbs();
    String getPath();
    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();

}
