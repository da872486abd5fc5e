/*
 * Lets the user pick, by radio buttons, one of eight starting combinations: a pair of known launch
 * values together with either a cliff height or a peak height. A banner ad is placed in the ad4
 * container. Pressing next3 writes the checked state of all eight options to the "checkedornot"
 * preferences, together with case 3, then opens the information entry screen through an implicit
 * intent. An options menu item opens Settings.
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

public class PopUp extends Activity {
	public static final String REFS = "checkedornot";
	/**
	 * Keys in pairs, one for a cliff-height variant and one for a peak-height variant of each
	 * launch-value pair; names[i] stores the state of ids[i], so the arrays must stay aligned.
	 */
	final String [] names = {"DegreeLaunchInitialVelocityCliffHeight",
			"DegreeLaunchInitialVelocityPeakHeight",
			"DegreeLaunchInitialYVelocityCliffHeight",
			"DegreeLaunchInitialYVelocityPeakHeight",
			"DegreeLaunchInitialXVelocityCliffHeight",
			"DegreeLaunchInitialXVelocityPeakHeight",
			"InitialYVelocityInitialXVelocityCliffHeight",
			"InitialYVelocityInitialXVelocityPeakHeight"};
	final int [] ids = {R.id.DegreeLaunchInitialVelocityCliffHeight,
			R.id.DegreeLaunchInitialVelocityPeakHeight,
			R.id.DegreeLaunchInitialYVelocityCliffHeight,
			R.id.DegreeLaunchInitialYVelocityPeakHeight,
			R.id.DegreeLaunchInitialXVelocityCliffHeight,
			R.id.DegreeLaunchInitialXVelocityPeakHeight,
			R.id.InitialYVelocityInitialXVelocityCliffHeight,
			R.id.InitialYVelocityInitialXVelocityPeakHeight};
	String iv;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop_up);
		FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.ad4);
		 
		// Create an ad.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout.
		adViewContainer.addView(adView);

		// Request an ad.
		adView.loadAd();
		
		Button next3 = (Button) findViewById(R.id.next3);
		next3.setOnClickListener(new View.OnClickListener() {	
			
			@Override
			public void onClick(View v) {
				SharedPreferences loadchecked = getSharedPreferences(REFS, MODE_PRIVATE);
				SharedPreferences.Editor editor = loadchecked.edit();
				// All eight flags are rewritten on each press, so only the current choice is left
				// true.
				for (int i = 0; i<names.length; i++){
					boolean isChecked = ((RadioButton)findViewById(ids[i])).isChecked();
            		editor.putBoolean(names[i], isChecked);
				}
				// Marks this path as 3, unlike 1 from LeveledSurface and 2 from StreightOff.
				editor.putInt("case", 3);
				// commit saves synchronously, before the entry screen starts and reads the flags.
				editor.commit();

                Intent enterInformation = new Intent(
                        "com.example.parabolic.ENTERYOURINFORMATION");
                startActivity(enterInformation);
			}
		});
		
		
	}
	@Override
	protected void onDestroy() {
	    // Releases the banner before the activity is destroyed.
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
		// The Settings item added by title has id Menu.NONE, which is 0.
		case Menu.NONE:
			startActivity(new Intent(this, Settings.class));
			return true;
		}
		return false;
	}
}
