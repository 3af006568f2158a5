/*
 * Renders the values of one product specification as tags and styles each one by a state code
 * taken from a parallel integer list. getView reuses rows through a Holder tag, sets the value
 * name, and picks border, fill and text colours for the code at the same index. Both lists are
 * kept by reference, so the code list must be at least as long as the value list.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailBean;
import com.dorlavan.syas.fcshop.home.widgets.CustomAdapter;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

import java.util.List;

public class SpecsGroupAdapter extends CustomAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<GoodsDetailBean.DataBean.GoodsBean.SpecificationsBean.ChooseBean.ValueBean> spec_key;
    /**
     * Holds one state code per value, by index: 0, 1 and 2 each select a style in getView. A null
     * entry fails when it is unboxed in the switch.
     */
    private List<Integer> hashMap;
    private CustomShapeImageView iv_goods_pic;

    public SpecsGroupAdapter(Context context, List<GoodsDetailBean.DataBean.GoodsBean.SpecificationsBean.ChooseBean.ValueBean> spec_key, List<Integer> hashMap,
                             CustomShapeImageView iv_goods_pic) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.spec_key = spec_key;
        this.hashMap = hashMap;
        this.iv_goods_pic = iv_goods_pic;
    }


    @Override
    public int getCount() {
        return spec_key.size();
    }

    @Override
    public Object getItem(int i) {
        return spec_key.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // A new row is inflated only when there is no view to reuse; otherwise the Holder stored
        // in the view's tag gives the TextView without another lookup.
        if (view == null) {
            holder = new Holder();
            view = mInflater.inflate(R.layout.item_specs_group, viewGroup, false);
            holder.tv = view.findViewById(R.id.tv);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.tv.setText(spec_key.get(i).getName());
        //刷新规格选择框
        switch (hashMap.get(i)) {
            // Code 1 gives a transparent border, a light pink fill and red text.
            case 1:
                holder.tv.setBackgroundDrawable(setShape("#00000000", "#FFEEEF"));
                holder.tv.setTextColor(Color.parseColor("#FF5951"));
                break;

            case 2:
                //不可用规格
                holder.tv.setBackgroundDrawable(setShape("#00000000", "#f8f8f8"));
                holder.tv.setTextColor(Color.parseColor("#999393"));
                break;

            case 0:
                holder.tv.setBackgroundDrawable(setShape("#333333","#ffffff"));
                holder.tv.setTextColor(Color.parseColor("#333333"));
                break;
        }

        return view;
    }

    class Holder {
        private TextView tv;
    }

    /**
     * @param pos    边框颜色
     * @param backgroud 背景色
     */
    private GradientDrawable setShape(String pos, String backgroud) {
        // Builds a box with a fill from the second colour, a 2 px border in the first colour and a
        // 5 px corner radius. An eight-digit colour such as #00000000 has zero alpha, so that
        // border is invisible.
        int  shape_color= Color.parseColor(pos);
        int  shape_color2= Color.parseColor(backgroud);
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(shape_color2);
        gradientDrawable.setCornerRadius(5);
        gradientDrawable.setStroke(2, shape_color);
        return gradientDrawable;
    }
}
