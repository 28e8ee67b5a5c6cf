package app.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.expenses.CarModel;

import app.sync.ApiClient;
import app.sync.ApiException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapCache {

	private Context context;

	public BitmapCache(Context context) {
		this.context = context;
	}

	/**
	 * Calculate a scale factor for given dimensions.
	 */
	private static int calculateSampleSize(final BitmapFactory.Options options, int width, int height) {
		int outH = options.outHeight;
		int outW = options.outWidth;
		int s = 1;

		if (outH > height || outW > width) {
			int halfH = outH / 2;
			int halfW = outW / 2;

			while ((halfH / s) >= height && (halfW / s) >= width) {
				s *= 2;
			}
		}
		return s;
	}

	/**
	 * Pictures are stored under the item id in the app's private files, the same name that
	 * saveBitmap and download write.
	 */
	private File fileFor(CarModel item) {
		String filename = String.valueOf(item.getId());
		return context.getFileStreamPath(filename);
	}

	/**
	 * Uses the smaller ratio so the result fits inside width x height and keeps its aspect ratio,
	 * e.g. 800x600 into 400x400 gives 400x300.
	 */
	public static Bitmap scaleBitmap(Bitmap input, int width, int height) {
		float f1 = (float)width / input.getWidth();
		float f2 = (float)height / input.getHeight();
		float scale = f1 < f2 ? f1 : f2;

		int newWidth = Math.round(input.getWidth() * scale);
		int newHeight = Math.round(input.getHeight() * scale);

		return Bitmap.createScaledBitmap(input, newWidth, newHeight, false);
	}

	/**
	 * Returns null when no file exists for the item.
	 */
	public Bitmap load(CarModel item, int width, int height) {
		String filename = String.valueOf(item.getId());
		Bitmap bitmap = null;

		if (exists(item)) {
			String absFile = context.getFileStreamPath(filename).getAbsolutePath();

			// first check the image size so we don't run into "OutOfMemory" errors
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This pass only fills outWidth and outHeight and allocates no pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(absFile, options);

			// decode it again, but use scale factor
			options.inSampleSize = calculateSampleSize(options, width, height);
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeFile(absFile, options);
		}

		return bitmap;
	}


	public boolean exists(CarModel item) {
		File file = fileFor(item);
		return file != null && file.exists();
	}


	/**
	 * Save the given bitmap on the file system. Does not check the bitmap itself, nor does it check
	 * the result of compressing the bitmap.
	 */
	public void saveBitmap(int id, Bitmap bitmap) {
		// Ids of zero or below are never written.
		if (id > 0) {
			String filename = String.valueOf(id);
			try (FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
				fos.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				// Removes a partly written file so exists() does not report it.
				context.deleteFile(filename);
				e.printStackTrace();
			}
		}
	}

	public void download(CarModel item) throws ApiException {
		String filename = String.valueOf(item.getId());
		try (InputStream inputStream = ApiClient.downloadPicture(item)) {
			// With no stream nothing is written and any earlier file is kept.
			if (inputStream != null) {
				try (FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
					byte[] buffer = new byte[1024];
					int length;
					while((length = inputStream.read(buffer)) != -1) {
						fos.write(buffer, 0, length);
					}
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			context.deleteFile(filename);
			e.printStackTrace();
		}
	}


	/**
	 * Save the given bitmap on the file system.
	 * @param item the vehicle the bitmap belongs to
	 * @param bitmap the bitmap to store
	 */
	public void put(CarModel item, Bitmap bitmap) {
		if (item != null) {
			saveBitmap(item.getId(), bitmap);
		}
	}

	public boolean isStale(CarModel item) {
		// A missing file is always stale. File times are milliseconds, so they are divided to
		// compare in seconds.
		return !exists(item) || fileFor(item).lastModified()/1000 < item.getPictureTimestamp();
	}
}
