// Stand-in for Google Maps' UiSettings (only the map toolbar switch the code sets).
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Does nothing here.
     */
    public void setMapToolbarEnabled(boolean enabled) {
    }
}
