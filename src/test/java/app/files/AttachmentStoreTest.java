/*
 * Stores attachment streams in numbered slots from 100 to 199, each stored attachment taking its
 * slot number as id. Deleting frees a slot that the next store takes first, and with every slot
 * full store returns null.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.expenses.Attachment;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttachmentStoreTest {
    private static InputStream bytes(String s) {
        return new ByteArrayInputStream(s.getBytes());
    }

    @Test
    public void storesOpensAndDeletesInNumberedSlots() throws Exception {
        AttachmentStore store = new AttachmentStore(RuntimeEnvironment.getApplication());
        // A name without an extension gains one from the MIME type, and the file type follows it.
        Attachment a = store.store("scan", "application/pdf", bytes("%PDF"));
        assertEquals(100, a.getId());
        assertEquals("scan.pdf", a.getFilename());
        assertEquals(Attachment.FileType.PDF, a.getFileType());
        Attachment b = store.store("IMG.JPG", "image/jpeg", bytes("jpeg"));
        assertEquals(101, b.getId());
        // A name already ending in JPG is kept unchanged.
        assertEquals("IMG.JPG", b.getFilename());
        try (InputStream in = store.open(100)) {
            assertEquals("%PDF", new String(in.readAllBytes()));
        }
        store.delete(100);
        try {
            // Once deleted, the slot's file can no longer be opened and FileNotFoundException is
            // thrown.
            store.open(100);
            fail();
        } catch (FileNotFoundException expected) {
        }
        // the first free slot is taken again
        assertEquals(100, store.store("x", "image/png", bytes("png")).getId());
        // Slots 102 to 199 fill in order, each file holding its own number so the check below can
        // tell that slot 199 was not overwritten.
        for (int n = 102; n < 200; n++)
            assertEquals(n, store.store("f", "image/png", bytes("" + n)).getId());
        // with every slot taken nothing is stored and slot 199 keeps its file
        assertNull(store.store("y", "image/png", bytes("new")));
        try (InputStream in = store.open(199)) {
            assertEquals("199", new String(in.readAllBytes()));
        }
    }
}
