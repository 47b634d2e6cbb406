/*
 * Extracts a zip from the app's assets into outputDirectory, streaming every entry through one
 * shared 8 KB buffer. Existing files are kept unless isReWrite is true. A file whose copy fails is
 * deleted before the exception is rethrown, so no half-written file is left behind.
 */
package com.example.unzip;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {

	// isReWrite: overwrite the files that exist
	public static void unZip(Context context, String assetName, String outputDirectory, boolean isReWrite) throws IOException {
		byte[] buffer = new byte[8192];
		try (ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
				File file = new File(outputDirectory, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else if (isReWrite || !file.exists()) {
					// Parent folders are created here as well, because an entry may arrive before,
					// or without, its directory entry.
					file.getParentFile().mkdirs();
					try (FileOutputStream out = new FileOutputStream(file)) {
						for (int count; (count = zip.read(buffer)) > 0; ) {
							out.write(buffer, 0, count);
						}
					} catch (IOException e) {
						file.delete();
						throw e;
					}
				}
			}
		}
	}
}
