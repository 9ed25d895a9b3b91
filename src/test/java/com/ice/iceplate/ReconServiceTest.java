/*
 * Robolectric tests of ReconService's static calls: what IceVlprAuth returns in asset modes 1 and
 * 2, where it first needs a mounted TF card or a MAC, and the codes that the other engine calls
 * return while no licence exists.
 */
package com.ice.iceplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class ReconServiceTest {
	private static final int NOT_AUTHORISED = 0x7549;

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void authMode1NeedsAMountedTfCard() throws Exception {
		Assets.useMode(1);
		// In mode 1 with no removable volume, auth gives 8192 and never reaches the licence check;
		// ActivateService shows the toast about the missing TF card path for this case.
		assertEquals(8192, ReconService.IceVlprAuth("ignored", context));

		StorageManager storage = context.getSystemService(StorageManager.class);
		// The card folder sits next to the primary storage root, so its path differs from the
		// primary one.
		File card = new File(Environment.getExternalStorageDirectory().getParentFile(), "tfcard");
		// The volume is built non-primary, removable and mounted, the three conditions
		// PathUtils.getPaths checks, so it is listed as a second path.
		shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("tf", card, "TF card",
				UserHandle.CURRENT, Environment.MEDIA_MOUNTED).setIsPrimary(false).setIsRemovable(true).build());
		// Once a card is found, auth goes on to the licence check, which refuses.
		assertEquals(NOT_AUTHORISED, ReconService.IceVlprAuth("ignored", context));
	}

	@Test
	public void authMode2WithoutAMacStopsBeforeTheNativeCheck() throws Exception {
		Assets.useMode(2);
		// A null MAC in mode 2 gives -30027, the code that ActivateService's mode-2 toast shows.
		assertEquals(-30027, ReconService.IceVlprAuth(null, context));
	}

	@Test
	public void otherNativesAnswer() {
		// This handle is released once and gives 0, unlike the -1 that a second release gives in
		// RecogServiceTest.
		long handle = ReconService.IceVlprCreat();
		String version = new String(ReconService.IceVlprGetVersion(handle), StandardCharsets.UTF_8);
		assertTrue(version, version.length() > 0);
		assertEquals(0, ReconService.IceVlprRelease(handle));
		byte[] value = new byte[16];
		// Every data-item call and the serial read are refused with the same not-authorised code.
		assertEquals(NOT_AUTHORISED, ReconService.setDataItem("item", value, 0));
		assertEquals(NOT_AUTHORISED, ReconService.getDataItem("item", value, new int[1]));
		assertEquals(NOT_AUTHORISED, ReconService.removeDataItem("item"));
		assertEquals(NOT_AUTHORISED, ReconService.getDataSN(value));
		assertEquals(0, ReconService.IceAutoRelease());
	}
}
