package viewbinding;

import android.widget.ImageView;

/**
 * View binding of layout_side_header, the side menu's header: the app icon it shows.
 */
public final class ParkingDao {
    public final ImageView icon;

    public ParkingDao(ImageView icon) {
        this.icon = icon;
    }
}
