/*
 * Checks that the package's launch intent names MainMenu and that each of the three launcher
 * buttons starts its own selection screen, clicking them in turn on a single menu instance.
 */
package com.bratalix.parabolic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void launcherOpensEachSituation() {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.bratalix.parabolic");
		assertEquals(MainMenu.class.getName(), start.getComponent().getClassName());
		MainMenu menu = Robolectric.buildActivity(MainMenu.class, start).setup().get();
		int[] buttons = {R.id.leveledSurface, R.id.streightOff, R.id.popUp};
		Class<?>[] screens = {LeveledSurface.class, StreightOff.class, PopUp.class};
		// buttons[i] must pair with screens[i]: each click queues one intent and follow takes the
		// next one, so the clicks and the checks run in the same order.
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Activity screen = Flows.follow(menu, screens[i].asSubclass(Activity.class)).get();
			assertEquals(screens[i], screen.getClass());
		}
	}
}
