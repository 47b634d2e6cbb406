/*
 * Robolectric tests of MainActivity's start-up. launch() starts the activity, waits for it to
 * finish, checks that it opened UnityPlayerActivity and returns the isUnzip preference. The tests
 * cover a first run that extracts the data, a later run with the flag already set, a failed
 * extraction, and the ad timing inside the player.
 */
package com.example.unzip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import com.unity3d.player.UnityPlayerActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	File out = new File(Environment.getExternalStorageDirectory(), "Android/data/com.sumco.ALBProject");

	// Returns isUnzip once the app has opened the player and finished.
	boolean launch() throws Exception {
		Activity activity = Robolectric.setupActivity(MainActivity.class);
		// Polling stops after 500 rounds of 10 ms, which is about five seconds, and the test then
		// fails instead of hanging.
		for (int i = 0; !activity.isFinishing(); i++) {
			assertTrue(i < 500);
			Thread.sleep(10);
		}
		assertEquals(UnityPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		return activity.getSharedPreferences("sp_demo", 0).getBoolean("isUnzip", false);
	}

	@Test
	public void firstLaunchExtractsDataAndOpensPlayer() throws Exception {
		assertTrue(launch());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals("level 1\n", Files.readString(out.toPath().resolve("data/levels/level1.txt")));
	}

	@Test
	public void laterLaunchGoesStraightToPlayer() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", 0).edit().putBoolean("isUnzip", true).commit();
		assertTrue(launch());
		assertFalse(out.exists());
	}

	@Test
	public void failedExtractionIsRetriedNextLaunch() throws Exception {
		out.getParentFile().mkdirs();
		// A plain file sitting where the output directory belongs should make extraction fail, so
		// the flag must stay false.
		out.createNewFile();
		assertFalse(launch());
	}

	@Test
	public void playerShowsRewardedVideoEveryFifteenMinutes() {
		Robolectric.setupActivity(UnityPlayerActivity.class);
		// After 30 simulated minutes the stub's log should hold two entries, and the second should
		// be the rewardedVideo placement.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
		assertEquals(2, ShadowLog.getLogsForTag("UnityAds").size());
		assertEquals("rewardedVideo", ShadowLog.getLogsForTag("UnityAds").get(1).msg);
	}
}
