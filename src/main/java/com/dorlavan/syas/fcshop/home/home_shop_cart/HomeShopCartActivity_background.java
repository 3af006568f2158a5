/*
 * Shows a shopping cart grouped by shop, loaded from a server request, in two modes: a checkout
 * mode where each goods row's is_checked flag drives the counters, and an edit mode where separate
 * delete marks are toggled and then sent to a delete request. The outer adapter binds one row per
 * shop and gives each row its own inner adapter for that shop's goods. A child checkbox click
 * flips a flag on the bean, then calls back through OnChildCheckChangeListener so the shop
 * checkbox is recounted and calculate() resyncs the select-all box and counters. The shared state
 * is the bean list held by the outer adapter plus the isEditing flag, which every binding and
 * click handler reads. Switching mode sends a payload refresh that clears every delete mark.
 */
package com.dorlavan.syas.fcshop.home.home_shop_cart;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.home_shop_cart.bean.HomeShopCartBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getDataFromNet reads cartGroupAdapter, so initView must have created the adapter before initData
 * starts the first load.
 */
public class HomeShopCartActivity_background extends BaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_youhui_price)
    TextView tvYouhuiPrice;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_delete)
    ShadowLayout btnDelete;
    @BindView(R.id.ll_bianji_layout)
    LinearLayout llBianjiLayout;
    @BindView(R.id.ll_jiesuan_layout)
    LinearLayout llJiesuanLayout;
    /**
     * Chooses which of two bean flags every binding, click handler and count uses: is_checked in
     * checkout mode, or the has-checked-delete mark in edit mode.
     */
    private boolean isEditing;
    //是否已经是全选的状态，编辑状态下
    private boolean EditingCheckAll;

    /**
     * Passed as a payload to notifyItemRangeChanged, so the shop rows are rebound through
     * convertPayloads instead of a full convert.
     */
    private static final String EDITE_STATE_CHANGE = "edit_state_change";
    //选中的商品总数
    private int totalCheckedCount = 0;
    //总商品数量
    private int totalCount = 0;
    //选中的商家数
    private int totalCheckedShopCount = 0;
    /**
     * Its getData list is the one copy of cart state that getDataFromNet, calculate, removeChecked
     * and the click handlers all read and mutate.
     */
    private CartGroupAdapter cartGroupAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_home_shop_cart;
    }

    @Override
    protected void initView() {
        // Must run before any bound view is touched, because every @BindView field stays null
        // until then.
        ButterKnife.bind(this);
        // Pads the title bar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("购物车");
        // The guard keeps a second call from registering the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts in checkout mode, leaving the same views and label as the exit-edit branch of
        // onClick.
        isEditing = false;
        tvRightBtn.setText("编辑");
        tvRightBtn.setTextColor(getResources().getColor(R.color.title_one));
        llJiesuanLayout.setVisibility(View.VISIBLE);
        //编辑布局
        llBianjiLayout.setVisibility(View.GONE);
        //适配器
        cartGroupAdapter = new CartGroupAdapter(R.layout.item_home_cart_group);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(cartGroupAdapter);
        //设置无动画
        recycler.setItemAnimator(null);
        //空数据视图
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.cart_empty_view, null);
        ShadowLayout btnGuang = emptyView.findViewById(R.id.btn_guang);
        // The button is hidden, and its listener only shows a toast.
        btnGuang.setVisibility(View.INVISIBLE);
        btnGuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastShort("逛一逛");
            }
        });
        // The adapter shows this view in place of rows whenever its data list is empty, for
        // example after a load that returned no shops.
        cartGroupAdapter.setEmptyView(emptyView);
        //下拉刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // First load; the adapter is still empty here, so the request carries an empty cart_ids
        // value.
        getDataFromNet();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 以当前选中的购物车条目请求购物车列表
     *
     * @param current_select_ids
     */
    private void getDataFromNet(String... current_select_ids) {
        // Sends the ids of the goods that are checked right now, plus the saved address and
        // location. The reply replaces the whole list, so the server's answer decides the prices
        // and flags shown.
        Map<String, String> params = new HashMap<>();
        TextUtils.isEmpty(PrefUtils.getParameter("address_id"));
        StringBuilder sb = new StringBuilder();

        // Walks every shop and every goods row of the current adapter data, collecting the ids
        // whose is_checked flag is set.
        List<HomeShopCartBean.DataBean.DataBean1> data1 = cartGroupAdapter.getData();
        for (int i = 0; i < data1.size(); i++) {
            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data1.get(i).getGoods_id();
            for (int j = 0; j < goods_id.size(); j++) {
                if (goods_id.get(j).getIs_checked()) {
                    sb.append(goods_id.get(j).getId()).append(",");
                }
            }
        }
        String supplyToString = sb.toString();
        // Drops the trailing comma: ids 12 and 15 give "12,15," and then "12,15". An empty string
        // is left as is, since substring(0, -1) would throw on it.
        supplyToString = TextUtils.isEmpty(supplyToString) ? supplyToString : supplyToString.substring(0, supplyToString.length() - 1);
        if (current_select_ids.length != 0) {
            supplyToString += current_select_ids;
        }
        LogUtils.i("修改后的id", supplyToString);
        params.put("cart_ids", supplyToString);
        // Address id and coordinates are read from preferences under the keys shown, and sent with
        // the ids.
        params.put("address_id", PrefUtils.getParameter("address_id"));
        params.put("lng", PrefUtils.getParameter("Longitude"));
        params.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/newcarts", params, HomeShopCartBean.class, new RequestCallBack<HomeShopCartBean>() {
            @Override
            public void requestSuccess(HomeShopCartBean bean) {
                // The refresh is finished on both success and error, so the spinner stops either
                // way.
                smartRefresh.finishRefresh();
                // Only code 0 replaces the data; any other code leaves the current list and
                // counters untouched.
                if (bean.getCode() == 0) {
                    //网络请求成功，adapter加载数据
                    List<HomeShopCartBean.DataBean.DataBean1> data = bean.getData().getData();
                    // setNewData replaces the list, so local flags are replaced by what the server
                    // sends. calculate then re-derives the counters and the select-all box from
                    // the new beans.
                    cartGroupAdapter.setNewData(data);
                    calculate();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * 统计选中状态，并同步全选框
     */
    private void calculate() {
        // Checkout branch: counts every goods row and the checked ones. For example, shops with 2
        // and 1 goods and one checked item in the first shop give totalCount 3, totalCheckedCount
        // 1, one shop, and select-all unchecked.
        if (!isEditing) {
            totalCheckedCount = 0;
            totalCount = 0;
            totalCheckedShopCount = 0;
            List<HomeShopCartBean.DataBean.DataBean1> dataList = cartGroupAdapter.getData();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goodsIdBeans = dataList.get(i).getGoods_id();
                    int currentShopCheckedNum = 0;
                    for (int j = 0; j < goodsIdBeans.size(); j++) {
                        totalCount++;
                        if (goodsIdBeans.get(j).getIs_checked()) {
                            totalCheckedCount++;
                            currentShopCheckedNum++;
                        }
                    }
                    if (currentShopCheckedNum != 0) {
                        //代表当前商家内有选中的
                        totalCheckedShopCount++;
                    }
                }
                // Select-all is checked only when every item is checked and at least one exists,
                // so an empty cart leaves it unchecked.
                if (totalCount == totalCheckedCount && totalCount != 0) {
                    checkboxAll.setChecked(true);
                } else {
                    checkboxAll.setChecked(false);
                }
            }
            // Runs even when dataList is null, in which case it shows the freshly reset zero.
            tvShopNum.setText(totalCheckedShopCount + "个商家");
        } else {
            // Edit branch: uses local counters only and just syncs select-all with the delete
            // marks; the shop count text and the checkout fields are left alone.
            int totalCheckedDelete = 0;
            int checkDeleteTotal = 0;
            List<HomeShopCartBean.DataBean.DataBean1> dataList = cartGroupAdapter.getData();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goodsIdBeans = dataList.get(i).getGoods_id();
                    for (int j = 0; j < goodsIdBeans.size(); j++) {
                        totalCheckedDelete++;
                        if (goodsIdBeans.get(j).isHasCheckedDelete()) {
                            checkDeleteTotal++;
                        }
                    }
                }
            }
            // Same rule as checkout: all rows marked and at least one row. For example, 3 rows
            // with 3 marks checks the box, and 3 rows with 2 marks unchecks it.
            if (totalCheckedDelete == checkDeleteTotal && totalCheckedDelete != 0) {
                checkboxAll.setChecked(true);
            } else {
                checkboxAll.setChecked(false);
            }
        }
    }

    @OnClick({R.id.ll_common_back, R.id.tv_right_btn, R.id.btn_delete, R.id.btn_jiesuan, R.id.checkbox_all})
    public void onClick(View v) {
        // Dispatches the five bound click targets by view id.
        switch (v.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // Toggles between the two modes, swapping the label, its colour and which bottom
                // layout is visible.
                if (isEditing) {
                    //正在编辑，点击后改为不编辑
                    tvRightBtn.setText("编辑");
                    isEditing = false;
                    tvRightBtn.setTextColor(getResources().getColor(R.color.title_one));
                    //结算布局
                    llJiesuanLayout.setVisibility(View.VISIBLE);
                    //编辑布局
                    llBianjiLayout.setVisibility(View.GONE);
                } else {
                    tvRightBtn.setText("退出编辑");
                    isEditing = true;
                    tvRightBtn.setTextColor(getResources().getColor(R.color.titlePink));
                    //结算布局
                    llJiesuanLayout.setVisibility(View.GONE);
                    //编辑布局
                    llBianjiLayout.setVisibility(View.VISIBLE);
                    // Entering edit mode clears the select-all flag and box; the per-item delete
                    // marks are cleared by convertPayloads through the payload refresh below.
                    EditingCheckAll = false;
                    checkboxAll.setChecked(false);

                }
                //通知各商家条目切换编辑状态
                cartGroupAdapter.notifyItemRangeChanged(0, cartGroupAdapter.getData().size(), EDITE_STATE_CHANGE);
                calculate();
                break;
            case R.id.checkbox_all:
                //全选操作
                if (isEditing) {
                    // In edit mode, select-all takes the checkbox's post-click state as its flag.
                    // It then writes that flag back, so the checkbox and the delete
                    // marks stay in step.
                    EditingCheckAll = checkboxAll.isChecked();
                    checkboxAll.setChecked(EditingCheckAll);
                    // Marks or unmarks every shop and every goods row for deletion, then does a
                    // full rebind so the child checkboxes show the new marks.
                    List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                            data.get(i).setCheckedDelete(EditingCheckAll);
                            for (int j = 0; j < goods_id.size(); j++) {
                                goods_id.get(j).setHasCheckedDelete(EditingCheckAll);
                            }
                        }
                        cartGroupAdapter.notifyDataSetChanged();
                        calculate();
                    }
                } else {
                    // Checkout select-all writes "1" or "0" into each goods row's is_checked. This
                    // changes only local flags; the server sees the selection on the next
                    // getDataFromNet.
                    List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                            data.get(i).setChecked(checkboxAll.isChecked());
                            for (int j = 0; j < goods_id.size(); j++) {
                                goods_id.get(j).setIs_checked(checkboxAll.isChecked() ? "1" : "0");
                            }
                        }
                        cartGroupAdapter.notifyDataSetChanged();
                        calculate();
                    }
                }
                break;
            case R.id.btn_jiesuan:
                checkSelectedShopMax();
                break;
            case R.id.btn_delete:
                //删除操作
                cartGroupAdapter.removeChecked();
                break;

        }
    }

    private void checkSelectedShopMax() {


    }

    /**
     * 适配器
     */

    class CartGroupAdapter extends BaseQuickAdapter<HomeShopCartBean.DataBean.DataBean1, BaseViewHolder> {

        /**
         * Each shop row is inflated from the layout id passed here.
         */
        public CartGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, HomeShopCartBean.DataBean.DataBean1 item, List<Object> payloads) {
            // Handles payload rebinds from mode switches. It clears the shop's and its goods'
            // delete marks, so each switch starts with nothing marked, then shows the flag for the
            // current mode.
            super.convertPayloads(helper, item, payloads);
            item.setCheckedDelete(false);
            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = item.getGoods_id();
            for (int i = 0; i < goods_id.size(); i++) {
                goods_id.get(i).setHasCheckedDelete(false);
            }
            CheckBox viewGroup = helper.getView(R.id.cb_group);
            RecyclerView viewRecycler = helper.getView(R.id.recycler_child);
            // The cast relies on convert having installed a ChildAdapter on this row's
            // recycler_child.
            ChildAdapter adapter = (ChildAdapter) viewRecycler.getAdapter();
            // Full refresh of the child list, so its checkboxes show the cleared marks or the
            // is_checked flags for the new mode.
            adapter.notifyDataSetChanged();
            LinearLayout layoutJiesuan = helper.getView(R.id.layout_jiesuan);
            if (isEditing) {
                layoutJiesuan.setVisibility(View.GONE);
                viewGroup.setChecked(item.isCheckedDelete());
            } else {
                layoutJiesuan.setVisibility(View.VISIBLE);
                viewGroup.setChecked(item.isChecked());
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeShopCartBean.DataBean.DataBean1 item) {
            //item表示当前遍历到的某个商家
            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> cart_list = item.getGoods_id();
            // Binds one shop row: header texts, a fresh layout manager and ChildAdapter, group
            // checkbox state and listeners. Since the adapter is rebuilt on every bind, selection
            // state lives only in the beans.
            helper.setText(R.id.tv_group, item.getName());
            helper.setText(R.id.tv_dabao_fei, "￥" + item.getBase().getPack_price());
            helper.setText(R.id.tv_kuaidi_fei, "￥" + item.getBase().getMove_price());
            helper.setText(R.id.tv_shop_total_price, item.getBase().getActual_price());
            CheckBox cbGroup = helper.getView(R.id.cb_group);
            LinearLayout llGroup = helper.getView(R.id.ll_group);
            llGroup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the shop header opens the shop detail with the shop id and an empty
                    // goods id.
                    ShopDetailActivity.forward(mContext, item.getId(), "", "");
                }
            });
            RecyclerView recyclerChild = helper.getView(R.id.recycler_child);
            recyclerChild.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            ChildAdapter childAdapter = new ChildAdapter(R.layout.item_home_cart_child);
            recyclerChild.setAdapter(childAdapter);
            LinearLayout layoutJiesuan = helper.getView(R.id.layout_jiesuan);
            // Derives the shop's checked flag from its goods: 2 of 3 checked gives false, and 3 of
            // 3 gives true. A shop with no goods has 0 equal to size 0, so it counts as checked.
            int tempCount = 0;
            for (int i = 0; i < cart_list.size(); i++) {
                if (cart_list.get(i).getIs_checked()) {
                    tempCount++;
                }
            }
            if (tempCount == cart_list.size()) {
                //全部选
                cbGroup.setChecked(true);
                item.setChecked(true);
            } else {
                //没有选
                item.setChecked(false);
                cbGroup.setChecked(false);
            }
            // The mode decides what the box shows; in edit mode the value set above is overwritten
            // by the delete mark, but item.checked keeps the derived value.
            if (isEditing) {
                //将结算布局隐藏
                cbGroup.setChecked(item.isCheckedDelete());
                layoutJiesuan.setVisibility(View.GONE);
            } else {
                cbGroup.setChecked(item.isChecked());
                layoutJiesuan.setVisibility(View.VISIBLE);
            }
            recyclerChild.setItemAnimator(null);
            // The goods beans bound here are the same objects that the listener and the shop
            // checkbox handler below read and write.
            childAdapter.setNewData(cart_list);
            // After a child toggle, recounts the shop. For example, while editing with 2 goods and
            // 1 marked, i1 is 1, so the shop's delete mark becomes false and removeChecked deletes
            // only that goods row, not the whole shop.
            childAdapter.setListener(new OnChildCheckChangeListener() {
                @Override
                public void onCalculateChanged() {
                    //内容改变时，进行商家的选中判定
                    if (isEditing) {
                        int i1 = 0;
                        for (int i = 0; i < cart_list.size(); i++) {
                            if (cart_list.get(i).isHasCheckedDelete()) {
                                i1++;
                            }
                        }
                        if (i1 == cart_list.size()) {
                            cbGroup.setChecked(true);
                            item.setCheckedDelete(true);
                        } else {
                            //有一个没选
                            item.setCheckedDelete(false);
                            cbGroup.setChecked(false);
                        }

                    } else {
                        // Checkout recount follows the same rule using is_checked; calculate
                        // afterwards resyncs the totals and select-all.
                        int j = 0;
                        for (int i = 0; i < cart_list.size(); i++) {
                            if (cart_list.get(i).getIs_checked()) {
                                j++;
                            }
                        }
                        if (j == cart_list.size()) {
                            //全部选
                            cbGroup.setChecked(true);
                            item.setChecked(true);
                        } else {
                            //没有选
                            item.setChecked(false);
                            cbGroup.setChecked(false);
                        }
                    }
                    calculate();
                }
            });
            // Tapping a goods row opens the detail with its shop id and goods id.
            childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                //子item点击事件
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //这个childAdapter的子item被点击，进入商品界面
                    ShopDetailActivity.forward(mContext, childAdapter.getData().get(position).getShop_id(), childAdapter.getData().get(position).getGoods_id(), "");
                }
            });
            cbGroup.setOnClickListener(new View.OnClickListener() {
                //商家的checkBox
                @Override
                public void onClick(View v) {
                    // Pushes the box's post-click state onto the shop flag for the current mode
                    // and onto every goods row in the shop; checkout mode stores it as "1" or "0".
                    if (isEditing) {
                        //当前编辑状态
                        boolean checked = cbGroup.isChecked();
                        item.setCheckedDelete(checked);
                        //处理组中的条目的状态
                        for (int i = 0; i < cart_list.size(); i++) {
                            cart_list.get(i).setHasCheckedDelete(checked);
                        }
                    } else {
                        boolean checked = cbGroup.isChecked();
                        item.setChecked(checked);
                        for (int i = 0; i < cart_list.size(); i++) {
                            cart_list.get(i).setIs_checked(checked ? "1" : "0");
                        }
                    }
                    // Child refresh first, then a full outer rebind; convert re-derives
                    // item.checked from the children, which now all share the new state.
                    childAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                    calculate();
                }
            });


        }

        private void handleJieSuanLayout(List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> cart_list, LinearLayout layoutJiesuan) {
        }


        /***删除操作*/
        public void removeChecked() {
            // Collects the ids of every delete-marked goods row; with nothing marked it returns
            // without sending a request.
            List<HomeShopCartBean.DataBean.DataBean1> mDatas = getData();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mDatas.size(); i++) {
                List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = mDatas.get(i).getGoods_id();
                for (int j = 0; j < goods_id.size(); j++) {
                    if (goods_id.get(j).isHasCheckedDelete()) {
                        sb.append(goods_id.get(j).getId()).append(",");
                    }
                }
            }
            String toStringSupply = sb.toString();

            if (TextUtils.isEmpty(toStringSupply)) {
                return;
            }
            //删除id的数组转换，去掉最后一个，
            String deleteIds = toStringSupply.substring(0, toStringSupply.length() - 1);
            LogUtils.i("删除的id", deleteIds);
            //请求网络删除后，如果成功，本地才删除数据
            Map<String, String> params = new HashMap<>();
            params.put("id", deleteIds);
            // The local list is changed only after the server answers with code 0; otherwise only
            // the message toast appears.
            HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/delete", params, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean bean) {
                    if (bean.getCode() == 0) {
                        //网络请求成功，适配器删除数据并且刷新
                        for (int i = mDatas.size() - 1; i >= 0; i--) {
                            if (mDatas.get(i).isCheckedDelete()) {
                                // 删除整个商家
                                mDatas.remove(i);
                                notifyItemRemoved(i);
                                notifyItemRangeChanged(i, mDatas.size());
                            } else {
                                // 删除了组内的条目
                                List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = mDatas.get(i).getGoods_id();
                                // Otherwise the marked goods are removed back to front for the
                                // same reason, and the shop row is rebound after each removal.
                                for (int j = goods_id.size() - 1; j >= 0; j--) {
                                    if (mDatas.get(i).getGoods_id().get(j).isHasCheckedDelete()) {
                                        mDatas.get(i).getGoods_id().remove(j);
                                        notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    }
                    // The server message is toasted for any code, success or not.
                    showToastShort(bean.getMsg());
                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });


        }

        class ChildAdapter extends BaseQuickAdapter<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {
            /**
             * Set by setListener during the enclosing convert before any click can occur; the
             * click handler calls it without a null check.
             */
            OnChildCheckChangeListener mOnChildCheckChangeListener;

            public ChildAdapter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, HomeShopCartBean.DataBean.DataBean1.GoodsIdBean item) {
                CustomShapeImageView ivImage = helper.getView(R.id.draw_goods);
                // Glide loads the goods image into the custom image view.
                Glide.with(mContext).load(item.getImages()).into(ivImage);
                List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();
                // Joins spec values with commas: values "red" and "L" give "red,L". A null or
                // empty spec gives "", and then ll_type is hidden.
                String type = "";
                if (spec != null && spec.size() != 0) {
                    for (int i = 0; i < spec.size(); i++) {
                        if (i == spec.size() - 1) {
                            type += spec.get(i).getValue();
                        } else {
                            type += spec.get(i).getValue() + ",";
                        }
                    }
                }
                helper.setText(R.id.tv_type, type);
                helper.setVisible(R.id.ll_type, !TextUtils.isEmpty(type));
                helper.setText(R.id.tv_goods_name, item.getTitle());
                // Shows the stock field after an "x", and the price after a currency sign.
                helper.setText(R.id.tv_buy_num, "x" + item.getStock());
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
                CheckBox checkBox = helper.getView(R.id.checkbox_child);
                // Shows whichever flag the current mode uses.
                if (isEditing) {
                    checkBox.setChecked(item.isHasCheckedDelete());
                } else {
                    checkBox.setChecked(item.getIs_checked());
                }
                //商品选中监听
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEditing) {
                            //当前为编辑状态
                            item.setHasCheckedDelete(!item.isHasCheckedDelete());

                            notifyItemChanged(helper.getLayoutPosition());
                            mOnChildCheckChangeListener.onCalculateChanged();
                        } else {
                            item.setIs_checked(item.getIs_checked() ? "0" : "1");
                            notifyItemChanged(helper.getLayoutPosition());
                            mOnChildCheckChangeListener.onCalculateChanged();
                        }
                    }
                });
            }

            /**
             * 设置条目的监听
             *
             * @param onChildCheckChangeListener
             */
            public void setListener(OnChildCheckChangeListener onChildCheckChangeListener) {
                // Stores the callback that convert supplies for the shop row being bound.
                this.mOnChildCheckChangeListener = onChildCheckChangeListener;
            }
        }


    }

    /**
     * Callback from a ChildAdapter to the shop row that created it, fired after a goods checkbox
     * changes a flag.
     */
    public interface OnChildCheckChangeListener {
        void onCalculateChanged();
    }

}
