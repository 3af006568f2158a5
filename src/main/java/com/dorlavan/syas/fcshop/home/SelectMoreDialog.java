/*
 * Shows a bottom-anchored dialog where the shopper picks one value per specification row, sees the
 * matching combination's price, stock and picture, sets a quantity, and passes the chosen
 * combination and quantity to a listener. The constructor reads the rows (choose) and the
 * combinations (specsGroup) from the bean. onCreate runs initView, which preselects the first
 * combination and calls addView to build one flexbox RecyclerView per row. Each row's adapter
 * shares its state list in selectList with the dialog, so a tap rewrites those lists, reruns
 * getSetting for every row and notifies the adapters. setCurrentSelect and setIsTuanGou must be
 * called before the first show to affect the initial display.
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

import androidx.annotation.NonNull;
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

public class SelectMoreDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private GoodsSpecificationsBean data;

    private LinearLayout ln_add_view;
    private ImageView iv_dismiss_dialog, iv_minus_counts, iv_plus_counts;
    private CustomShapeImageView iv_goods_pic;
    private TextView tv_goods_price, tv_kucun, tv_yixuan, tv_counts;
    private ShadowLayout tv_sure;

    /**
     * One adapter per specification row, in the same order as specKeyList, so index j here is row
     * j.
     */
    private ArrayList<NewSpecsGroupAdapter> adapterList;
    private ArrayList<List<Integer>> selectList;//0表示默认  1表示选中  2表示不可选择
    /**
     * curSelected is a comma-separated list of spec values in goods_spec order, or empty for the
     * default selection.
     */
    private String curSelected, pic_url;
    /**
     * w and h are the dialog size in pixels; repertory_counts is the parsed inventory of the
     * combination last shown.
     */
    private int w, h, repertory_counts, buy_min_number;
    private int counts = 1;//购买数量默认值

    //所有规格详细集合
    private List<GoodsSpecificationsBean.SpecsGroupBean> specsGroupList = new ArrayList<>();
    //规格标题集合
    private List<GoodsSpecificationsBean.ChooseBean> specKeyList = new ArrayList<>();
    //组装用户已选择的组集合，如：X L  none  黑色  none  N
    private List<String> selectSpecsGroupList;//其中规格组 X L黑色 N规格数据集合
    /**
     * Always the same length and order as specKeyList; entry i is the value chosen in row i or the
     * marker "未选" when that row has nothing chosen.
     */
    private List<String> changeSpecsGroupList;//其中规格组 none none none none集合
    /**
     * One goods_spec list per combination, in specsGroupList order; getSetting filters copies of
     * it.
     */
    private List<List<String>> allSpecsGroupList;//所有规格详细集合
    /**
     * Set to null on every enabled tap and filled again only when every row has a choice that
     * matches a combination, so confirm rejects partial or unmatched selections.
     */
    GoodsSpecificationsBean.SpecsGroupBean specsGroupBean = null;//当前选中的规格组数据
    /**
     * When true, every price label shows original_price instead of price.
     */
    boolean isTuanGou = false;//是否是团购

    public SelectMoreDialog(@NonNull Context context, GoodsSpecificationsBean data, int buy_min_number) {
        super(context, R.style.SizeDialog);
        this.context = context;
        this.buy_min_number = buy_min_number;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.data = data;

        specKeyList = data.getChoose();
        specsGroupList = data.getSpecsGroup();

        getWindow().setGravity(Gravity.BOTTOM);//底部出现
        w = context.getResources().getDisplayMetrics().widthPixels;
        // Height is 900/1280 of the screen height, e.g. a 2400-pixel-tall screen gives
        // 2400*900/1280 = 1687 pixels.
        h = context.getResources().getDisplayMetrics().heightPixels * 900 / 1280;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_more);

        initView();
        initEvent();

        // Sizing is applied after setContentView so the layout fills the computed width and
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
        tv_counts.setText(buy_min_number + "");
        iv_plus_counts = findViewById(R.id.iv_plus_counts);
        // counts therefore starts equal to buy_min_number.
        counts = Integer.parseInt(tv_counts.getText().toString());
        // Without any combinations nothing is preselected and specsGroupBean stays null.
        if (specsGroupList != null && specsGroupList.size() > 0) {
            specsGroupBean = specsGroupList.get(0);//默认取列表第一个商品规格数据
            selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();//设置默认选中，取自goods_spec
            if (!isTuanGou) {
                tv_goods_price.setText("￥" + specsGroupList.get(0).getPrice());//商品规格价格
            } else {
                tv_goods_price.setText("￥" + specsGroupList.get(0).getOriginal_price());//商品规格价格
            }
            tv_kucun.setText("库存: " + specsGroupBean.getInventory());//商品规格库存
            repertory_counts = Integer.parseInt(specsGroupList.get(0).getInventory());//库存
            List<String> goods_spec = specsGroupBean.getGoods_spec();
            String selected = "";
            for (int i = 0; i < goods_spec.size(); i++) {
                // Builds text such as "“XL” “黑色” " from the combination's values, each quoted and
                // followed by a space.
                selected = selected + "“" + goods_spec.get(i) + "”" + " ";
            }
            tv_yixuan.setText("已选: " + selected);//商品规格已选
        }

        //默认显示的选中的商品图片
        for (int i = 0; i < specKeyList.size(); i++) {
            // Scans every value of every row whose name is part of the preselected combination; if
            // several carry an image, the last one found wins.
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
        addView();
        // Example: minimum order 5 with stock 3 lowers the count to 3 so the display does not
        // exceed stock.
        if (repertory_counts < buy_min_number) {//库存小于起订量
            counts = repertory_counts;
            tv_counts.setText(counts + "");
        }
    }

    private void addView() {
        adapterList = new ArrayList<>();
        if (TextUtils.isEmpty(curSelected)) {//当前未选中任何规格
            if (specsGroupList != null && specsGroupList.size() > 0) {
                selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();//设置默认选中，取自goods_spec
                changeSpecsGroupList = new ArrayList<>();
                // A copy is taken so later set calls on changeSpecsGroupList do not write into the
                // first combination's goods_spec list.
                changeSpecsGroupList.addAll(selectSpecsGroupList);
            }
        } else {//已有选中的规格
            // Example: "XL,黑色" becomes [XL, 黑色]; List.equals below matches only a combination with
            // the same values in the same order and count.
            selectSpecsGroupList = Arrays.asList(curSelected.split(","));
            for (int i = 0; i < specsGroupList.size(); i++) {
                List<String> goodsSpec = specsGroupList.get(i).getGoods_spec();
                if (selectSpecsGroupList.equals(goodsSpec)) {
                    specsGroupBean = specsGroupList.get(i);//取与已选规格一致的规格数据
                    if (!isTuanGou) {
                        tv_goods_price.setText("￥" + specsGroupList.get(i).getPrice());//商品规格价格
                    } else {
                        tv_goods_price.setText("￥" + specsGroupList.get(i).getOriginal_price());//商品规格价格
                    }
                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());//商品规格库存
                    tv_yixuan.setText("已选: " + curSelected);//商品规格已选

                    repertory_counts = Integer.parseInt(specsGroupList.get(i).getInventory());//库存
                    // With no stock the count is shown as 0 and both buttons get their light
                    // images.
                    if (repertory_counts == 0) {
                        iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);
                        tv_counts.setText(repertory_counts + "");
                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);
                    }
                }
            }
            changeSpecsGroupList = new ArrayList<>();
            // Copied so row edits stay separate from selectSpecsGroupList.
            changeSpecsGroupList.addAll(selectSpecsGroupList);
        }
        //所有规格详细集合
        allSpecsGroupList = new ArrayList<>();
        for (GoodsSpecificationsBean.SpecsGroupBean specsGroupBean : specsGroupList) {
            List<String> gs = specsGroupBean.getGoods_spec();
            allSpecsGroupList.add(gs);
        }

        //{0表示默认  1表示选中  2表示不可选择}
        //规格已选集合配置
        selectList = new ArrayList<>();
        // Marks value j of row i as selected (1) when its name equals entry i of the selected
        // combination, else default (0); this relies on goods_spec position i describing row i.
        for (int i = 0; i < specKeyList.size(); i++) {
            List<Integer> list = new ArrayList<>();
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyList.get(i).getValue();
            for (int j = 0; j < value.size(); j++) {
                if (value.get(j).getName().equals(selectSpecsGroupList.get(i))) {
                    // Inserting at index j on a list of size j appends, so indexes line up with
                    // the row's values.
                    list.add(j, 1);
                } else {
                    list.add(j, 0);
                }
            }
            selectList.add(i, list);
        }

        //动态添加参数
        for (int i = 0; i < specKeyList.size(); i++) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_specs_key, null);
            TextView tv_spec_key = inflate.findViewById(R.id.tv_spec_key);
            RecyclerView flex_ship = inflate.findViewById(R.id.custom_list_view);

            GoodsSpecificationsBean.ChooseBean specKeyBean = specKeyList.get(i);
            // Runs before the adapter exists so unreachable values are already marked 2 on first
            // draw.
            getSetting(i, specKeyBean);

            tv_spec_key.setText(specKeyBean.getName());

            // Captures the row index for the click listener, which needs it after the loop has
            // moved on.
            int finalI = i;
            NewSpecsGroupAdapter adapter = new NewSpecsGroupAdapter(R.layout.item_specs_group);
            // The adapter keeps a reference to this row's state list, so changes made by the
            // listener and getSetting show after notifyDataSetChanged.
            adapter.setParams(selectList.get(i), iv_goods_pic);
            adapterList.add(adapter);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//这里是设置主轴的方向
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//这里是设置折行
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flex_ship.setLayoutManager(flexboxLayoutManager);
            flex_ship.setAdapter(adapter);
            adapter.setNewData(specKeyBean.getValue());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int itemPosition = position;//当前选中position
                    int key = finalI;//当前所属父类key position

                    GoodsSpecificationsBean.ChooseBean chooseBean = specKeyList.get(key);
                    int state = selectList.get(key).get(position);
                    // A tap on a disabled value changes no state, but the label, price and
                    // availability refresh below still run.
                    if (state != 2) {//可选中状态
                        specsGroupBean = null;//还原默认规格

                        //{0表示默认  1表示选中  2表示不可选择}
                        for (int i = 0; i < selectList.get(key).size(); i++) {
                            int cbi = selectList.get(key).get(i);
                            // Acts as a toggle within the row: any selected value is cleared, and
                            // the tapped value becomes selected only if it was default, so tapping
                            // the already selected value leaves the row empty.
                            switch (cbi) {
                                case 0:
                                    if (i == itemPosition) {
                                        selectList.get(key).set(i, 1);//修改选中状态
                                    }
                                    break;
                                case 1:
                                    selectList.get(key).set(i, 0);//反选修改默认状态
                                    //切换商品主图
                                    if (!TextUtils.isEmpty(chooseBean.getValue().get(position).getImages())) {
                                        Glide.with(context).load(chooseBean.getValue().get(position).getImages()).into(iv_goods_pic);
                                    }
                                    break;
                                case 2:
                                    break;
                            }
                        }
                    }

                    //***选中状态顺序***
                    List<GoodsSpecificationsBean.ChooseBean.ValueBean> list = new ArrayList<>();
                    list = chooseBean.getValue();
                    // Copies the newly selected name into this row's slot, or writes "未选" if the
                    // row is now empty.
                    if (selectList.get(key).contains(1)) {//规格组包含已选择状态当前这个绑定的key和value值
                        for (int i = 0; i < selectList.get(key).size(); i++) {
                            if (selectList.get(key).get(i) == 1) {
                                changeSpecsGroupList.set(key, list.get(i).getName());//修改选中状态
                            }
                        }
                    } else {//规格组未选择任何颜色等时----全部都未选择
                        changeSpecsGroupList.set(key, "未选");
                    }

                    // Rebuilds the "已选" label from rows that have a choice, skipping "未选" entries.
                    String str = "";
                    for (int i=0;i<changeSpecsGroupList.size();i++) {
                        if (!changeSpecsGroupList.get(i).equals("未选")) {
                            str = str + "“" + changeSpecsGroupList.get(i) + "” ";
                        }
                    }
                    tv_yixuan.setText("已选: " + str);//商品规格已选

                    //屏蔽虽然选中了规格组，但是其中属性项里面有未选择的
                    if (!changeSpecsGroupList.contains("未选")) {
                        // Joins the choices with a trailing comma, e.g. [XL, 黑色] gives "XL,黑色,",
                        // and compares with each combination joined the same way; if none matches,
                        // specsGroupBean stays null.
                        String s = "";
                        for (String cslBean : changeSpecsGroupList) {
                            s = s + cslBean + ",";
                        }

                        for (GoodsSpecificationsBean.SpecsGroupBean specGroup:specsGroupList) {
                            String g_s = "";
                            List<String> group_spec = specGroup.getGoods_spec();
                            for (String spec:group_spec) {
                                g_s = g_s + spec + ",";
                            }

                            if (s.equals(g_s)) {//包含该规格组
                                repertory_counts = Integer.parseInt(specGroup.getInventory());//库存
                                // Example: minimum 2 and stock 5 resets the count to 2 with plus
                                // enabled; stock exactly 2 shows plus light, since the count is
                                // already at stock.
                                if (repertory_counts >= buy_min_number) {
                                    specsGroupBean = specGroup;
                                    if (!isTuanGou) {
                                        tv_goods_price.setText("￥" + specGroup.getPrice());//商品规格价格
                                    } else {
                                        tv_goods_price.setText("￥" + specGroup.getOriginal_price());//商品规格价格
                                    }
                                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());//商品规格库存

                                    counts = buy_min_number;//购买数量重置为起订量
                                    tv_counts.setText(counts+"");//购物数量默认重置
                                    iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);//设置减号不可点击图片
                                    if (repertory_counts == buy_min_number) {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);//设置加号不可点击图片
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_deep);//设置加号可点击图片
                                    }
                                } else {//库存小于起订量
                                    // Stock below the minimum, e.g. stock 1 with minimum 3, sets
                                    // the count to the stock so it never exceeds what is
                                    // available.
                                    counts = repertory_counts;
                                    tv_counts.setText(counts+"");//购物数量默认重置

                                    specsGroupBean = specGroup;
                                    if (!isTuanGou) {
                                        tv_goods_price.setText("￥" + specGroup.getPrice());//商品规格价格
                                    } else {
                                        tv_goods_price.setText("￥" + specGroup.getOriginal_price());//商品规格价格
                                    }
                                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());//商品规格库存

                                    iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);//设置减号不可点击图片
                                    if (repertory_counts < 1) {//无库存
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);//设置加号不可点击图片
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.icon_plus_deep);//设置加号可点击图片
                                    }
                                }
                            }
                        }
                    }

                    // Recomputes availability for every row, since a choice in one row can enable
                    // or disable values in all the others.
                    for (int j = 0; j < specKeyList.size(); j++) {
                        GoodsSpecificationsBean.ChooseBean specKey = specKeyList.get(j);
                        getSetting(j, specKey);
                        adapterList.get(j).notifyDataSetChanged();
                    }
                }
            });
            ln_add_view.addView(inflate);
        }
    }

    /**
     * Marks values of the given row as disabled (2) when no combination holds them together with
     * the values chosen in the other rows. Example: rows size [S, M] and colour [红, 蓝],
     * combinations [S, 红] and [M, 蓝], choices [S, 未选]; for the colour row, [M, 蓝] is dropped
     * because its size differs from S, leaving only 红, so 蓝 becomes 2. Stock is not considered,
     * only whether a combination exists.
     */
    private void getSetting(int position, GoodsSpecificationsBean.ChooseBean specKeyBean) {
        List<List<String>> list = new ArrayList<>();
        list.addAll(allSpecsGroupList);//[[x, none, none, none], [l, none, none, ...,

        List<List<String>> remove_list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<String> strings = list.get(i);//[x, none, none, none]
            for (int j = 0; j < changeSpecsGroupList.size(); j++) {
                // The row's own choice is ignored so its other values remain selectable
                // alternatives.
                if (j == position) continue;
                if (!changeSpecsGroupList.get(j).equals(strings.get(j))) {
                    if (!changeSpecsGroupList.get(j).equals("未选")) {
                        remove_list.add(list.get(i));
                    }
                }
            }
        }
        Log.e("young", "remove_list===" + remove_list.toString());
        // removeAll matches by equals, so a combination added several times to remove_list is
        // still dropped correctly.
        list.removeAll(remove_list);
        Log.e("young", "list===" + list.toString());

        List<String> aloneString = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<String> strings = list.get(i);
            aloneString.add(strings.get(position));
        }
        Log.e("young", "aloneString===" + aloneString.toString());
        // Reachable values keep a 0 or 1 state and a previous 2 returns to 0; unreachable values
        // become 2 whatever they were.
        for (int j = 0; j < specKeyBean.getValue().size(); j++) {
            if (!aloneString.contains(specKeyBean.getValue().get(j).getName())) {
                selectList.get(position).set(j, 2);//设置当前item不可选中状态
            } else {
                switch (selectList.get(position).get(j)) {
                    case 0:
                        selectList.get(position).set(j, 0);
                        break;
                    case 1:
                        selectList.get(position).set(j, 1);
                        break;
                    case 2:
                        selectList.get(position).set(j, 0);
                        break;
                }
            }
        }
    }

    private void initEvent() {
        iv_dismiss_dialog.setOnClickListener(this);
        iv_minus_counts.setOnClickListener(this);
        iv_plus_counts.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm needs a matched combination and positive stock; otherwise a toast asks to choose
        // a spec or reports no stock.
        switch (v.getId()) {
            case R.id.btn_sure: {//确认按钮
                if (specsGroupBean == null) {//未选择规格
                    ToastUtils.show("请选择规格");
                    return;
                }

                if (repertory_counts <= 0) {
                    ToastUtils.show("当前商品无货");
                    return;
                }

                // Expects a listener registered through setonConfirmListener; the dialog stays
                // open, leaving dismissal to the caller.
                mOnConfirmListener.confirm(specsGroupBean, tv_counts.getText().toString().trim());//最终选择的规格组数据

                break;
            }
            case R.id.iv_dismiss_dialog: {//关闭按钮
                dismiss();

                break;
            }
            case R.id.iv_minus_counts: {//减号按钮
                MinusCounts();

                break;
            }
            case R.id.iv_plus_counts: {//加号按钮
                PlusCounts();

                break;
            }
        }
    }

    /**
     * Never goes below buy_min_number. Example: minimum 1, count 2 becomes 1, shows 1 and lights
     * the minus image; leaving the stock ceiling re-enables plus first.
     */
    private void MinusCounts() {
        if (counts <= buy_min_number) {
            return;
        }

        if (counts == repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.icon_plus_deep);//设置加号可点击图片
        }

        counts--;
        if (counts <= buy_min_number) {
            tv_counts.setText(buy_min_number+"");
            iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);//设置减号不可点击图片
        } else {
            tv_counts.setText(counts+"");
            if (counts == 1) {
                iv_minus_counts.setImageResource(R.mipmap.icon_minus_light);//设置减号不可点击图片
            }
        }
    }

    /**
     * Never exceeds repertory_counts. Example: minimum 2, stock 4: taps go 2 to 3 to 4, enabling
     * minus on the first and lighting plus on reaching 4; further taps only redraw the light plus
     * image.
     */
    private void PlusCounts() {
        if (counts >= repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);//设置加号不可点击图片
            tv_counts.setText(counts+"");
            return;
        }

        if (counts >= buy_min_number) {
            iv_minus_counts.setImageResource(R.mipmap.icon_minus_deep);//设置减号可点击图片
        }

        counts++;
        tv_counts.setText(counts+"");

        if (counts == repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.icon_plus_light);//设置加号不可点击图片
        }
    }

    /**
     * Draws one row's values, styling each by the state stored at its position in the shared list
     * passed to setParams, which must happen before data is set.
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
            // Colours by state: 0 dark border on white with dark text, 1 pale pink fill with red
            // text, 2 grey fill with grey text; the last two use a transparent border.
            switch (hashMap.get(helper.getLayoutPosition())) {
                case 0:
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

        public void setParams(List<Integer> hashMap, CustomShapeImageView iv_goods_pic) {
            this.hashMap = hashMap;
            this.iv_goods_pic = iv_goods_pic;
        }

        /**
         * Builds a rounded rectangle with the first colour as a 2-pixel border, the second as fill
         * and a 5-pixel corner radius.
         */
        private GradientDrawable setShape(String color, String color2) {
            int strokeColor = Color.parseColor(color);//边框颜色
            int fillColor = Color.parseColor(color2);//内部填充颜色

            GradientDrawable gd = new GradientDrawable();//创建drawable
            gd.setColor(fillColor);
            gd.setCornerRadius(5);
            gd.setStroke(2, strokeColor);
            return gd;
        }
    }

    /**
     * Values must be comma-separated in goods_spec order, because addView splits on commas and
     * compares the result with each combination.
     */
    public void setCurrentSelect(String str) {
        this.curSelected = str;
    }

    /**
     * Read when the initial price is drawn and again on each tap that matches a combination.
     */
    public void setIsTuanGou(boolean isTuanGou) {
        this.isTuanGou = isTuanGou;
    }

    OnConfirmListener mOnConfirmListener;

    public void setonConfirmListener(OnConfirmListener cb) {
        mOnConfirmListener = cb;
    }

    /**
     * num is the trimmed text of the count view at confirm time.
     */
    public interface OnConfirmListener {
        void confirm(GoodsSpecificationsBean.SpecsGroupBean specsGroupBean, String num);
    }
}
