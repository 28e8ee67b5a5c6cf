package app.files;

import android.content.Context;

import app.expenses.Attachment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Store attachments in file system.
 *
 */
public class AttachmentStore {

	private Context context;

	public AttachmentStore(Context context) {
		this.context = context;
	}

	/**
	 * Copies the stream into the first free numbered file in the cache's attachments folder and
	 * returns that number, which open and delete take as the attachment id, or -1 when no slot is
	 * free or the copy fails.
	 */
	private int saveStream(InputStream is) {
		String folder = context.getCacheDir().getAbsolutePath() +"/attachments/";
		File f = new File(folder);
		if (!f.exists()) {
			f.mkdir();
		}

		// look for a free slot between 100 and 199
		int n = 100;
		// The loop stops at the first name not yet on disk; n only grows while the current name is
		// taken.
		do {
			f = new File(folder + n);
		} while (f.exists() && ++n < 200);
		if (n == 200) {
			return -1;
		}

		try (OutputStream os = new FileOutputStream(f)) {
			byte[] buffer = new byte[1024];
			int length;
			while((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}
		} catch(Exception e) {
			e.printStackTrace();
			f.delete();
			return -1;
		}

		return n;
	}

	/**
	 * Case is ignored in the check, but an added extension is lower-cased, e.g. "scan" with "PDF"
	 * gives "scan.pdf" and "SCAN.PDF" stays unchanged.
	 */
	private String withExtension(String filename, String ext) {
		if (!filename.toLowerCase().endsWith(ext.toLowerCase())) {
			filename += "." + ext.toLowerCase();
		}
		return filename;
	}

	/**
	 * Returns null when the stream could not be stored.
	 */
	public Attachment store(String filename, String mimeType, InputStream is) {
		int id = saveStream(is);
		if (id < 0) {
			return null;
		}
		String ext = Attachment.mimeToExtension(mimeType);
		filename = withExtension(filename, ext);
		return new Attachment(id, filename, ext);
	}

	public void delete(int id) {
		String folder = context.getCacheDir().getAbsolutePath() +"/attachments/";
		File f = new File(folder + id);
		f.delete();
	}

	public FileInputStream open(int id) throws FileNotFoundException {
		String folder = context.getCacheDir().getAbsolutePath() +"/attachments/";
		File f = new File(folder + id);
		return new FileInputStream(f);
	}
}
