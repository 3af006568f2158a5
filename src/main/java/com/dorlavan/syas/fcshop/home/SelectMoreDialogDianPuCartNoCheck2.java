/*
 * Shows a dialog pinned to the bottom of the screen where the shopper picks one value for each
 * specification key and a quantity, then hands the matching specification group and the quantity
 * text to a confirm listener. The constructor stores the key list and the group list. onCreate
 * then builds the views: initView fills in the name, price, stock, chosen-values label and
 * picture, and addView builds one flex-wrapped row of value chips for each key. selectList holds a
 * state for each chip and shares it by reference with each row's adapter, so the click handler
 * edits it, reruns getSetting for every row and then only notifies the adapters. setCurrentSelect
 * must be called before the dialog is first shown to preselect a group, and the confirm listener
 * must be set before the confirm button is pressed.
 */
package com.dorlavan.syas.fcshop.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺规格选择dialog
 */
public class SelectMoreDialogDianPuCartNoCheck2 extends Dialog implements View.OnClickListener {

    private Context context;
    private RelativeLayout root_view;
    private RelativeLayout rv_one;
    private LinearLayout ln_add_view;
    private ArrayList<NewSpecsGroupAdapter> adapterList;
    private ImageView iv_dismiss_dialog;
    private CustomShapeImageView iv_goods_pic;
    private TextView product_name;
    private TextView tv_goods_price;
    private TextView tv_yixuan;
    private ShadowLayout tv_sure;
    private ImageView iv_minus_counts;
    private TextView tv_counts;
    private ImageView iv_plus_counts;
    private GoodsSpecificationsBean data;
    /**
     * Width is the full screen width, and h is 900/1280 of the screen height, so a screen 1920 px
     * tall gives 1350 px. Both are applied in onCreate after the content view is set.
     */
    private final int w;
    private final int h;
    private String goods_name;

    /**
     * Working quantity. confirm passes on the quantity shown in tv_counts, and the two can differ
     * after PlusCounts sets the text to the stock without changing counts.
     */
    private int counts = 1;

    private List<GoodsSpecificationsBean.ChooseBean> specKeyList = new ArrayList<>();//规格名称
    private List<GoodsSpecificationsBean.SpecsGroupBean> specsGroupList = new ArrayList<>();//规格组
    private String curSelected; //此值确定初始条件下的选择
    private String pic_url;

    /**
     * Parsed with Integer.parseInt from the group's inventory string, so a non-numeric value
     * throws NumberFormatException.
     */
    private int repertory_counts;//库存

    /**
     * Set to null after any click on an offered chip, and set again only when every key has a
     * value and a group's spec matches. The confirm button treats null as no usable choice.
     */
    GoodsSpecificationsBean.SpecsGroupBean specsGroupBean = null;//用于存储确定时选择的信息
    /**
     * One entry per key, in specKeyList order, holding the chosen value name or the placeholder
     * "未选" when that key has none.
     */
    private List<String> changeSpecsGroupList;
    /**
     * Values of the starting selection, indexed like specKeyList; addView uses them to seed the
     * chip states.
     */
    private List<String> selectSpecsGroupList;
    /**
     * Chip states for each key, in value order: 0 unselected, 1 selected, 2 not found at that
     * key's position in any group. Each inner list is the same object that the row's adapter
     * reads.
     */
    private ArrayList<List<Integer>> selectList;

    public SelectMoreDialogDianPuCartNoCheck2(Context context, GoodsSpecificationsBean specificationsBean, String goods_name) {
        super(context, R.style.SizeDialog);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.data = specificationsBean;
        this.goods_name = goods_name;
        specKeyList = specificationsBean.getChoose(); //获取规格名
        specsGroupList = specificationsBean.getSpecsGroup();
        getWindow().setGravity(Gravity.BOTTOM);
        w = context.getResources().getDisplayMetrics().widthPixels;
        h = context.getResources().getDisplayMetrics().heightPixels * 900 / 1280;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_more_dianpu_cart_no_check);

        initView();
        initEvent();
        getWindow().setLayout(w, h);
    }

    private void initView() {
        root_view = findViewById(R.id.root_view);
        rv_one = findViewById(R.id.rv_one);
        ln_add_view = findViewById(R.id.ln_add_view);
        iv_dismiss_dialog = findViewById(R.id.iv_dismiss_dialog);
        iv_goods_pic = findViewById(R.id.iv_goods_pic);
        product_name = findViewById(R.id.product_name);
        tv_goods_price = findViewById(R.id.tv_goods_price);
        tv_yixuan = findViewById(R.id.tv_yixuan);
        tv_sure = findViewById(R.id.btn_sure);

        iv_minus_counts = findViewById(R.id.iv_minus_counts);
        tv_counts = findViewById(R.id.tv_counts);
        iv_plus_counts = findViewById(R.id.iv_plus_counts);

        // Starts from whatever number the layout puts in tv_counts; parseInt throws if that text
        // is not an integer.
        counts = Integer.parseInt(tv_counts.getText().toString());


        product_name.setText(goods_name);
        if (specsGroupList != null && specsGroupList.size() > 0) {

            // Defaults to the first group. A preset from setCurrentSelect replaces it with the
            // last group whose spec list equals the split preset, so "Red,L" matches a group with
            // spec [Red, L].
            specsGroupBean = specsGroupList.get(0);
            if (!TextUtils.isEmpty(curSelected)) {
                List<String> curList = Arrays.asList(curSelected.split(","));
                for (GoodsSpecificationsBean.SpecsGroupBean groupBean : specsGroupList) {
                    if (curList.equals(groupBean.getGoods_spec())) {
                        specsGroupBean = groupBean;
                    }
                }
            }

            // Price and stock come from the first group here even when a preset picked another
            // group; addView overwrites both when a preset matches.
            selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();
            tv_goods_price.setText("￥" + specsGroupList.get(0).getPrice());

            //获取库存
            repertory_counts = Integer.parseInt(specsGroupList.get(0).getInventory());

            List<String> goods_spec = specsGroupBean.getGoods_spec();
            // Each spec of the stored group is wrapped in quotes and followed by a space, so [Red,
            // L] becomes “Red” “L” .
            String str = "";
            for (int i = 0; i < goods_spec.size(); i++) {
                str += "“" + goods_spec.get(i) + "”" + " ";
            }
            tv_yixuan.setText("已选: " + str);
        }

        // Takes the picture from those values of the stored group that carry an image. When
        // several do, the last key's value wins, and when none do, pic_url stays null.
        for (int i = 0; i < specKeyList.size(); i++) {
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyList.get(i).getValue(); //获取规格名称列表
            for (int j = 0; j < value.size(); j++) {
                String specName = value.get(j).getName();
                if (specsGroupBean != null && specsGroupBean.getGoods_spec().contains(specName)) {
                    if (!TextUtils.isEmpty(value.get(j).getImages())) {
                        pic_url = value.get(j).getImages();
                    }
                }
            }
        }
        //加载商品图片
        Glide.with(context)
                .load(pic_url)
                .into(iv_goods_pic);

        addView();
    }

    private void addView() {

        // One adapter per key, in key order, so the click handler can find each row's adapter by
        // index.
        adapterList = new ArrayList<>();

        //设置默认选中的条件
        if (TextUtils.isEmpty(curSelected)) {
            // Without a preset, the first group's spec is the starting selection. With an empty
            // group list, changeSpecsGroupList stays null.
            if (specsGroupList != null && specsGroupList.size() > 0) {
                selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();
                changeSpecsGroupList = new ArrayList<>();
                changeSpecsGroupList.addAll(selectSpecsGroupList);
            }
        } else {
            // The preset is split on commas and compared element by element with each group's spec
            // list. A match sets the stored group, price and stock, and a stock of zero shows 0 as
            // the quantity.
            selectSpecsGroupList = Arrays.asList(curSelected.split(","));

            //设置商品价格


            for (int i = 0; i < specsGroupList.size(); i++) {

                List<String> goods_spec = specsGroupList.get(i).getGoods_spec();

                if (selectSpecsGroupList.equals(goods_spec)) {
                    specsGroupBean = specsGroupList.get(i);

                    tv_goods_price.setText("￥" + specsGroupList.get(i).getPrice());

                    //设置库存
                    repertory_counts = Integer.parseInt(specsGroupList.get(i).getInventory());

                    if (repertory_counts == 0) {
                        iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
                        tv_counts.setText(repertory_counts + "");
                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                    }
                }
            }

            changeSpecsGroupList = new ArrayList<>();
            changeSpecsGroupList.addAll(selectSpecsGroupList);
        }

        selectList = new ArrayList<>();  //声明规格状态
        // A chip starts as 1 when its name equals the starting value at the same key index,
        // otherwise 0. selectSpecsGroupList needs an entry for every key, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < specKeyList.size(); i++) {
            List<Integer> tempList = new ArrayList<>();
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyList.get(i).getValue();

            for (int j = 0; j < value.size(); j++) {
                String name = value.get(j).getName();
                if (selectSpecsGroupList != null && name.equals(selectSpecsGroupList.get(i))) {
                    // Index j equals the list's current size, so this appends in value order.
                    tempList.add(j, 1);
                } else {
                    tempList.add(j, 0);
                }
            }
            selectList.add(i, tempList);
        }


        for (int i = 0; i < specKeyList.size(); i++) {

            final int finalI = i;
            // Inflated without a parent; the row is added to ln_add_view at the end of this
            // iteration.
            View view = LayoutInflater.from(context).inflate(R.layout.item_specs_key, null);
            TextView tv_spec_key = view.findViewById(R.id.tv_spec_key);

            RecyclerView custom_list_view = view.findViewById(R.id.custom_list_view);

            GoodsSpecificationsBean.ChooseBean specKeyBean = specKeyList.get(i);

            // Marks the values that no group offers at this key before the adapter first draws
            // them.
            getSetting(i, specKeyBean);

            tv_spec_key.setText(specKeyBean.getName());

            NewSpecsGroupAdapter newSpecsGroupAdapter = new NewSpecsGroupAdapter(R.layout.item_specs_group);
            // The adapter keeps this row's state list by reference, so later edits to selectList
            // appear after notifyDataSetChanged.
            newSpecsGroupAdapter.setParams(selectList.get(i), iv_goods_pic);
            adapterList.add(newSpecsGroupAdapter);
            // Chips flow left to right and wrap onto new lines.
            FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(context);
            linearLayoutManager.setFlexDirection(FlexDirection.ROW);
            linearLayoutManager.setFlexWrap(FlexWrap.WRAP);
            linearLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            custom_list_view.setLayoutManager(linearLayoutManager);
            custom_list_view.setAdapter(newSpecsGroupAdapter);
            newSpecsGroupAdapter.setNewData(specKeyBean.getValue());

            newSpecsGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // finalI fixes which key row this listener belongs to.
                    GoodsSpecificationsBean.ChooseBean specKeyBean = specKeyList.get(finalI);

                    //失效规格不可选，点击已选规格则取消选择
                    if (selectList.get(finalI).get(position) != 2) {
                        // Any click on an offered chip drops the stored group. The loop then
                        // clears every selected chip in the row and selects the clicked chip only
                        // if it was unselected, so clicking the already selected chip leaves the
                        // row empty.
                        specsGroupBean = null;

                        for (int i = 0; i < selectList.get(finalI).size(); i++) {

                            int flag = selectList.get(finalI).get(i);
                            switch (flag) {
                                case 0:
                                    if (i == position) {
                                        selectList.get(finalI).set(i, 1);
                                    }
                                    break;
                                case 1:
                                    selectList.get(finalI).set(i, 0);
                                    // The clicked value's image loads only when some chip in the
                                    // row was selected before the click and that value has an
                                    // image, and this also happens on deselection.
                                    if (!TextUtils.isEmpty(specKeyBean.getValue().get(position).getImages())) {
                                        Glide.with(context)
                                                .load(specKeyBean.getValue().get(position).getImages())
                                                .into(iv_goods_pic);

                                    }
                                    break;
                                case 2:

                                    break;
                            }
                        }
                    }

                    List<String> changList = new ArrayList<>();
                    List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyBean.getValue();

                    // Writes this row's chosen name, or the placeholder when the click left the
                    // row empty, into changeSpecsGroupList at the row's index.
                    if (selectList.get(finalI).contains(1)) {
                        for (int i = 0; i < selectList.get(finalI).size(); i++) {
                            if (selectList.get(finalI).get(i) == 1) {
                                changeSpecsGroupList.set(finalI, value.get(i).getName());
                            }
                        }
                    } else {
                        changeSpecsGroupList.set(finalI, "未选");
                    }

                    // The label lists only chosen values; with two keys and only the second one
                    // chosen as L, it reads “L” .
                    String labelClick = "";
                    for (int i = 0; i < changeSpecsGroupList.size(); i++) {

                        if (!changeSpecsGroupList.get(i).equals("未选")) {
                            labelClick += "“" + changeSpecsGroupList.get(i) + "”" + " ";
                        }
                    }
                    tv_yixuan.setText("已选: " + labelClick);

                    // Matching runs only once every key has a value.
                    if (!changeSpecsGroupList.contains("未选")) {
                        //开始匹配规格组
                        StringBuilder sb = new StringBuilder();

                        // Both sides are joined with a trailing comma, so [Red, L] becomes
                        // "Red,L,". A group therefore matches only when its specs equal the
                        // choices in the same order.
                        for (String s : changeSpecsGroupList) {
                            sb.append(s);
                            sb.append(",");
                        }
                        String changeSpecsGroup = sb.toString();

                        // Only the group whose joined names equal the choice matches; it sets
                        // price, stock and the stored group.
                        for (GoodsSpecificationsBean.SpecsGroupBean specsGroupBean : specsGroupList) {
                            StringBuilder sb1 = new StringBuilder();
                            List<String> goods_spec = specsGroupBean.getGoods_spec();
                            for (String spec : goods_spec) {
                                sb1.append(spec);
                                sb1.append(",");
                            }
                            String specs = sb1.toString();

                            if (changeSpecsGroup.equals(specs)) {

                                // A match stores the group and price whatever the stock. A stock
                                // above zero resets the quantity to 1, otherwise to 0.
                                repertory_counts = Integer.parseInt(specsGroupBean.getInventory());

                                if (repertory_counts > 0) {
                                    //设置商品规格

                                    SelectMoreDialogDianPuCartNoCheck2.this.specsGroupBean = specsGroupBean;

                                    tv_goods_price.setText("￥" + specsGroupBean.getPrice());

                                    //设置默认数量
                                    counts = 1;
                                    tv_counts.setText(counts + "");
                                    iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);

                                    if (repertory_counts == 1) {
                                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                                    }

                                } else {
                                    //设置商品规格
                                    counts = 0;
                                    tv_counts.setText(counts + "");

                                    SelectMoreDialogDianPuCartNoCheck2.this.specsGroupBean = specsGroupBean;

                                    tv_goods_price.setText("￥" + specsGroupBean.getPrice());

                                    iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);

                                    if (repertory_counts < 1) {
                                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                                    }
                                }
                            }
                        }
                    }

                    // Reruns getSetting for every row and notifies every adapter, so the states
                    // changed by this click are redrawn.
                    for (int i = 0; i < specKeyList.size(); i++) {
                        GoodsSpecificationsBean.ChooseBean keyBean = specKeyList.get(i);

                        getSetting(i, keyBean);
                        NewSpecsGroupAdapter newSpecsGroupAdapter = adapterList.get(i);
                        newSpecsGroupAdapter.notifyDataSetChanged();
                    }
                }
            });
            ln_add_view.addView(view);
        }
    }

    /**
     * Collects the value at position i of every group's spec. Each value of key i that is absent
     * from that collection becomes 2, a 2 whose value is present turns back to 0, and 0 and 1 keep
     * their state. The check looks at key i alone, so a value stays enabled if any group has it,
     * whatever the other keys hold. Every group's spec list needs at least i+1 entries.
     */
    private void getSetting(int i, GoodsSpecificationsBean.ChooseBean specKeyBean) {
        ArrayList<GoodsSpecificationsBean.SpecsGroupBean> listAll = new ArrayList<>();
        listAll.addAll(specsGroupList);
        Log.e("young", "list===" + listAll.toString());
        ArrayList<String> aloneString = new ArrayList<>();

        for (int j = 0; j < listAll.size(); j++) {
            String str = listAll.get(j).getGoods_spec().get(i);
            aloneString.add(str);
        }

        Log.e("young", "aloneString===" + aloneString.toString());

        for (int j = 0; j < specKeyBean.getValue().size(); j++) {

            // Groups [Red, L] and [Blue, M] give key 0 the collection [Red, Blue], so a value
            // Green at that key becomes 2.
            if (!aloneString.contains(specKeyBean.getValue().get(j).getName())) {
                selectList.get(i).set(j, 2);
            } else {
                int select = selectList.get(i).get(j);

                switch (select) {
                    case 0:
                        selectList.get(i).set(j, 0);
                        break;
                    case 1:
                        selectList.get(i).set(j, 1);
                        break;
                    case 2:
                        selectList.get(i).set(j, 0);
                        break;
                }
            }
        }
    }

    /**
     * This dialog handles the clicks on close, minus, plus and confirm.
     */
    private void initEvent() {
        iv_dismiss_dialog.setOnClickListener(this);
        iv_minus_counts.setOnClickListener(this);
        iv_plus_counts.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.iv_dismiss_dialog:
                dismiss();
                break;
            case R.id.iv_minus_counts:
                MinusCounts();
                break;
            case R.id.iv_plus_counts:
                int[] location = new int[2];

                iv_dismiss_dialog.getLocationOnScreen(location);
                location[1] = UIUtils.dp2px(context, 70);

                int[] location1 = new int[2];
                tv_sure.getLocationOnScreen(location1);
                location1[0] = UIUtils.dp2px(context, 10);

                PlusCounts();
                break;
            case R.id.btn_sure:

                // A null stored group means one of two things. If some row has no choice, the
                // prompt to choose a specification shows. If every row has a choice but no group's
                // spec matched, the sold-out toast shows.
                if (specsGroupBean == null) {
                    int tempCount = 0;
                    // Counts the rows that hold a selected chip; the inner break counts each row
                    // once.
                    for (int i = 0; i < selectList.size(); i++) {
                        List<Integer> integers = selectList.get(i);
                        for (int j = 0; j < integers.size(); j++) {
                            if (integers.get(j) == 1) {
                                tempCount = tempCount + 1;
                                break;
                            }
                        }
                    }

                    if (tempCount == selectList.size()) {
                        ToastUtils.show("当前规格商品已售空!");
                    } else {
                        ToastUtils.show("请选择规格");
                    }

                    return;
                }

                // Stock of the stored group; zero or less blocks confirming.
                if (repertory_counts <= 0) {
                    ToastUtils.show("当前商品无货");
                    return;
                }
                // Passes the displayed quantity text rather than counts. mOnConfirmListener must
                // be set first, or this throws NullPointerException.
                mOnConfirmListener.confirm(specsGroupBean, tv_counts.getText().toString().trim());

                break;
        }
    }

    //减数量
    private void MinusCounts() {

        // A count of 1 is the floor here. Starting from 0, which a group with no stock sets,
        // counts goes below zero while the text still shows 0.
        if (counts == 1) {
            return;
        }

        if (counts == repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
        }

        counts--;
        if (counts <= 0) {
            tv_counts.setText(0 + "");
            iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
        } else {
            tv_counts.setText(counts + "");

            if (counts == 1) {
                iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
            }
        }
    }

    //加数量，不超过库存
    private void PlusCounts() {


        // At or above stock, the text is set to the stock and counts is left as it is: stock 3
        // with counts 3 stays 3, and stock 0 shows 0.
        if (counts >= repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
            tv_counts.setText(repertory_counts + "");
            return;
        }

        if (counts == 1) {
            iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
        }

        // Below stock the count rises by one, so stock 3 with counts 2 gives 3.
        counts++;
        tv_counts.setText(counts + "");

        if (counts == repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
        }
    }

    /**
     * Receives the stored group and the quantity text once the confirm button passes its checks.
     */
    public interface OnConfirmListener {
        void confirm(GoodsSpecificationsBean.SpecsGroupBean message, String counts);
    }

    OnConfirmListener mOnConfirmListener;


    //设置确认监听
    public void setonConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    //传当前选择
    public void setCurrentSelect(String curSelected) {
        // Takes the chosen values joined by commas in key order. initView and addView read it, so
        // it must be set before onCreate runs.
        this.curSelected = curSelected;
    }

    /**
     * Draws the chips of one key. Its state list comes from setParams, which must be called before
     * the first bind, with one entry per value in the same order.
     */
    class NewSpecsGroupAdapter extends BaseQuickAdapter<GoodsSpecificationsBean.ChooseBean.ValueBean, BaseViewHolder> {

        private List<Integer> hashMap;
        private CustomShapeImageView iv_goods_pic;

        public NewSpecsGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSpecificationsBean.ChooseBean.ValueBean item) {

            TextView tv = helper.getView(R.id.tv);
            tv.setText(item.getName());

            // The layout position indexes the shared state list.
            int selectState = hashMap.get(helper.getLayoutPosition());
            switch (selectState) {
                case 0:
                    // 0 draws a dark border on white; 1 draws a light red fill with red text and a
                    // transparent border; 2 draws a grey fill with grey text.
                    tv.setBackgroundDrawable(setShape("#333333", "#ffffff"));
                    tv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    tv.setBackgroundDrawable(setShape("#00000000", "#FFEEEF"));
                    tv.setTextColor(Color.parseColor("#FF5951"));
                    break;
                case 2:
                    tv.setBackgroundDrawable(setShape("#00000000", "#f8f8f8"));
                    tv.setTextColor(Color.parseColor("#999393"));
                    break;
            }
        }

        public void setParams(List<Integer> select1, CustomShapeImageView iv_goods_pic) {
            this.hashMap = select1;
            this.iv_goods_pic = iv_goods_pic;
        }

        /**
         * Builds a chip background with fill color2, a 2 px stroke in color1 and 5 px corners.
         * Both strings go through Color.parseColor, which throws IllegalArgumentException on bad
         * input.
         */
        private GradientDrawable setShape(String color1, String color2) {
            int c1 = Color.parseColor(color1);
            int c2 = Color.parseColor(color2);
            GradientDrawable shape = new GradientDrawable();//创建drawable
            shape.setColor(c2);
            shape.setCornerRadius(5);
            shape.setStroke(2, c1);
            return shape;
        }
    }


}
