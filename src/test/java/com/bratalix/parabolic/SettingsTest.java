/*
 * Checks the custom gravity in the "Settings" file end to end: each screen opens Settings from its
 * options menu, a value set there is used when Results returns to the front, and a value that
 * cannot be read brings an "Empty Value" dialog while 9.8 m/s² is kept.
 */
package com.bratalix.parabolic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.EditTextPreference;
import android.preference.SwitchPreference;
import android.view.Menu;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/** Presses the screen's own Settings menu item and opens the Settings screen it starts. */
	private static Settings openSettings(Activity screen) {
		// The menu is filled and selected by hand, since no options panel is opened here; its
		// first item must be Settings and selecting it must return true.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.getItem(0).getTitle());
		assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0)));
		return Flows.follow(screen, Settings.class).get();
	}

	/** Sets the custom gravity through the Settings screen's own preferences. */
	private static void setGravity(Settings settings, boolean on, String value) {
		((SwitchPreference) settings.findPreference("switch1")).setChecked(on);
		((EditTextPreference) settings.findPreference("string1")).setText(value);
	}

	private static void backTo(ActivityController<Results> results) {
		// Restarting and resuming brings Results back to the front, as after leaving Settings;
		// idling the main looper runs anything posted before the checks.
		results.restart().resume();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void customGravityIsUsedBackOnTheResults() {
		ActivityController<Results> controller = Flows.level(R.id.DegreeLaunchInitialVelocity,
				R.id.eTDegreeOfLaunch, "30", R.id.eTInitialVelcity, "20");
		Results results = controller.get();
		// The Solution tab is selected first so that Results can be seen returning to tab 0 after
		// the recalculation.
		results.getActionBar().setSelectedNavigationItem(1);
		Settings settings = openSettings(results);
		// Results is paused and stopped before the change, as it would be while Settings covers
		// it.
		controller.pause().stop();
		setGravity(settings, true, "1.62");
		backTo(controller);
		assertEquals("Calculations Updated!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, results.getActionBar().getSelectedNavigationIndex());
		// With g = 1.62: peak 10²/(2·1.62) = 30.86 m, time 2·10/1.62 = 12.35 s, distance
		// 17.32·12.35 = 213.83 m.
		assertEquals(30.86, Flows.number(results, R.id.peakTextView), 0.01);
		assertEquals(12.35, Flows.number(results, R.id.timeTextView), 0.01);
		assertEquals(213.83, Flows.number(results, R.id.distanceTextView), 0.01);
		assertTrue(Flows.steps(results).get(0).contains("gravity: -1.62m/s²"));

		controller.pause().stop();
		// Turning the switch off with the value left in place falls back to 9.8, giving peak 5.10
		// again.
		setGravity(settings, false, "1.62");
		backTo(controller);
		assertEquals(5.10, Flows.number(results, R.id.peakTextView), 0.01);
	}

	@Test
	public void invalidGravityGivesTheDialogAndTheDefault() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// Only the switch is stored, with no value, and the results still use 9.8.
		menu.getSharedPreferences("Settings", 0).edit().putBoolean("switch1", true).commit();
		assertEquals(5.10, Flows.number(Flows.level(R.id.DegreeLaunchInitialVelocity, R.id.eTDegreeOfLaunch, "30",
				R.id.eTInitialVelcity, "20").get(), R.id.peakTextView), 0.01);
		EnterInformation entry = Flows.choose(R.id.leveledSurface, LeveledSurface.class,
				R.id.DegreeLaunchInitialVelocity, R.id.leveledNext);
		// An unparsable value set from the entry screen's menu brings the dialog once Results
		// starts, and the default 9.8 gives peak 5.10.
		setGravity(openSettings(entry), true, "abc");
		Flows.enter(entry, R.id.eTDegreeOfLaunch, "30", R.id.eTInitialVelcity, "20");
		Results results = Flows.follow(entry, Results.class).get();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Empty Value", shadowOf(dialog).getTitle());
		assertEquals(5.10, Flows.number(results, R.id.peakTextView), 0.01);
	}

	@Test
	public void everyScreenOpensSettingsFromItsMenu() {
		openSettings(Flows.open(R.id.leveledSurface, LeveledSurface.class));
		openSettings(Flows.open(R.id.streightOff, StreightOff.class));
		openSettings(Flows.open(R.id.popUp, PopUp.class));
		EnterInformation entry = Flows.choose(R.id.popUp, PopUp.class, R.id.DegreeLaunchInitialVelocityCliffHeight,
				R.id.next3);
		openSettings(entry);
		Flows.enter(entry, R.id.eTDegreeOfLaunch, "30", R.id.eTInitialVelcity, "20", R.id.cliffHeight, "20");
		openSettings(Flows.follow(entry, Results.class).get());
	}
}
