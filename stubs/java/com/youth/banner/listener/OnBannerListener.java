// Stand-in for banner 1.x (com.youth.banner, not served by Maven): a tap on a banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped image in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
