/*
 * A HashMap that also keeps its values in a linked list in a chosen order, where each put places
 * its value at the front or the back, and removals and clear keep both in step.
 */
package com.net.weishibao.lzl.qiniu.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 自写的有序的HashMap，默认添加到list尾部,第一个只能通过put(K, V, true)添加，value都是唯一的
 */
public class MyHashMap<K, V> extends HashMap<K, V> {
    private List<V> mOrderedValues = new LinkedList<V>();

    public List<V> getOrderedValues() {
        return new ArrayList<V>(mOrderedValues);
    }

    /**
     * Returns a copy of the order with the first occurrence of v left out.
     */
    public List<V> getOrderedValues(V v) {
        LinkedList<V> linkedList = new LinkedList<V>(mOrderedValues);
        linkedList.remove(v);
        return linkedList;
    }

    public V put(K key, V value, boolean addFirst) {
        // Drops the old value under this key and any earlier copy of the new value, so each value
        // appears once in the order list.
        mOrderedValues.remove(get(key));
        mOrderedValues.remove(value);
        if (addFirst) {
            mOrderedValues.add(0, value);
        } else {
            mOrderedValues.add(value);
        }
        return super.put(key, value);
    }

    @Override
    public V put(K key, V value) {
        return put(key, value, false);
    }

    @Override
    public V remove(Object key) {
        V value = super.remove(key);
        mOrderedValues.remove(value);
        return value;
    }

    @Override
    public void clear() {
        mOrderedValues.clear();
        super.clear();
    }
}
