/*
 * Bottom-sheet dialog for picking one value per specification group of a shop item and a purchase
 * quantity, then handing both to a listener. The constructor takes the spec groups and any
 * preselected values from the goods bean. initView seeds the selected values (preselected, or the
 * first of each group), requestPrice posts them as JSON to fetch price, stock, cart quantity and
 * minimum purchase, and addView builds one flex-wrapped row of chips per group. selectList holds
 * per-group chip states that each adapter shares by reference, so a chip click edits the states,
 * refreshes its row, updates selectedSpecBeans and the label, calls specChanged and re-requests
 * the price. The plus and minus buttons move the count between the minimum and the last reported
 * stock, and confirm passes the shown count only when the last price request returned code 0.
 */
package com.dorlavan.syas.fcshop.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Dialog that is also its own click listener; selection state lives in several parallel lists
 * that are all indexed by spec group position.
 */
public class SelectMoreDialogDianPuCartNoCheck extends Dialog implements View.OnClickListener {

    /**
     * When non-empty, this same list object becomes selectedSpecBeans, so chip clicks change its
     * entries' values in place.
     */
    private final List<SelectedSpecBean> mSelectedSpec;
    OnConfirmListener mOnConfirmListener;
    private Context context;
    private RelativeLayout root_view;
    private LinearLayout ln_add_view;
    private ImageView iv_dismiss_dialog;
    private CustomShapeImageView iv_goods_pic;
    private TextView product_name;
    private TextView tv_goods_price;
    private TextView tv_yixuan;
    private ShadowLayout tv_sure;
    private ImageView iv_minus_counts;
    private RelativeLayout rv_one;
    private TextView tv_counts;
    private ImageView iv_plus_counts;
    /**
     * Replaced in initView by the number in the layout's count text, then by cart_num from each
     * successful price response, and moved by the plus and minus buttons.
     */
    private int counts = 1;       //默认商品数量为1
    /**
     * Stock from the last successful response; it stays 0 until one arrives, so before then
     * PlusCounts can only show 0.
     */
    private int repertory_counts;
    private List<GoodsSpecificationsBean.ChooseBean> specKeyList = new ArrayList<>();
    private List<SelectedSpecBean> selectedSpecBeans;
    /**
     * Selected value name per group, in specKeyList order; addView compares each group's chip
     * names against entry i.
     */
    private List<String> selectSpecsGroupList = new ArrayList<>();
    /**
     * One state list per group (0 unselected, 1 selected, 2 unselectable); each list object is
     * also held by that group's adapter, so edits show after notifyDataSetChanged.
     */
    private ArrayList<List<Integer>> selectList;
    /**
     * Kept in group order so the click handler for group i refreshes adapterList.get(i).
     */
    private ArrayList<NewSpecsGroupAdapter> adapterList;
    private String curSelected;
    private String goods_id;
    private String goods_name;
    private String pic_url;
    /**
     * Window size applied in onCreate: full screen width and 900/1280 of the screen height.
     */
    private int w, h;
    /**
     * Overwritten from each successful response; MinusCounts never lets counts go below it.
     */
    int buyMinNumber = 1;
    int buyMaxNumber = 100;
    private RelativeLayout base_progress_dialog;
    /**
     * Starts at 0 and is set to -1 on a request error; the confirm branch in onClick checks it.
     */
    private int jsonCode; //规格详情接口返回的状态码
    private String jsonMsg; //规格详情接口返回的提示信息

    public SelectMoreDialogDianPuCartNoCheck(Context context, GoodsSpecificationsBean goodsSpecificationsBean, String goods_name, String id) {
        super(context, R.style.SizeDialog);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.goods_name = goods_name;
        this.goods_id = id;
        // initView reads index 0 of this list and of its first group's values, so both must be
        // non-empty.
        this.specKeyList = goodsSpecificationsBean.getChoose();
        this.mSelectedSpec = goodsSpecificationsBean.getSelectedSpecBeans(); //已选的规格
        this.selectedSpecBeans = new ArrayList<>();
        getWindow().setGravity(Gravity.BOTTOM);

        w = context.getResources().getDisplayMetrics().widthPixels;
        h = context.getResources().getDisplayMetrics().heightPixels;

        // Example: a 1920 px tall screen gives 1920 * 900 / 1280 = 1350 px; integer division
        // rounds down.
        h = h * 900 / 1280;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_more_dianpu_cart_no_check);
        // initView must run before initEvent, because initEvent registers listeners on views that
        // initView looks up.
        initView();
        initEvent();
        //设置窗口大小
        getWindow().setLayout(w, h);
    }

    private void initView() {
        root_view = (RelativeLayout) findViewById(R.id.root_view);
        base_progress_dialog = (RelativeLayout) findViewById(R.id.base_progress_dialog);
        // The loading overlay consumes every touch that reaches it, so taps on it do not pass to
        // the views beneath while a price request is in flight.
        base_progress_dialog.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        rv_one = (RelativeLayout) findViewById(R.id.rv_one);
        ln_add_view = (LinearLayout) findViewById(R.id.ln_add_view);

        iv_dismiss_dialog = (ImageView) findViewById(R.id.iv_dismiss_dialog);
        iv_goods_pic = (CustomShapeImageView) findViewById(R.id.iv_goods_pic);
        product_name = (TextView) findViewById(R.id.product_name);
        tv_goods_price = (TextView) findViewById(R.id.tv_goods_price);
        tv_yixuan = (TextView) findViewById(R.id.tv_yixuan);
        tv_sure = (ShadowLayout) findViewById(R.id.btn_sure);

        iv_minus_counts = (ImageView) findViewById(R.id.iv_minus_counts);
        tv_counts = (TextView) findViewById(R.id.tv_counts);
        iv_plus_counts = (ImageView) findViewById(R.id.iv_plus_counts);
        // The starting quantity comes from the layout's text; non-numeric text would throw
        // NumberFormatException here.
        counts = Integer.parseInt(tv_counts.getText().toString());
        product_name.setText(goods_name);
        tv_goods_price.setText("--");
        String spec = "";
        // Preselected values must follow specKeyList order, since addView and the click handler
        // index both lists by group position.
        if (mSelectedSpec != null && mSelectedSpec.size() != 0) {
            selectedSpecBeans = mSelectedSpec;
            for (int i = 0; i < mSelectedSpec.size(); i++) {
                spec = spec + "“" + mSelectedSpec.get(i).getValue() + "” ";
                selectSpecsGroupList.add(mSelectedSpec.get(i).getValue());
            }
        } else {
            tv_yixuan.setText("已选: --");
            // Without preselected values each group defaults to its first value; e.g. groups color
            // [red, blue] and size [S, M] select red and S.
            for (int i = 0; i < specKeyList.size(); i++) {
                selectedSpecBeans.add(new SelectedSpecBean(specKeyList.get(i).getName(), specKeyList.get(i).getValue().get(0).getName()));
                spec = spec + "“" + specKeyList.get(i).getValue().get(0).getName() + "” ";
                selectSpecsGroupList.add(specKeyList.get(i).getValue().get(0).getName());
            }
        }

        tv_yixuan.setText("已选: " + spec);
        // The header picture always comes from the first value of the first group, whichever
        // values are selected.
        Glide.with(context).load(specKeyList.get(0).getValue().get(0).getImages()).into(iv_goods_pic);

        // The request runs asynchronously before the chips are built; its callbacks touch only the
        // header, count and overlay views.
        requestPrice();

        addView();
    }

    //请求商品的价格
    public void requestPrice() {
        // The overlay stays visible until one of the two callbacks hides it.
        base_progress_dialog.setVisibility(View.VISIBLE);
        // The whole selected list is sent as one JSON array string next to the goods id.
        String json = new Gson().toJson(selectedSpecBeans);
        Map<String, String> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("spec", json);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/SpecDetail", params, SpecDetailBean.class, new RequestCallBack<SpecDetailBean>() {
            @Override
            public void requestSuccess(SpecDetailBean json) {
                base_progress_dialog.setVisibility(View.GONE);
                // Code and message are kept for the confirm button, which refuses to proceed
                // unless the last response had code 0.
                jsonCode = json.getCode();
                jsonMsg = json.getMsg();
                if (json.getCode() == 0) {
                    tv_goods_price.setText(json.getData().getSpec_base().getPrice());
                    // Inventory is parsed without a guard, so it must be numeric; cart_num below
                    // is guarded, and on bad input counts keeps its previous value while the text
                    // shows the raw string.
                    repertory_counts = Integer.parseInt(json.getData().getSpec_base().getInventory());
                    tv_counts.setText(json.getData().getSpec_base().getCart_num() + "");
                    try {
                        counts = Integer.parseInt(json.getData().getSpec_base().getCart_num());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    buyMinNumber = json.getData().getBuy_min_number();
                    // Example: cart_num 0 with buy_min_number 2 raises counts and the text to 2
                    // and shows the minimum-quantity toast.
                    if (counts < buyMinNumber) {
                        counts = buyMinNumber;
                        tv_counts.setText(counts + "");
                        ToastUtils.show("该商品最小购买数量为" + buyMinNumber);
                    }
                } else {
                    // On a nonzero code the price, stock and count keep their previous values.
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                base_progress_dialog.setVisibility(View.GONE);
                // -1 marks a transport error, so confirm is blocked and shows errorMsg.
                jsonCode = -1;
                jsonMsg = errorMsg;
            }
        });
    }

    private void addView() {
        //筛选操作
        adapterList = new ArrayList<>();
        selectList = new ArrayList<>();
        // Every value whose name equals the group's selected name gets state 1, all others 0; e.g.
        // values [red, blue] with blue selected give [0, 1].
        for (int i = 0; i < specKeyList.size(); i++) {
            List<Integer> integers = new ArrayList<>();
            List<GoodsSpecificationsBean.ChooseBean.ValueBean> list_spec_values = specKeyList.get(i).getValue();
            for (int j = 0; j < list_spec_values.size(); j++) {
                //元素state，0: 未选、1: 已选、2: 不可选
                if (list_spec_values.get(j).getName().equals(selectSpecsGroupList.get(i))) {
                    integers.add(j, 1);
                } else
                    integers.add(j, 0);
            }
            selectList.add(i, integers);
        }

        for (int i = 0; i < specKeyList.size(); i++) {
            final int finalI = i;
            // One inflated row per group, appended to ln_add_view in group order so row i matches
            // selectList, adapterList and selectedSpecBeans at index i.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_specs_key, null);
            TextView tv_spec_key = itemView.findViewById(R.id.tv_spec_key);
            RecyclerView custom_list_view = itemView.findViewById(R.id.custom_list_view);
            GoodsSpecificationsBean.ChooseBean specKeyBean = specKeyList.get(finalI);
            getSetting(finalI, specKeyBean);
            tv_spec_key.setText(specKeyBean.getName());

            //设置适配器
            NewSpecsGroupAdapter specsGroupAdapter = new NewSpecsGroupAdapter(R.layout.item_specs_group);
            // Passes the same state list object held in selectList, so changes made by the click
            // handler are what convert reads.
            specsGroupAdapter.setParams(selectList.get(finalI), iv_goods_pic);
            adapterList.add(specsGroupAdapter);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式
            custom_list_view.setLayoutManager(flexboxLayoutManager);
            custom_list_view.setAdapter(specsGroupAdapter);
            // convert indexes the state list by position, so it must be as long as the value list,
            // which the loop above guarantees.
            specsGroupAdapter.setNewData(specKeyBean.getValue());

            specsGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsSpecificationsBean.ChooseBean specKeyBean = specKeyList.get(finalI);
                    // The state is read before the loop changes it, so a click on an unselectable
                    // chip (2) skips the loop.
                    int state = selectList.get(finalI).get(position);
                    //点击的状态是2(不可选)时不做处理
                    if (state != 2) {
                        //遍历当前列 选中的修改为未选 点击的修改为选中
                        for (int j = 0; j < selectList.get(finalI).size(); j++) {
                            // Example: states [1, 0, 0] and a click on position 2: j=0 is 1 and
                            // not the position, so it becomes 0 and the image loads; j=1 stays 0;
                            // j=2 is 0 and the position, so it becomes 1, giving [0, 0, 1].
                            // Entries in state 2 are left as they are.
                            int value = selectList.get(finalI).get(j);
                            if (value != 0) {
                                if (value == 1) {
                                    if (j == position) {
                                        selectList.get(finalI).set(j, 1);
                                    } else {
                                        selectList.get(finalI).set(j, 0);
                                    }

                                    //选中时加载规格图片
                                    if (!TextUtils.isEmpty(specKeyBean.getValue().get(position).getImages())) {
                                        Glide.with(context).load(specKeyBean.getValue().get(position).getImages()).into(iv_goods_pic);
                                    }
                                }
                            } else {
                                if (j == position) {
                                    selectList.get(finalI).set(j, 1);
                                }
                            }
                        }
                    }
                    GoodsSpecificationsBean.ChooseBean specKeyBean1 = specKeyList.get(finalI);
                    getSetting(finalI, specKeyBean1);
                    adapterList.get(finalI).notifyDataSetChanged();

                    // This and the lines below run after the state check for every click; the
                    // group's bean takes the clicked value's name, which is what the next price
                    // request sends.
                    selectedSpecBeans.get(finalI).setValue(specKeyBean1.getValue().get(position).getName()); //替换

                    //拼接规格textview-->已选
                    selectSpecsGroupList.clear();
                    // Rebuilds both the selected-name list and the label from selectedSpecBeans in
                    // group order.
                    String spec = "";
                    for (int j = 0; j < selectedSpecBeans.size(); j++) {
                        spec = spec + "“" + selectedSpecBeans.get(j).getValue() + "” ";
                        selectSpecsGroupList.add(selectedSpecBeans.get(j).getValue());
                    }
                    tv_yixuan.setText("已选: " + spec);

                    // specChanged fires before the new price request, with the same list object
                    // that confirm later passes.
                    mOnConfirmListener.specChanged(selectedSpecBeans);

                    //请求商品价格信息
                    requestPrice();
                }
            });

            ln_add_view.addView(itemView);
        }
    }

    private void getSetting(int finalI, GoodsSpecificationsBean.ChooseBean specKeyBean) {
    }

    /**
     * The dialog handles close, minus, plus and confirm itself, dispatching by view id in onClick.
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
                int[] outLocation = new int[2];
                iv_dismiss_dialog.getLocationOnScreen(outLocation);
                outLocation[1] = UIUtils.dp2px(context, 70);

                int[] endLocation = new int[2];
                tv_sure.getLocationOnScreen(endLocation);
                endLocation[0] = UIUtils.dp2px(context, 10);
                PlusCounts();
                break;
            // The count passed to confirm is the trimmed text of tv_counts, which PlusCounts can
            // set to the stock while the counts field stays higher.
            case R.id.btn_sure:
                // Blocks confirm when the last spec detail request failed or had a nonzero code,
                // and shows that request's message.
                if (jsonCode != 0) {
                    ToastUtils.show(jsonMsg);
                    return;
                }
                //将个数/以及所选规格item返回-->确认点击
                mOnConfirmListener.confirm(selectedSpecBeans, tv_counts.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Decrements counts but not below buyMinNumber; at or below the minimum it resets to the
     * minimum and shows a toast. Example: minimum 2 and count 5 gives 4; count 2 stays 2 with the
     * toast.
     */
    private void MinusCounts() {
        if (counts <= buyMinNumber) {
            counts = buyMinNumber;
            tv_counts.setText(counts + "");
            ToastUtils.show("该商品最小购买数量为" + buyMinNumber);
        } else {
            // With a minimum below 1 the count still stops at 1 here; the zero branch below is
            // reached only when the count is already 0 or less, which needs a negative minimum.
            if (counts == 1) return;
            // Leaving the stock limit resets the plus icon.
            if (counts == repertory_counts) {
                iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
            }
            counts--;
            if (counts <= 0) {
                tv_counts.setText("0");
                iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);

            } else {
                tv_counts.setText("" + counts);
                if (counts == 1) {
                    iv_minus_counts.setImageResource(R.mipmap.reduce_product_icon);
                }
            }
        }

    }

    /**
     * Increments counts up to repertory_counts. At or above the stock the text shows the stock
     * while the counts field is left as is; e.g. stock 3 with counts 5 from cart_num shows 3 but
     * keeps 5.
     */
    private void PlusCounts() {
        if (counts >= repertory_counts) {
            iv_plus_counts.setImageResource(R.mipmap.add_product_icon);
            tv_counts.setText(repertory_counts + "");
        } else {
            // Leaving 1 sets the minus icon, mirroring MinusCounts.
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


    public void setCurrentSelect(String cur) {
        this.curSelected = cur;
    }


    /**
     * confirm receives the selected beans and the count as text; specChanged receives the same
     * bean list after each chip click.
     */
    public interface OnConfirmListener {
        void confirm(List<SelectedSpecBean> selectedSpecBeans, String counts);

        void specChanged(List<SelectedSpecBean> selectedSpecBeans);
    }

    /**
     * Must be called before the user clicks a chip or confirm, since both paths call the listener
     * without a null check.
     */
    public void setonConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    //自定义的适配器
    class NewSpecsGroupAdapter extends BaseQuickAdapter<GoodsSpecificationsBean.ChooseBean.ValueBean, BaseViewHolder> {

        /**
         * Set by setParams before setNewData; convert reads it for every bound chip, so setParams
         * has to come first.
         */
        private List<Integer> selectState;//状态
        private CustomShapeImageView iv_goods_pic;

        public NewSpecsGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSpecificationsBean.ChooseBean.ValueBean item) {
            TextView tv = helper.getView(R.id.tv);
            tv.setText(item.getName());
            //0未选、1已选、2不可选
            int state = selectState.get(helper.getLayoutPosition());
            switch (state) {
                case 0:
                    //未选
                    tv.setBackgroundDrawable(setShape("#FFF5F5F5", "#FFF5F5F5"));
                    tv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    //已选
                    tv.setBackgroundDrawable(setShape("#FFFE2C4C", "#FFFFE0E4"));
                    tv.setTextColor(Color.parseColor("#333333"));
                    break;
                // Unselectable chips get a fully transparent border, a light fill and grey text.
                case 2:
                    //不可选
                    tv.setBackgroundDrawable(setShape("#00000000", "#f8f8f8"));
                    tv.setTextColor(Color.parseColor("#999393"));
                    break;
                default:
                    break;
            }
        }

        public void setParams(List<Integer> selectList, CustomShapeImageView iv_goods_pic) {
            this.selectState = selectList;
            this.iv_goods_pic = iv_goods_pic;
        }

        /**
         * Builds a rounded chip background; GradientDrawable takes the radius 6 and stroke width 2
         * as raw pixels, not dp, so they look smaller on denser screens.
         */
        private GradientDrawable setShape(String strokeColor, String solidColor) {
            int stroke = Color.parseColor(strokeColor); //边框颜色
            int fill = Color.parseColor(solidColor); //内部填充颜色
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setColor(fill);
            gradientDrawable.setCornerRadius(6);//设置圆角
            gradientDrawable.setStroke(2, stroke); //设置边框的粗细和颜色
            return gradientDrawable;
        }
    }

}
