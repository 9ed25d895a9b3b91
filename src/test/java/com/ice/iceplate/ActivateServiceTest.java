/*
 * Robolectric tests of ActivateService that give every test its own TimeServer on a free local
 * port and point Util's time-server property at it, then check the toasts shown on create and the
 * codes and stored recognition time after login, control and destroy. Clearing the property and
 * stopping the server after each test keeps one test from reaching another's server.
 */
package com.ice.iceplate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.ice.util_jar.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import timeserver.TimeServer;

@RunWith(RobolectricTestRunner.class)
public class ActivateServiceTest {
	private TimeServer timeServer;

	@Before
	public void startTimeServer() throws Exception {
		// Port 0 lets the system pick a free port, which url() then reports.
		timeServer = new TimeServer(0);
		System.setProperty(Util.TIME_SERVER, timeServer.url());
	}

	@After
	public void stopTimeServer() {
		System.clearProperty(Util.TIME_SERVER);
		timeServer.stop();
	}

	private static SharedPreferences recogTime() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("RECOG_TIME", Context.MODE_PRIVATE);
	}

	private static ActivateService.ActivateBinder bind(ServiceController<ActivateService> controller) {
		// onBind is called directly with no intent, and its result is cast to the service's own
		// binder type.
		return (ActivateService.ActivateBinder) controller.get().onBind(null);
	}

	@Test
	public void createShowsOneToastForTheLicenceRefusal() {
		Robolectric.buildService(ActivateService.class).create();
		// With the app's own mode.lsc, creating the service shows exactly one toast, the licence
		// refusal.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("该软件未被授权", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void createShowsTheWrapperCodesToo() throws Exception {
		// The mode asset is replaced before each service is built, so each create reads the new
		// mode and shows that mode's message last.
		Assets.useMode(1);
		Robolectric.buildService(ActivateService.class).create();
		assertEquals("TF卡授权,没有检查到TF卡路径,请检查TF卡是否插入!", ShadowToast.getTextOfLatestToast());
		Assets.useMode(2);
		Robolectric.buildService(ActivateService.class).create();
		assertEquals("e.getErrorCode = -30027程序未激活，请激活程序！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginReturnsTheCodeAndMovesTheTimeForwardToTheServer() {
		// Taken before login so the time login stores from the clock can be checked to lie within
		// 2 seconds of it.
		int before = (int) (System.currentTimeMillis() / 1000);
		ActivateService.ActivateBinder binder = bind(Robolectric.buildService(ActivateService.class).create());
		assertEquals(0x7549, binder.login("SERIAL-1"));
		int stored = recogTime().getInt("time", 0);
		assertEquals(before, stored, 2);
	}

	@Test
	public void loginNeverMovesTheTimeBackNorWithoutAServer() {
		ActivateService.ActivateBinder binder = bind(Robolectric.buildService(ActivateService.class).create());
		// A stored time 100000 s ahead of now must survive login, since the recognition time never
		// moves back.
		int later = (int) (System.currentTimeMillis() / 1000) + 100000;
		recogTime().edit().putInt("time", later).commit();
		binder.login("SERIAL-1");
		assertEquals(later, recogTime().getInt("time", 0));

		recogTime().edit().putInt("time", 5).commit();
		// With the server stopped, login can't get a time from the network and the stored 5 stays.
		timeServer.stop();
		binder.login("SERIAL-1");
		assertEquals(5, recogTime().getInt("time", 0));
	}

	@Test
	public void controlChecksTheLicenceAgain() {
		ActivateService.ActivateBinder binder = bind(Robolectric.buildService(ActivateService.class).create());
		assertEquals(0x7549, binder.control());
	}

	@Test
	public void destroyHandsTheStoredTimeToTheServer() {
		ServiceController<ActivateService> controller = Robolectric.buildService(ActivateService.class).create();
		// Written after create and before destroy, so the value that latest() shows can only have
		// come from destroy posting the stored time.
		recogTime().edit().putInt("time", 1700000000).commit();
		controller.destroy();
		assertEquals(1700000000, timeServer.latest());
	}
}
