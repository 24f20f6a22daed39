/*
 * Holds one specification row of the goods publishing form and is serialized with Gson, so the
 * field names become the JSON keys spec, spec_price, img, is_subledger and subledgers. Price and
 * the subledger flag are kept as strings exactly as they are sent. Every field except subledgers
 * can be replaced through a setter, while subledgers is reached only through its getter.
 */
package com.net.weishibao.widget.bean;

import com.net.weishibao.common.SplitItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布商品时填写的一条规格：规格名、价格、图片，以及是否分账（is_subledger："1" 分账，"0" 不分账）
 * 和分账明细。整份列表用 Gson 转成 JSON 交给发布页。
 */
public class GoodsParamsBean {

    private String spec;
    private String spec_price;
    private String img;
    private String is_subledger;
    /**
     * Stored as given, not copied, so the caller's list and this row share the same items.
     */
    private List<SplitItem> subledgers;
    /**
     * 列表里的序号，只用于显示，不随 JSON 发送。
     */
    private transient int index;

    /**
     * Arguments are assigned as they are with no checks, and spec_price is not validated as a
     * number.
     */
    public GoodsParamsBean(String spec, String spec_price, String img, String is_subledger,
                           List<SplitItem> subledgers) {
        this.spec = spec;
        this.spec_price = spec_price;
        this.img = img;
        this.is_subledger = is_subledger;
        this.subledgers = subledgers;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_subledger() {
        return is_subledger;
    }

    public void setIs_subledger(String is_subledger) {
        this.is_subledger = is_subledger;
    }

    /**
     * 分账明细；为空时换成一个新列表并保存下来，调用方往里加的项不会丢。
     */
    public List<SplitItem> getSubledgers() {
        if (subledgers == null) {
            subledgers = new ArrayList<>();
        }
        return subledgers;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
