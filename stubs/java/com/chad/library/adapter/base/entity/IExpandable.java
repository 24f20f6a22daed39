// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven): an item that heads a
// group at a level (0 = top); getParentPosition looks for it.
package com.chad.library.adapter.base.entity;

public interface IExpandable {
    int getLevel();
}
