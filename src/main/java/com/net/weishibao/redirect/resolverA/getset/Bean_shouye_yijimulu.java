/*
 * Holds the top-level column list and finds a column's id by its channel name.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 首页一级目录解析
 */
public class Bean_shouye_yijimulu {
    private List<Shouyeyijilanmu> shouyeyijilanmu;

    public void setShouyeyijilanmu(List<Shouyeyijilanmu> shouyeyijilanmu) {
        this.shouyeyijilanmu = shouyeyijilanmu;
    }

    public List<Shouyeyijilanmu> getShouyeyijilanmu() {
        return this.shouyeyijilanmu;
    }

    /**
     * Returns the id of the first entry whose channel name equals name, so duplicates resolve to
     * the earliest: with entries "a" (id 3) and "b" (id 5), "b" gives 5 and "c" gives -1. A null
     * or empty list also yields -1, and a null name throws NullPointerException once the list has
     * entries.
     */
    public int findByName(String name) {
        if (shouyeyijilanmu != null && !shouyeyijilanmu.isEmpty()) {
            for (Shouyeyijilanmu alpha : shouyeyijilanmu) {
                if (name.equals(alpha.getChannel_name())) {
                    return alpha.getId();
                }
            }
        }

        return -1;
    }
}
