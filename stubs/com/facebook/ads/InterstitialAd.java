/* Stand-in for the Facebook Audience Network ad service, which is not rebuilt here: only the members that the app calls, showing no ads. */
package com.facebook.ads;

import android.content.Context;

/** An interstitial that reports itself loaded at once and shows nothing. */
public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		listener.onAdLoaded(this);
	}

	public void show() {
	}

	public void destroy() {
		listener = null;
	}
}
