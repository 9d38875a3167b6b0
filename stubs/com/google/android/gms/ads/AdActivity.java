// Stand-in for Google Mobile Ads' AdActivity, the host of full-screen ads (never started: no ad fills).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
