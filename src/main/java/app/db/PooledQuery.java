/*
 * Pools reusable holders of SQL text and positional bind values in a static sorted map keyed by
 * capacity, guarded by the map's own lock. acquire hands out the smallest pooled holder whose
 * capacity covers the bind count, or builds a new one. The bind methods record a type and value
 * per index, bind replays them onto another SqlProgram, and release puts the holder back and trims
 * the pool.
 */
package app.db;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import db.sqlite.SqlProgram;
import db.sqlite.SqlQuery;

public class PooledQuery implements SqlQuery, SqlProgram {

	/**
	 * Maps capacity to holder, one holder per key, so releasing a second holder of the same
	 * capacity replaces the first.
	 */
	static final TreeMap POOL = new TreeMap<>();

	public static PooledQuery acquire(String query, int bindCount) {
		synchronized (POOL) {
			// ceilingEntry picks the smallest capacity at least bindCount: with 4 and 8 pooled, a
			// count of 5 gets the 8.
			final Map.Entry<Integer,PooledQuery> entry = POOL.ceilingEntry(bindCount);
			if (entry != null) {
				POOL.remove(entry.getKey());
				final PooledQuery rst = entry.getValue();
				rst.init(query, bindCount);
				return rst;
			}
		}
		PooledQuery rst = new PooledQuery(bindCount);
		rst.init(query, bindCount);
		return rst;
	}

	/**
	 * Once more than 15 holders are pooled, drops the largest capacities until 10 remain; 16
	 * pooled gives diff 6.
	 */
	private static void trimPool() {
		int diff = (POOL.size() - 10);
		if (POOL.size() <= 15) {
			return;
		}
		Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
		while (diff-- > 0) {
			iterator.next();
			iterator.remove();
		}
	}

	private PooledQuery(int capacity) {
		this.capacity = capacity;
		// Bind indexes start at 1, so slot 0 is unused and each array holds capacity + 1 entries.
		int varSize = capacity + 1;
		this.types = new int[varSize];
		this.longs = new long[varSize];
		this.doubles = new double[varSize];
		this.strings = new String[varSize];
		this.blobs = new byte[varSize][];
	}

	final int capacity;
	// bound type per index: 1 null, 2 long, 3 double, 4 string, 5 blob
	private final int[] types;
	final long[] longs;
	final double[] doubles;
	final String[] strings;
	final byte[][] blobs;
	private volatile String sql;
	int bindCount;

	@Override
	public void bindBlob(int index, byte[] value) {
		types[index] = 5;
		blobs[index] = value;
	}

	@Override
	public void bindNull(int index) {
		// Only the type changes; an old value left in another array is ignored, since bind reads
		// by type.
		types[index] = 1;
	}

	@Override
	public String getSql() {
		return sql;
	}

	@Override
	public void bind(SqlProgram other) {
		// Only indexes 1 to bindCount are replayed; a slot whose type is 0 matches no case and is
		// skipped.
		for (int i = 1; i <= bindCount; i++) {
			switch (types[i]) {
				case 1:
					other.bindNull(i);
				break;
				case 2:
					other.bindLong(i, longs[i]);
				break;
				case 3:
					other.bindDouble(i, doubles[i]);
				break;
				case 4:
					other.bindString(i, strings[i]);
				break;
				case 5:
					other.bindBlob(i, blobs[i]);
				break;
			}
		}
	}

	/**
	 * Does nothing; a holder goes back to the pool only through release.
	 */
	@Override
	public void close() {
	}

	void init(String sql, int bindCount) {
		this.sql = sql;
		this.bindCount = bindCount;
	}

	@Override
	public void bindString(int index, String value) {
		types[index] = 4;
		strings[index] = value;
	}

	@Override
	public void bindDouble(int index, double value) {
		types[index] = 3;
		doubles[index] = value;
	}

	public void release() {
		synchronized (POOL) {
			POOL.put(capacity, this);
			trimPool();
		}
	}

	@Override
	public void bindLong(int index, long value) {
		types[index] = 2;
		longs[index] = value;
	}

}
