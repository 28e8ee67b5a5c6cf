package db.sqlite;

/**
 * A SQL statement
 */
public interface SqlStatement extends SqlProgram {

    /**
     * Compiled through SqlDatabase.compileStatement; parameters come from the SqlProgram bind
     * methods.
     */
    int executeUpdateDelete();
    long executeInsert();

}
