/*
 * Callback that receives the RecyclerView holder, its position and the view for a long click.
 */
package com.dorlavan.syas.fcshop.mine.picture;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
