/*
 * Streams a packaged asset into a file of the app's own external files folder, where code that
 * needs a real file path can open it.
 */
package com.ice.util_jar;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OperateFile {
	/**
	 * Copies the named asset to the app's external storage under fileName.
	 */
	public static void copyFileToSD(Context context, String assetName, String fileName)
			throws IOException {
		// An existing file of the same name is overwritten, because FileOutputStream truncates it
		// on opening.
		File file = new File(context.getExternalFilesDir(null), fileName);
		try (InputStream in = context.getAssets().open(assetName);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int n;
			// At the end of the stream read returns -1, which ends the loop.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		}
	}
}
