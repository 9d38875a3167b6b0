// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (the adapter type mediation listeners take).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
