/*
 * Single-method callback that InterstitialAdManager.show invokes once its ad flow ends.
 */
package app.ads;

public interface AdClosedListener {
    void onAdClosed();
}
