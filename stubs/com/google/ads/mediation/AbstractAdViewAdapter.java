// Stand-in for Google Mobile Ads' mediation AbstractAdViewAdapter (no mediation network is ever reached).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
