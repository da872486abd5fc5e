/*
 * Lets the user pick, by radio buttons, which result they want for a projectile launched straight
 * off, such as time of flight, peak height or final vertical velocity. A banner ad is placed in
 * the ad5 container. Pressing SONext writes the checked state of all five options to the
 * "checkedornot" preferences, together with case 2, then opens the information entry screen
 * through an implicit intent. An options menu item opens Settings.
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

public class StreightOff extends Activity {
	public static final String REFS = "checkedornot";
	/**
	 * Preference keys; names[i] records the state of the button ids[i], so order and length must
	 * match.
	 */
	final String [] names = {"PeakHeightInitialXVelocity",
			"FinalYVelocity",
			"Time",
			"Peak",
			"FinalTimeDistance"};
	final int [] ids = {R.id.SOIXVAPH,
			R.id.SOFYV,
			R.id.SOTOFLR,
			R.id.SOPHLR,
			R.id.FVATDAT};
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.streight_off);
		FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.ad5);
		 
		// Create an ad.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout.
		adViewContainer.addView(adView);

		// Request an ad.
		adView.loadAd();
		
		Button next = (Button) findViewById(R.id.SONext);
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences loadchecked = getSharedPreferences(REFS, MODE_PRIVATE);
				SharedPreferences.Editor editor = loadchecked.edit();
				// All five flags are rewritten on each press, clearing any earlier choice.
				for (int i = 0; i < names.length; i++){
            		boolean isChecked = ((RadioButton)findViewById(ids[i])).isChecked();
            		editor.putBoolean(names[i], isChecked);
            	}
				// Marks this path as 2, unlike 1 from LeveledSurface and 3 from PopUp.
				editor.putInt("case", 2);
				// commit saves synchronously, so the entry screen reads the new flags.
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
		// The item is given group 0, id 0 and order 0 explicitly, so its id matches case 0 below.
		menu.add(0, 0, 0, "Settings").setIcon(R.drawable.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item){
		
		switch(item.getItemId()){
		// Only the Settings item exists, so any other id returns false.
		case 0:
			startActivity(new Intent(this, Settings.class));
			return true;
		}
		return false;
	}
}
