package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's AdView: a BaseAdView that shows no ad. */
public class AdView extends BaseAdView {
	public AdView(Context context) {
		super(context);
	}
}
