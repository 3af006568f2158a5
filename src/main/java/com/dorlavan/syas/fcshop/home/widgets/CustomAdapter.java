/*
 * Declares only abstract callbacks, so a subclass supplies the count, the item and id for each
 * position, and each position's view, optionally reusing convertView.
 */
package com.dorlavan.syas.fcshop.home.widgets;

import android.view.View;
import android.view.ViewGroup;

/**
 * 规格选择等自定义列表用的适配器：提供条目数量、数据和每个条目的控件。
 */
public abstract class CustomAdapter {

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
