/*
 * Runs whole flows from the launcher to Results and checks the figures, which rows and pictures
 * show, the numbered Solution steps, long-press copying and the banner containers. Most cases
 * describe one throw, 30° at 20 m/s, entered through different pairs of given values, so every
 * pair must reach the same figures.
 */
package com.bratalix.parabolic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	/**
	 * CLIFF's id, cliffHeight, is both an entry field and a row on Results.
	 */
	private static final int IV = R.id.eTInitialVelcity, DEG = R.id.eTDegreeOfLaunch, Y = R.id.eTInitialYVelocity,
			X = R.id.eTInitialXVelcity, TIME = R.id.eTTimeOfFlight, DIST = R.id.eTDistanceTraveled,
			PEAK = R.id.eTPeakHeight, FINAL = R.id.finalVelocity, CLIFF = R.id.cliffHeight;

	/** Expected figures, {result id, value, ...}, to within 0.01. */
	private static void assertFigures(Results results, double... expected) {
		// expected holds (id, value) pairs, so its length must be even; ids pass through double
		// and cast back exactly, and a mismatch names the row by its resource entry name.
		for (int i = 0; i < expected.length; i += 2) {
			int id = (int) expected[i];
			assertEquals(results.getResources().getResourceEntryName(id), expected[i + 1],
					Flows.number(results, id), 0.01);
		}
	}

	/**
	 * Each row's value and its label must share one visibility.
	 */
	private static void assertRows(Results results, int finalYVisibility, int cliffVisibility) {
		assertEquals(finalYVisibility, results.findViewById(R.id.finalYVelocity).getVisibility());
		assertEquals(finalYVisibility, results.findViewById(R.id.finalVshow).getVisibility());
		assertEquals(cliffVisibility, results.findViewById(R.id.cliffHeight).getVisibility());
		assertEquals(cliffVisibility, results.findViewById(R.id.cliffHeightLabel).getVisibility());
	}

	/** The number on the last line of a step that begins with name=. */
	private static double value(String step, String name) {
		// Skips the newline, the name and the '=' after the last match, then keeps the text up to
		// the next newline: for "...\nTime1=1.02\n..." it returns 1.02. Taking the last match
		// passes over earlier lines with the same name=.
		String line = step.substring(step.lastIndexOf("\n" + name + "=") + name.length() + 2);
		return Double.parseDouble(line.split("\n")[0]);
	}

	@Test
	public void resultsTabShowsEveryValueWithThePicture() {
		// Level ground: Y = 20·sin30° = 10, X = 20·cos30° = 17.32, peak = 10²/(2·9.8) = 5.10, time
		// = 2·10/9.8 = 2.04, distance = 17.32·2.04 = 35.35.
		Results results = Flows.level(R.id.DegreeLaunchInitialVelocity, DEG, "30", IV, "20").get();
		assertEquals("20.0  m/s", ((TextView) results.findViewById(R.id.ivTextView)).getText().toString());
		assertFigures(results, R.id.initialYTextView, 10, R.id.initialXTextView, 17.32, R.id.peakTextView, 5.10,
				R.id.timeTextView, 2.04, R.id.distanceTextView, 35.35);
		ImageView picture = (ImageView) results.findViewById(R.id.imageView1);
		// Level ground's picture comes from the flat drawable resource.
		assertEquals(R.drawable.flat, shadowOf(picture.getDrawable()).getCreatedFromResId());
		TextView peakOnPicture = (TextView) results.findViewById(R.id.textView8);
		// The peak figure is repeated on a label over the picture, placed at a positive x.
		assertEquals(((TextView) results.findViewById(R.id.peakTextView)).getText(), peakOnPicture.getText());
		assertTrue(peakOnPicture.getX() > 0);
	}

	@Test
	public void levelGroundFormulasForEachPair() {
		// 17.3205 is 20·cos30°, so each choice describes the same throw and must also derive the
		// 20 m/s and 30° it was not given.
		Object[][] pairs = {{R.id.DegreeLaunchInitialVelocity, DEG, "30", IV, "20"},
				{R.id.DegreeLaunchInitialYVelocity, DEG, "30", Y, "10"},
				{R.id.DegreeLaunchInitialXVelocity, DEG, "30", X, "17.3205"},
				{R.id.InitialYVelocityInitialXVelocity, Y, "10", X, "17.3205"}};
		for (Object[] pair : pairs) {
			Results results = Flows.level((Integer) pair[0], pair[1], pair[2], pair[3], pair[4]).get();
			assertFigures(results, R.id.ivTextView, 20, R.id.degreeTextView, 30, R.id.initialYTextView, 10,
					R.id.initialXTextView, 17.32, R.id.peakTextView, 5.10, R.id.timeTextView, 2.04,
					R.id.distanceTextView, 35.35);
			assertRows(results, View.GONE, View.GONE);
		}
	}

	@Test
	public void straightOffFormulasForEachChoice() {
		// A fall from 19.6 m takes √(2·19.6/9.8) = 2 s, so 5 m/s covers 10 m.
		Results results = Flows.straightOff(R.id.SOIXVAPH, X, "5", PEAK, "19.6").get();
		assertFigures(results, R.id.ivTextView, 5, R.id.timeTextView, 2, R.id.distanceTextView, 10);
		assertRows(results, View.GONE, View.GONE);
		assertEquals(512, ((BitmapDrawable) ((ImageView) results.findViewById(R.id.imageView1)).getDrawable())
				.getBitmap().getWidth());
		// Time 19.6/9.8 = 2 s and peak 19.6²/(2·9.8) = 19.6 m; this choice shows the final Y
		// velocity row.
		results = Flows.straightOff(R.id.SOFYV, FINAL, "19.6").get();
		assertFigures(results, R.id.timeTextView, 2, R.id.peakTextView, 19.6, R.id.finalYVelocity, 19.6);
		assertRows(results, View.VISIBLE, View.GONE);
		results = Flows.straightOff(R.id.SOTOFLR, TIME, "2").get();
		assertFigures(results, R.id.peakTextView, 19.6);
		results = Flows.straightOff(R.id.SOPHLR, PEAK, "19.6").get();
		assertFigures(results, R.id.timeTextView, 2);
		// Distance 10 over time 2 gives X = 5.
		results = Flows.straightOff(R.id.FVATDAT, TIME, "2", FINAL, "19.6", DIST, "10").get();
		assertFigures(results, R.id.peakTextView, 19.6, R.id.initialXTextView, 5, R.id.finalYVelocity, 19.6);
		assertRows(results, View.VISIBLE, View.GONE);
	}

	@Test
	public void launchedFromCliffFormulasForEachChoice() {
		// Peak-height rows give 25.102 m, the 20 m cliff plus the 5.102 m rise, so they match the
		// cliff-height rows.
		Object[][] choices = {{R.id.DegreeLaunchInitialVelocityCliffHeight, IV, "20", CLIFF, "20"},
				{R.id.DegreeLaunchInitialVelocityPeakHeight, IV, "20", PEAK, "25.102"},
				{R.id.DegreeLaunchInitialYVelocityCliffHeight, Y, "10", CLIFF, "20"},
				{R.id.DegreeLaunchInitialYVelocityPeakHeight, Y, "10", PEAK, "25.102"},
				{R.id.DegreeLaunchInitialXVelocityCliffHeight, X, "17.3205", CLIFF, "20"},
				{R.id.DegreeLaunchInitialXVelocityPeakHeight, X, "17.3205", PEAK, "25.102"},
				{R.id.InitialYVelocityInitialXVelocityCliffHeight, Y, "10", X, "17.3205", CLIFF, "20"},
				{R.id.InitialYVelocityInitialXVelocityPeakHeight, Y, "10", X, "17.3205", PEAK, "25.102"}};
		for (Object[] choice : choices) {
			// Five-element rows are degree choices and get DEG 30 prepended; seven-element rows
			// already carry all three fields.
			Object[] values = choice.length == 5 ? new Object[] {DEG, "30", choice[1], choice[2], choice[3], choice[4]}
					: new Object[] {choice[1], choice[2], choice[3], choice[4], choice[5], choice[6]};
			Results results = Flows.cliff((Integer) choice[0], values).get();
			// Time = rise 10/9.8 = 1.02 s plus fall √(2·25.10/9.8) = 2.26 s, giving 3.28 s;
			// distance = 17.32·3.28 = 56.88 m.
			assertFigures(results, R.id.ivTextView, 20, R.id.degreeTextView, 30, R.id.peakTextView, 25.10,
					R.id.timeTextView, 3.28, R.id.distanceTextView, 56.88, R.id.cliffHeight, 20);
			assertRows(results, View.GONE, View.VISIBLE);
			assertEquals(R.drawable.popup,
					shadowOf(((ImageView) results.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
			assertEquals(View.VISIBLE, results.findViewById(R.id.cliffHeightCanvas).getVisibility());
		}
	}

	@Test
	public void solutionTabListsTheNumberedSteps() {
		Results results = Flows.level(R.id.DegreeLaunchInitialVelocity, DEG, "30", IV, "20").get();
		List<String> steps = Flows.steps(results);
		assertEquals(6, steps.size());
		for (int i = 0; i < steps.size(); i++) {
			assertTrue(steps.get(i).startsWith((i + 1) + ". "));
		}
		// Step 4 must end in the same digits as the shown peak, so the figure and its derivation
		// agree.
		String peak = ((TextView) results.findViewById(R.id.peakTextView)).getText().toString().split(" ")[0];
		assertTrue(steps.get(3).endsWith("PeakHeight=" + peak));
		assertTrue(steps.get(0).contains("We are given the acceleration due to gravity: -9.8m/s²"));
	}

	@Test
	public void stepsListedForEachCase() {
		List<String> steps = Flows.steps(Flows.straightOff(R.id.SOTOFLR, TIME, "2").get());
		assertEquals(2, steps.size());
		assertTrue(steps.get(1).endsWith("PeakHeight=19.6"));
		steps = Flows.steps(Flows.straightOff(R.id.SOFYV, FINAL, "19.6").get());
		assertEquals(3, steps.size());
		// Step 2 ends in Time=2.0 and step 3 writes the peak formula with g kept negative.
		assertTrue(steps.get(1).endsWith("Time=2.0"));
		assertTrue(steps.get(2).contains("PeakHeight=(19.6²)/(2*-9.8)"));
		steps = Flows.steps(Flows.cliff(R.id.DegreeLaunchInitialYVelocityCliffHeight, DEG, "30", Y, "10", CLIFF, "20")
				.get());
		assertEquals(6, steps.size());
		assertTrue(steps.get(0).contains("We are given the cliff heihgt:20.0m"));
		// Step 4 adds the cliff to the rise: 20 + 5.102 = 25.10204.
		assertTrue(steps.get(3).contains("+20.0\nPeakHeight=25.10204"));
		// Step 5 splits the flight into Time1, the rise, and Time2, the fall from the peak.
		assertEquals(1.02, value(steps.get(4), "Time1"), 0.01);
		assertEquals(3.28, value(steps.get(4), "Time1") + value(steps.get(4), "Time2"), 0.01);
		steps = Flows.steps(Flows.level(R.id.InitialYVelocityInitialXVelocity, Y, "10", X, "17.3205").get());
		// Given Y 10 and X 17.3205, step 2 derives 30°.
		assertEquals(30, value(steps.get(1), "DegreeOfLaunch"), 0.01);
	}

	@Test
	public void longPressCopiesAResult() {
		Results results = Flows.level(R.id.DegreeLaunchInitialVelocity, DEG, "30", IV, "20").get();
		TextView time = (TextView) results.findViewById(R.id.timeTextView);
		// The clipboard gets the figure without its unit.
		time.performLongClick();
		ClipboardManager clipboard = (ClipboardManager) results.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(time.getText().toString().split(" ")[0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Result Copied!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyScreenHoldsItsBanner() {
		Results results = Flows.level(R.id.DegreeLaunchInitialVelocity, DEG, "30", IV, "20").get();
		// The banner containers are ad6 on Results, ad2 on the entry screen and ad3, ad5 and ad4
		// on the selection screens; each must hold an AdView as its first child.
		assertTrue(((ViewGroup) results.findViewById(R.id.ad6)).getChildAt(0) instanceof AdView);
		EnterInformation entry = Flows.choose(R.id.popUp, PopUp.class, R.id.DegreeLaunchInitialVelocityCliffHeight,
				R.id.next3);
		assertTrue(((ViewGroup) entry.findViewById(R.id.ad2)).getChildAt(0) instanceof AdView);
		assertTrue(((ViewGroup) Flows.open(R.id.leveledSurface, LeveledSurface.class).findViewById(R.id.ad3))
				.getChildAt(0) instanceof AdView);
		assertTrue(((ViewGroup) Flows.open(R.id.streightOff, StreightOff.class).findViewById(R.id.ad5))
				.getChildAt(0) instanceof AdView);
		assertTrue(((ViewGroup) Flows.open(R.id.popUp, PopUp.class).findViewById(R.id.ad4))
				.getChildAt(0) instanceof AdView);
	}
}
