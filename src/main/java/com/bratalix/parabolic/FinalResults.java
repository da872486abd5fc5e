/*
 * Shows the results of a projectile-motion calculation, reading the entered values as strings from
 * the checkedornot preferences and an optional custom gravity from the Settings preferences.
 * onActivityCreated binds the result views and loads the inputs. Each onResume then sets the
 * gravity a, runs doTheMajor to fill the shared static Double results, prints them, and registers
 * a one-shot layout listener. The preference int case selects the scenario: an angled launch to
 * the same level, a horizontal launch (angle 0), or an angled launch with a cliff or peak height.
 * A boolean flag within that scenario says which inputs were given. onGlobalLayout places labels
 * over the scenario picture as fractions of its container's size, and a long click on a result row
 * copies its unformatted value to the clipboard.
 */
package com.bratalix.parabolic;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The fragment is its own long-click listener for the result rows and its own global-layout
 * listener for the picture overlay.
 */
public class FinalResults extends Fragment implements View.OnLongClickListener, ViewTreeObserver.OnGlobalLayoutListener {
	String finalV;
	TextView peakTextView;
	TextView timeTextView;
	TextView distanceTextView;
	TextView degreeTextView;
	TextView initialXTextView;
	TextView initialYTextView;
	TextView ivTextView;
	private ImageView ImagePlace;
	DecimalFormat DFDegree;
	DecimalFormat DFTime;
	DecimalFormat DPeakDistCliffHeight;
	DecimalFormat DFInitialVelocityXY;
	DecimalFormat DFA;
	NumberFormat degree;
	String iv;
	ClipboardManager clip;
	SharedPreferences preferences;
	NumberFormat rounder;
	TextView finalYVelocity;
	private TextView finalVVelocityshowlabel;
	TextView PeakHeightCanvas;
	TextView distanceCanvas;
	TextView degreeCanvas;
	TextView intialvelocitycanvas;
	TextView CliffHeightTextView;
	TextView cliffHeightLabel;
	final TextView[] names = { ivTextView, degreeTextView, initialYTextView, initialXTextView, timeTextView, distanceTextView, peakTextView,
			finalYVelocity };
	int[] ids = { R.id.ivTextView, R.id.degreeTextView, R.id.initialYTextView, R.id.initialXTextView, R.id.timeTextView, R.id.distanceTextView,
			R.id.peakTextView };
	/**
	 * Input flags, read again from preferences on each resume. In each case's if-else chain only
	 * the first true flag is acted on, so a later flag that is also true is ignored.
	 */
	boolean Time, FinalTimeDistance, Peak, PeakHeightInitialXVelocity, InitialYVelocityInitialXVelocity, PeakHeightTime, FinalYVelocity,
			DegreeLaunchInitialVelocity, DegreeLaunchInitialYVelocity, DegreeLaunchInitialXVelocity, NoRemind,
			DegreeLaunchInitialVelocityPeakHeight, DegreeLaunchInitialYVelocityPeakHeight, DegreeLaunchInitialXVelocityPeakHeight,
			InitialYVelocityInitialXVelocityPeakHeight, DegreeLaunchInitialVelocityCliffHeight, DegreeLaunchInitialYVelocityCliffHeight,
			DegreeLaunchInitialXVelocityCliffHeight, InitialYVelocityInitialXVelocityCliffHeight;
	/** The main preferences for saved data about the views. */
	public static final String REFS = "checkedornot";
	/**
	 * Raw input strings as saved in preferences; a missing key reads as "0", and doubleParser
	 * turns them into numbers.
	 */
	String deg, intY, intX, flightTime, distance, thepeak, CliffHeight;
	/**
	 * These results are static, so every instance shares them and they keep their values across
	 * resumes. A branch that does not assign one leaves the earlier value in place, and each stays
	 * null until it is first assigned.
	 */
	static Double Div, Ddeg, DintY, DintX, Dpeak, Dtime, Ddist, DfinalY, DCliffHeight;
	/**
	 * Gravity magnitude, used whenever the custom setting is off or cannot be parsed.
	 */
	static final Double aDefault = 9.8;
	SharedPreferences prefMgr;
	/**
	 * Signed gravity, negative for downward, used by every formula; showTheDialogs resets it on
	 * each resume before the results are computed.
	 */
	static Double a = -9.8;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Holds the custom-gravity switch and value that showTheDialogs reads.
		prefMgr = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
		// Rounds intermediate results by formatting and re-parsing them, with no grouping
		// separators. In locales with a comma decimal separator the text can still be read back,
		// because doubleParser turns the comma into a dot.
		rounder = new DecimalFormat("###########.###########################");
		ivTextView = (TextView) getView().findViewById(R.id.ivTextView);
		degreeTextView = (TextView) getView().findViewById(R.id.degreeTextView);
		initialYTextView = (TextView) getView().findViewById(R.id.initialYTextView);
		initialXTextView = (TextView) getView().findViewById(R.id.initialXTextView);
		timeTextView = (TextView) getView().findViewById(R.id.timeTextView);
		distanceTextView = (TextView) getView().findViewById(R.id.distanceTextView);
		peakTextView = (TextView) getView().findViewById(R.id.peakTextView);
		finalYVelocity = (TextView) getView().findViewById(R.id.finalYVelocity);
		finalVVelocityshowlabel = (TextView) getView().findViewById(R.id.finalVshow);
		cliffHeightLabel = (TextView) getView().findViewById(R.id.cliffHeightLabel);
		CliffHeightTextView = (TextView) getView().findViewById(R.id.cliffHeight);
		// Each result row copies its value on long click; the cliff height row is not registered.
		ivTextView.setOnLongClickListener(this);
		degreeTextView.setOnLongClickListener(this);
		initialYTextView.setOnLongClickListener(this);
		initialXTextView.setOnLongClickListener(this);
		timeTextView.setOnLongClickListener(this);
		distanceTextView.setOnLongClickListener(this);
		peakTextView.setOnLongClickListener(this);
		finalYVelocity.setOnLongClickListener(this);
		preferences = getActivity().getSharedPreferences(REFS, Context.MODE_PRIVATE);
		iv = preferences.getString("InitialVelocity", "0");
		deg = preferences.getString("degree", "0");
		intY = preferences.getString("initialY", "0");
		intX = preferences.getString("initialX", "0");
		finalV = preferences.getString("finalV", "0");
		flightTime = preferences.getString("flightTime", "0");
		distance = preferences.getString("distance", "0");
		thepeak = preferences.getString("thepeakheight", "0");
		CliffHeight = preferences.getString("CliffHeight", "0");
		ImagePlace = (ImageView) getView().findViewById(R.id.imageView1);
		DFInitialVelocityXY = new DecimalFormat("###########.###########################' m/s'");
		DFDegree = new DecimalFormat("###########.###########################");
		DPeakDistCliffHeight = new DecimalFormat("###########.###########################' m'");
		DFTime = new DecimalFormat("###########.###########################' sec'");
		DFA = new DecimalFormat("###########.###########################' m/s²'");
	}

	private void showTheDialogs() {
		// With the custom gravity switch on, the stored magnitude is parsed and negated. A value
		// that cannot be parsed shows the warning dialog and falls back to the default.
		if (prefMgr.getBoolean("switch1", false)) {
			try {
				// a holds gravity as a negative number and the setting holds it as a magnitude. A
				// missing string1 gives the default magnitude.
				a = -doubleParser(prefMgr.getString("string1", aDefault.toString()));
			} catch (Exception e) {

				// Reached when doubleParser throws, for example NumberFormatException on
				// non-numeric text.
				displayMessage();
				a = -aDefault;
			}
		} else
			a = -aDefault;
	}

	/**
	 * Shows a message letting the user know that the value of acceleration due to gravity is an invalid number.
	 */
	public void displayMessage() {

		LinearLayout dialogLayout = new LinearLayout(getActivity());
		dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		dialogLayout.setOrientation(LinearLayout.VERTICAL);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setView(dialogLayout);
		alertDialogBuilder.setTitle("Empty Value");
		alertDialogBuilder
				.setMessage("You have entered an invalid value for acceleration due to gravity. The default will be used: -" + aDefault
						+ "M/s². You can change the custom acceleration due to gravity value or disable the feature in the settings.");
		// The Continue listener does nothing itself; pressing an AlertDialog button dismisses the
		// dialog.
		alertDialogBuilder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.results, container, false);
	}

	/**
	 * Computes every result field from the stored inputs and a. Any case value other than 1, 2 or
	 * 3, including the default 0, leaves the fields untouched. Angles are stored in degrees and
	 * converted with Math.toRadians before any trig call.
	 */
	private void doTheMajor() {

		if (preferences.getInt("case", 0) == 1) {

			DegreeLaunchInitialVelocity = preferences.getBoolean("DegreeLaunchInitialVelocity", false);
			DegreeLaunchInitialYVelocity = preferences.getBoolean("DegreeLaunchInitialYVelocity", false);
			DegreeLaunchInitialXVelocity = preferences.getBoolean("DegreeLaunchInitialXVelocity", false);
			InitialYVelocityInitialXVelocity = preferences.getBoolean("InitialYVelocityInitialXVelocity", false);

			if (DegreeLaunchInitialVelocity) {
				Ddeg = doubleParser(deg);
				Div = doubleParser(iv);
				// The components are rounded through rounder and re-parsed. For example 30 degrees
				// at 20 m/s gives DintY 10 and DintX about 17.32.
				DintY = doubleParser(rounder.format(Math.sin(Math.toRadians(Ddeg)) * Div));
				DintX = doubleParser(rounder.format(Math.cos(Math.toRadians(Ddeg)) * Div));
				calculate();
			} else if (DegreeLaunchInitialYVelocity) {
				Ddeg = doubleParser(deg);
				DintY = doubleParser(intY);
				// Works back from the vertical component and the angle: DintY 10 at 30 degrees
				// gives DintX 10 / tan 30 ≈ 17.32 and Div 10 / sin 30 = 20.
				DintX = doubleParser(rounder.format(DintY / Math.tan(Math.toRadians(Ddeg))));
				Div = doubleParser(rounder.format(DintY / Math.sin(Math.toRadians(Ddeg))));
				calculate();
			} else if (DegreeLaunchInitialXVelocity) {
				Ddeg = doubleParser(deg);
				DintX = doubleParser(intX);
				// DintX 17.32 at 30 degrees gives DintY 17.32 · tan 30 ≈ 10 and Div 17.32 / cos 30
				// ≈ 20.
				DintY = doubleParser(rounder.format(DintX * Math.tan(Math.toRadians(Ddeg))));
				Div = doubleParser(rounder.format(DintX / Math.cos(Math.toRadians(Ddeg))));
				calculate();
			} else if (InitialYVelocityInitialXVelocity) {
				DintY = doubleParser(intY);
				DintX = doubleParser(intX);
				// atan gives angles between -90 and 90 degrees. For example DintY 10 and DintX
				// 17.32 give 30 degrees and Div 20, the hypotenuse of the two components.
				Ddeg = (Math.toDegrees((Math.atan(DintY / DintX))));
				Div = doubleParser(rounder.format(Math.sqrt(Math.pow(DintY, 2) + Math.pow(DintX, 2))));
				calculate();
			}

			// The flat picture backs the overlay that onGlobalLayout fills for case 1.
			ImagePlace.setImageDrawable(getResources().getDrawable(R.drawable.flat));

		}

		if (preferences.getInt("case", 0) == 2) {

			PeakHeightInitialXVelocity = preferences.getBoolean("PeakHeightInitialXVelocity", false);
			PeakHeightTime = preferences.getBoolean("PeakHeightTime", false);
			FinalYVelocity = preferences.getBoolean("FinalYVelocity", false);
			Time = preferences.getBoolean("Time", false);
			Peak = preferences.getBoolean("Peak", false);
			FinalTimeDistance = preferences.getBoolean("FinalTimeDistance", false);
			// Case 2 launches horizontally, so the angle and the vertical component are zero. The
			// Time, Peak and FinalYVelocity branches also zero the horizontal speed, so their
			// distance is zero too.
			if (PeakHeightInitialXVelocity) {
				Div = doubleParser(intX);
				Ddeg = 0.0;
				DintY = 0.0;
				DintX = doubleParser(intX);
				Dpeak = doubleParser(thepeak);
				// Fall time from the height: Dpeak 19.6 with a -9.8 gives sqrt(19.6 / 4.9) = 2
				// seconds, and DintX 5 then gives Ddist 10.
				Dtime = Math.sqrt((Dpeak / (0.5 * -a)));
				Ddist = DintX * Dtime;
			} else if (FinalYVelocity) {
				// The final-velocity row is shown only in the cases that have a final vertical
				// speed.
				finalYVelocity.setVisibility(View.VISIBLE);
				finalVVelocityshowlabel.setVisibility(View.VISIBLE);

				Div = 0.0;
				Ddeg = 0.0;
				DintY = 0.0;
				DintX = 0.0;
				Ddist = 0.0;
				DfinalY = doubleParser(finalV);
				// A fall from rest: DfinalY 19.6 gives Dtime 19.6 / 9.8 = 2 seconds and Dpeak
				// 19.6² / 19.6 = 19.6 meters.
				Dtime = DfinalY / -a;
				Dpeak = Math.pow(DfinalY, 2) / (2 * -a);
				finalYVelocity.setText(DfinalY.toString() + "  m/s");
			} else if (Time) {
				Div = 0.0;
				Ddeg = 0.0;
				DintY = 0.0;
				DintX = 0.0;
				Ddist = 0.0;
				Dtime = doubleParser(flightTime);
				// Dtime 2 gives Dpeak 0.5 · 9.8 · 4 = 19.6 meters.
				Dpeak = 0.5 * -a * Math.pow(Dtime, 2);
			} else if (Peak) {
				Div = 0.0;
				Ddeg = 0.0;
				DintY = 0.0;
				DintX = 0.0;
				Ddist = 0.0;
				Dpeak = doubleParser(thepeak);
				// The inverse of the Time branch: Dpeak 19.6 gives Dtime 2.
				Dtime = Math.sqrt((Dpeak / (0.5 * -a)));
			} else if (FinalTimeDistance) {
				finalYVelocity.setVisibility(View.VISIBLE);
				finalVVelocityshowlabel.setVisibility(View.VISIBLE);

				DfinalY = doubleParser(finalV);
				Ddist = doubleParser(distance);
				Dtime = doubleParser(flightTime);
				// The height is derived from the time as a free fall, while the final velocity and
				// the distance come straight from the inputs.
				Dpeak = doubleParser(rounder.format(0.5 * -a * Math.pow(Dtime, 2)));
				Div = 0.0;
				Ddeg = 0.0;
				DintY = 0.0;
				// Ddist 10 over Dtime 2 gives DintX 5 m/s.
				DintX = Ddist / Dtime;
				finalYVelocity.setText(DfinalY.toString() + "  m/s");

			}
			// The cliff picture is scaled to 512 pixels wide, keeping its aspect ratio; a 1024 x
			// 768 bitmap becomes 512 x 384.
			Bitmap d = BitmapFactory.decodeResource(getResources(), R.drawable.cliff);
			int nh = (int) (d.getHeight() * (512.0 / d.getWidth()));
			Bitmap scaled = Bitmap.createScaledBitmap(d, 512, nh, true);
			ImagePlace.setImageBitmap(scaled);

			// After any branch, Div is overwritten with the horizontal component, because in a
			// horizontal launch all the speed is horizontal. Earlier Div assignments in this case
			// do not survive.
			Div = DintX;
		}
		if (preferences.getInt("case", 0) == 3) {

			DegreeLaunchInitialVelocityCliffHeight = preferences.getBoolean("DegreeLaunchInitialVelocityCliffHeight", false);
			DegreeLaunchInitialVelocityPeakHeight = preferences.getBoolean("DegreeLaunchInitialVelocityPeakHeight", false);

			DegreeLaunchInitialYVelocityCliffHeight = preferences.getBoolean("DegreeLaunchInitialYVelocityCliffHeight", false);
			DegreeLaunchInitialYVelocityPeakHeight = preferences.getBoolean("DegreeLaunchInitialYVelocityPeakHeight", false);

			DegreeLaunchInitialXVelocityCliffHeight = preferences.getBoolean("DegreeLaunchInitialXVelocityCliffHeight", false);
			DegreeLaunchInitialXVelocityPeakHeight = preferences.getBoolean("DegreeLaunchInitialXVelocityPeakHeight", false);

			InitialYVelocityInitialXVelocityCliffHeight = preferences.getBoolean("InitialYVelocityInitialXVelocityCliffHeight", false);
			InitialYVelocityInitialXVelocityPeakHeight = preferences.getBoolean("InitialYVelocityInitialXVelocityPeakHeight", false);

			if (DegreeLaunchInitialVelocityCliffHeight) {
				Ddeg = doubleParser(deg);
				Div = doubleParser(iv);
				DCliffHeight = doubleParser(CliffHeight);
				DintY = doubleParser(rounder.format(Math.sin(Math.toRadians(Ddeg)) * Div));
				DintX = doubleParser(rounder.format(Math.cos(Math.toRadians(Ddeg)) * Div));
				// Dpeak is the top of the arc measured from the landing level: the rise height
				// DintY² / (2 · 9.8) plus the cliff height. DintY 9.8 and a cliff of 14.7 give 4.9
				// + 14.7 = 19.6.
				Dpeak = (-(Math.pow(DintY, 2)) / (2 * a) + DCliffHeight);
				// The total time is the fall from that top plus the rise to it: sqrt(19.6 / 4.9) =
				// 2 plus 9.8 / 9.8 = 1, so 3 seconds.
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));

				Ddist = DintX * Dtime;

			} else if (DegreeLaunchInitialVelocityPeakHeight) {

				Ddeg = doubleParser(deg);
				Div = doubleParser(iv);
				Dpeak = doubleParser(thepeak);
				DintY = doubleParser(rounder.format(Math.sin(Math.toRadians(Ddeg)) * Div));
				DintX = doubleParser(rounder.format(Math.cos(Math.toRadians(Ddeg)) * Div));
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;
				// The cliff height is what remains of the given peak after the rise height: Dpeak
				// 19.6 and DintY 9.8 give 19.6 - 4.9 = 14.7.
				DCliffHeight = Dpeak - (-(Math.pow(DintY, 2)) / (2 * a));
			} else if (DegreeLaunchInitialYVelocityCliffHeight) {
				Ddeg = doubleParser(deg);
				DintY = doubleParser(intY);
				DCliffHeight = doubleParser(CliffHeight);
				DintX = doubleParser(rounder.format(DintY / Math.tan(Math.toRadians(Ddeg))));
				Div = doubleParser(rounder.format(DintY / Math.sin(Math.toRadians(Ddeg))));
				Dpeak = (-(Math.pow(DintY, 2)) / (2 * a) + DCliffHeight);
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;
			} else if (DegreeLaunchInitialYVelocityPeakHeight) {
				Ddeg = doubleParser(deg);
				DintY = doubleParser(intY);
				Dpeak = doubleParser(thepeak);
				DintX = doubleParser(rounder.format(DintY / Math.tan(Math.toRadians(Ddeg))));
				Div = doubleParser(rounder.format(DintY / Math.sin(Math.toRadians(Ddeg))));
				// DintX is recomputed as cos times the rounded Div, replacing the tangent-based
				// value just above; the two agree up to rounding.
				DintX = doubleParser(rounder.format(Math.cos(Math.toRadians(Ddeg))*Div));
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;

				DCliffHeight = Dpeak - (-(Math.pow(DintY, 2)) / (2 * a));
			} else if (DegreeLaunchInitialXVelocityCliffHeight) {
				Ddeg = doubleParser(deg);
				DintX = doubleParser(intX);
				DintY = doubleParser(rounder.format(DintX * Math.tan(Math.toRadians(Ddeg))));
				Div = doubleParser(rounder.format(DintX / Math.cos(Math.toRadians(Ddeg))));
				DCliffHeight = doubleParser(CliffHeight);
				Dpeak = (-(Math.pow(DintY, 2)) / (2 * a) + DCliffHeight);
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;
			} else if (DegreeLaunchInitialXVelocityPeakHeight) {
				Ddeg = doubleParser(deg);
				DintX = doubleParser(intX);
				DintY = doubleParser(rounder.format(DintX * Math.tan(Math.toRadians(Ddeg))));
				Div = doubleParser(rounder.format(DintX / Math.cos(Math.toRadians(Ddeg))));
				Dpeak = doubleParser(thepeak);
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;
				DCliffHeight = Dpeak - (-(Math.pow(DintY, 2)) / (2 * a));
			} else if (InitialYVelocityInitialXVelocityCliffHeight) {
				DintY = doubleParser(intY);
				DintX = doubleParser(intX);
				Ddeg = (Math.toDegrees((Math.atan(DintY / DintX))));
				Div = doubleParser(rounder.format(Math.sqrt(Math.pow(DintY, 2) + Math.pow(DintX, 2))));
				DCliffHeight = doubleParser(CliffHeight);
				Dpeak = (-(Math.pow(DintY, 2)) / (2 * a) + DCliffHeight);
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;

			} else if (InitialYVelocityInitialXVelocityPeakHeight) {
				DintY = doubleParser(intY);
				DintX = doubleParser(intX);
				Ddeg = (Math.toDegrees((Math.atan(DintY / DintX))));
				Div = doubleParser(rounder.format(Math.sqrt(Math.pow(DintY, 2) + Math.pow(DintX, 2))));
				Dpeak = doubleParser(thepeak);
				Dtime = (Math.sqrt(-Dpeak / (0.5 * a)) + (-DintY / a));
				Dtime = doubleParser(rounder.format(Dtime));
				Ddist = DintX * Dtime;

				DCliffHeight = Dpeak - (-(Math.pow(DintY, 2)) / (2 * a));
			}

			// Because DCliffHeight is static, it stays null only until some case 3 branch has set
			// it.
			if (DCliffHeight != null) {
			CliffHeightTextView.setVisibility(View.VISIBLE);
			cliffHeightLabel.setVisibility(View.VISIBLE);
			CliffHeightTextView.setText(DCliffHeight.toString() + "  Meters");
			}

			// The popup picture backs the overlay that onGlobalLayout fills for case 3.
			ImagePlace.setImageDrawable(getResources().getDrawable(R.drawable.popup));
		}

	}

	/**
	 * Handles a launch and landing at the same level, and expects DintY, DintX and a to be set
	 * already. The time term reads as (-DintY / a) · 2, the rise time doubled. DintY 10 and a -9.8
	 * give Dpeak 100 / 19.6 ≈ 5.10 and Dtime ≈ 2.04. With DintX 17.32 that gives Ddist ≈ 35.3.
	 */
	public void calculate() {

		Dpeak = (-(Math.pow(DintY, 2)) / (a * 2));
		Dtime = (-DintY / a * 2);
		Ddist = Dtime * DintX;
	}

	/**
	 * Writes the results with Double.toString, so an unrounded value shows every digit. Only the
	 * angle goes through a DecimalFormat, which drops trailing zeros and appends a degree sign.
	 */
	public void print() {

		DecimalFormat degree = new DecimalFormat("###########.###########################'º'");

		ivTextView.setText(Div.toString() + "  m/s");
		degreeTextView.setText(degree.format(Ddeg));
		initialYTextView.setText(DintY.toString() + "  m/s");
		initialXTextView.setText(DintX.toString() + "  m/s");
		timeTextView.setText(Dtime.toString() + "  Seconds");
		distanceTextView.setText(Ddist.toString() + "  Meters");
		peakTextView.setText(Dpeak.toString() + "  Meters");

	}

	/**
	 * Copies the full Double.toString of the value behind the pressed row, not its displayed text.
	 * The toast shows for any view, and returning false reports the long click as not consumed.
	 */
	@Override
	public boolean onLongClick(View v) {
		ClipboardManager clipBoard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

		switch (v.getId()) {
		case R.id.ivTextView:
			clipBoard.setText(Div.toString());
			break;
		case R.id.degreeTextView:
			clipBoard.setText(Ddeg.toString());
			break;
		case R.id.initialYTextView:
			clipBoard.setText(DintY.toString());
			break;
		case R.id.initialXTextView:
			clipBoard.setText(DintX.toString());
			break;
		case R.id.timeTextView:
			clipBoard.setText(Dtime.toString());
			break;
		case R.id.distanceTextView:
			clipBoard.setText(Ddist.toString());
			break;
		case R.id.peakTextView:
			clipBoard.setText(Dpeak.toString());
			break;
		case R.id.finalYVelocity:
			clipBoard.setText(DfinalY.toString());
			break;
		default:
			break;
		}
		Toast.makeText(getActivity().getApplicationContext(), "Result Copied!", Toast.LENGTH_SHORT).show();

		return false;
	}

	/**
	 * Runs after layout, when the container has a real width and height, so the labels can be
	 * placed as fractions of its size. For example a 1000-pixel-wide container puts distanceCanvas
	 * at x 447 in case 1.
	 */
	@Override
	public void onGlobalLayout() {
		RelativeLayout ImageHolder = (RelativeLayout) getView().findViewById(R.id.layout);
		// setX, setY and setRotation exist only from Honeycomb. On older devices the whole image
		// overlay is hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			int x = ImageHolder.getWidth();
			int y = ImageHolder.getHeight();
			ImageView view = (ImageView) getView().findViewById(R.id.imageView1);
			// The cases reuse the same labels for their own pictures. In case 2 the degree label
			// shows the time and the initial velocity label shows DintX.
			switch (preferences.getInt("case", 0)) {
			case 1:

				DecimalFormat degree = new DecimalFormat("###########.###########################'º'");
				PeakHeightCanvas = (TextView) getView().findViewById(R.id.textView8);
				distanceCanvas = (TextView) getView().findViewById(R.id.distanceCanvas);
				degreeCanvas = (TextView) getView().findViewById(R.id.degreeCanvas);
				intialvelocitycanvas = (TextView) getView().findViewById(R.id.textView9);
				distanceCanvas.setX((float) (x * 0.447));
				distanceCanvas.setY((float) (y * 0.925));
				PeakHeightCanvas.setX((float) (x * 0.52));
				PeakHeightCanvas.setY((float) (y * 0.52));
				degreeCanvas.setX((float) (x * 0.11));
				degreeCanvas.setY((float) (y * 0.78));
				intialvelocitycanvas.setX((float) (x * 0.075));
				intialvelocitycanvas.setY((float) (y * 0.60));
				// At most two fraction digits, so 17.3205 shows as 17.32.
				DecimalFormat intialVformater = new DecimalFormat("################.##");
				intialvelocitycanvas.setRotation(-45);
				PeakHeightCanvas.setText(Dpeak.toString() + "  Meters");
				distanceCanvas.setText(Ddist.toString() + "  Meters");
				degreeCanvas.setText(degree.format(Ddeg));
				intialvelocitycanvas.setText(intialVformater.format(Div) + "  m/s");
				break;
			case 2:
				PeakHeightCanvas = (TextView) getView().findViewById(R.id.textView8);
				distanceCanvas = (TextView) getView().findViewById(R.id.distanceCanvas);
				degreeCanvas = (TextView) getView().findViewById(R.id.degreeCanvas);
				intialvelocitycanvas = (TextView) getView().findViewById(R.id.textView9);
				TextView finalvelocityCanvas = (TextView) getView().findViewById(R.id.finalvelocityCanvas);
				distanceCanvas.setX((float) (x * 0.42));
				distanceCanvas.setY((float) (y * 0.8275));
				PeakHeightCanvas.setX((float) (x * 0.075));
				PeakHeightCanvas.setY((float) (y * 0.495));
				degreeCanvas.setX((float) (x * 0.8));
				degreeCanvas.setY((float) (y * 0.01));
				intialvelocitycanvas.setX((float) (x * 0.05));
				intialvelocitycanvas.setY((float) (y * 0.0));
				finalvelocityCanvas.setVisibility(View.VISIBLE);
				finalvelocityCanvas.setX((float) (x * 0.87));
				finalvelocityCanvas.setY((float) (y * 0.79));
				PeakHeightCanvas.setText(Dpeak.toString() + "  Meters");
				distanceCanvas.setText(Ddist.toString() + "  Meters");
				degreeCanvas.setText(Dtime.toString() + "  Seconds");
				intialvelocitycanvas.setText(DintX.toString() + "  m/s");
				// DfinalY is static and stays null until a final-velocity branch has set it, so
				// the label is blanked instead.
				if (DfinalY != null) {
					finalvelocityCanvas.setText(DfinalY.toString());
				} else
					finalvelocityCanvas.setText("");
				break;
			case 3:
				// The angle gets a degree sign, Div at most two fraction digits and DintX at most
				// six.
				DecimalFormat degree2 = new DecimalFormat("###########.###########################'º'");
				DecimalFormat intialVformater1 = new DecimalFormat("################.##");
				DecimalFormat intialXVformater1 = new DecimalFormat("################.######");
				PeakHeightCanvas = (TextView) getView().findViewById(R.id.textView8);
				distanceCanvas = (TextView) getView().findViewById(R.id.distanceCanvas);
				degreeCanvas = (TextView) getView().findViewById(R.id.degreeCanvas);
				intialvelocitycanvas = (TextView) getView().findViewById(R.id.textView9);
				TextView finalvelocityCanvas1 = (TextView) getView().findViewById(R.id.finalvelocityCanvas);
				TextView initialXCanvas = (TextView) getView().findViewById(R.id.initialXCanvas);
				TextView initialYCanvas = (TextView) getView().findViewById(R.id.initialYCanvas);
				TextView cliffHeightCanvas = (TextView) getView().findViewById(R.id.cliffHeightCanvas);
				initialXCanvas.setVisibility(View.VISIBLE);
				initialYCanvas.setVisibility(View.VISIBLE);
				cliffHeightCanvas.setVisibility(View.VISIBLE);
				initialXCanvas.setX((float) (x * 0.10));
				initialXCanvas.setY((float) (y * 0.46));
				// The -90 degree rotation makes the vertical-component label read along the
				// upright axis.
				initialYCanvas.setRotation(-90);
				initialYCanvas.setX((float) (x * 0.20));
				initialYCanvas.setY((float) (y * 0.25));
				cliffHeightCanvas.setX((float) (x * 0.09));
				cliffHeightCanvas.setY((float) (y * 0.67));
				distanceCanvas.setX((float) (x * 0.35));
				distanceCanvas.setY((float) (y * 0.9));
				PeakHeightCanvas.setX((float) (x * 0.50));
				PeakHeightCanvas.setY((float) (y * 0.45));
				degreeCanvas.setVisibility(View.VISIBLE);
				degreeCanvas.setX((float) (x * 0.10));
				degreeCanvas.setY((float) (y * 0.41));
				intialvelocitycanvas.setX((float) (x * 0.05));
				intialvelocitycanvas.setY((float) (y * 0.28));
				intialvelocitycanvas.setRotation(-45);
				finalvelocityCanvas1.setVisibility(View.VISIBLE);
				finalvelocityCanvas1.setX((float) (x * 0.87));
				finalvelocityCanvas1.setY((float) (y * 0.79));
				PeakHeightCanvas.setText(Dpeak.toString() + "  Meters");
				distanceCanvas.setText(Ddist.toString() + "  Meters");
				degreeCanvas.setText(degree2.format(Ddeg));
				intialvelocitycanvas.setText(intialVformater1.format(Div) + "  m/s");
				initialXCanvas.setText(intialXVformater1.format(DintX) + "  m/s");
				initialYCanvas.setText(DintY.toString() + "  m/s");
				cliffHeightCanvas.setText(DCliffHeight.toString() + "  Meters");
				if (DfinalY != null) {
					finalvelocityCanvas1.setText(DfinalY.toString());
				} else
					finalvelocityCanvas1.setText("");
				break;

			default:
				break;
			}

		} else
			ImageHolder.setVisibility(View.GONE);
		// Removing itself limits the placement to one run per registration; onResume adds the
		// listener again.
		ImagePlace.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	/**
	 * Null gives 0. Commas become dots, so text typed or formatted with a comma decimal separator
	 * parses. Other non-numeric text throws NumberFormatException from Double.parseDouble.
	 */
	public double doubleParser(String string) {
		double doubleValue = 0;
		if (string != null) {
			doubleValue = Double.parseDouble(string.replace(',', '.'));
		}
		return doubleValue;
	}

	/**
	 * The order matters. Gravity must be set before doTheMajor reads a, the results must exist
	 * before print, and the layout listener is added last so the overlay uses these values. The
	 * views used here were bound in onActivityCreated, which runs before onResume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		showTheDialogs(); // Show the Dialogs if there are any to show
		doTheMajor(); // Do the Majors
		print(); // Print the majors to the screen
		ImagePlace.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

}
