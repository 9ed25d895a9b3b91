/*
 * Robolectric tests of RecogService: the model files are copied on the first create only, the
 * binder reports the licence refusal, doRecogDetail rotates an NV21 frame into the service's
 * imageData before recognising, and destroy releases the engine handle. Private fields are read
 * through reflection because the binder doesn't return that state.
 */
package com.ice.iceplate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.ice.entity.IceYUV422pImages;
import com.ice.entity.PlateRecognitionParameter;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RecogServiceTest {

	private static Object field(RecogService service, String name) throws Exception {
		// getDeclaredField finds only fields declared in RecogService itself, not inherited ones.
		Field field = RecogService.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(service);
	}

	/** A 4x2 NV21 frame: luma 0 to 7, then one row of chroma pairs (8, 9) and (10, 11). */
	private static PlateRecognitionParameter frame(int bRotate) {
		PlateRecognitionParameter prp = new PlateRecognitionParameter();
		// Twelve bytes: 4*2 = 8 luma bytes, then 8/2 = 4 interleaved chroma bytes.
		prp.picByte = new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
		prp.width = 4;
		prp.height = 2;
		prp.plateIDCfg.right = 4;
		prp.plateIDCfg.bottom = 2;
		prp.plateIDCfg.bRotate = bRotate;
		return prp;
	}

	@Test
	public void firstStartCopiesTheModelsAndALaterStartDoesNot() throws Exception {
		RecogService first = Robolectric.buildService(RecogService.class).create().get();
		File dir = first.getExternalFilesDir(null);
		// Ten models, model0 to model9, are checked, and each is deleted so the next create can be
		// seen not to copy them again.
		for (int m = 0; m <= 9; m++) {
			File model = new File(dir, "model" + m + ".txt");
			assertEquals("placeholder for the engine's model data " + m + "\n",
					new String(Files.readAllBytes(model.toPath()), "UTF-8"));
			model.delete();
		}
		// The second service is a later start, so model0.txt, deleted above, must not reappear.
		Robolectric.buildService(RecogService.class).create();
		assertFalse(new File(dir, "model0.txt").exists());
	}

	@Test
	public void startReportsTheLicenceRefusal() {
		RecogService service = Robolectric.buildService(RecogService.class).create().get();
		assertEquals(0x7549, ((RecogService.MyBinder) service.onBind(null)).getInitPlateIDSDK());
	}

	@Test
	public void doRecogDetailTurnsTheFrameAndReturnsEmptyResultsWhileRefused() throws Exception {
		RecogService service = Robolectric.buildService(RecogService.class).create().get();
		RecogService.MyBinder binder = (RecogService.MyBinder) service.onBind(null);
		// Luma rows are 0 1 2 3 and 4 5 6 7; bRotate 1 turns the frame a quarter clockwise, so
		// each new row is an old column read upward (4, 0), bRotate 2 reverses the luma, bRotate 3
		// turns a quarter the other way (3, 7), and the two chroma pairs swap only for 2 and 3.
		byte[][] turned = {
				{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
				{4, 0, 5, 1, 6, 2, 7, 3, 8, 9, 10, 11},
				{7, 6, 5, 4, 3, 2, 1, 0, 10, 11, 8, 9},
				{3, 7, 2, 6, 1, 5, 0, 4, 10, 11, 8, 9}};
		for (int bRotate = 0; bRotate <= 3; bRotate++) {
			String[] result = binder.doRecogDetail(frame(bRotate));
			// While the licence is refused all fourteen result strings come back empty, yet the
			// rotation still happens.
			assertArrayEquals(new String[] {"", "", "", "", "", "", "", "", "", "", "", "", "", ""}, result);
			IceYUV422pImages image = (IceYUV422pImages) field(service, "imageData");
			assertArrayEquals("bRotate " + bRotate, turned[bRotate], image.getPu8YData());
			// An odd bRotate swaps the sides, so the 4x2 frame becomes 2 wide and 4 high.
			assertEquals(bRotate % 2 == 1 ? 2 : 4, image.getS32Width());
			assertEquals(bRotate % 2 == 1 ? 4 : 2, image.getS32Height());
		}
	}

	@Test
	public void destroyReleasesTheEngineHandle() throws Exception {
		ServiceController<RecogService> controller = Robolectric.buildService(RecogService.class).create();
		// creatPoint holds the engine handle, and a nonzero value shows that create made one.
		long handle = (Long) field(controller.get(), "creatPoint");
		assertNotEquals(0, handle);
		controller.destroy();
		// A second release of the same handle gives -1, which proves destroy released it first.
		assertEquals("already released", -1, ReconService.IceVlprRelease(handle));
	}
}
