/*
 * Shows the results as two action-bar tabs, "Results" with a FinalResults fragment and "Solution"
 * with a SolvedSolution fragment, each put into fragment_container by its own MyTabsListener when
 * its tab is selected. onCreate also places a banner ad in ad6 and loads an interstitial ad that
 * displays itself as soon as it has loaded. onDestroy releases both ads. Each time the activity
 * resumes, the first tab is selected again, and returning through onRestart shows a toast saying
 * the calculations were updated. The options menu opens Settings.
 */
package com.bratalix.parabolic;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.text.NumberFormat;

public class Results extends FragmentActivity{
	public static final String REFS = "checkedornot";
	boolean DegreeLaunchInitialVelocity, DegreeLaunchInitialYVelocity, DegreeLaunchInitialXVelocity, InitialYVelocityInitialXVelocity,
	PeakHeightInitialXVelocity, FinalYVelocity, Time, FinalTimeDistance, Peak, PeakHeightTime, NoRemind, DegreeLaunchInitialVelocityCliffHeight,
	DegreeLaunchInitialVelocityPeakHeight, DegreeLaunchInitialYVelocityCliffHeight, DegreeLaunchInitialYVelocityPeakHeight, DegreeLaunchInitialXVelocityCliffHeight,
	DegreeLaunchInitialXVelocityPeakHeight, InitialYVelocityInitialXVelocityCliffHeight, InitialYVelocityInitialXVelocityPeakHeight;
	Double Ddeg, Div,DintX,DintY,DfinalY,Dtime,Ddist, Dpeak, DCliffHeight;
	NumberFormat rounder;
	NumberFormat degree;
	String thepeak, flightTime, distance, deg, iv, intX, intY, finalV, CliffHeight;
	TextView intialvelocitycanvas, PeakHeightCanvas, CliffHeightTextView;
	TextView degreeCanvas, distanceCanvas, ivTextView, finalYVelocity;
	TextView peakTextView, initialYTextView, timeTextView, distanceTextView, initialXTextView, degreeTextView, cliffHeightLabel;
	private ImageView ImagePlace;
	SharedPreferences preferences;
	ClipboardManager clip;
	private TextView finalVVelocityshowlabel;
	private AdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * Gravitational acceleration in metres per second squared, negative because upward is taken as
	 * positive.
	 */
	Double acceleration = -9.8;
	final TextView [] names = {
			ivTextView,
			degreeTextView,
			initialYTextView,
			initialXTextView,
			timeTextView,
			distanceTextView,
			peakTextView,
			finalYVelocity};
	int [] ids = {
			R.id.ivTextView,
			R.id.degreeTextView,
			R.id.initialYTextView,
			R.id.initialXTextView,
			R.id.timeTextView,
			R.id.distanceTextView,
			R.id.peakTextView
			};
	Fragment fragmentMainTab, fragmentSolution;
	ActionBar actionbar;
	SharedPreferences prefMgr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag);
		
		LinearLayout adViewContainer = (LinearLayout) findViewById(R.id.ad6);
		 
		// Create an ad.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout.
		adViewContainer.addView(adView);

		// Request an ad.
		adView.loadAd();

		 // The interstitial is shown from its own load callback rather than from onCreate, because
		 // show only works after loading finishes.
		 interstitialAd = new InterstitialAd(
			      this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		  interstitialAd.setAdListener(new InterstitialAdListener() {
			    // Errors, dismissal, display, clicks and impressions are ignored, so a failed load
			    // simply shows nothing.
			    public void onError(Ad ad, AdError adError) {
			    }
			    public void onInterstitialDismissed(Ad ad) {
			    }
			    public void onInterstitialDisplayed(Ad ad) {
			    }
			    public void onAdClicked(Ad ad) {
			    }
			    public void onLoggingImpression(Ad ad) {
			    }
			    // Show the interstitial as soon as it has loaded.
			    public void onAdLoaded(Ad ad) {
			    	interstitialAd.show();
			    }
			  });
		  interstitialAd.loadAd();
		  
		  

		// Opens the "Settings" preferences file, which is separate from the "checkedornot" file
		// the choice screens write.
		prefMgr = this.getSharedPreferences("Settings", MODE_PRIVATE);
		
	

		//=======================Tabs HandleCode==========================
		actionbar = getActionBar();
	    ActionBar.Tab MainTab= actionbar.newTab().setText("Results");
	    ActionBar.Tab StepsToSolve= actionbar.newTab().setText("Solution");
	    
		
	    
	    // Each fragment is created once and held by its listener, so switching tabs swaps the same
	    // instances in and out.
	    fragmentMainTab = new FinalResults();
	    fragmentSolution = new SolvedSolution();
	    
	    MainTab.setTabListener(new MyTabsListener(fragmentMainTab));
	    StepsToSolve.setTabListener(new MyTabsListener(fragmentSolution));
	    
	    actionbar.addTab(MainTab);
	    actionbar.addTab(StepsToSolve);
	    
	    // Tabs appear in the action bar only once navigation mode is set to tabs.
	    actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Settings").setIcon(R.drawable.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item){
		
		
		switch(item.getItemId()){
		// The Settings item added by title has id 0, and case 1 opens Settings too.
		case 0:
			startActivity(new Intent(this, Settings.class));
			return true;
		case 1:
			startActivity(new Intent(this, Settings.class));
			return true;
		}
		return false;
	}
	@Override
	protected void onDestroy() {
	    adView.destroy();
	    // Both ads are released before the activity goes away.
	    interstitialAd.destroy();
	    super.onDestroy();
	}
	public void onRestart(){
		super.onRestart();
		// onRestart runs when the stopped activity comes back into view, for example after
		// Settings, and it runs before onResume.
		Toast.makeText(Results.this,"Calculations Updated!", Toast.LENGTH_SHORT).show();
		
	}
	public void onResume(){
		super.onResume();
		// Returns to the first tab, Results, each time the activity resumes.
		actionbar.setSelectedNavigationItem(0);
	}
	/**
	 * Holds one fragment for one tab. Selecting the tab replaces the container's content with that
	 * fragment, so nothing has to be removed when the tab is unselected.
	 */
	class MyTabsListener implements ActionBar.TabListener {
	    public Fragment fragment;
	    
	    public MyTabsListener(Fragment fragment) {
	        this.fragment = fragment;
	    }
	    
		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			// The action bar supplies and commits ft itself, so no commit is called here.
			ft.replace(R.id.fragment_container, fragment);
			
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			
		}	
	}
}
