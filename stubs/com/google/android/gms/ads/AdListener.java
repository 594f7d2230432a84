// Stand-in for the AdMob SDK, which is not served here: ad events, empty unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
