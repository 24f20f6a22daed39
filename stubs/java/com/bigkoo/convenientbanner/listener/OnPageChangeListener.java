// Stand-in for ConvenientBanner (com.bigkoo, not served by Maven): scrolling and page changes of the banner.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /** index: item index in the banner's data of the page now shown. */
    void onPageSelected(int index);
}
