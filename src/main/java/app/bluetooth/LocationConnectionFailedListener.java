package app.bluetooth;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connecting never fails here, so the client never calls it.
 */
public final class LocationConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
}
