package com.bratalix.parabolic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user does: from the launcher, through its real buttons and intents. */
class Flows {
	/** Opens the screen that from started last, after checking that its intent resolves to type. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.resolveActivity(from.getPackageManager()).getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** The selection screen that the launcher's button opens. */
	static <T extends Activity> T open(int button, Class<T> screen) {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(button).performClick();
		return follow(menu, screen).get();
	}

	/** The selection screen with choice checked and next pressed, then the entry screen. */
	static EnterInformation choose(int button, Class<? extends Activity> screen, int choice, int next) {
		Activity selection = open(button, screen);
		((RadioButton) selection.findViewById(choice)).setChecked(true);
		selection.findViewById(next).performClick();
		return follow(selection, EnterInformation.class).get();
	}

	/** Types values (field id, text, ...) into the entry screen and presses Finish. */
	static void enter(EnterInformation entry, Object... values) {
		for (int i = 0; i < values.length; i += 2) {
			((EditText) entry.findViewById((Integer) values[i])).setText((String) values[i + 1]);
		}
		entry.findViewById(R.id.finish).performClick();
	}

	/** The whole flow up to the Results screen. */
	static ActivityController<Results> solve(int button, Class<? extends Activity> screen, int choice, int next,
			Object... values) {
		EnterInformation entry = choose(button, screen, choice, next);
		enter(entry, values);
		ActivityController<Results> results = follow(entry, Results.class);
		ShadowLooper.idleMainLooper();
		return results;
	}

	static ActivityController<Results> level(int choice, Object... values) {
		return solve(R.id.leveledSurface, LeveledSurface.class, choice, R.id.leveledNext, values);
	}

	static ActivityController<Results> straightOff(int choice, Object... values) {
		return solve(R.id.streightOff, StreightOff.class, choice, R.id.SONext, values);
	}

	static ActivityController<Results> cliff(int choice, Object... values) {
		return solve(R.id.popUp, PopUp.class, choice, R.id.next3, values);
	}

	/** The number at the start of a result's text, such as 5.10 of "5.10  Meters". */
	static double number(Activity screen, int id) {
		return Double.parseDouble(((TextView) screen.findViewById(id)).getText().toString().split("[ º]")[0]);
	}

	/** Selects the Solution tab, reads its steps and goes back to the Results tab. */
	static List<String> steps(Results results) {
		results.getActionBar().setSelectedNavigationItem(1);
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) results.findViewById(android.R.id.list);
		List<String> steps = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			steps.add((String) list.getAdapter().getItem(i));
		}
		results.getActionBar().setSelectedNavigationItem(0);
		ShadowLooper.idleMainLooper();
		return steps;
	}
}
