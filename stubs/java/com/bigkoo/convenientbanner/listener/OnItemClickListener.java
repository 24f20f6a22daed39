// Stand-in for ConvenientBanner (com.bigkoo, not served by Maven): a tap on a banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position: index of the page's item in the banner's data. */
    void onItemClick(int position);
}
