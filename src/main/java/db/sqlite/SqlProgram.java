package db.sqlite;

import java.io.Closeable;

/**
 * A program whose parameters can be bound. The first bind parameter has index 1.
 */
public interface SqlProgram extends Closeable {

    void bindNull(int idx);
    void bindBlob(int idx, byte[] arg);
    void bindDouble(int idx, double arg);
    /**
     * BoundQuery binds every integer width and booleans through this method.
     */
    void bindLong(int idx, long arg);
    void bindString(int idx, String arg);

}
