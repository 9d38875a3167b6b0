/*
 * Feeds a pager one page per title, inflating the page layout and filling its image, title and
 * text from the three arrays at the same index.
 */
package app.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import pager.PageAdapter;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.OnBoardingActivity;

/**
 * Holds the per-page titles, descriptions and images, plus the onboarding activity.
 */
public final class OnBoardingPages extends PageAdapter {
    public String[] pageTitles;
    public String[] descriptions;
    public  int[]                pageImages;
    public OnBoardingActivity context;

    @Override
    public int getCount() {
        // descriptions and pageImages must be at least this long, and every field must be set
        // before the pager asks for pages.
        return pageTitles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_on_boarding_page, container, false);
        ((ImageView) page.findViewById(R.id.pageImage)).setImageResource(pageImages[position]);
        ((TextView) page.findViewById(R.id.pageTitle)).setText(pageTitles[position]);
        ((TextView) page.findViewById(R.id.pageText)).setText(descriptions[position]);
        container.addView(page);
        // The page view is returned as the item key, which destroyItem later receives back and
        // removes.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
