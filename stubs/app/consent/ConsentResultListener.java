// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener, which the code names app.consent.ConsentResultListener.
package app.consent;

public interface ConsentResultListener {
    void handleResult(ConsentError formError);
}
