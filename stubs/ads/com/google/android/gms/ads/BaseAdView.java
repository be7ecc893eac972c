package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view (the SDK is not served): takes the calls the app makes
 * and shows no ad.
 */
public class BaseAdView extends FrameLayout {
	private String adUnitId;
	private AdSize adSize;

	public BaseAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
	}
}
