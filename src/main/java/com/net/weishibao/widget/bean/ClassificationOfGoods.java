/*
 * Goods category record read from JSON.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品分类（分类id和名称）。
 */
public class ClassificationOfGoods {

    private int id;
    /**
     * fastjson maps the type_name key onto typeName; id uses its own field name.
     */
    @JSONField(name = "type_name")
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
