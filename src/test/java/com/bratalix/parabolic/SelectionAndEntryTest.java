/*
 * Checks what the selection and entry screens hand on through the "checkedornot" preferences: the
 * situation's case number (1 level, 2 straight off, 3 cliff) and one boolean per choice, then the
 * typed values saved on Finish. It also checks that Finish with an empty required field shows a
 * toast and starts nothing, and that each choice leaves only its own input fields, in order, with
 * Done on the last.
 */
package com.bratalix.parabolic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectionAndEntryTest {
	/** Every flag of a screen is stored, only the checked one true, with the screen's case. */
	private static void assertChoice(Activity entry, int expectedCase, String checked, String... flags) {
		// Mode 0 is Context.MODE_PRIVATE; this one file holds the flags, the case and the entered
		// values.
		SharedPreferences stored = entry.getSharedPreferences("checkedornot", 0);
		// A missing case reads as 0, which matches none of the expected 1 to 3.
		assertEquals(expectedCase, stored.getInt("case", 0));
		for (String flag : flags) {
			// The default is the opposite of the expected value, so a flag that was never written
			// fails instead of passing by default.
			assertEquals(flag, flag.equals(checked), stored.getBoolean(flag, !flag.equals(checked)));
		}
	}

	@Test
	public void levelGroundStoresItsChoiceAsCase1() {
		// A first, different choice is made so that the second run must turn its flag back to
		// false.
		Flows.choose(R.id.leveledSurface, LeveledSurface.class, R.id.DegreeLaunchInitialVelocity, R.id.leveledNext);
		EnterInformation entry = Flows.choose(R.id.leveledSurface, LeveledSurface.class,
				R.id.InitialYVelocityInitialXVelocity, R.id.leveledNext);
		assertChoice(entry, 1, "InitialYVelocityInitialXVelocity", "DegreeLaunchInitialVelocity",
				"DegreeLaunchInitialYVelocity", "DegreeLaunchInitialXVelocity", "InitialYVelocityInitialXVelocity");
	}

	@Test
	public void straightOffStoresItsChoiceAsCase2() {
		Flows.choose(R.id.streightOff, StreightOff.class, R.id.SOIXVAPH, R.id.SONext);
		EnterInformation entry = Flows.choose(R.id.streightOff, StreightOff.class, R.id.SOTOFLR, R.id.SONext);
		// Straight off stores short flag names; the checked flag for SOTOFLR is stored as Time.
		assertChoice(entry, 2, "Time", "PeakHeightInitialXVelocity", "FinalYVelocity", "Time", "Peak",
				"FinalTimeDistance");
	}

	@Test
	public void launchedFromCliffStoresItsChoiceAsCase3() {
		Flows.choose(R.id.popUp, PopUp.class, R.id.DegreeLaunchInitialVelocityCliffHeight, R.id.next3);
		EnterInformation entry = Flows.choose(R.id.popUp, PopUp.class,
				R.id.DegreeLaunchInitialXVelocityPeakHeight, R.id.next3);
		assertChoice(entry, 3, "DegreeLaunchInitialXVelocityPeakHeight", "DegreeLaunchInitialVelocityCliffHeight",
				"DegreeLaunchInitialVelocityPeakHeight", "DegreeLaunchInitialYVelocityCliffHeight",
				"DegreeLaunchInitialYVelocityPeakHeight", "DegreeLaunchInitialXVelocityCliffHeight",
				"DegreeLaunchInitialXVelocityPeakHeight", "InitialYVelocityInitialXVelocityCliffHeight",
				"InitialYVelocityInitialXVelocityPeakHeight");
	}

	@Test
	public void enteredValuesAreSavedAndResultsOpen() {
		EnterInformation entry = Flows.choose(R.id.popUp, PopUp.class,
				R.id.DegreeLaunchInitialVelocityCliffHeight, R.id.next3);
		Flows.enter(entry, R.id.eTDegreeOfLaunch, "30", R.id.eTInitialVelcity, "20", R.id.cliffHeight, "15");
		SharedPreferences stored = entry.getSharedPreferences("checkedornot", 0);
		assertEquals("30", stored.getString("degree", null));
		assertEquals("20", stored.getString("InitialVelocity", null));
		assertEquals("15", stored.getString("CliffHeight", null));
		// The peak height field is not shown for this choice, yet it is still saved, as an empty
		// string.
		assertEquals("", stored.getString("thepeakheight", null));
		// follow asserts that the started intent resolves to Results; nothing more is needed from
		// it here.
		Flows.follow(entry, Results.class);
	}

	@Test
	public void anEmptyFieldGivesItsToastAndNothingStarts() {
		Object[][] flows = {
				{R.id.leveledSurface, LeveledSurface.class, R.id.DegreeLaunchInitialVelocity, R.id.leveledNext,
						"Please enter both the degree of launch and the initial velocity", R.id.eTDegreeOfLaunch},
				{R.id.streightOff, StreightOff.class, R.id.FVATDAT, R.id.SONext,
						"Please enter the time of flight, final Y velocity, and the net distance in the X-Direction",
						R.id.eTTimeOfFlight, R.id.finalVelocity},
				{R.id.popUp, PopUp.class, R.id.InitialYVelocityInitialXVelocityCliffHeight, R.id.next3,
						"Please enter the initial X velocity, initial Y velocity, and the cliff height",
						R.id.eTInitialYVelocity, R.id.eTInitialXVelcity}};
		for (Object[] flow : flows) {
			EnterInformation entry = Flows.choose((Integer) flow[0], ((Class<?>) flow[1]).asSubclass(Activity.class),
					(Integer) flow[2], (Integer) flow[3]);
			List<Object> filled = new ArrayList<Object>();
			// Fields from index 5 on are filled with "4"; the one field left out of each row stays
			// empty: initial velocity, distance and cliff height.
			for (int i = 5; i < flow.length; i++) {
				filled.addAll(Arrays.asList(flow[i], "4"));
			}
			Flows.enter(entry, filled.toArray());
			assertEquals(flow[4], ShadowToast.getTextOfLatestToast());
			// No activity may be queued after the toast, so Results never opens with a missing
			// value.
			assertNull(shadowOf(entry).getNextStartedActivity());
		}
	}

	@Test
	public void eachChoiceKeepsOnlyItsFieldsWithDoneOnTheLast() {
		int iv = R.id.eTInitialVelcity, deg = R.id.eTDegreeOfLaunch, y = R.id.eTInitialYVelocity,
				x = R.id.eTInitialXVelcity, time = R.id.eTTimeOfFlight, dist = R.id.eTDistanceTraveled,
				peak = R.id.eTPeakHeight, fv = R.id.finalVelocity, cliff = R.id.cliffHeight;
		Object[][] choices = {
				{R.id.leveledSurface, LeveledSurface.class, R.id.leveledNext, R.id.DegreeLaunchInitialVelocity, iv, deg},
				{R.id.leveledSurface, LeveledSurface.class, R.id.leveledNext, R.id.DegreeLaunchInitialYVelocity, deg, y},
				{R.id.leveledSurface, LeveledSurface.class, R.id.leveledNext, R.id.DegreeLaunchInitialXVelocity, deg, x},
				{R.id.leveledSurface, LeveledSurface.class, R.id.leveledNext, R.id.InitialYVelocityInitialXVelocity, y, x},
				{R.id.streightOff, StreightOff.class, R.id.SONext, R.id.SOIXVAPH, x, peak},
				{R.id.streightOff, StreightOff.class, R.id.SONext, R.id.SOFYV, fv},
				{R.id.streightOff, StreightOff.class, R.id.SONext, R.id.SOTOFLR, time},
				{R.id.streightOff, StreightOff.class, R.id.SONext, R.id.SOPHLR, peak},
				{R.id.streightOff, StreightOff.class, R.id.SONext, R.id.FVATDAT, time, dist, fv},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.DegreeLaunchInitialVelocityCliffHeight, iv, deg, cliff},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.DegreeLaunchInitialVelocityPeakHeight, iv, deg, peak},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.DegreeLaunchInitialYVelocityCliffHeight, deg, y, cliff},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.DegreeLaunchInitialYVelocityPeakHeight, deg, y, peak},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.DegreeLaunchInitialXVelocityCliffHeight, deg, x, cliff},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.DegreeLaunchInitialXVelocityPeakHeight, deg, x, peak},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.InitialYVelocityInitialXVelocityCliffHeight, y, x, cliff},
				{R.id.popUp, PopUp.class, R.id.next3, R.id.InitialYVelocityInitialXVelocityPeakHeight, y, x, peak}};
		for (Object[] choice : choices) {
			// Rows list next before the choice, so the two arguments are swapped to match
			// Flows.choose.
			EnterInformation entry = Flows.choose((Integer) choice[0], ((Class<?>) choice[1]).asSubclass(Activity.class),
					(Integer) choice[3], (Integer) choice[2]);
			LinearLayout fields = (LinearLayout) entry.findViewById(R.id.linearLayout);
			List<Object> kept = new ArrayList<Object>();
			for (int i = 0; i < fields.getChildCount(); i++) {
				kept.add(fields.getChildAt(i).getId());
			}
			// The ids of linearLayout's remaining children, in order, must equal the row's tail
			// from index 4; order matters, as the first level choice puts initial velocity before
			// degree.
			assertEquals(Arrays.asList(choice).subList(4, choice.length), kept);
			EditText last = (EditText) fields.getChildAt(fields.getChildCount() - 1);
			// Only the last remaining field is checked for IME_ACTION_DONE; the fields before it
			// are not checked.
			assertEquals(EditorInfo.IME_ACTION_DONE, last.getImeOptions());
		}
	}
}
