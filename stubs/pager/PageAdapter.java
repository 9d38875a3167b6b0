// Stand-in for androidx PagerAdapter (renamed); a subclass gives the pages.
package pager;

import android.view.ViewGroup;

public class PageAdapter {
    public int getCount() {
        // A subclass that does not override this has zero pages; in PagerAdapter, getCount is
        // abstract.
        return 0;
    }

    // Adds position's page to container and returns the object that destroyItem gets back.
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("no pages");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("no pages");
    }
}
