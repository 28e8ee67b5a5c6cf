package app.task;

/**
 * Held while a sync writes the database, so two syncs never run at once.
 */
public abstract class SyncLock {
    public static final Object lock = new Object();
}
