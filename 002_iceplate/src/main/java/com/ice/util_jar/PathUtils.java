/*
 * Builds the storage root paths from two sources: Environment gives the primary storage, and
 * StorageManager's volume list gives the rest; ReconServiceTest adds a removable volume to see the
 * list grow.
 */
package com.ice.util_jar;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.ArrayList;
import java.util.List;

public class PathUtils {
	/**
	 * The storage roots: primary external storage first, then each mounted removable volume (the
	 * TF card).
	 */
	public static String[] getPaths(Context context) {
		List<String> paths = new ArrayList<>();
		paths.add(Environment.getExternalStorageDirectory().getPath());
		StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		for (StorageVolume volume : sm.getStorageVolumes()) {
			// The primary volume is skipped here because Environment has already put its path
			// first, and an inserted card that is not mounted adds nothing.
			if (!volume.isPrimary() && volume.isRemovable()
					&& Environment.MEDIA_MOUNTED.equals(volume.getState())) {
				// getDirectory needs API level 30 and gives null for a volume that is not mounted,
				// which the state check above rules out.
				paths.add(volume.getDirectory().getPath());
			}
		}
		return paths.toArray(new String[0]);
	}
}
