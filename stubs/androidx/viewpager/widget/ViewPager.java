// Stand-in for androidx ViewPager: shows its adapter's current page; setCurrentItem turns to another.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import pager.PageAdapter;

/**
 * Androidx's ViewPager keeps the neighbouring pages alive (offscreen limit 1) and calls
 * startUpdate, setPrimaryItem and finishUpdate on its adapter. Here only the current page exists,
 * and only instantiateItem and destroyItem are called.
 */
public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    // The page-change listeners; null until a caller makes the list.
    public List<OnPageChangeListener> g0;
    private PageAdapter adapter;
    private int curItem;
    private int shownItem;
    private Object shownPage;
    private int scrollState;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PageAdapter adapter) {
        if (shownPage != null) {
            this.adapter.destroyItem(this, shownItem, shownPage);
            shownPage = null;
        }
        this.adapter = adapter;
        curItem = 0;
        p();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        curItem = item;
        p();
        if (changed && g0 != null) {
            for (int i = 0; i < g0.size(); i++) {
                g0.get(i).onPageSelected(item);
            }
        }
    }

    public void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (g0 != null) {
            for (int i = 0; i < g0.size(); i++) {
                g0.get(i).onPageScrollStateChanged(newState);
            }
        }
    }

    // Shows the current page, handing the one shown before back to the adapter.
    public void p() {
        if (adapter == null || (shownPage != null && shownItem == curItem)) {
            return;
        }
        if (shownPage != null) {
            adapter.destroyItem(this, shownItem, shownPage);
            shownPage = null;
        }
        if (curItem < adapter.getCount()) {
            shownItem = curItem;
            shownPage = adapter.instantiateItem(this, curItem);
        }
    }
}
