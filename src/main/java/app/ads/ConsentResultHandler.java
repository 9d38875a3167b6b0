/*
 * Adapter that passes each consent result, with its ConsentError, straight to
 * ConsentController.onConsentResult.
 */
package app.ads;

import app.consent.ConsentError;
import app.consent.ConsentResultListener;
import app.messaging.ConsentController;

public final class ConsentResultHandler implements ConsentResultListener {

    public final ConsentController manager;

    public ConsentResultHandler(ConsentController manager) {
        this.manager = manager;
    }

    @Override
    public final void handleResult(ConsentError formError) {
        manager.onConsentResult(formError);
    }
}
