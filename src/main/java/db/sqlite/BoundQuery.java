/*
 * Holds an SQL string and an optional argument array, and binds those arguments onto an SqlProgram
 * in array order when bind is called.
 */
package db.sqlite;

/**
 * A SQLite query with bind parameters
 */
public final class BoundQuery implements SqlQuery {

    private final String sql;
    private final Object[] args;

    /**
     * With no arguments, bind leaves the program untouched.
     */
    public BoundQuery(String sql) {
        this(sql, null);
    }

    public BoundQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    /**
     * Maps each Java type to one of the five SqlProgram bind calls: Float and Double go to
     * bindDouble, Long, Integer, Short and Byte are widened to bindLong, and Boolean becomes 1 or
     * 0; any other type throws IllegalArgumentException.
     */
    private static void bindArg(final SqlProgram prog, final int pos, final Object arg) {
        if (arg == null) {
            prog.bindNull(pos);
        }
        else if (arg instanceof byte[]) {
            prog.bindBlob(pos, (byte[])arg);
        }
        else if (arg instanceof Float) {
            prog.bindDouble(pos, (float) arg);
        }
        else if (arg instanceof Double) {
            prog.bindDouble(pos, (double) arg);
        }
        else if (arg instanceof Long) {
            prog.bindLong(pos, (long) arg);
        }
        else if (arg instanceof Integer) {
            prog.bindLong(pos, (int) arg);
        }
        else if (arg instanceof Short) {
            prog.bindLong(pos, (short) arg);
        }
        else if (arg instanceof Byte) {
            prog.bindLong(pos, (byte) arg);
        }
        else if (arg instanceof String) {
            prog.bindString(pos, (String) arg);
        }
        else if (arg instanceof Boolean) {
            prog.bindLong(pos, ((boolean) arg) ? 1L : 0L);
        }
        else {
            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + pos + " " +
                    "Supported types: null, byte[], float, double, long, int, short, byte, string");
        }
    }

    /**
     * With args {"a", 5, null} this binds a string at 1, the long 5 at 2 and NULL at 3; a null
     * array binds nothing.
     */
    public static void bindArgs(final SqlProgram prog, final Object[] args) {
        if (args == null) return;
        int pos = 0;
        for (Object arg : args) {
            bindArg(prog, ++pos, arg);//bind starts at 1
        }
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bind(SqlProgram prog) {
        bindArgs(prog, this.args);
    }

}
