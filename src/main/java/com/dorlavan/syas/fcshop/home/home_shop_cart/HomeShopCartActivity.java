/*
 * Shows the shopping cart as a list of shops, each with its goods, and works in two modes switched
 * by the title button. In normal mode the checkboxes pick goods for checkout. Every change to that
 * choice is sent to the cart endpoint by getDataFromNet, and the server's reply replaces the
 * adapter data. calculate then redraws the select-all box and the count of shops. In editing mode
 * the same checkboxes set separate local delete marks on the beans, and removeChecked sends those
 * to the delete endpoint. The inner adapters reach the activity's state and call back into it
 * through OnChildCheckChangeListener.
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
 * Both adapters are inner classes, so they read isEditing directly and call calculate and
 * getDataFromNet on this activity.
 */
public class HomeShopCartActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.ll_jiesuan_layout)
    LinearLayout llJiesuanLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_youhui_price)
    TextView tvYouhuiPrice;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.btn_delete)
    ShadowLayout btnDelete;
    @BindView(R.id.ll_bianji_layout)
    LinearLayout llBianjiLayout;

    /**
     * Holds the adapter's list, which is the only copy of the cart on screen; both modes read and
     * change its beans in place.
     */
    private CartGroupAdapter cartGroupAdapter;
    /**
     * true while delete marks (hasCheckedDelete / isCheckedDelete) are shown, false while checkout
     * marks (is_checked / isChecked) are shown; every bind and click branches on it.
     */
    private boolean isEditing;
    /**
     * Payload passed with notifyItemRangeChanged on entering edit mode, so the adapter takes the
     * convertPayloads path instead of a full convert.
     */
    private String editStateChange = "edit_state_change";
    /**
     * Filled only by the normal-mode branch of calculate, which resets all three counters on each
     * call before it counts again.
     */
    private int totalCheckedShopCount;
    private int totalCount;
    private int totalCheckedCount;
    /**
     * Select-all state in edit mode is kept here rather than read from the box, because a click
     * has already toggled the box by the time the handler runs.
     */
    private boolean EditingCheckAll;


    @Override
    protected int initContentView() {
        return R.layout.activity_home_shop_cart;
    }

    @Override
    protected void initView() {
        // Must run first, since every @BindView field used below is null until it has run.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("购物车");
        // The isRegistered check stops this instance from being registered twice if initView runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isEditing = false;
        tvRightBtn.setText("编辑");
        tvRightBtn.setTextColor(getResources().getColor(R.color.title_one));
        llJiesuanLayout.setVisibility(View.VISIBLE);
        llBianjiLayout.setVisibility(View.GONE);
        // Starts in normal mode with the checkout bar shown and the delete bar hidden; the title
        // button handler swaps them back and forth.
        cartGroupAdapter = new CartGroupAdapter(R.layout.item_home_cart_group);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(cartGroupAdapter);
        // Turns off item animations so the frequent rebinds after each check change redraw in
        // place.
        recycler.setItemAnimator(null);
        // Shown by the adapter whenever its list is empty; its button is made invisible and only
        // shows a toast.
        View cartEmptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.cart_empty_view, null);
        ShadowLayout shadowLayout = cartEmptyView.findViewById(R.id.btn_guang);
        shadowLayout.setVisibility(View.INVISIBLE);
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastShort("逛一逛");
            }
        });
        cartGroupAdapter.setEmptyView(cartEmptyView);
        // Pull-to-refresh reloads the whole cart; onLoadMore is left empty because loading more is
        // turned off just below.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet();
            }
        });
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // getDataFromNet reads cartGroupAdapter, so the adapter built in initView must exist
        // before this call.
        getDataFromNet();
    }

    /**
     * Posts the cart ids whose is_checked flag is set in the current adapter data, then replaces
     * the list with the server's reply, so callers change is_checked first and call this
     * afterwards. An optional first argument either replaces cart_ids (when it is "" or "checked")
     * or names a shop id to check for delivery problems once the reply arrives.
     */
    private void getDataFromNet(String... checked) {
        showProgressDialog(true);
        String url = "https://shop-api.example/api.php?s=/cart/newcarts";
        Map<String, String> params = new HashMap<>();
        TextUtils.isEmpty(PrefUtils.getParameter("address_id"));
        StringBuilder stringBuilder = new StringBuilder();
        // On the first load the adapter is still empty, so cart_ids goes out as an empty string.
        List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
            for (int j = 0; j < goods_id.size(); j++) {
                if (goods_id.get(j).getIs_checked()) {
                    stringBuilder.append(goods_id.get(j).getId() + ",");
                }
            }
        }
        // For example, checked goods with ids 12 and 15 give "12,15,", and the trailing comma is
        // cut to leave "12,15"; with nothing checked the string stays empty and is not cut.
        String cartIds = stringBuilder.toString();
        if (!TextUtils.isEmpty(cartIds)) {
            cartIds = cartIds.substring(0, cartIds.length() - 1);
        }
        // Only the select-all handler passes these two literal values, and they replace the id
        // list outright. A shop id passed by a child checkbox does not match, so the computed list
        // is still sent.
        if (checked.length != 0 && ("".equals(checked[0]) || "checked".equals(checked[0]))) {
            cartIds = checked[0];
        }
        LogUtils.i("修改后的id", cartIds);
        params.put("cart_ids", cartIds);
        params.put("address_id", PrefUtils.getParameter("address_id"));
        params.put("lng", PrefUtils.getParameter("Longitude"));
        params.put("lat", PrefUtils.getParameter("Latitude"));
        // The progress dialog and refresh spinner are stopped in both callbacks so neither is left
        // running.
        HttpUtils.postHttpMessage(url, params, HomeShopCartBean.class, new RequestCallBack<HomeShopCartBean>() {
            @Override
            public void requestSuccess(HomeShopCartBean json) {
                stopProgressDialog();
                smartRefresh.finishRefresh();
                // On any other code only the dialog and spinner stop; the adapter keeps the local
                // flags the caller already changed.
                if (json.getCode() == 0) {
                    List<HomeShopCartBean.DataBean.DataBean1> data = json.getData().getData();
                    cartGroupAdapter.setNewData(data);
                    calculate();
                    //处理配送限制
                    if (checked.length != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                            for (int j = 0; j < goods_id.size(); j++) {
                                HomeShopCartBean.DataBean.DataBean1.GoodsIdBean bean = goods_id.get(j);
                                // Matching compares the first argument with the shop id. The break
                                // below stops after the first hit in a shop, so each shop shows at
                                // most one toast.
                                if (checked[0].equals(data.get(i).getId())) {
                                    if ("0".equals(data.get(i).getIs_balance()) || "1".equals(data.get(i).getIs_balance())) {

                                    } else if ("2".equals(data.get(i).getIs_balance())) {
                                        showToastShort("超出配送范围");
                                    } else if ("3".equals(data.get(i).getIs_balance())) {
                                        showToastShort("店铺未营业");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
                smartRefresh.finishRefresh();
                // On failure the list is redrawn from the locally changed flags, so the screen
                // shows what the user tapped even though the server did not confirm it.
                cartGroupAdapter.notifyDataSetChanged();
                calculate();
            }
        });
    }

    /**
     * Lets a ChildAdapter tell the shop row that owns it that one of its checkboxes changed,
     * without the child knowing about the parent row.
     */
    public interface OnChildCheckChangeListener {
        void onCalculateChanged();
    }

    /**
     * 重新统计选中数量并更新全选状态
     */
    private void calculate() {
        // The two branches count different flags: delete marks in edit mode, checkout marks
        // otherwise. Only the normal branch updates the shop count label.
        if (isEditing) {
            List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
            int total = 0;
            int totalChecked = 0;
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                    for (int j = 0; j < goods_id.size(); j++) {
                        total++;
                        if (goods_id.get(j).isHasCheckedDelete()) {
                            totalChecked++;
                        }
                    }
                }
            }
            // total != 0 keeps select-all unticked for an empty cart; for example 3 goods with 3
            // marked gives true, and 3 with 2 marked gives false.
            if (total == totalChecked && total != 0) {
                checkboxAll.setChecked(true);
            } else {
                checkboxAll.setChecked(false);
            }
            // Keeps the tracked edit-mode select-all value equal to what the box now shows, so the
            // next select-all click flips from the right state.
            EditingCheckAll = checkboxAll.isChecked();
        } else {
            // For example, shop A with goods 1 and 2 (only 1 checked) and shop B with goods 3
            // (unchecked) give totalCount 3, totalCheckedCount 1 and totalCheckedShopCount 1, so
            // the label reads "1个商家" and select-all is off.
            totalCheckedCount = 0;
            totalCount = 0;
            totalCheckedShopCount = 0;
            List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
            if (data != null) {
                //遍历所有店铺
                for (int i = 0; i < data.size(); i++) {
                    List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                    //统计每个店铺中选中商品的数量
                    int checkedCount = 0;
                    //遍历每个店铺的商品数据列表
                    for (int j = 0; j < goods_id.size(); j++) {
                        totalCount++;
                        if (goods_id.get(j).getIs_checked()) {
                            totalCheckedCount++;
                            checkedCount++;
                        }
                    }
                    if (checkedCount != 0) {
                        totalCheckedShopCount++;
                    }
                }
                if (totalCount == totalCheckedCount && totalCount != 0) {
                    checkboxAll.setChecked(true);
                } else {
                    checkboxAll.setChecked(false);
                }
            }
            // Set even when the data is null, in which case the counters just reset to zero are
            // shown.
            tvShopNum.setText(totalCheckedShopCount + "个商家");
        }
    }

    @OnClick({R.id.ll_common_back, R.id.tv_right_btn, R.id.checkbox_all, R.id.btn_jiesuan, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jiesuan:
                break;
            case R.id.btn_delete:
                // Deletes only the goods with delete marks; if none are marked, removeChecked
                // returns without a request.
                cartGroupAdapter.removeChecked();
                break;
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.checkbox_all:
                // In edit mode the toggle is applied at once to both the shop-level and item-level
                // delete marks, with no server call; calculate then reads the marks back and sets
                // the box again.
                if (isEditing) {
                    // Flips the tracked value rather than trusting the box, which the click has
                    // already toggled.
                    EditingCheckAll = !EditingCheckAll;
                    checkboxAll.setChecked(EditingCheckAll);
                    List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                            // The shop flag must be set as well as the items, because
                            // removeChecked drops a whole shop only when its shop-level flag is
                            // set.
                            data.get(i).setCheckedDelete(EditingCheckAll);
                            for (int j = 0; j < goods_id.size(); j++) {
                                goods_id.get(j).setHasCheckedDelete(EditingCheckAll);
                            }
                        }
                        cartGroupAdapter.notifyDataSetChanged();
                        calculate();
                    }
                } else {
                    // In normal mode select-all changes checkout marks, which the server has to
                    // confirm, so the box is set back and the reply decides what it finally shows.
                    List<HomeShopCartBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
                    if (data != null) {
                        // A CheckBox toggles itself before its click listener runs, so this reads
                        // the state the user just asked for; setChecked(!checked) then puts the
                        // old state back on screen.
                        boolean checked = checkboxAll.isChecked();
                        checkboxAll.setChecked(!checked);
                        for (int i = 0; i < data.size(); i++) {
                            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = data.get(i).getGoods_id();
                            data.get(i).setChecked(checked);
                            for (int j = 0; j < goods_id.size(); j++) {
                                goods_id.get(j).setIs_checked(checked ? "1" : "0");
                            }
                        }
                        // Sends the literal "checked" or "" in place of the id list; the loop
                        // above has already set every item's is_checked to match.
                        getDataFromNet(checked ? "checked" : "");
                    }
                }
                break;
            case R.id.tv_right_btn:
                // Leaving edit mode reloads from the server, so the list is rebuilt from server
                // data and drawn again with checkout marks.
                if (isEditing) {
                    isEditing = false;
                    tvRightBtn.setText("编辑");
                    tvRightBtn.setTextColor(getResources().getColor(R.color.title_one));
                    llJiesuanLayout.setVisibility(View.VISIBLE);
                    llBianjiLayout.setVisibility(View.GONE);
                    // Called with no argument, so cart_ids is built from the current is_checked
                    // flags.
                    getDataFromNet();
                } else {
                    isEditing = true;
                    tvRightBtn.setText("退出编辑");
                    tvRightBtn.setTextColor(getResources().getColor(R.color.titlePink));
                    llJiesuanLayout.setVisibility(View.GONE);
                    llBianjiLayout.setVisibility(View.VISIBLE);
                    EditingCheckAll = false;
                    checkboxAll.setChecked(false);
                    // Entering edit mode rebinds every shop row with the payload. convertPayloads
                    // clears all delete marks, so edit mode always starts with nothing marked, and
                    // select-all is reset to match.
                    cartGroupAdapter.notifyItemRangeChanged(0, cartGroupAdapter.getData().size(), editStateChange);
                }
                break;
        }
    }

    private void checkSelectedShopMax() {
    }

    /**
     * Binds one shop row: its name, fees, settle button and an inner list of its goods. The row's
     * checkbox shows checkout or delete state depending on isEditing.
     */
    class CartGroupAdapter extends BaseQuickAdapter<HomeShopCartBean.DataBean.DataBean1, BaseViewHolder> {

        public CartGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Runs for the update that carries the edit-state payload. It resets the delete marks and
         * switches the row's checkbox and settle area without building a new inner adapter.
         */
        @Override
        protected void convertPayloads(BaseViewHolder helper, HomeShopCartBean.DataBean.DataBean1 item, List<Object> payloads) {
            super.convertPayloads(helper, item, payloads);
            // Clearing both the shop flag and each item flag here means no delete marks from an
            // earlier edit session carry over.
            item.setCheckedDelete(false);
            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> cartItems = item.getGoods_id();
            for (int i = 0; i < cartItems.size(); i++) {
                cartItems.get(i).setHasCheckedDelete(false);
            }
            CheckBox cbGroup = helper.getView(R.id.cb_group);
            RecyclerView recyclerView = helper.getView(R.id.recycler_child);
            // The cast depends on convert having already set a ChildAdapter on this holder's inner
            // list.
            ChildAdapter adapter = (ChildAdapter) recyclerView.getAdapter();
            adapter.notifyDataSetChanged();
            // The settle area is hidden in edit mode; in normal mode this shows it without the
            // check that handleJieSuanLayout applies in convert.
            LinearLayout layout_jiesuan = helper.getView(R.id.layout_jiesuan);
            if (isEditing) {
                layout_jiesuan.setVisibility(View.GONE);
                cbGroup.setChecked(item.isCheckedDelete());
            } else {
                layout_jiesuan.setVisibility(View.VISIBLE);
                cbGroup.setChecked(item.isChecked());
            }
        }

        /**
         * A new ChildAdapter and listener are made on every full bind. This captures this row's
         * item and cart_list, so callbacks always act on the shop that was bound last.
         */
        @Override
        protected void convert(BaseViewHolder helper, HomeShopCartBean.DataBean.DataBean1 item) {
            List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> cart_list = item.getGoods_id();
            helper.setText(R.id.tv_group, item.getName());
            helper.setText(R.id.tv_dabao_fei, "￥" + item.getBase().getPack_price());//打包费
            helper.setText(R.id.tv_kuaidi_fei, "￥" + item.getBase().getMove_price());//快递费
            helper.setText(R.id.tv_shop_total_price, item.getBase().getActual_price());
            CheckBox cbGroup = helper.getView(R.id.cb_group);
            LinearLayout llTitleLayout = helper.getView(R.id.ll_group);
            //跳转到对应门店
            llTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailActivity.forward(mContext, item.getId(), "", "");
                }
            });
            //每个item显示的商品
            RecyclerView recyclerView = helper.getView(R.id.recycler_child);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            ChildAdapter childAdapter = new ChildAdapter(R.layout.item_home_cart_child);
            recyclerView.setAdapter(childAdapter);
            //底部结算区域
            LinearLayout layout_jiesuan = helper.getView(R.id.layout_jiesuan);
            // Works out the shop-level checkout flag from its goods. A shop with no goods gives 0
            // == 0 and so counts as fully checked.
            int checkedCount = 0;
            for (int i = 0; i < cart_list.size(); i++) {
                if (cart_list.get(i).getIs_checked()) {
                    checkedCount++;
                }
            }
            if (checkedCount == cart_list.size()) {
                cbGroup.setChecked(true);
                item.setChecked(true);
            } else {
                item.setChecked(false);
                cbGroup.setChecked(false);
            }
            // Overrides the box state set just above with the flag for the current mode; the
            // item.setChecked result above is kept either way.
            if (isEditing) {
                cbGroup.setChecked(item.isCheckedDelete());
                layout_jiesuan.setVisibility(View.GONE);
            } else {
                cbGroup.setChecked(item.isChecked());
                layout_jiesuan.setVisibility(View.VISIBLE);
            }
            recyclerView.setItemAnimator(null);
            childAdapter.setNewData(cart_list);
            // Called after a child checkbox changes. In edit mode the shop's delete flag is worked
            // out again locally; otherwise the change goes to the server.
            childAdapter.setListener(new OnChildCheckChangeListener() {
                @Override
                public void onCalculateChanged() {
                    // For example, 2 of 3 goods marked leaves the shop unmarked, so a delete would
                    // remove those 2 goods but keep the shop row.
                    if (isEditing) {
                        int checkedCount = 0;
                        for (int i = 0; i < cart_list.size(); i++) {
                            if (cart_list.get(i).isHasCheckedDelete()) {
                                checkedCount++;
                            }
                        }
                        if (checkedCount == cart_list.size()) {
                            cbGroup.setChecked(true);
                            item.setCheckedDelete(true);
                        } else {
                            item.setCheckedDelete(false);
                            cbGroup.setChecked(false);
                        }
                        calculate();
                    } else {
                        // Passes the shop id so that, after the reply, getDataFromNet can toast a
                        // delivery-range or closed-shop problem for this shop.
                        getDataFromNet(item.getId());
                    }
                }
            });
            // A tap on a goods row opens the shop page with that goods' shop id and goods id.
            childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShopDetailActivity.forward(mContext, childAdapter.getData().get(position).getShop_id(), childAdapter.getData().get(position).getGoods_id(), "");
                }
            });

            //店铺勾选框点击
            cbGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode the row's choice spreads to all its goods locally, with no
                    // request.
                    if (isEditing) {
                        // The box has already toggled, so this is the state the user chose.
                        boolean checked = cbGroup.isChecked();
                        item.setCheckedDelete(checked);
                        for (int j = 0; j < cart_list.size(); j++) {
                            cart_list.get(j).setHasCheckedDelete(checked);
                        }
                        childAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                        calculate();
                    } else {
                        // In normal mode the box is set back to its old state, and the server
                        // reply decides the shop's final state.
                        boolean itemChecked = cbGroup.isChecked();
                        item.setChecked(itemChecked);
                        // Only the display is reverted; item.setChecked above and the goods flags
                        // below keep the new choice, and those flags are what getDataFromNet
                        // sends.
                        cbGroup.setChecked(!itemChecked);
                        for (int j = 0; j < cart_list.size(); j++) {
                            cart_list.get(j).setIs_checked(itemChecked ? "1" : "0");
                        }
                        getDataFromNet();
                    }
                }
            });
            // Runs after the mode branch so that, in normal mode, it can hide the settle area
            // again when no goods are checked.
            handleJieSuanLayout(cart_list, layout_jiesuan);
            ShadowLayout btnGroupJiesuan = helper.getView(R.id.btn_jiesuan);
            // Only "0" marks the settle button as selected; every other value, including the
            // warning states below, leaves it unselected.
            if ("0".equals(item.getIs_balance())) {
                btnGroupJiesuan.setSelected(true);
            } else {
                btnGroupJiesuan.setSelected(false);
            }
            // Any is_balance value other than "0" to "3" leaves the label as it was.
            if ("0".equals(item.getIs_balance())) {
                helper.setText(R.id.tv_jiesuan, "去结算");
            } else if ("1".equals(item.getIs_balance())) {
                helper.setText(R.id.tv_jiesuan, "低于起送价");
            } else if ("2".equals(item.getIs_balance())) {
                helper.setText(R.id.tv_jiesuan, "超出配送范围");
            } else if ("3".equals(item.getIs_balance())) {
                helper.setText(R.id.tv_jiesuan, "店铺未营业");
            }
        }

        /**
         * Does nothing in edit mode, where convert has already hidden the area. Otherwise the area
         * shows only while at least one goods item in the shop is checked.
         */
        private void handleJieSuanLayout(List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> cart_list, LinearLayout layout_jiesuan) {
            if (!isEditing) {
                int checkedCount = 0;
                for (int i = 0; i < cart_list.size(); i++) {
                    if (cart_list.get(i).getIs_checked()) {
                        checkedCount++;
                    }
                }
                if (checkedCount == 0) {
                    layout_jiesuan.setVisibility(View.GONE);
                } else {
                    layout_jiesuan.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Collects the ids of all goods with delete marks, joins them with commas, and sends them
         * to the delete endpoint. Rows change only after the server replies with code 0.
         */
        public void removeChecked() {
            List<HomeShopCartBean.DataBean.DataBean1> mDatas = getData();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mDatas.size(); i++) {
                List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean> goods_id = mDatas.get(i).getGoods_id();
                for (int j = 0; j < goods_id.size(); j++) {
                    if (goods_id.get(j).isHasCheckedDelete()) {
                        stringBuilder.append(goods_id.get(j).getId() + ",");
                    }
                }
            }
            String deleteIds = stringBuilder.toString();
            // With nothing marked no request is made and no toast appears.
            if (TextUtils.isEmpty(deleteIds)) {
                return;
            }
            deleteIds = deleteIds.substring(0, deleteIds.length() - 1);
            LogUtils.i("删除的id", deleteIds);
            String url = "https://shop-api.example/api.php?s=/cart/delete";
            Map<String, String> params = new HashMap<>();
            params.put("id", deleteIds);
            HttpUtils.postHttpMessage(url, params, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean json) {
                    if (json.getCode() == 0) {
                        // Walks shops from the end so that removing one does not shift the indexes
                        // still to be visited; for example, removing index 1 of 3 leaves index 0
                        // where it was.
                        for (int i = mDatas.size() - 1; i >= 0; i--) {
                            if (mDatas.get(i).isCheckedDelete()) {
                                mDatas.remove(i);
                                notifyItemRemoved(i);
                                notifyItemRangeChanged(i, mDatas.size());
                            } else {
                                // A shop without the shop-level flag loses only its marked goods,
                                // again walked from the end. A shop left with no goods stays in
                                // the list.
                                for (int j = mDatas.get(i).getGoods_id().size() - 1; j >= 0; j--) {
                                    if (mDatas.get(i).getGoods_id().get(j).isHasCheckedDelete()) {
                                        mDatas.get(i).getGoods_id().remove(j);
                                        notifyItemChanged(i);
                                        notifyItemRangeChanged(i, mDatas.size());
                                    }
                                }
                            }
                        }
                    }
                    // Shown whatever the code is, so a failure message from the server reaches the
                    // user too.
                    showToastShort(json.getMsg());
                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });
        }

        /**
         * Binds each goods row and turns checkbox taps into flag changes on the bean, then calls
         * the parent row back through mOnChildCheckChangeListener.
         */
        class ChildAdapter extends BaseQuickAdapter<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {
            /**
             * Set by the parent's convert right after setNewData; the click handlers below call it
             * without a null check.
             */
            OnChildCheckChangeListener mOnChildCheckChangeListener;

            public ChildAdapter(int layoutResId) {
                super(layoutResId);
            }

            /**
             * Shows the goods image, its joined spec values, title, amount and price, and the
             * checkbox for the current mode.
             */
            @Override
            protected void convert(BaseViewHolder helper, HomeShopCartBean.DataBean.DataBean1.GoodsIdBean item) {
                CustomShapeImageView imageView = helper.getView(R.id.draw_goods);
                Glide.with(mContext).load(item.getImages()).into(imageView);
                //判断是否有规格
                List<HomeShopCartBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();
                String typeStr = "";
                // For example, spec values "Red" and "L" become "Red,L"; no comma follows the last
                // value, and with no specs the type row is hidden.
                if (spec != null && spec.size() != 0) {
                    for (int i = 0; i < spec.size(); i++) {
                        if (i == (spec.size() - 1)) {
                            typeStr = typeStr + spec.get(i).getValue();
                        } else {
                            typeStr = typeStr + spec.get(i).getValue() + ",";
                        }
                    }
                }
                helper.setText(R.id.tv_type, typeStr);
                helper.setVisible(R.id.ll_type, !TextUtils.isEmpty(typeStr));
                helper.setText(R.id.tv_goods_name, item.getTitle());
                helper.setText(R.id.tv_buy_num, "x" + item.getStock());
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
                CheckBox cbChild = helper.getView(R.id.checkbox_child);
                // The box shows the delete mark in edit mode and the checkout mark otherwise.
                if (isEditing) {
                    cbChild.setChecked(item.isHasCheckedDelete());
                } else {
                    cbChild.setChecked(item.getIs_checked());
                }
                cbChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode the flag is flipped from the bean, not read from the box,
                        // and the row is rebound so the box matches the flag.
                        if (isEditing) {
                            item.setHasCheckedDelete(!item.isHasCheckedDelete());
                            notifyItemChanged(helper.getLayoutPosition());
                            mOnChildCheckChangeListener.onCalculateChanged();
                        } else {
                            // Puts back the state the click toggled; the box is updated only when
                            // the server reply rebuilds the list.
                            cbChild.setChecked(!cbChild.isChecked());
                            // Flips the stored flag: an unchecked item becomes "1", a checked one
                            // "0". The parent callback then sends the new selection.
                            item.setIs_checked(!item.getIs_checked() ? "1" : "0");
                            mOnChildCheckChangeListener.onCalculateChanged();
                        }
                    }
                });
            }

            /**
             * Must be called before the user can tap a row; the parent's convert does this during
             * the same bind.
             */
            public void setListener(OnChildCheckChangeListener listener) {
                this.mOnChildCheckChangeListener = listener;
            }
        }
    }
}
