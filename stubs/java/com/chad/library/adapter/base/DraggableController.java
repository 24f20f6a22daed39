// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven): the app only declares
// fields of this type (never builds one); dragging is done by the app's own ItemTouchHelper callbacks.
package com.chad.library.adapter.base;

public class DraggableController {
}
