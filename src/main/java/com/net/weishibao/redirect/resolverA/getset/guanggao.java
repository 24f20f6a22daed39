/*
 * Wraps one list of Shouyeyijilanmu behind a setter and a getter; the getter returns the stored
 * list itself, or null when none was set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class guanggao {
    private List<Shouyeyijilanmu> shouyeyijilanmu;
    public void setShouyeyijilanmu(List<Shouyeyijilanmu> shouyeyijilanmu){
        this.shouyeyijilanmu = shouyeyijilanmu;
    }
    public List<Shouyeyijilanmu> getShouyeyijilanmu(){
        return shouyeyijilanmu;
    }



}
