/*
 * Lets the user pick, by radio buttons, which pair of known launch values to start from for a
 * projectile on level ground, and shows a banner ad in the ad3 container. Pressing the next button
 * writes the checked state of each option to the "checkedornot" preferences under a matching key,
 * together with case 1, then opens the information entry screen through an implicit intent. An
 * options menu item opens Settings.
 */
package com.bratalix.parabolic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class LeveledSurface extends Activity{
	/**
	 * Same preferences file name that PopUp and StreightOff write their choices to.
	 */
	public static final String REFS = "checkedornot";
	/**
	 * Preference keys; names[i] stores the state of the button ids[i], so both arrays must keep
	 * the same order and length.
	 */
	final String [] names = {"DegreeLaunchInitialVelocity",
			"DegreeLaunchInitialYVelocity",
			"DegreeLaunchInitialXVelocity",
			"InitialYVelocityInitialXVelocity"};
	final int [] ids = {R.id.DegreeLaunchInitialVelocity,
			R.id.DegreeLaunchInitialYVelocity,
			R.id.DegreeLaunchInitialXVelocity,
			R.id.InitialYVelocityInitialXVelocity};
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leveled_surface);
		FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.ad3);
		 
		// Create an ad.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout.
		adViewContainer.addView(adView);

		// Request an ad.
		adView.loadAd();
		Button next = (Button) findViewById(R.id.leveledNext);
        next.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
				SharedPreferences loadchecked = getSharedPreferences(REFS, MODE_PRIVATE);
				SharedPreferences.Editor editor = loadchecked.edit();
            	// Every option's flag is rewritten, so a choice left from an earlier visit is
            	// reset to false.
            	for (int i =0; i<names.length; i++){
            		boolean isChecked = ((RadioButton)findViewById(ids[i])).isChecked();
            		editor.putBoolean(names[i], isChecked);
            	}
            	// Marks the level-ground path as 1; StreightOff writes 2 and PopUp writes 3.
            	editor.putInt("case", 1);
            	// commit writes synchronously, so the flags are saved before the next screen
            	// starts.
            	editor.commit();
                Intent enterInformation = new Intent(
                        "com.example.parabolic.ENTERYOURINFORMATION");
                startActivity(enterInformation);
            }
        });
	}
	@Override
	protected void onDestroy() {
	    adView.destroy();
	    super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Settings").setIcon(R.drawable.settings)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){
		// menu.add(title) gives the item id Menu.NONE, which is 0, so this matches the Settings
		// item.
		case Menu.NONE:
			startActivity(new Intent(this, Settings.class));
			return true;
		}
		return false;
	}
}
