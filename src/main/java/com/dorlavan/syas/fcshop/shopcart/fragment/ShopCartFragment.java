/*
 * Shows the user's shopping cart as shop groups, each holding a nested list of goods, with a paged
 * two-column grid of recommended goods below it. Cart data comes through HttpUtils into
 * CartGroupAdapter, and each group row builds a ChildAdapter over that same goods list, so check
 * marks and quantities changed in rows edit the shared beans. calculate() and totalCount() then
 * walk those beans to update the price total, the select-all box and the cart count posted on
 * EventBus. Quantity changes and deletions go to the server first, and local data changes only
 * after a success code.
 */
package com.dorlavan.syas.fcshop.shopcart.fragment;

import android.graphics.Paint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.popup.PopupInputCard;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.OrderConfirmActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.CartListBean;
import com.dorlavan.syas.fcshop.shopcart.bean.CartRecommendBean;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends BaseFragment {

    @BindView(R.id.btn_collect)
    ShadowLayout btnCollect;
    @BindView(R.id.btn_delete)
    ShadowLayout btnDelete;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.cl_message)
    ConstraintLayout clMessage;
    @BindView(R.id.checkbox_all)
    CheckBox mCheckBoxAll;
    @BindView(R.id.ll_bianji_layout)
    LinearLayout llBianjiLayout;
    @BindView(R.id.ll_jiesuan_layout)
    LinearLayout llJiesuanLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recyclerTuiJian;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.unread_message_tips)
    ImageView unreadMessageTips;

    /**
     * Running sum of the checked rows as a decimal string, because BigDecimalUtils works on
     * strings; calculate() resets it to "0.00" before each pass.
     */
    private String totalPrice;

    /**
     * Recomputed by calculate() across every group: all rows, and the rows whose check flag is
     * set. totalCount() uses a local variable of the same name, not this field.
     */
    private int totalCheckedCount, totalCount;

    /**
     * True while the bottom bar shows the delete panel instead of the checkout panel; totalCount()
     * forces it back to false when the cart empties.
     */
    private boolean isEditing;

    private CartGroupAdapter cartGroupAdapter;
    private ShopCartRecommendAdapter shopCartRecommendAdapter;

    /**
     * Recommendation page number, starting at 1; refresh resets it, load-more raises it, and a
     * failed request lowers it again.
     */
    int pager = 1;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so the unread-message dot is refreshed each time,
        // not only on first creation.
        LogUtils.i("fragment可见", "购物车");
        if (UserManager.IS_LOGIN) {
            // Only signed-in users ask the chat client for an unread count; the dot shows for any
            // count above zero and is hidden on an error.
            RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (integer > 0) {
                        unreadMessageTips.setVisibility(View.VISIBLE);
                    } else {
                        unreadMessageTips.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    unreadMessageTips.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopcart, null);
        // The ButterKnife binding must come before any use of the @BindView fields below, or they
        // are still null.
        ButterKnife.bind(this, view);

        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();

        //判断是否注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cartGroupAdapter = new CartGroupAdapter(R.layout.item_cart_group);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recycler.setAdapter(cartGroupAdapter);
        // With no item animator, the many notify calls on this list redraw rows directly, with no
        // change animations.
        recycler.setItemAnimator(null);

        // The empty view appears in place of the list when the adapter has no groups; its browse
        // button is hidden, so its toast handler is not reachable from the screen.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.cart_empty_view, null);
        ShadowLayout btnGuang = emptyView.findViewById(R.id.btn_guang);
        btnGuang.setVisibility(View.INVISIBLE);
        btnGuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastShort("逛一逛");
            }
        });
        cartGroupAdapter.setEmptyView(emptyView);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, and requestError lowers it again,
                // so a failed page is asked for again on the next load-more.
                pager++;
                getDataRecommend();

                // With no stored token, both indicators are closed at once instead of being left
                // for a response callback to close.
                if (TextUtils.isEmpty(UserManager.getToken())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (UserManager.IS_LOGIN) {
                    // Load-more stays off until page 1 of recommendations arrives, because
                    // requestSuccess turns it back on only when pager is 1.
                    smartRefresh.setEnableLoadMore(false);
                    pager = 1;
                    getDataFromNet();
                    getDataRecommend();
                } else {
                    // When the user is signed out, a refresh sends them to the login screen with a
                    // prompt instead of loading anything.
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                if (TextUtils.isEmpty(UserManager.getToken())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        });

        recyclerTuiJian.setLayoutManager(new GridLayoutManager(
                getContext(),
                2,
                GridLayoutManager.VERTICAL,
                false));

        int spanCount = 2;
        int spacing = UIUtils.dp2px(mContext, 10);//item间隔
        // Gives two columns with 10dp gaps between the recommended items.
        recyclerTuiJian.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));

        shopCartRecommendAdapter = new ShopCartRecommendAdapter(R.layout.item_categroy_home_recommend);
        recyclerTuiJian.setAdapter(shopCartRecommendAdapter);
        shopCartRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped item by position in the adapter's current data and opens its
                // goods detail page by id.
                GoodsDetailsActivity.forward(getContext(), shopCartRecommendAdapter.getData().get(position).getId());
            }
        });

        // The cart and the first page of recommendations load as soon as the view is built, with
        // the total shown as zero until calculate() runs.
        getDataFromNet();
        getDataRecommend();

        tvTotalPrice.setText(getString(R.string.rmb_X, "0.00"));
        // The collect button is hidden, and its click case does nothing.
        btnCollect.setVisibility(View.GONE);


        return view;
    }

    /**
     * Loads one page of recommended goods for the cart screen, using the current pager value. Page
     * 1 replaces the grid, and later pages are appended. Load-more is turned off when a page comes
     * back null or empty, or when the response code is not 0.
     */
    private void getDataRecommend() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pager);
        map.put("type", "cart");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/IsTop", map, CartRecommendBean.class, new RequestCallBack<CartRecommendBean>() {
            @Override
            public void requestSuccess(CartRecommendBean json) {
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    List<CartRecommendBean.DataBean.DataBean1> dataBeans = json.getData().getData();
                    // Page 1 replaces the data even when it is null, which clears the grid, and it
                    // is the only place that turns load-more back on after a refresh.
                    if (pager == 1) {
                        shopCartRecommendAdapter.setNewData(dataBeans);
                        smartRefresh.setEnableLoadMore(true);
                    } else if (dataBeans != null) {
                        shopCartRecommendAdapter.addData(dataBeans);
                    }
                    if (dataBeans == null || dataBeans.size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishLoadMore();
                // Example: loading page 3 fails, so pager goes back to 2, and the next load-more
                // asks for page 3 again. Page 1 is never lowered.
                if (pager > 1) {
                    pager--;
                }
            }
        });
    }


    /**
     * Reloads the whole cart. A signed-out user skips the request, and totalCount() runs on
     * whatever the adapter already holds. On code 0 the groups are replaced, then calculate()
     * redoes the totals and totalCount() the count and the bottom bar. Any other code leaves the
     * list as it was, and the refresh spinner is closed on every response.
     */
    private void getDataFromNet() {
        if (!UserManager.IS_LOGIN) {
            totalCount();
            return;
        }
        Map<String, String> map = new HashMap<>();
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/cart", map, CartListBean.class, new RequestCallBack<CartListBean>() {
            @Override
            public void requestSuccess(CartListBean json) {
                smartRefresh.finishRefresh();
                if (json.getCode() == 0) {
                    List<CartListBean.DataBean.DataBean1> dataBeans = json.getData().getData();
                    cartGroupAdapter.setNewData(dataBeans);
                    calculate();
                    totalCount();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
            }
        });
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * Click handler bound by ButterKnife to the message entry, select-all, edit toggle and the
     * three bottom buttons.
     */
    @OnClick({R.id.cl_message, R.id.checkbox_all, R.id.tv_edit, R.id.btn_collect, R.id.btn_delete, R.id.btn_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_message:
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            case R.id.checkbox_all:
                // By the time this click runs, the checkbox has already toggled, so isChecked() is
                // the new state that is pushed into every group and every goods row.
                List<CartListBean.DataBean.DataBean1> dataBeans = cartGroupAdapter.getData();
                if (dataBeans != null) {
                    for (int i = 0; i < dataBeans.size(); i++) {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = dataBeans.get(i).getGoods_id();
                        dataBeans.get(i).setChecked(mCheckBoxAll.isChecked());
                        for (int j = 0; j < goods_id.size(); j++) {
                            goods_id.get(j).setHasChecked(mCheckBoxAll.isChecked());
                        }
                    }
                    // Rebinding the groups builds fresh child adapters from the changed flags, and
                    // calculate() then refreshes the price total.
                    cartGroupAdapter.notifyDataSetChanged();
                    calculate();
                }
                break;
            case R.id.tv_edit:
                //点击事件后转变状态
                isEditing = !isEditing;
                mTvEdit.setText(getString(isEditing ? R.string.edit_done : R.string.edit));
                llBianjiLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
                llJiesuanLayout.setVisibility(isEditing ? View.GONE : View.VISIBLE);
                if (!isEditing) {
                    calculate();
                }
                break;
            case R.id.btn_collect:
                break;
            case R.id.btn_delete:
                // Deletes every checked row on the server first; the local list changes only if
                // the server replies with code 0.
                cartGroupAdapter.removeChecked();
                break;
            case R.id.btn_jiesuan:
                List<CartListBean.DataBean.DataBean1> dataBeans1 = cartGroupAdapter.getData();
                // Ids of checked rows are joined with a trailing comma, e.g. rows 12 and 15 give
                // "12,15,", and the string is passed on with that comma.
                String goods_id = "";//购物车条目id
                if (dataBeans1 != null) {
                    for (int i = 0; i < dataBeans1.size(); i++) {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id1 = dataBeans1.get(i).getGoods_id();
                        for (int j = 0; j < goods_id1.size(); j++) {
                            if (goods_id1.get(j).isHasChecked()) {
                                goods_id = goods_id + goods_id1.get(j).getId() + ",";
                            }
                        }
                    }
                }
                // An empty string means nothing is checked, so the order screen opens only when at
                // least one row is selected.
                if (TextUtils.isEmpty(goods_id)) {
                    showToastShort("请选择至少一个商品");
                } else {
                    OrderConfirmActivity.forward(getContext(), "", "", "cart", "", "", goods_id, "", "");
                }
                break;
        }
    }

    /**
     * Walks every goods row of every group, counting all rows and the checked ones. For each
     * checked row it adds to the total the result of BigDecimalUtils.cheng on the price and stock
     * strings. The select-all box is checked only when every row is checked and there is at least
     * one row; example: 3 rows with 2 checked leaves it unchecked. setChecked here fires no click,
     * so it does not start the select-all loop in onClick.
     */
    final void calculate() {
        //统计已选商品数量、金额
        totalCheckedCount = 0;
        totalCount = 0;
        totalPrice = "0.00";
        List<CartListBean.DataBean.DataBean1> dataBeans = cartGroupAdapter.getData();
        if (dataBeans != null) {
            for (int i = 0; i < dataBeans.size(); i++) {
                List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = dataBeans.get(i).getGoods_id();
                for (int j = 0; j < goods_id.size(); j++) {
                    totalCount++;
                    if (goods_id.get(j).isHasChecked()) {
                        totalCheckedCount += 1;
                        //商品总价
                        totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.cheng("" + goods_id.get(j).getPrice(), "" + goods_id.get(j).getStock()));
                    }
                }
            }
            tvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
            //更新全选
            if (totalCount == totalCheckedCount && totalCount != 0) {
                mCheckBoxAll.setChecked(true);
            } else {
                mCheckBoxAll.setChecked(false);
            }
        }
    }


    /**
     * Sends the new quantity of one cart row to the server. A code of 0 calls success(), any other
     * code calls fail() with the server's message, and a transport error calls fail() with a fixed
     * connection message. The listener must not be null, because it is used in every path.
     */
    public void changeStock(String id, String goods_id, String stock, ChangeStockListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("goods_id", goods_id);
        map.put("stock", stock);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/stock", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                if (json.getCode() == 0) {
                    listener.success();
                } else {
                    listener.fail(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                listener.fail("连接服务器失败");
            }
        });
    }

    /**
     * Callback for changeStock; callers change local stock and redraw only inside success().
     */
    public interface ChangeStockListener {
        void success();

        void fail(String msg);
    }

    /**
     * Counts every goods row across all groups and posts that number as a string with the
     * cart-count event, e.g. groups of 2 and 1 rows post "3".
     */
    public void totalCount() {
        //更新购物车数量

        List<CartListBean.DataBean.DataBean1> dataBeansx = cartGroupAdapter.getData();
        int totalCount = 0;
        for (int i = 0; i < dataBeansx.size(); i++) {
            List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_idx = dataBeansx.get(i).getGoods_id();
            for (int j = 0; j < goods_idx.size(); j++) {
                totalCount++;
            }
        }
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_COUNT, totalCount + ""));

        //购物车没有数据是不显示如下组件
        List<CartListBean.DataBean.DataBean1> dataBeans = cartGroupAdapter.getData();
        // An empty cart hides the edit button and bottom bar and forces checkout mode. The
        // following calculate() then resets the total to 0.00 and clears select-all.
        if (dataBeans != null && dataBeans.size() != 0) {
            mTvEdit.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.GONE);
            isEditing = false;
            mTvEdit.setText(getString(R.string.edit));
            llBianjiLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
            llJiesuanLayout.setVisibility(isEditing ? View.GONE : View.VISIBLE);

            if (!isEditing) {
                calculate();
            }
        }
    }

    /**
     * Binds one shop group: its name, its group checkbox, and a nested list of its goods. Each
     * bind creates a new ChildAdapter over the group's own goods list, so check and quantity
     * changes made in child rows land in the same beans that calculate() reads.
     */
    class CartGroupAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1,
            BaseViewHolder> {

        public CartGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1 item) {
            //供应商名称
            helper.setText(R.id.tv_group, item.getName());

            CheckBox checkBox = helper.getView(R.id.cb_group);
            LinearLayout llGroup = helper.getView(R.id.ll_group);

            //子条目对应的商品
            RecyclerView recyclerChild = helper.getView(R.id.recycler_child);
            recyclerChild.setLayoutManager(new LinearLayoutManager(mContext,
                    RecyclerView.VERTICAL, false));
            ChildAdapter adapter = new ChildAdapter(R.layout.item_shopcart_child);
            recyclerChild.setAdapter(adapter);

            // The group's box is drawn from the stored flag; the child listener below keeps that
            // flag in step with the rows.
            checkBox.setChecked(item.getChecked());

            recyclerChild.setItemAnimator(null);
            List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = item.getGoods_id();

            adapter.setNewData(goods_id);
            adapter.setListener(new OnChildCheckChangeListener() {
                @Override
                public void onCalculateChanged() {
                    //group 与 child 相勾选
                    int checkedCount = 0;
                    for (int i = 0; i < goods_id.size(); i++) {
                        if (goods_id.get(i).isHasChecked()) {
                            checkedCount++;
                        }
                    }
                    if (checkedCount == goods_id.size()) {
                        checkBox.setChecked(true);
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                        checkBox.setChecked(false);
                    }

                }
            });

            //跳转商品
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the goods page using the row's goods id, not its cart-row id.
                    GoodsDetailsActivity.forward(mContext, ((CartListBean.DataBean.DataBean1.GoodsIdBean) adapter.getData().get(position)).getGoods_id());
                }
            });


            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //check事件完成 check+checkbox状态
                    boolean isChecked = checkBox.isChecked();
                    //更新checkbox状态

                    item.setChecked(isChecked);
                    for (int i = 0; i < goods_id.size(); i++) {
                        goods_id.get(i).setHasChecked(isChecked);
                    }

                    adapter.notifyDataSetChanged();
                    // Both adapters are refreshed before calculate(), so the group and child boxes
                    // match the data behind the new total.
                    CartGroupAdapter.this.notifyDataSetChanged();
                    calculate();

                }
            });

            llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailActivity.forward(mContext, item.getShop_id(), "", "");
                }
            });
        }

        /**
         * Sends the ids of all checked rows to the server as one comma-separated string, e.g.
         * "12,15", after trimming the trailing comma. Nothing is sent when no row is checked. On
         * success the local list is cleared of those rows, counts are redone through totalCount(),
         * and the server message is shown in every response case.
         */
        public void removeChecked() {
            //删除商品数据
            List<CartListBean.DataBean.DataBean1> mDatas = getData();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mDatas.size(); i++) {
                List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = mDatas.get(i).getGoods_id();
                for (int j = 0; j < goods_id.size(); j++) {
                    if (goods_id.get(j).isHasChecked()) {
                        stringBuilder.append(goods_id.get(j).getId() + ",");
                    }
                }
            }
            String id = stringBuilder.toString();

            if (TextUtils.isEmpty(id)) {
                return;
            }

            id = id.substring(0, id.length() - 1);
            LogUtils.i("删除的id", id);

            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean json) {
                    if (json.getCode() == 0) {
                        // Walking from the end means each removal only shifts entries that have
                        // already been checked, so no index is skipped.
                        for (int i = mDatas.size() - 1; i >= 0; i--) {
                            //group 已勾选则整组删除，否则只删除勾选的 child
                            if (mDatas.get(i).getChecked()) {
                                // A checked group is dropped whole. Otherwise only its checked
                                // rows are removed, again from the last row back.
                                mDatas.remove(i);
                                notifyItemRemoved(i);
                                notifyItemRangeChanged(i, mDatas.size());
                            } else {
                                List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = mDatas.get(i).getGoods_id();
                                for (int j = goods_id.size() - 1; j >= 0; j--) {
                                    if (goods_id.get(j).isHasChecked()) {
                                        mDatas.get(i).getGoods_id().remove(j);
                                        notifyItemChanged(i);
                                        notifyItemRangeChanged(i, mDatas.size());
                                    }
                                }
                            }

                        }
                        totalCount();
                    }
                    showToastShort(json.getMsg());
                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });
        }

        /**
         * Binds one goods row: image, spec text, name, quantity, price, a check box, and minus,
         * plus and tap-to-type quantity controls. Check changes are reported to the group through
         * the listener set by setListener, which must be set before any row's box changes.
         */
        class ChildAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1.GoodsIdBean,
                BaseViewHolder> {

            public ChildAdapter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1.GoodsIdBean item) {
                //商品图片
                CustomShapeImageView view = helper.getView(R.id.draw_goods);
                Glide.with(mContext).load(item.getImages()).into(view);
                //规格 类型
                List<CartListBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();
                String type = "";
                // Spec values are joined with commas and no trailing comma, e.g. values Red and XL
                // give "Red,XL".
                if (spec != null && spec.size() != 0) {
                    for (int i = 0; i < spec.size(); i++) {
                        if (i == spec.size() - 1) {
                            type = type + spec.get(i).getValue();
                        } else {
                            type = type + spec.get(i).getValue() + ",";
                        }
                    }
                }
                helper.setText(R.id.tv_type, type);
                //有些商家type是留空的,所以这里隐藏了type所在的布局,不然会出现没值占个位置会让下面名字换行

                helper.setVisible(R.id.ll_type, !TextUtils.isEmpty(type));

                //商品名称
                helper.setText(R.id.tv_goods_name, item.getTitle());
                //商品数量
                helper.setText(R.id.tv_num, item.getStock() + "");
                helper.setText(R.id.tv_price, item.getPrice());

                CheckBox checkbox = helper.getView(R.id.checkbox_child);
                checkbox.setChecked(item.isHasChecked());
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The data flag is written first, so the recalculation and the group check
                        // below see the new state.
                        item.setHasChecked(isChecked);
                        // The position is read when the event fires, so it is the row's current
                        // position, not the one it had when bound.
                        notifyItemChanged(helper.getLayoutPosition());
                        calculate();
                        mOnChildCheckChangeListener.onCalculateChanged();
                    }
                });

                ImageView reduce = helper.getView(R.id.tv_reduce);
                TextView numView = helper.getView(R.id.tv_num);
                ImageView add = helper.getView(R.id.tv_add);

                reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stock is never sent below 1 from this button; at 1 a toast is shown
                        // instead.
                        if (item.getStock() > 1) {
                            // The server is updated first; the local stock, the row and the total
                            // change only on success, and a failed decrease shows the message.
                            changeStock(item.getId(), item.getGoods_id(), (item.getStock() - 1) + "", new ChangeStockListener() {
                                @Override
                                public void success() {
                                    //更新UI
                                    item.setStock(item.getStock() - 1);
                                    notifyItemChanged(helper.getLayoutPosition());
                                    calculate();
                                }

                                @Override
                                public void fail(String msg) {
                                    showToastShort(msg);
                                }
                            });
                        } else {
                            showToastShort("无法再减少啦!");
                        }
                    }
                });

                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no upper bound on this side; the server's answer decides
                        // whether the increase is kept.
                        changeStock(item.getId(), item.getGoods_id(), (item.getStock() + 1) + "", new ChangeStockListener() {
                            @Override
                            public void success() {
                                //增减数量统计
                                item.setStock(item.getStock() + 1);
                                notifyItemChanged(helper.getLayoutPosition());
                                calculate();
                            }

                            @Override
                            public void fail(String msg) {
                                showToastShort(msg);
                            }
                        });
                    }
                });

                //编辑数量
                numView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupInputCard popup = new PopupInputCard(getActivity());
                        popup.setContent(numView.getText().toString().trim());
                        popup.setDescription("仅限数字");
                        popup.setInputType(InputType.TYPE_CLASS_NUMBER);
                        popup.setTitle("设置数量");
                        // Only a non-empty entry is sent. The numeric input type limits entry to
                        // digits, and local stock is set by parsing the same string only after the
                        // server accepts it.
                        popup.setOnPositive(str -> {
                            if (!TextUtils.isEmpty(str)) {
                                changeStock(item.getId(), item.getGoods_id(), str + "", new ChangeStockListener() {
                                    @Override
                                    public void success() {
                                        item.setStock(Integer.parseInt(str));
                                        notifyItemChanged(helper.getLayoutPosition());
                                        calculate();
                                    }

                                    @Override
                                    public void fail(String msg) {
                                        showToastShort(msg);
                                    }
                                });
                            }
                        });
                        popup.show(numView, Gravity.BOTTOM);
                    }
                });

            }

            /**
             * The group's callback, fired after each child check change so the group box can be
             * recomputed.
             */
            OnChildCheckChangeListener mOnChildCheckChangeListener;

            public void setListener(OnChildCheckChangeListener onChildCheckChangeListener) {
                mOnChildCheckChangeListener = onChildCheckChangeListener;
            }
        }
    }

    /**
     * Binds one recommended goods card with name, shop, current and original price, sales count
     * and image.
     */
    class ShopCartRecommendAdapter extends BaseQuickAdapter<CartRecommendBean.DataBean.DataBean1, BaseViewHolder> {

        public ShopCartRecommendAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartRecommendBean.DataBean.DataBean1 item) {
            CustomShapeImageView view = helper.getView(R.id.customShapeImageView);
            TextView tvOldPrice = helper.getView(R.id.tv_old_price);

            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.tv_shop_name, item.getName());
            helper.setText(R.id.tv_now_price, "￥" + item.getPrice());
            helper.setText(R.id.tv_old_price, "￥" + item.getOriginal_price());
            helper.setText(R.id.tv_xiaoliang, "销量" + item.getSales_count());

            Glide.with(mContext).load(item.getImages()).into(view);

            // setFlags replaces the paint's flags with just strike-through and anti-aliasing, so
            // the original price is drawn crossed out.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


    //==============================EventBus============================================
    @Override
    public void onDestroy() {
        // Unregisters the subscriber that setInitView registered, so EventBus no longer calls
        // onEvent after destruction.
        super.onDestroy();
        //页面销毁时取消注册
        EventBus.getDefault().unregister(this);
    }

    //订阅者设定
    public void onEvent(MyEvent myEvent) {
        // EventBus finds this handler by its onEvent name; both a cart-refresh message and a login
        // message reload the cart, and other messages are ignored.
        String msg = myEvent.getMsg();
        if (TextUtils.equals(ConstantsFiled.CART_REFRESH, msg)) {
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.LOGIN, msg)) {
            getDataFromNet();
        }
    }


    /**
     * Lets a ChildAdapter tell the enclosing group binding that one of its rows changed its check
     * state.
     */
    public interface OnChildCheckChangeListener {
        void onCalculateChanged();
    }

}
