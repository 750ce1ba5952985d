// Stand-in for the ad service's ad request (Google Mobile Ads), which is not rebuilt here:
// it carries nothing, as the stand-in AdView loads no ad.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
