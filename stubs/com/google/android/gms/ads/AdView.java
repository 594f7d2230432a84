// Stand-in for the AdMob SDK, which is not served here: a banner view that keeps what it is
// given and takes the height of its ad size; it loads and draws no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	AdSize adSize;
	String adUnitId;
	AdRequest lastRequest;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adSize == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		int width = resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec);
		int height = resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}
