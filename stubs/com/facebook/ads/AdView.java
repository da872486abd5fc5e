/* Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: only the members that the app calls, showing no ads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty: its container gives it its place on screen. */
public class AdView extends View {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void loadAd() {
	}

	public void destroy() {
	}
}
