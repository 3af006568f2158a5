/*
 * Shows a bottom-anchored dialog where the user picks one value per specification key and a
 * quantity, then passes the matching combination and quantity to a listener. The constructor reads
 * the keys and all combinations from the bean, initView shows the first combination, and addView
 * builds one wrapping list per key. The per-key state lists in selectList (0 selectable, 1
 * selected, 2 unavailable) are shared by reference with each adapter. A click edits them,
 * getSetting recomputes availability against changeSpecsGroupList, and notifyDataSetChanged
 * repaints. setCurrentSelect must run before the dialog is first shown, or the preselection is
 * ignored.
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
 * 购物车
 */
public class SelectMoreDialogDianPuCart extends Dialog implements View.OnClickListener {

    /**
     * Overwritten in initView by the integer text of tv_counts, so the layout's initial text sets
     * the starting quantity. PlusCounts and MinusCounts keep it in step with that text.
     */
    private int counts = 1;//选购数量
    /**
     * Parsed from the inventory string of the currently matched combination. PlusCounts caps the
     * quantity at this value, and confirm refuses when it is zero or less.
     */
    private int repertory_counts;//选择尺码的库存数量
    private Context context;
    private ImageView iv_dismiss_dialog;
    private CustomShapeImageView iv_goods_pic;
    private TextView product_name, tv_goods_price, tv_kucun, tv_yixuan;
    private ShadowLayout tv_sure;
    private ImageView iv_minus_counts, iv_plus_counts;//购买加减
    private TextView tv_counts;//选购数量
    private GoodsSpecificationsBean data;


    /**
     * One entry per key index: the value name picked for that key, or the "未选" marker when nothing
     * is picked there. It is a fresh ArrayList copy, so its set calls never touch a combination's
     * own goods_spec list.
     */
    private List<String> changeSpecsGroupList;
    /**
     * Comma-joined value names in key order, such as "白,65", supplied by setCurrentSelect. Null or
     * empty means start from the first combination.
     */
    private String curSelected;
    private List<String> selectSpecsGroupList;
    /**
     * Index i here lines up with index i in every goods_spec list, in changeSpecsGroupList and in
     * selectList.
     */
    private List<GoodsSpecificationsBean.ChooseBean> specKeyList = new ArrayList<>();
    private List<GoodsSpecificationsBean.SpecsGroupBean> specsGroupList = new ArrayList<>();//所有的规格组合

    /**
     * Computed in the constructor and applied in onCreate after the content view is set.
     */
    private int w; //Dialog 宽度
    private int h; //Dialog 高度
    private RelativeLayout root_view;
    private RelativeLayout rv_one;
    private LinearLayout ln_add_view;
    /**
     * One adapter per key, in the same order as specKeyList, so the click handler can refresh
     * every key's list.
     */
    private ArrayList<NewSpecsGroupAdapter> adapterList;
    private String pic_url;
    /**
     * Outer index is the key and inner index is the value position. Each inner list is the same
     * object that the key's adapter reads in convert.
     */
    private ArrayList<List<Integer>> selectList;
    /**
     * The combination matching the current picks. The click handler sets it to null on each
     * selection change, and confirm reports "请选择规格" while it is null.
     */
    GoodsSpecificationsBean.SpecsGroupBean specsGroupBean = null;

    /**
     * The goods_spec list of every combination, in bean order. It is rebuilt in addView and
     * filtered by getSetting.
     */
    private List<List<String>> allSpecsGroupList;
    private String goods_name;


    /**
     * data must be non-null, because its choose and specsGroup lists are read immediately.
     */
    public SelectMoreDialogDianPuCart(Context context, GoodsSpecificationsBean data, String goods_name) {
        super(context, R.style.SizeDialog);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.data = data;
        this.goods_name = goods_name;
        this.specKeyList = data.getChoose();
        this.specsGroupList = data.getSpecsGroup();
        getWindow().setGravity(Gravity.BOTTOM);
        w = context.getResources().getDisplayMetrics().widthPixels; //宽度
        // Multiplies before dividing so integer division keeps precision: a 1920 px tall screen
        // gives 1920 * 900 / 1280 = 1350 px.
        h = context.getResources().getDisplayMetrics().heightPixels * 900 / 1280; //高度
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_more_dianpu_cart);
        initView();
        initEvent();
        getWindow().setLayout(w, h);
    }

    private void initView() {
        root_view = findViewById(R.id.root_view);
        rv_one = findViewById(R.id.rv_one);
        ln_add_view = findViewById(R.id.ln_add_view);
        iv_dismiss_dialog = findViewById(R.id.iv_dismiss_dialog);//退出dialog
        iv_goods_pic = findViewById(R.id.iv_goods_pic);//商品图片
        product_name = findViewById(R.id.product_name);//商品名称
        tv_goods_price = findViewById(R.id.tv_goods_price);//商品价格
        tv_kucun = findViewById(R.id.tv_kucun);//商品库存
        tv_yixuan = findViewById(R.id.tv_yixuan);//已选XXX
        tv_sure = findViewById(R.id.btn_sure);//确认按钮
        iv_minus_counts = findViewById(R.id.iv_minus_counts);//减少数量
        tv_counts = findViewById(R.id.tv_counts);//规格数量
        iv_plus_counts = findViewById(R.id.iv_plus_counts);//增加数量

        // The text must be a plain integer, or parseInt throws NumberFormatException.
        counts = Integer.parseInt(tv_counts.getText().toString());//转换为int

        product_name.setText(goods_name);//商品名称

        // With a null or empty combination list, no price, stock or selection text is set here.
        if (specsGroupList != null && specsGroupList.size() > 0) {
            /*
            当前选中的组合默认为商品第一个组合
             */
            specsGroupBean = specsGroupList.get(0);//specsGroupBean
            selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();
            tv_goods_price.setText("￥" + specsGroupList.get(0).getPrice());//商品第一个组合的价格
            tv_kucun.setText("库存: " + specsGroupBean.getInventory());//商品第一个组合的库存
            // The inventory string must parse as an int.
            repertory_counts = Integer.parseInt(specsGroupList.get(0).getInventory());//库存数量

            StringBuilder out = new StringBuilder();
            List<String> spec = specsGroupBean.getGoods_spec();//商品组合集合，如挂脖耳机-金色-64G
            // Example: goods_spec ["白", "65"] yields the quoted names “白” and “65”, each followed
            // by a space.
            for (int i = 0; i < spec.size(); i++) {
                out.append("“");
                out.append(spec.get(i));
                out.append("” ");//用“”包裹商品组合，并添加空格
            }
            tv_yixuan.setText("已选: " + out);//已选：“挂脖耳机”-“金色”-“64G”
        }

        //取出默认规格选中的图片
        for (int i = 0; i < specKeyList.size(); i++) {
            // Scans every value of every key whose name appears in the default combination.
            // Because the loop keeps going, the last match with a non-empty image wins, so a later
            // key's image overrides an earlier one.
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> value = specKeyList.get(i).getValue();
            for (int s = 0; s < value.size(); s++) {
                String name = value.get(s).getName();
                if (specsGroupBean.getGoods_spec().contains(name)) {
                    if (!TextUtils.isEmpty(value.get(s).getImages())) {
                        pic_url = value.get(s).getImages();

                    }
                }
            }
        }
        Glide.with(context).load(pic_url).into(iv_goods_pic);

        addView();
    }

    private void addView() {
        adapterList = new ArrayList<>();
        // An empty curSelected means the dialog is starting fresh, so the first combination is
        // copied into the working pick list.
        if (TextUtils.isEmpty(curSelected)) {
            //此时是初始状态
            //给adapter设置参数，给当前选中集合赋值

            if (specsGroupList != null && specsGroupList.size() > 0) {
                selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();//get first list, pick the first type to show
                changeSpecsGroupList = new ArrayList<>();
                changeSpecsGroupList.addAll(selectSpecsGroupList);
            }
        } else {
            //此时是点击尺码返回的状态
            //给adapter设置参数，给当前选中集合赋值
            selectSpecsGroupList = Arrays.asList(curSelected.split(","));

            // List.equals compares element by element in order, so "白,65" matches ["白", "65"] but
            // not ["65", "白"]. String.split drops trailing empty strings, so "白,65," also yields
            // two entries.
            for (int i = 0; i < specsGroupList.size(); i++) {
                List<String> groupGoodsSpec = specsGroupList.get(i).getGoods_spec();
                if (selectSpecsGroupList.equals(groupGoodsSpec)) {//第一个类似  挂脖耳机-金色-4G
                    specsGroupBean = specsGroupList.get(i);//得到后台对应的类似第一个 挂脖耳机-金色-4G
                    tv_goods_price.setText("￥" + specsGroupList.get(i).getPrice());//商品价格
                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());

                    repertory_counts = Integer.parseInt(specsGroupList.get(i).getInventory());
                    // For an out-of-stock preselection, only the displayed quantity is set to 0.
                    if (repertory_counts == 0) {//库存为0
                        iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
                        tv_counts.setText(repertory_counts + "");
                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                    }

                }
            }

            // Copied so that later set calls do not edit the fixed-size list that Arrays.asList
            // returns.
            changeSpecsGroupList = new ArrayList<>();
            changeSpecsGroupList.addAll(selectSpecsGroupList);
        }

        allSpecsGroupList = new ArrayList<>();
        for (GoodsSpecificationsBean.SpecsGroupBean groupBean : specsGroupList) {
            List<String> list = groupBean.getGoods_spec();
            allSpecsGroupList.add(list);
        }

        /*
        当前默认选中的规格组合
        利用selectList把选中的规格重新赋值为1
         */
        selectList = new ArrayList<>();
        // For key i, a value gets state 1 when its name equals the pick for key i, and 0
        // otherwise. Example: values 白 and 黑 with pick 白 give [1, 0]. This needs at least as many
        // picks as there are keys.
        for (int i = 0; i < specKeyList.size(); i++) {
            //该规格下每个值的选中状态
            List<Integer> stateList = new ArrayList<>();
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> tempList = specKeyList.get(i).getValue();

            for (int j = 0; j < tempList.size(); j++) {
                String name = tempList.get(j).getName();

                if (name.equals(selectSpecsGroupList.get(i))) {
                    // Here j always equals the current size, so add(j, …) appends.
                    stateList.add(j, 1);
                } else {
                    stateList.add(j, 0);
                }
            }
            selectList.add(i, stateList);
        }

        for (int i = 0; i < specKeyList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_specs_key, null);
            TextView tv_spec_key = view.findViewById(R.id.tv_spec_key);
            RecyclerView custom_list_view = view.findViewById(R.id.custom_list_view);
            GoodsSpecificationsBean.ChooseBean bean = specKeyList.get(i);
            // Runs before the adapter is given its list, so values that no combination offers are
            // already marked 2 on the first draw.
            getSetting(i, bean);
            tv_spec_key.setText(bean.getName());

            //数据填充设置
            NewSpecsGroupAdapter groupAdapter = new NewSpecsGroupAdapter(R.layout.item_specs_group);

            // Passes the inner list by reference, so later edits to selectList show up on the next
            // notifyDataSetChanged.
            groupAdapter.setParams(selectList.get(i), iv_goods_pic);

            adapterList.add(groupAdapter);//groupAdapter 存入adapterList，用于后面刷新
            // A flexbox row with wrapping places the value chips left to right and moves them to a
            // new line when a line is full.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            custom_list_view.setLayoutManager(manager);//流式布局，自动换行
            custom_list_view.setAdapter(groupAdapter);
            groupAdapter.setNewData(bean.getValue());

            // Captures the key index for the listener, because the loop variable cannot be used
            // inside the anonymous class.
            final int finalI = i;
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsSpecificationsBean.ChooseBean bean1 = specKeyList.get(finalI);

                    int temp = selectList.get(finalI).get(position);
                    // A click on an unavailable value (state 2) leaves the selection as it is, but
                    // the text and availability steps below still run.
                    if (temp != 2) {//2表示disbale状态
                        // 0表示可选状态 1表示已选状态
                        /*
                         * 已选状态 将值重置为0，即未选状态
                         * */
                        specsGroupBean = null;
                        //将点击的位置置1，将已选中的置0，然后评定库存
                        for (int i = 0; i < selectList.get(finalI).size(); i++) {
                            // Any entry at 1 is reset to 0, which includes the clicked one, so
                            // clicking it again deselects it. The clicked entry at 0 becomes 1,
                            // and entries at 2 are left alone. Example: [1, 0, 0] with a click on
                            // position 1 becomes [0, 1, 0], while a click on position 0 becomes
                            // [0, 0, 0].
                            int flag = selectList.get(finalI).get(i);
                            if (flag != 0) {
                                if (flag == 1) {//已经选中
                                    selectList.get(finalI).set(i, 0);//set state is 0

                                    // The image loaded is the clicked value's image, and it is
                                    // loaded only when an earlier selected entry is cleared and
                                    // that image is non-empty.
                                    if (!TextUtils.isEmpty(bean1.getValue().get(position).getImages())) {
                                        Glide.with(context).load(bean1.getValue().get(position).getImages()).into(iv_goods_pic);
                                    }

                                }
                            } else {//未选中，将点击的位置置1
                                if (i == position) {
                                    selectList.get(finalI).set(i, 1);
                                }
                            }
                        }

                    }

                    List<String> stateList = new ArrayList<>();
                    List<GoodsSpecificationsBean.ChooseBean.ValueBean> valueList = bean1.getValue();
                    // After the toggle, the single entry at 1, if there is one, becomes this key's
                    // pick. Otherwise the key is marked "未选".
                    if (selectList.get(finalI).contains(1)) {//包含已选集合

                        for (int i = 0; i < selectList.get(finalI).size(); i++) {
                            if (selectList.get(finalI).get(i) == 1) {
                                changeSpecsGroupList.set(finalI, valueList.get(i).getName());
                            }
                        }
                    } else {
                        changeSpecsGroupList.set(finalI, "未选");//auto set 未选
                    }

                    // The summary skips keys still marked "未选", so it lists only the picks made so
                    // far.
                    StringBuilder goodsName_before = new StringBuilder();
                    for (String s : changeSpecsGroupList) {
                        if (!s.equals("未选")) {
                            goodsName_before.append("“");
                            goodsName_before.append(s);
                            goodsName_before.append("” ");//用“”包裹商品组合，并添加空格
                        }
                    }
                    tv_yixuan.setText("已选: " + goodsName_before);

                    // The combination is looked up only once every key has a pick. Until then
                    // specsGroupBean stays null.
                    if (!changeSpecsGroupList.contains("未选")) {
                        StringBuilder out = new StringBuilder();
                        for (String s : changeSpecsGroupList) {
                            out.append(s);
                            out.append(",");//用逗号拼接商品组合
                        }
                        // Example: picks [白, 65] give "白,65,".
                        String str = out.toString();

                        for (GoodsSpecificationsBean.SpecsGroupBean groupBean : specsGroupList) {
                            StringBuilder out2 = new StringBuilder();
                            List<String> temp1 = groupBean.getGoods_spec();
                            for (String s : temp1) {
                                out2.append(s);
                                out2.append(",");
                            }
                            // Both strings end with a comma, e.g. "白,65," against "白,65,". Only
                            // the combination whose joined text equals str matches, and it sets
                            // specsGroupBean.
                            if (str.equals(out2.toString())) {

                                // On a match, the stock comes from that combination. Both branches
                                // set specsGroupBean, so for a zero-stock match the confirm button
                                // blocks on repertory_counts instead.
                                repertory_counts = Integer.parseInt(groupBean.getInventory());

                                if (repertory_counts > 0) {
                                    specsGroupBean = groupBean;
                                    tv_goods_price.setText("￥" + groupBean.getPrice());//当前组合的价格
                                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());//当前组合的库存
                                    // The quantity restarts at 1 whenever a new in-stock
                                    // combination is matched.
                                    counts = 1;
                                    tv_counts.setText(counts + "");
                                    iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
                                    if (repertory_counts == 1) {
                                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                                    } else {
                                        iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
                                    }
                                } else {
                                    // A zero-stock match shows a quantity of 0.
                                    counts = 0;
                                    tv_counts.setText(counts + "");
                                    specsGroupBean = groupBean;
                                    tv_goods_price.setText("￥" + groupBean.getPrice());//当前组合的价格
                                    tv_kucun.setText("库存: " + specsGroupBean.getInventory());//当前组合的库存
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

                    //根据当前选择重新计算每个规格的可选状态，并刷新列表
                    for (int i = 0; i < specKeyList.size(); i++) {
                        // Every key is recomputed, including the clicked one, because a new pick
                        // changes which values the other keys can still offer.
                        GoodsSpecificationsBean.ChooseBean chooseBean = specKeyList.get(i);

                        getSetting(i, chooseBean);
                        NewSpecsGroupAdapter groupAdapter1 = adapterList.get(i);
                        groupAdapter1.notifyDataSetChanged();
                    }
                }
            });

            ln_add_view.addView(view);
        }

    }

    /**
     * For key pos, keeps the combinations that agree with every other key's pick, treating "未选" as
     * matching anything. It collects their values at pos, then marks each value of this key 2 if
     * absent. Example: combinations [白,65], [黑,65] and [白,75] with picks [白,75] and pos 0 keep
     * only [白,75], so 黑 becomes 2 and 白 keeps its state.
     */
    private void getSetting(int pos, GoodsSpecificationsBean.ChooseBean chooseBean) {
        List<List<String>> remove_list = new ArrayList<>();
        List<List<String>> this_list = new ArrayList<>();//所有规格组的集合
        // Copied so that removeAll below does not shrink allSpecsGroupList.
        this_list.addAll(allSpecsGroupList);

        List<String> aloneList;
        for (int a = 0; a < this_list.size(); a++) {
            List<String> thisGroup = this_list.get(a);//第a种规格组的集合，如：白色-65寸
            for (int b = 0; b < changeSpecsGroupList.size(); b++) {
                if (b != pos) {

                    // Assumes every combination has at least as many entries as there are keys.
                    if (!changeSpecsGroupList.get(b).equals(thisGroup.get(b))) {
                        if (!changeSpecsGroupList.get(b).equals("未选")) {
                            // A combination can be added once for each key it disagrees on, and
                            // removeAll drops every entry equal to any of them.
                            remove_list.add(this_list.get(a));
                        }
                    }
                }
            }
        }

        Log.e("young", "remove_list===" + remove_list.toString());
        this_list.removeAll(remove_list);
        Log.e("young", "list===" + this_list.toString());

        aloneList = new ArrayList<>(); //当前规格下仍可选的值
        for (int i = 0; i < this_list.size(); i++) {
            String aloneString = this_list.get(i).get(pos);
            aloneList.add(aloneString);
        }
        Log.e("young", "aloneString===" + aloneList.toString());

        for (int j = 0; j < chooseBean.getValue().size(); j++) {
            GoodsSpecificationsBean.ChooseBean.ValueBean value = chooseBean.getValue().get(j);
            // A value at 1 that no remaining combination contains also becomes 2.
            if (!aloneList.contains(value.getName())) {
                selectList.get(pos).set(j, 2);
            } else {
                // Values still offered move from 2 back to 0, while 0 and 1 are kept, so an
                // earlier pick survives the recomputation.
                switch (selectList.get(pos).get(j)) {
                    case 0:
                        selectList.get(pos).set(j, 0);
                        break;
                    case 1:
                        selectList.get(pos).set(j, 1);
                        break;
                    case 2:
                        selectList.get(pos).set(j, 0);
                        break;
                }
            }
        }
    }

    /**
     * Routes the close, minus, plus and confirm views to onClick.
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
                this.dismiss();
                break;

            case R.id.iv_minus_counts:
                MinusCounts();
                break;

            case R.id.iv_plus_counts:
                //添加商品
                int[] startLocation = new int[2];//一个整形数组，用来存储按钮的在屏幕的X、Y坐标
                iv_dismiss_dialog.getLocationOnScreen(startLocation);//方法一：这个方法获取控件在屏幕的X、Y坐标; 方法二： getLocationInWindow(arr) 获取在整个窗口的X、Y坐标。
                // Replaces the Y coordinate with 70 dp converted to pixels, and below that the end
                // X with 10 dp.
                startLocation[1] = UIUtils.dp2px(context, 70.0F);//图片的底部坐标

                int[] endLocation = new int[2];//存储动画结束位置的X、Y坐标
                tv_sure.getLocationOnScreen(endLocation);
                endLocation[0] = UIUtils.dp2px(context, 10.0F);
                PlusCounts();
                break;

            case R.id.btn_sure://确定
                // Confirming needs a matched combination and positive stock. The quantity passed
                // on is the trimmed displayed text, not the counts field. The listener is called
                // without a null check, so setonConfirmListener must run before the user can
                // confirm.
                if (specsGroupBean != null) {
                    if (repertory_counts <= 0) {
                        ToastUtils.show("当前商品无货");
                        return;
                    }
                    mOnConfirmListener.confirm(specsGroupBean, tv_counts.getText().toString().trim());
                } else {
                    ToastUtils.show("请选择规格");
                }
                break;
        }
    }

    /**
     * Does nothing when the quantity is 1, so this button never takes an in-stock quantity below
     * 1. Values at or below zero are displayed as 0.
     */
    private void MinusCounts() {
        if (counts != 1) {
            if (counts == repertory_counts) {
                iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
            }
            counts--;
            if (counts <= 0) {
                tv_counts.setText("0");
                iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
            } else {
                tv_counts.setText(counts + "");
                if (counts == 1) {
                    iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
                }
            }
        }
    }

    /**
     * Caps the quantity at stock. Example with stock 3: taps go 1 → 2 → 3, and further taps keep
     * it at 3. At or above the cap, the displayed text is set to the stock value.
     */
    private void PlusCounts() {
        if (counts >= repertory_counts) {//当前商品数量大于库存数量
            iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
            tv_counts.setText(repertory_counts + "");
        } else {
            if (counts == 1) {
                iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
            }
            counts++;
            tv_counts.setText(counts + "");
            if (counts == repertory_counts) {
                iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
            }
        }
    }

    /**
     * Must be called before the dialog's onCreate, since addView reads it only once. It takes
     * names in key order joined by commas, such as "白,65".
     */
    public void setCurrentSelect(String str) {
        curSelected = str;
    }

    /**
     * 规格值列表的适配器
     */
    class NewSpecsGroupAdapter extends BaseQuickAdapter<GoodsSpecificationsBean.ChooseBean.ValueBean, BaseViewHolder> {

        private CustomShapeImageView iv_goods_pic;
        /**
         * The same list object held in selectList for this key, so the dialog's edits show up on
         * the next notify.
         */
        private List<Integer> stateList; //选中状态集合

        /**
         * The argument is the item layout resource passed to the base adapter.
         */
        public NewSpecsGroupAdapter(int SpecsKey) {
            super(SpecsKey);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GoodsSpecificationsBean.ChooseBean.ValueBean item) {
            TextView tv = baseViewHolder.getView(R.id.tv);
            tv.setText(item.getName());

            // The layout position indexes stateList directly. This holds because addView builds
            // exactly one state per value.
            int index = baseViewHolder.getLayoutPosition(); //当前item的位置
            int type = stateList.get(index);

            // Picks one of three chip styles: selectable, selected, or unavailable.
            switch (type) {
                case 0:
                    //默认深色
                    GradientDrawable defaultBg1 = setShape("#333333", "#ffffff");
                    tv.setBackgroundDrawable(defaultBg1);
                    tv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    //选中粉色
                    GradientDrawable defaultBg2 = setShape("#00000000", "#FFEEEF");
                    tv.setBackgroundDrawable(defaultBg2);
                    tv.setTextColor(Color.parseColor("#FF5951"));
                    break;
                case 2:
                    //置灰dis able
                    GradientDrawable defaultBg3 = setShape("#00000000", "#f8f8f8");
                    tv.setBackgroundDrawable(defaultBg3);
                    tv.setTextColor(Color.parseColor("#999393"));
                    break;
            }

        }

        public void setParams(List<Integer> stateList, CustomShapeImageView iv_goods_pic) {
            this.stateList = stateList;
            this.iv_goods_pic = iv_goods_pic;
        }

        /**
         * 设置shape形状
         */
        private GradientDrawable setShape(String color1, String color2) {
            // Color.parseColor reads "#00000000" as #AARRGGBB with alpha 0, so the selected and
            // unavailable styles show no visible border.
            int strokeColor = Color.parseColor(color1); //边框颜色
            int fillColor = Color.parseColor(color2);//内部颜色
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setCornerRadius(5);
            // Rounded rectangle with a 5 px corner radius and a 2 px stroke, in pixels rather than
            // dp.
            gradientDrawable.setStroke(2, strokeColor);
            return gradientDrawable;
        }
    }

    /**
     * 用于把当前选中的规格返回给上一个界面
     */
    public void setonConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    OnConfirmListener mOnConfirmListener;

    /**
     * Receives the matched combination and the quantity as the displayed, trimmed string.
     */
    public interface OnConfirmListener {
        void confirm(GoodsSpecificationsBean.SpecsGroupBean specsGroupBean, String counts);
    }
}
