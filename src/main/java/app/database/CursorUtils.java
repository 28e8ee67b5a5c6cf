package app.database;

import android.database.Cursor;
import android.database.MatrixCursor;

public abstract class CursorUtils {
	/**
	 * Copies the rows after the current position (all rows for a fresh cursor) into memory. The
	 * source is always closed, even when copying fails.
	 */
	public static Cursor copyCursor(Cursor cursor) {
		try {
			MatrixCursor matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
			while(cursor.moveToNext()) {
				Object[] values = new Object[cursor.getColumnCount()];
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					// Each value keeps its stored type, with integers as Long and floats as
					// Double.
					switch (cursor.getType(i)) {
						case Cursor.FIELD_TYPE_INTEGER:
							values[i] = cursor.getLong(i);
							break;
						case Cursor.FIELD_TYPE_FLOAT:
							values[i] = cursor.getDouble(i);
							break;
						case Cursor.FIELD_TYPE_STRING:
							values[i] = cursor.getString(i);
							break;
						case Cursor.FIELD_TYPE_BLOB:
							values[i] = cursor.getBlob(i);
							break;
						case Cursor.FIELD_TYPE_NULL:
							values[i] = null;
							break;
						default:
							// An unknown type aborts the copy, and finally still closes the
							// source.
							throw new IllegalStateException();
					}
				}
				matrixCursor.addRow(values);
			}
			return matrixCursor;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Returns the index of the column with the given name, first searching for
	 * the given name unquoted, then quoted in backquotes.
	 */
	public static int getColumnIndex(Cursor cursor, String columnName) {
		int i;
		if ((i = cursor.getColumnIndex(columnName)) >= 0) {
			return i;
		}
		return cursor.getColumnIndex("`"+columnName+"`");
	}

	/**
	 * Returns the index of the column with the given name, first searching for
	 * the given name unquoted, then quoted in backquotes.
	 */
	public static int getColumnIndexOrThrow(Cursor cursor, String columnName) {
		int i;
		if ((i = cursor.getColumnIndex(columnName)) >= 0) {
			return i;
		}
		// Throws only when neither the plain nor the backquoted name exists.
		return cursor.getColumnIndexOrThrow("`"+columnName+"`");
	}
}
