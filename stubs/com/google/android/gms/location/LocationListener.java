// Stand-in for Play services' LocationListener; it is the framework's listener, so updates hand on to LocationManager.
package com.google.android.gms.location;

public interface LocationListener extends android.location.LocationListener {
}
