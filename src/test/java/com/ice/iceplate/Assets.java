/*
 * Writes a one-entry zip holding assets/mode.lsc with the mode as text and adds it as an extra
 * asset path of the test application, so later reads of mode.lsc see that number.
 */
package com.ice.iceplate;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.RuntimeEnvironment;

/** Lets a test see another mode.lsc: a zip of that one asset, added over the app's assets. */
final class Assets {
	static void useMode(int mode) throws Exception {
		File zip = File.createTempFile("mode", ".zip");
		zip.deleteOnExit();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// The entry sits under assets/ because the added path is read like an app package,
			// whose assets live in that folder.
			out.putNextEntry(new ZipEntry("assets/mode.lsc"));
			out.write(String.valueOf(mode).getBytes(StandardCharsets.UTF_8));
		}
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		// ActivateServiceTest calls this twice and expects the second mode to win, so the path
		// added last is the one read.
		assets.addAssetPath(zip.getAbsolutePath());
	}
}
