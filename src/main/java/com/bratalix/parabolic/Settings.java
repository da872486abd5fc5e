package com.bratalix.parabolic;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Edits the preferences file "Settings": "switch1" turns the custom acceleration due to gravity on,
 * and "string1" holds its size in m/s², which FinalResults reads and negates.
 */
public class Settings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("Settings");
		addPreferencesFromResource(R.xml.settings);
	}
}
