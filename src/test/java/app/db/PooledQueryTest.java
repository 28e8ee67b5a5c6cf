/*
 * Checks the static PooledQuery.POOL, a sorted map keyed by capacity: acquire reuses the released
 * query with the smallest capacity that fits, and release trims the pool once it grows past a
 * limit.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PooledQueryTest {
    /**
     * The pool is static, so clearing it before and after each test keeps entries from leaking
     * between tests.
     */
    @Before
    @After
    public void clearPool() {
        PooledQuery.POOL.clear();
    }

    @Test
    public void acquireTakesSmallestFitAndReleaseTrims() {
        PooledQuery q2 = PooledQuery.acquire("a", 2), q5 = PooledQuery.acquire("b", 5);
        PooledQuery.acquire("c", 8).release();
        q2.release();
        q5.release();
        // The pool holds capacities 2, 5 and 8; a request for 3 takes 5, the smallest that fits,
        // and rebinds it to the new SQL and count, leaving keys 2 and 8.
        PooledQuery q = PooledQuery.acquire("d", 3);
        assertSame(q5, q);
        assertEquals("d", q.getSql());
        assertEquals(3, q.bindCount);
        assertEquals("[2, 8]", PooledQuery.POOL.keySet().toString());
        assertEquals(9, PooledQuery.acquire("e", 9).capacity);

        PooledQuery.POOL.clear();
        for (int i = 1; i <= 15; i++)
            PooledQuery.acquire("x", i).release();
        assertEquals(15, PooledQuery.POOL.size());
        // Releasing a sixteenth entry trims the pool to its ten smallest capacities, 1 to 10.
        PooledQuery.acquire("x", 16).release();
        assertEquals(10, PooledQuery.POOL.size());
        assertEquals(10, PooledQuery.POOL.lastKey());
    }
}
