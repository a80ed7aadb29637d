/* Stand-in (stubs/) for the ad service's banner view: it loads and shows no ad. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class h extends View {

	public h(Activity activity, g size, String adUnitId) {
		super(activity);
	}

	/** Loads an ad: none here. */
	public void a(d_2 request) {
	}

	/** Destroys the banner. */
	public void a() {
	}
}
