/*
 * Checks that CursorUtils.copyCursor copies the rows after the source's current position with each
 * field's storage type intact and closes the source, and that the column lookups match a name
 * written inside backquotes.
 */
package app.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorUtilsTest {
    @Test
    public void copiesRemainingRowsWithTypesAndFindsQuotedColumns() {
        // The second column is named "`name`" with backquotes, so the lookups below must match the
        // plain "name" against it.
        MatrixCursor source = new MatrixCursor(new String[] {"id", "`name`", "v", "b", "n"});
        source.addRow(new Object[] {1L, "skipped", 0.0, new byte[0], null});
        source.addRow(new Object[] {2L, "kept", 1.5, new byte[] {9}, null});
        source.moveToFirst();
        // The source sits on its first row, so the copy holds only the second row, id 2 and
        // "kept".
        Cursor copy = CursorUtils.copyCursor(source);
        assertTrue(source.isClosed());
        assertEquals(1, copy.getCount());
        copy.moveToFirst();
        // All five storage types come through: integer, string, float, blob and null.
        assertEquals(Cursor.FIELD_TYPE_INTEGER, copy.getType(0));
        assertEquals(Cursor.FIELD_TYPE_STRING, copy.getType(1));
        assertEquals(Cursor.FIELD_TYPE_FLOAT, copy.getType(2));
        assertEquals(Cursor.FIELD_TYPE_BLOB, copy.getType(3));
        assertEquals(Cursor.FIELD_TYPE_NULL, copy.getType(4));
        assertEquals(2L, copy.getLong(0));
        assertEquals("kept", copy.getString(1));
        assertArrayEquals(new byte[] {9}, copy.getBlob(3));

        assertEquals(0, CursorUtils.getColumnIndex(copy, "id"));
        assertEquals(1, CursorUtils.getColumnIndex(copy, "name"));
        // A name with no match gives -1 here, while the OrThrow variant throws
        // IllegalArgumentException for it.
        assertEquals(-1, CursorUtils.getColumnIndex(copy, "none"));
        assertEquals(1, CursorUtils.getColumnIndexOrThrow(copy, "name"));
        try {
            CursorUtils.getColumnIndexOrThrow(copy, "none");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        copy.close();
    }
}
