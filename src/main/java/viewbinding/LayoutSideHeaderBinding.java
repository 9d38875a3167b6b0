/*
 * The constructor drops its ImageView argument, so an instance holds no state.
 */
package viewbinding;

import android.widget.ImageView;

/**
 * View binding of layout_side_header, the side menu's header; nothing reads its icon, so it keeps none.
 */
public final class LayoutSideHeaderBinding {
    public LayoutSideHeaderBinding(ImageView icon) {
    }
}
