/*
 * Shows a bottom dialog where the shopper picks one value per spec key of a product, sees the
 * matching combination's price, stock and image, sets a count and confirms. The constructor takes
 * the keys and the valid combinations from the bean. onCreate builds the views, and addView
 * inflates one row per key whose adapter shares a state list held in selectList. Each click
 * updates those states, stores the chosen value in changeSpecsGroupList and looks up the full
 * combination once every key has a value. It then reruns getSetting for all keys to grey out
 * values that no longer fit.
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
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog that owns all selection state; the adapters only read the per-key state lists it hands
 * them, so every state change is made here and then shown through notifyDataSetChanged.
 */
public class SelectMoreDialogCommon extends Dialog implements View.OnClickListener {
    private int h;
    private int w;
    private Context context;

    private TextView tv_goods_price;
    private TextView tv_kucun;
    private CustomShapeImageView iv_goods_pic;
    private ShadowLayout tv_sure;
    private ImageView iv_minus_counts, iv_plus_counts, iv_dismiss_dialog;
    private TextView tv_counts;
    private TextView tv_yixuan;
    private LinearLayout ln_add_view;

    private int counts = 1;
    /**
     * Parsed from the matched combination's inventory string; a value of 0 or less blocks
     * confirmation in onClick and caps PlusCounts.
     */
    private int repertory_counts;//最大可选库存数
    private String pic_url;
    /**
     * Values the dialog starts with, one per key in key order: the first combination's, or those
     * split from curSelected.
     */
    private List<String> selectSpecsGroupList;
    /**
     * Working copy with one entry per key, holding either the chosen value name or "未选" when that
     * key has nothing selected; getSetting and the combination lookup both read it by key index.
     */
    private List<String> changeSpecsGroupList;
    /**
     * One inner list per key, one Integer per value of that key; each inner list is the same
     * object the key's adapter draws from.
     */
    private ArrayList<List<Integer>> selectList;
    private String curSelected;
    /**
     * Goods_spec of every combination; position k in each inner list is compared against key k, so
     * combinations must list values in key order.
     */
    private List<List<String>> allSpecsGroupList;
    private List<GoodsSpecificationsBean.ChooseBean> specKeyList = new ArrayList<>();
    private List<GoodsSpecificationsBean.SpecsGroupBean> specsGroupList = new ArrayList<>();
    /**
     * Combination matched by the current selection; it is set to null when a click changes the
     * states and is only set again when all keys match a combination, so null means confirm shows
     * "请选择规格".
     */
    GoodsSpecificationsBean.SpecsGroupBean specsGroupBean = null;
    OnConfirmListener mOnConfirmListener;
    private GoodsSpecificationsBean data;
    /**
     * One adapter per key, index aligned with specKeyList, filled in addView.
     */
    private ArrayList<NewSpecsGroupAdapter> adapterList;


    public SelectMoreDialogCommon(Context context, GoodsSpecificationsBean bean) {
        super(context, R.style.SizeDialog);
        this.context = context;
        // Feature requests must come before content is set, so this runs in the constructor, ahead
        // of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.data = bean;
        specKeyList = bean.getChoose();
        specsGroupList = bean.getSpecsGroup();
        getWindow().setGravity(Gravity.BOTTOM);
        w = context.getResources().getDisplayMetrics().widthPixels;
        // Dialog height is 900/1280 of the screen height, multiplied before dividing in int
        // arithmetic; a 1920 px tall screen gives 1920 * 900 / 1280 = 1350 px.
        h = (context.getResources().getDisplayMetrics().heightPixels) * 900 / 1280;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_more);
        initView();
        initEvent();
        // Applied after setContentView so the window takes the full screen width and the computed
        // height.
        getWindow().setLayout(w, h);
    }

    private void initView() {
        ln_add_view = findViewById(R.id.ln_add_view);
        iv_dismiss_dialog = findViewById(R.id.iv_dismiss_dialog);
        iv_goods_pic = findViewById(R.id.iv_goods_pic);
        tv_goods_price = findViewById(R.id.tv_goods_price);
        tv_kucun = findViewById(R.id.tv_kucun);
        tv_yixuan = findViewById(R.id.tv_yixuan);
        tv_sure = findViewById(R.id.btn_sure);

        iv_minus_counts = findViewById(R.id.iv_minus_counts);
        tv_counts = findViewById(R.id.tv_counts);
        iv_plus_counts = findViewById(R.id.iv_plus_counts);

        // The starting count is whatever integer text the layout puts in tv_counts.
        counts = Integer.parseInt(tv_counts.getText().toString());

        // Shows the first combination before any selection: price, stock, max count and a label of
        // each value in curly quotes, e.g. [红, XL] gives "已选: “红” “XL” ".
        if (specsGroupList != null && specsGroupList.size() > 0) {
            //初始化第一个规格展示
            specsGroupBean = specsGroupList.get(0);
            selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();
            tv_goods_price.setText("￥" + specsGroupList.get(0).getPrice());
            tv_kucun.setText("库存: " + specsGroupBean.getInventory());
            repertory_counts = Integer.parseInt(specsGroupList.get(0).getInventory());
            String selected = "";
            List<String> goods_spec = specsGroupBean.getGoods_spec();
            for (int j = 0; j < goods_spec.size(); j++) {
                selected = selected + "“" + goods_spec.get(j) + "” ";
            }
            tv_yixuan.setText("已选: " + selected);
        }

            // Picks the image of a value that belongs to the shown combination; when several such
            // values have images, the last one in key order then value order wins.
            for (int i = 0; i < specKeyList.size(); i++) {
                //取当前规格对应的图片
                List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyList.get(i).getValue();
                for (int j = 0; j < value.size(); j++) {
                    String name = value.get(j).getName();
                    if (specsGroupBean.getGoods_spec().contains(name)) {
                        if (!TextUtils.isEmpty(value.get(j).getImages())) {
                            pic_url = value.get(j).getImages();
                        }
                    }
                }
            }

        Glide.with(context).load(pic_url).into(iv_goods_pic);
        // addView runs last because it may overwrite the price, stock, label and image set above
        // when curSelected is given.
        addView();
    }

    /**
     * 追加item
     */
    private void addView() {
        adapterList = new ArrayList<>();
        // curSelected is only read here, inside onCreate, so setCurrentSelect must be called
        // before the dialog is first shown.
        if (TextUtils.isEmpty(curSelected)) {
            //初始化第一个规格展示
            if (specsGroupList != null && specsGroupList.size() > 0) {
                selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();

                // Copied rather than aliased so that later set calls on changeSpecsGroupList do
                // not rewrite the first combination's own goods_spec list, which allSpecsGroupList
                // also holds.
                changeSpecsGroupList = new ArrayList<>();
                changeSpecsGroupList.addAll(selectSpecsGroupList);

            }
        } else {
            //根据传入被选中的规格值初始化展示
            String[] specs = curSelected.split(",");
            // Splitting "红,XL" gives [红, XL]; the result is compared with each combination by
            // List.equals, so order and count of values must match exactly for the price and stock
            // to update.
            selectSpecsGroupList = Arrays.asList(specs);
            for (int i = 0; i < specsGroupList.size(); i++) {
                List<String> goods_spec = specsGroupList.get(i).getGoods_spec();
                if (selectSpecsGroupList.equals(goods_spec)) {
                    specsGroupBean = specsGroupList.get(i);
                    tv_goods_price.setText("￥" + specsGroupList.get(i).getPrice());
                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());
                    repertory_counts = Integer.parseInt(specsGroupList.get(i).getInventory());
                    String selected = "";
                    for (int j = 0; j < goods_spec.size(); j++) {
                        selected = selected + "“" + goods_spec.get(j) + "” ";
                    }
                    tv_yixuan.setText("已选: " + selected);
                    // Reset so a combination whose values carry no image loads null rather than
                    // keeping the image chosen in initView.
                    pic_url = null;
                    for (GoodsSpecificationsBean.ChooseBean key : specKeyList) {
                        for (GoodsSpecificationsBean.ChooseBean.ValueBean v : key.getValue()) {
                            if (goods_spec.contains(v.getName()) && !TextUtils.isEmpty(v.getImages())) {
                                pic_url = v.getImages();
                            }
                        }
                    }
                    Glide.with(context).load(pic_url).into(iv_goods_pic);
                    // For a zero-stock combination the count text shows 0 and both count buttons
                    // use the light icon.
                    if (repertory_counts == 0) {
                        iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);
                        tv_counts.setText(repertory_counts + "");
                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);
                    }
                }
            }

            changeSpecsGroupList = new ArrayList<>();
            changeSpecsGroupList.addAll(selectSpecsGroupList);
        }

        // Rebuilt on each addView from specsGroupList, as the fixed pool that getSetting filters.
        allSpecsGroupList = new ArrayList<>();
        for (GoodsSpecificationsBean.SpecsGroupBean bean : specsGroupList) {
            List<String> goods_spec = bean.getGoods_spec();
            allSpecsGroupList.add(goods_spec);
        }

        //记录每个key下value的状态
        //0.可被选中「被选中、取消选中
        //1.被选中
        //2.不可被选中
        selectList = new ArrayList<>();
        // Marks, per key, the value equal to the starting value at that key index as 1 and all
        // others as 0; selectSpecsGroupList must therefore hold at least one entry per key.
        for (int i = 0; i < specKeyList.size(); i++) {
            List<Integer> isCheck = new ArrayList<>();
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyList.get(i).getValue();
            for (int j = 0; j < value.size(); j++) {
                if (value.get(j).getName().equals(selectSpecsGroupList.get(i))) {
                    isCheck.add(j, 1);
                } else {
                    isCheck.add(j, 0);
                }
            }
            selectList.add(i, isCheck);

        }
        //循环初始化规格详情列表
        for (int i = 0; i < specKeyList.size(); i++) {
            // Inflated without a parent, then attached to ln_add_view at the end of this
            // iteration.
            View view = LayoutInflater.from(context).inflate(R.layout.item_specs_key, null);

            TextView tv_Spec_key = view.findViewById(R.id.tv_spec_key);
            RecyclerView spec_group_lv = view.findViewById(R.id.custom_list_view);
            GoodsSpecificationsBean.ChooseBean chooseBean = specKeyList.get(i);
            // Runs before the adapter is built so values that fit no combination with the starting
            // selection are already 2 on first draw.
            getSetting(i, chooseBean);//初始化还可点击的项目
            tv_Spec_key.setText(chooseBean.getName());
            NewSpecsGroupAdapter specsAdapter = new NewSpecsGroupAdapter(R.layout.item_specs_group);
            // Passes the state list itself, not a copy, so later changes to selectList.get(i)
            // appear in this adapter on the next notifyDataSetChanged.
            specsAdapter.setParams(selectList.get(i), iv_goods_pic);
            adapterList.add(specsAdapter);
            FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(context);
            flexboxManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
            flexboxManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
            // Values flow left to right and wrap to new lines, so any number of values fits the
            // row.
            flexboxManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式

            spec_group_lv.setLayoutManager(flexboxManager);
            spec_group_lv.setAdapter(specsAdapter);

            specsAdapter.setNewData(chooseBean.getValue());
            // Copied to a final local so the click listener keeps the index of the key it belongs
            // to.
            final int finalI = i;
            adapterList.get(finalI).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsSpecificationsBean.ChooseBean chooseBean = specKeyList.get(finalI);

                    // A click on a state-2 value leaves the states and specsGroupBean as they are,
                    // but the recording, label and refresh steps below still run.
                    int curSelect = selectList.get(finalI).get(position);//获取当前position位置的状态
                    // Acts as a toggle: clicking an unselected value sets it to 1 and any previous
                    // 1 to 0, while clicking the already selected value only hits case 1 and
                    // leaves the key with no selection.
                    if (curSelect != 2) {
                        specsGroupBean = null;
                        for (int j = 0; j < selectList.get(finalI).size(); j++) {
                            int curState = selectList.get(finalI).get(j);
                            switch (curState) {
                                case 0://0默认，可点击
                                    if (j == position) {
                                        selectList.get(finalI).set(j, 1);//将点击的item状态改为1被选中
                                        if (!TextUtils.isEmpty(chooseBean.getValue().get(position).getImages())) {
                                            Glide.with(context).load(chooseBean.getValue().get(position).getImages()).into(iv_goods_pic);
                                        }
                                    }
                                    break;
                                case 1://当有其他item被点击时，判断哪个item状态为1被选中则改为0
                                    selectList.get(finalI).set(j, 0);
                                    //选择完规格之后对应图片切换
                                    if (!TextUtils.isEmpty(chooseBean.getValue().get(position).getImages())) {
                                        Glide.with(context).load(chooseBean.getValue().get(position).getImages()).into(iv_goods_pic);
                                    }
                            }
                        }
                    }

                    //判断所有被选中的值，如果集合中有1就取出，此处为单选，集合中每次只有一个元素被选中
                    List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = chooseBean.getValue();

                    // A key holds at most one 1, so the loop records that single value name, or
                    // "未选" when the click cleared the key.
                    if (selectList.get(finalI).contains(1)) {//如果该key下有被选中的item
                        for (int g = 0; g < selectList.get(finalI).size(); g++) {//循环判断此item属于0/1/2状态中的（1）被选中的
                            if (selectList.get(finalI).get(g) == 1) {
                                //记录被选中的值
                                changeSpecsGroupList.set(finalI, value.get(g).getName());
                            }
                        }
                    } else {
                        changeSpecsGroupList.set(finalI, "未选");
                    }

                    //每次点击item都更新一次显示已选文本

                    String selected = "";
                    // The label lists only keys that have a value, so a partial selection like [红,
                    // 未选] shows "已选: “红” ".
                    for (int m = 0; m < changeSpecsGroupList.size(); m++) {
                        if (!changeSpecsGroupList.get(m).equals("未选")) {
                            selected = selected + "“" + changeSpecsGroupList.get(m) + "” ";
                        }
                    }
                    tv_yixuan.setText("已选: " + selected);

                    //已选中的全部值
                    if (!changeSpecsGroupList.contains("未选")) {
                        // Runs only when every key has a value; a partial selection keeps
                        // specsGroupBean null.
                        StringBuilder currentSb = new StringBuilder();
                        for (String s : changeSpecsGroupList) {
                            currentSb.append(s);
                            currentSb.append(",");
                        }
                        // Values are joined with a trailing comma, e.g. [红,XL] gives "红,XL,". Each
                        // combination is built the same way and compared whole against this
                        // string.
                        String currentString2 = currentSb.toString();
                        // If no combination's joined string matches, specsGroupBean stays null and
                        // price and stock keep their previous text.
                        for (GoodsSpecificationsBean.SpecsGroupBean bean : specsGroupList) {
                            List<String> goods_spec = bean.getGoods_spec();
                            StringBuilder sb = new StringBuilder();
                            for (String s : goods_spec) {
                                sb.append(s);
                                sb.append(",");
                            }
                            String s = sb.toString();
                            if (currentString2.equals(s)) {
                                repertory_counts = Integer.parseInt(bean.getInventory());
                                if (repertory_counts > 0) {//选中组合规格库存不为0，正常显示，否则显示无货
                                    specsGroupBean = bean;
                                    tv_goods_price.setText("￥" + bean.getPrice());
                                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());
                                    // A new in-stock combination resets the count to 1; with stock
                                    // of exactly 1 the plus button also shows as being at its
                                    // limit.
                                    counts = 1;
                                    tv_counts.setText(counts + "");
                                    iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);
                                    if (repertory_counts == 1) {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_deep);
                                    }
                                } else {
                                    // Out of stock: count becomes 0, the combination is still
                                    // shown and stored, and the repertory_counts check in onClick
                                    // stops confirmation.
                                    counts = 0;
                                    tv_counts.setText(counts + "");
                                    specsGroupBean = bean;
                                    tv_goods_price.setText("￥" + bean.getPrice());
                                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());
                                    iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);
                                    if (repertory_counts < 1) {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_deep);
                                    }
                                }
                            }
                        }
                    }
                    //每点击一次刷新界面一次
                    //循环刷新所有的规格key
                    for (int i = 0; i < specKeyList.size(); i++) {
                        // Every key is recomputed, not just the clicked one, because a change in
                        // one key alters which values remain possible in all the others.
                        GoodsSpecificationsBean.ChooseBean chooseBean2 = specKeyList.get(i);
                        getSetting(i, chooseBean2);
                        adapterList.get(i).notifyDataSetChanged();
                    }

                }
            });
            ln_add_view.addView(view);
        }

    }

    //根据其他key的已选值筛选出仍可能的组合，该key下不在这些组合中的值标记为2不可被选中
    private void getSetting(int positionKey, GoodsSpecificationsBean.ChooseBean bean) {
        // Works on a copy so removals never touch allSpecsGroupList. Only combination existence
        // matters here; a zero-stock combination still keeps its values selectable.
        List<List<String>> list = new ArrayList<>();
        list.addAll(allSpecsGroupList);
        List<List<String>> remove_list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<String> strings = list.get(i);//可能的组合

            // Skipping positionKey means a key's own choice never limits its own options. Example:
            // combinations [红,S] and [蓝,M] with selection [红, 未选]: for key 1, [蓝,M] is removed as
            // 蓝 differs from 红, leaving only S possible.
            for (int j = 0; j < changeSpecsGroupList.size(); j++) {// j循环的是已选值集合
                if (j!=positionKey){
                    String currentString = changeSpecsGroupList.get(j);//当前key的已选值，可能为未选
                    if(!currentString.equals(strings.get(j)) && !changeSpecsGroupList.get(j).equals("未选")){
                        // A combination can be added once per mismatching key; removeAll removes
                        // every equal entry, so duplicates do no harm.
                        remove_list.add(list.get(i));
                    }
                }

            }
        }

        Log.e("spec_log", "remove_list===" + remove_list.toString());
        list.removeAll(remove_list);
        Log.e("spec_log", "list===" + list.toString());

        // Collects the values this key still takes across the remaining combinations; duplicates
        // do not matter since it is only queried with contains.
        List<String> aloneString = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<String> strings = list.get(i);
            aloneString.add(strings.get(positionKey));

        }
        Log.e("spec_log", "aloneString===" + aloneString.toString());

        // Values absent from every remaining combination become 2; values still possible go from 2
        // back to 0, and 0 or 1 are kept, so a selected value stays selected only while some
        // combination allows it.
        for (int i = 0; i < bean.getValue().size(); i++) {
            if (!aloneString.contains(bean.getValue().get(i).getName())) {
                selectList.get(positionKey).set(i, 2);
            } else {
                int curState = selectList.get(positionKey).get(i);
                switch (curState) {
                    case 0:
                        selectList.get(positionKey).set(i, 0);
                        break;
                    case 1:
                        selectList.get(positionKey).set(i, 1);
                        break;
                    case 2:
                        selectList.get(positionKey).set(i, 0);
                        break;
                }
            }
        }

    }

    /**
     * Wires the close button, both count buttons and the confirm button to onClick, which
     * dispatches by view id.
     */
    private void initEvent() {
        iv_dismiss_dialog.setOnClickListener(this);
        iv_minus_counts.setOnClickListener(this);
        iv_plus_counts.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_dismiss_dialog) {
            //dialog消失退出
            dismiss();
        } else if (i == R.id.iv_minus_counts) {
            MinusCounts();
        } else if (i == R.id.iv_plus_counts) {
            PlusCounts();
        } else if (i == R.id.btn_sure) {
            // Confirmation needs both a matched combination and positive stock; the count passed
            // on is the trimmed text shown in tv_counts, not the counts field.
            if (specsGroupBean == null) {
                ToastUtils.show("请选择规格");
                return;
            }
            if(repertory_counts<=0){
                ToastUtils.show("当前商品无货");
                return;
            }
            //点击确认--回调方法
            mOnConfirmListener.confirm(specsGroupBean, tv_counts.getText().toString().trim());

        }
    }

    /**
     * Lowers the count by one unless it is 1. Example with stock 3: counts 3 sets plus to deep
     * since it leaves the maximum, then becomes 2 and shows "2"; at 1 the minus icon turns light.
     */
    private void MinusCounts() {//减少选购数量，最少减少到1
        if (counts != 1) {
            if (counts == repertory_counts) {
                iv_plus_counts.setImageResource(R.mipmap.icon_plus_deep);
            }
            counts = counts - 1;
            if (counts <= 0) {
                // A count that drops to 0 or below is always shown as "0".
                tv_counts.setText("0");
                iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);
            } else {
                tv_counts.setText(counts + "");
                if (counts == 1) {
                    iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);
                }
            }
        }
    }

    /**
     * Raises the count by one up to repertory_counts. Example with stock 3: counts 2 becomes 3 and
     * plus turns light; a further press hits the first branch and just shows 3. With stock 0 it
     * shows 0.
     */
    private void PlusCounts() {//增加选购数量，最多增加到商品库存数量
        if (counts >= repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);
            tv_counts.setText(repertory_counts + "");
        } else {
            // Leaving 1 means minus becomes usable again, so its icon changes to deep.
            if (counts == 1) {
                iv_minus_counts.setImageResource(R.mipmap.icon_minus_deep);
            }

            counts = counts + 1;
            tv_counts.setText(counts + "");
            if (counts == repertory_counts) {
                iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);
            }

        }
    }

    /**
     * Expects the selected value names joined by commas in key order, e.g. "红,XL"; it only takes
     * effect if set before onCreate runs.
     */
    public void setCurrentSelect(String s) {
        curSelected = s;
    }

    //接口回调点击确定事件
    public void setonConfirmListener(OnConfirmListener onConfirmListener) {
        // Must be set before the user confirms, since onClick calls the listener without a null
        // check.
        mOnConfirmListener = onConfirmListener;
    }

    /**
     * Implemented by the caller to receive the confirmed combination and count.
     */
    public interface OnConfirmListener {
        /**
         * 当前dialog点击确定
         *
         * @param specsGroupBean     选中的规格组合
         * @param case_num           选购数量
         */
        void confirm(GoodsSpecificationsBean.SpecsGroupBean specsGroupBean, String case_num);
    }

    //规格item适配器
    class NewSpecsGroupAdapter extends BaseQuickAdapter<GoodsSpecificationsBean.ChooseBean.ValueBean, BaseViewHolder> {
        /**
         * State list for this key's values, shared with the dialog's selectList; index i is the
         * state of the value at adapter position i.
         */
        private List<Integer> hashMap;
        private CustomShapeImageView iv_goods_pic;

        public NewSpecsGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSpecificationsBean.ChooseBean.ValueBean item) {
            TextView tv = helper.getView(R.id.tv);
            tv.setText(item.getName());

            // The state is looked up by layout position, so this list must have at least as many
            // entries as the adapter's data.
            int isCheck = hashMap.get(helper.getLayoutPosition());
            switch (isCheck) {
                case 0://0默认
                    tv.setBackgroundDrawable(setShape("#333333","#ffffff"));
                    tv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1://1被选中
                    // The selected and disabled styles use a fully transparent border (#AARRGGBB
                    // with zero alpha), so only the default style shows an outline.
                    tv.setBackgroundDrawable(setShape("#00000000","#FFEEEF"));
                    tv.setTextColor(Color.parseColor("#FF5951"));
                    break;
                case 2://2不可被选中
                    tv.setBackgroundDrawable(setShape("#00000000","#f8f8f8"));
                    tv.setTextColor(Color.parseColor("#999393"));
                    break;
            }
        }

        public void setParams(List<Integer> hashMap, CustomShapeImageView iv_goods_pic) {
            this.hashMap = hashMap;
            this.iv_goods_pic = iv_goods_pic;
        }


        /***
         * 设置item样式
         * @param stroke 边框颜色值
         * @param fill   填充颜色值
         * @return 圆角带边框的背景
         */
        private GradientDrawable setShape( String stroke,String fill ) {
            // Both arguments are color strings in a form Color.parseColor accepts; the drawable
            // has a 5 px corner radius and a 2 px border.
            int r_stroke = Color.parseColor(stroke);
            int r_fill = Color.parseColor(fill);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(r_fill);
            shape.setCornerRadius(5);
            shape.setStroke(2,r_stroke);
            return shape;
        }
    }

}
