// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * A list item that names its own view type for a multi-type adapter.
 */
public interface MultiItemEntity {

    int getItemType();
}
