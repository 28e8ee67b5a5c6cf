package db.sqlite;

/**
 * A SQL query whose arguments can be bound onto a program.
 */
public interface SqlQuery {

    String getSql();

    /**
     * Binds this query's arguments onto the given program.
     */
    void bind(SqlProgram program);

}
