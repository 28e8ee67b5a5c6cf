/*
 * Checks that BoundQuery binds each argument by its Java type at its 1-based position, both
 * through a PooledQuery and directly into a SqlProgram. It also checks that a type it does not map
 * is rejected with IllegalArgumentException. Recorder implements SqlProgram and only logs the
 * calls it receives.
 */
package db.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.db.PooledQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BoundQueryTest {
    /** Logs each bind as index and value. */
    static class Recorder implements SqlProgram {
        final List<String> log = new ArrayList<>();
        public void bindNull(int i) { log.add(i + " null"); }
        /**
         * Only the first byte is logged, which is enough to identify the blob.
         */
        public void bindBlob(int i, byte[] a) { log.add(i + " blob" + a[0]); }
        public void bindDouble(int i, double d) { log.add(i + " d" + d); }
        public void bindLong(int i, long l) { log.add(i + " l" + l); }
        public void bindString(int i, String s) { log.add(i + " s" + s); }
        public void close() { }
    }

    @Test
    public void bindsEachTypeAtItsPositionThroughPooledQuery() {
        PooledQuery pooled = PooledQuery.acquire("INSERT", 10);
        new BoundQuery("INSERT", new Object[] {null, new byte[] {7}, 0.5f, 2.5, 8L, 3,
                (short) 4, (byte) 5, "s", true}).bind(pooled);
        Recorder rec = new Recorder();
        // The BoundQuery binds into the pooled query first, and the pooled query then replays
        // those binds into the recorder, so the check covers both steps.
        pooled.bind(rec);
        // The float 0.5f binds as the double 0.5; int, short and byte bind as long; true binds as
        // long 1; the String goes to bindString.
        assertEquals(Arrays.asList("1 null", "2 blob7", "3 d0.5", "4 d2.5", "5 l8", "6 l3", "7 l4",
                "8 l5", "9 ss", "10 l1"), rec.log);

        rec = new Recorder();
        new BoundQuery("SELECT 1").bind(rec);
        assertEquals(0, rec.log.size());
        try {
            new BoundQuery("x", new Object[] {new Object()}).bind(rec);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
