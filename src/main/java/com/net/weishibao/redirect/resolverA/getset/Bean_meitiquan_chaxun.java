/*
 * Groups four lists, each with a different criteria element type, behind plain getters and setters
 * with no other logic.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_meitiquan_chaxun {

    /**
     * Each getter returns the stored reference, or null if its setter was never called, because no
     * empty-list default is supplied, so callers must null-check.
     */
    private List<Criteria1_01215> criteria1;
    private List<Criteria2_01215> criteria2;
    private List<Criteria3_01215> criteria3;
    private List<Criteria4_01215> criteria4;

    public void setCriteria1(List<Criteria1_01215> criteria1) {
        this.criteria1 = criteria1;
    }
    public List<Criteria1_01215> getCriteria1() {
        return criteria1;
    }

    public void setCriteria2(List<Criteria2_01215> criteria2) {
        this.criteria2 = criteria2;
    }
    public List<Criteria2_01215> getCriteria2() {
        return criteria2;
    }

    public void setCriteria3(List<Criteria3_01215> criteria3) {
        this.criteria3 = criteria3;
    }
    public List<Criteria3_01215> getCriteria3() {
        return criteria3;
    }

    public void setCriteria4(List<Criteria4_01215> criteria4) {
        this.criteria4 = criteria4;
    }
    public List<Criteria4_01215> getCriteria4() {
        return criteria4;
    }

}
