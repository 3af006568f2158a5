/*
 * Shows the user's shopping cart as a list of shops, each holding its own nested list of goods,
 * with a two-column grid of recommended goods below and a pull-to-refresh layout around both.
 * Server requests load the cart, page through the recommendations, change an item's quantity and
 * delete the checked items; each reply updates the adapters' bean lists in place. The checked
 * flags on the shop and item beans are the shared state: the select-all box, each shop box and
 * each item box write them, and calculate() reads them back into the total price and the
 * select-all state. totalCount() counts the items, posts the count on EventBus and shows or hides
 * the bottom bar and edit button.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.app.Activity;
import android.content.Context;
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
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.popup.PopupInputCard;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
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

/**
 * Activity that owns both adapters; the inner adapters call back into its calculate(),
 * changeStock() and totalCount(), so they only work while bound to this instance.
 */
public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.btn_delete)
    ShadowLayout btnDelete;
    @BindView(R.id.btn_collect)
    ShadowLayout btnCollect;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.cl_message)
    ConstraintLayout clMessage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.checkbox_all)
    CheckBox mCheckBoxAll;
    /**
     * Adapter for shop groups; its data list is the single source that calculate(), totalCount(),
     * checkout and delete all walk.
     */
    private CartGroupAdapter cartGroupAdapter;
    /**
     * Number of items across all shops, rebuilt from zero on every calculate() call.
     */
    private int totalCount;
    /**
     * Number of checked items, rebuilt by calculate() and compared with totalCount to decide the
     * select-all state.
     */
    private int totalCheckedCount;
    /**
     * Running total kept as a decimal string so it can be passed through BigDecimalUtils; reset to
     * "0.00" on each calculate().
     */
    private String totalPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * When true the bottom bar shows the delete layout instead of the checkout layout.
     */
    private boolean isEditing;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recyclerTuiJian;
    private ShopCartRecommendAdapter shopCartRecommendAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Page index for the recommendation request; set to 1 on refresh, raised on load-more, and
     * lowered again when a later page fails.
     */
    int pager=1;
    @BindView(R.id.ll_bianji_layout)
    LinearLayout llBianjiLayout;
    @BindView(R.id.ll_jiesuan_layout)
    LinearLayout llJiesuanLayout;
    @BindView(R.id.unread_message_tips)
    ImageView unreadMessageTips;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected int initContentView() {
        return R.layout.fragment_shopcart;
    }

    @Override
    protected void initView() {
        // Binding must run before any @BindView field such as rlTitle is used below.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle )
                .statusBarDarkFont(true)
                .init();
        // Registering twice with EventBus throws, so the check keeps a repeated initView() call
        // from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        cartGroupAdapter = new CartGroupAdapter(R.layout.item_cart_group);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(cartGroupAdapter);
        // With no item animator, the notify calls made after checking or deleting redraw rows
        // without change animations.
        recycler.setItemAnimator(null);

        // Empty view for the cart list; its button is hidden, so an empty cart shows only the
        // layout's static content.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.cart_empty_view, null);
        ShadowLayout btn_guang = emptyView.findViewById(R.id.btn_guang);
        btn_guang.setVisibility(View.INVISIBLE);
        btn_guang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showToastShort("逛一逛");
            }
        });
        cartGroupAdapter.setEmptyView(emptyView);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; getDataRecommend() lowers it again
                // on a transport error, so a failed load-more from page 2 to 3 retries page 3 next
                // time.
                pager++;

                getDataRecommend();

                // With no token the spinners are closed here at once instead of waiting for a
                // callback.
                if (TextUtils.isEmpty(UserManager.getToken())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 so the recommendations are replaced rather than
                // appended; load-more is switched off until the first page comes back.
                if (UserManager.IS_LOGIN) {
                    smartRefresh.setEnableLoadMore(false);
                    pager = 1;
                    getDataFromNet();
                    getDataRecommend();
                } else {
                    // A logged-out refresh sends the user to the login screen; the cart stays as
                    // it is until a LOGIN event calls getDataFromNet().
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                // Same early close as in onLoadMore, so the refresh spinner never stays open
                // without a token.
                if (TextUtils.isEmpty(UserManager.getToken())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        });


        // Two-column grid for recommendations; the decoration adds 10 dp spacing between cells and
        // none at the outer edges.
        recyclerTuiJian.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerTuiJian.addItemDecoration(new GridSpacingItemDecoration(
                2,
                UIUtils.dp2px(this, 10),
                false));

        shopCartRecommendAdapter = new ShopCartRecommendAdapter(R.layout.item_categroy_home_recommend);
        recyclerTuiJian.setAdapter(shopCartRecommendAdapter);

        // A tap opens the goods detail screen for the tapped recommendation's id.
        shopCartRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.forward(getContext(), shopCartRecommendAdapter.getData().get(position).getId());
            }
        });

        // Both requests start on creation; totals show "0.00" until the cart reply triggers
        // calculate().
        getDataFromNet();
        getDataRecommend();
        tvTotalPrice.setText(getString(R.string.rmb_X, "0.00"));
        // 隐藏收藏按钮
        btnCollect.setVisibility(View.GONE);
    }

    /**
     * Loads one page of recommendations for the page number in pager; page 1 replaces the grid and
     * later pages append, so callers must set pager before calling.
     */
    private void getDataRecommend() {
        String url = "https://shop.example/api.php?s=/user/IsTop";
        Map<String, String> params = new HashMap();
        params.put("page", pager+"");
        params.put("type", "cart");
        HttpUtils.postHttpMessage(url, params, CartRecommendBean.class,
                new RequestCallBack<CartRecommendBean>() {
            @Override
            public void requestSuccess(CartRecommendBean json) {
                // Load-more is closed whatever the reply, so the footer never stays spinning.
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {

                    List<CartRecommendBean.DataBean.DataBean1> data = json.getData().getData();
                    // Only a first-page reply turns load-more back on, which undoes the disable
                    // made in onRefresh.
                    if (pager == 1) {
                        smartRefresh.setEnableLoadMore(true);
                        shopCartRecommendAdapter.setNewData(data);
                    } else if (data != null) {
                        shopCartRecommendAdapter.addData(data);
                    }

                    // An empty or missing page means no further pages, so load-more is turned off;
                    // for example, if page 4 returns 0 items, page 5 is never requested.
                    if (data == null || data.size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }

                } else {
                    // A non-zero code also stops paging, and pager is left as it was.
                    smartRefresh.setEnableLoadMore(false);
                }
            }
            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishLoadMore();
                // Only later pages are rolled back; page 1 stays at 1.
                if (pager > 1) {
                    pager--;
                }
            }
        });
    }


    /**
     * Loads the whole cart and replaces the group list; when logged out it makes no request but
     * still runs totalCount() so the bottom bar and edit button match the current data.
     */
    private void getDataFromNet() {
        if (!UserManager.IS_LOGIN) {
            totalCount();
            return;
        }

        String url= "https://shop.example/api.php?s=/cart/cart";
        Map<String,String> params = new HashMap<>();

        HttpUtils.postHttpMessage(url, params, CartListBean.class, new RequestCallBack<CartListBean>() {
            @Override
            public void requestSuccess(CartListBean json) {
                // The refresh spinner is closed on both success and error.
                smartRefresh.finishRefresh();
                if (json.getCode() == 0) {
                    List<CartListBean.DataBean.DataBean1> data = json.getData().getData();
                    // The server list replaces the adapter data in full, so any local checked
                    // flags from earlier are lost and calculate() starts from the new beans.
                    cartGroupAdapter.setNewData(data);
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


    /**
     * Single click handler for the bottom bar, select-all, message and edit views. ButterKnife
     * binds these as click listeners, so calculate() calling setChecked on the select-all box does
     * not re-enter this handler.
     */
    @OnClick({R.id.btn_delete, R.id.btn_collect, R.id.btn_jiesuan, R.id.checkbox_all, R.id.cl_message, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                cartGroupAdapter.removeChecked();
                break;
            case R.id.btn_collect:

                break;
            case R.id.btn_jiesuan:
                // Collects the id of every checked item across all shops; for example, checked ids
                // 5 and 9 give "5,9,", with the trailing comma kept.
                List<CartListBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
                String id = "";
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartList = data.get(i).getGoods_id();
                        for (int j = 0; j < cartList.size(); j++) {
                            if (cartList.get(j).isHasChecked()) {
                                id = id + cartList.get(j).getId() + ",";
                            }
                        }
                    }
                }

                // An empty id string means nothing is checked, so checkout is refused with a
                // toast.
                if (TextUtils.isEmpty(id)) {
                    showToastShort("请选择至少一个商品");
                    return;
                }

                // Opens order confirmation with the source "cart" and the comma-joined ids of the
                // checked items.
                OrderConfirmActivity.forward(getContext(), "", "", "cart", "", "", id, "", "");
                break;
            case R.id.checkbox_all:
                // A click on a CompoundButton toggles it before the listener runs, so isChecked()
                // already holds the new state that is copied to every shop and item.
                List<CartListBean.DataBean.DataBean1> data1 = cartGroupAdapter.getData();
                if (data1 != null) {
                    for (int i = 0; i < data1.size(); i++) {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartList = data1.get(i).getGoods_id();
                        data1.get(i).setChecked(mCheckBoxAll.isChecked());
                        for (int j = 0; j < cartList.size(); j++) {
                            cartList.get(j).setHasChecked(mCheckBoxAll.isChecked());
                        }
                    }

                    // All rows are rebound so every shop and item box shows the new flags, then
                    // the totals are rebuilt.
                    cartGroupAdapter.notifyDataSetChanged();
                    calculate();
                }
                break;
            case R.id.cl_message:
                // The conversation list needs a login; otherwise the user is sent to the login
                // screen.
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }

                break;
            case R.id.tv_edit:
                // Edit mode switches the bottom bar between the delete layout and the checkout
                // layout.
                isEditing = !isEditing;
                mTvEdit.setText(getString(isEditing ? R.string.edit_done : R.string.edit));
                llBianjiLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
                llJiesuanLayout.setVisibility(isEditing ? View.GONE : View.VISIBLE);
                // Totals are rebuilt only when leaving edit mode, when the price is visible again.
                if (!isEditing) {
                    calculate();
                }
                break;
        }
    }

    /**
     * 统计选中的商品
     */
    final void calculate() {
        // All three totals restart from zero, so calling this twice in a row gives the same
        // result.
        totalCheckedCount = 0;
        totalCount = 0;
        totalPrice = "0.00";
        List<CartListBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
        // With a null list the price text and select-all box are left untouched.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartList = data.get(i).getGoods_id();

                for (int j = 0; j < cartList.size(); j++) {
                    totalCount++;

                    if (cartList.get(j).isHasChecked()) {
                        totalCheckedCount++;

                        // Each checked item adds to the running total the result of
                        // BigDecimalUtils.cheng on its price and stock strings; unchecked items
                        // count only toward totalCount.
                        totalPrice =
                                BigDecimalUtils.add(
                                        totalPrice,
                                        BigDecimalUtils.cheng(cartList.get(j).getPrice() + "", cartList.get(j).getStock() + ""));
                    }
                }
            }


            tvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));

            // Select-all is checked only when every item is checked and there is at least one
            // item; an empty cart (0 == 0) leaves it unchecked.
            if (totalCount == totalCheckedCount && totalCount != 0) {
                mCheckBoxAll.setChecked(true);
            } else {
                mCheckBoxAll.setChecked(false);
            }
        }

    }

    /**
     * Sends a new quantity for one cart line and reports back through the listener; callers change
     * the local bean only in success(), so the shown number follows the server's answer.
     */
    public void changeStock(String id, String goods_id, String stock, ChangeStockListener listener) {
        String url= "https://shop.example/api.php?s=/cart/stock";
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        params.put("goods_id",goods_id);
        params.put("stock",stock);

        HttpUtils.postHttpMessage(url, params, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                // Code 0 means accepted; any other code passes the server's message to fail().
                if (json.getCode() == 0) {
                    listener.success();
                } else {
                    listener.fail(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Transport errors reach fail() with a fixed message instead of the error text.
                listener.fail("连接服务器失败");
            }
        });
    }

    /**
     * Callback for changeStock(); exactly one of its methods runs per request.
     */
    public interface ChangeStockListener {
        void success();

        void fail(String msg);
    }

    /**
     * 某个商品的选中状态改变后，更新店铺的选中状态
     */
    public interface OnChildCheckChangeListener {
        void onCalculateChanged();
    }

    /**
     * Binds one shop row and nests a ChildAdapter for that shop's items; it also owns deletion of
     * checked items.
     */
    class CartGroupAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1, BaseViewHolder> {

        public CartGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Each bind builds a fresh ChildAdapter, and the listeners below capture this bind's item,
         * item list and shop checkbox.
         */
        @Override
        protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_group, item.getName());

            CheckBox cb_group = helper.getView(R.id.cb_group);
            LinearLayout ll_group = helper.getView(R.id.ll_group);

            RecyclerView recyclerChild = helper.getView(R.id.recycler_child);
            recyclerChild.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // The child adapter shares the shop bean's item list, so flags and quantities changed
            // in it are the ones calculate() reads.
            ChildAdapter childAdapter = new ChildAdapter(R.layout.item_shopcart_child);
            recyclerChild.setAdapter(childAdapter);
            // 店铺的选中状态
            cb_group.setChecked(item.getChecked());

            recyclerChild.setItemAnimator(null);

            List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartList = item.getGoods_id();

            childAdapter.setNewData(cartList);
            // Recomputes the shop box after an item box changes: the shop is checked only when all
            // of its items are; for example, 2 of 3 checked leaves it unchecked. A shop with no
            // items counts as all checked.
            childAdapter.setListener(new OnChildCheckChangeListener() {
                @Override
                public void onCalculateChanged() {
                    int count = 0;
                    for (int i = 0; i < cartList.size(); i++) {
                        if (cartList.get(i).isHasChecked()) {
                            count++;
                        }
                    }

                    // Both the bean and the visible box are set so a later rebind shows the same
                    // state.
                    if (count == cartList.size()) {
                        cb_group.setChecked(true);
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                        cb_group.setChecked(false);
                    }
                }
            });

            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsDetailsActivity.forward(mContext, childAdapter.getData().get(position).getGoods_id());
                }
            });

            // A shop box click copies its new state to the shop and all its items, then rebinds
            // both levels and rebuilds the totals.
            cb_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = cb_group.isChecked();
                    item.setChecked(checked);
                    for (int i = 0; i < cartList.size(); i++) {
                        cartList.get(i).setHasChecked(checked);
                    }
                    childAdapter.notifyDataSetChanged();
                    CartGroupAdapter.this.notifyDataSetChanged();
                    calculate();
                }
            });

            ll_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopDetailActivity.forward(mContext, item.getShop_id(), "", "");
                }
            });

        }

        /**
         * Deletes every checked item on the server, then removes them locally only if the server
         * accepts; with nothing checked it returns without a request.
         */
        public void removeChecked() {
            List<CartListBean.DataBean.DataBean1> mDatas = getData();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mDatas.size(); i++) {

                List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartList = mDatas.get(i).getGoods_id();
                for (int j = 0; j < cartList.size(); j++) {
                    if (cartList.get(j).isHasChecked()) {
                        stringBuilder.append(cartList.get(j).getId() + ",");
                    }
                }
            }
            String ids = stringBuilder.toString();
            // No checked item leaves the builder empty, so no request is sent.
            if (TextUtils.isEmpty(ids)) {
                return;
            }
            // Drops the final comma; for example, "5,9," becomes "5,9".
            ids = ids.substring(0, ids.length() - 1);

            LogUtils.i("删除的id", ids);

            String url= "https://shop.example/api.php?s=/cart/delete";
            Map<String,String> params = new HashMap<>();
            params.put("id",ids);
            HttpUtils.postHttpMessage(url, params, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean json) {

                    // A non-zero code changes nothing locally; the server message is still shown
                    // below.
                    if (json.getCode() == 0) {
                        // Walking backwards keeps the indices not yet visited valid while entries
                        // are removed.
                        for (int i = mDatas.size() - 1; i >= 0; i--) {

                            // A shop whose own flag is checked is removed whole; the range notify
                            // rebinds the rows after it so their positions stay current.
                            if (mDatas.get(i).getChecked()) {
                                mDatas.remove(i);
                                cartGroupAdapter.notifyItemRemoved(i);
                                cartGroupAdapter.notifyItemRangeChanged(i, mDatas.size());
                            } else {
                                // For a shop that is not checked, only its checked items are
                                // removed, again from the end, and the shop row is rebound.
                                for (int j = mDatas.get(i).getGoods_id().size() - 1; j >= 0; j--) {
                                    if (mDatas.get(i).getGoods_id().get(j).isHasChecked()) {
                                        mDatas.get(i).getGoods_id().remove(j);
                                        // 店铺仍在列表中，只刷新该店铺
                                        cartGroupAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }

                        // Recounts items and posts the new count; an emptied cart also hides the
                        // bottom bar here.
                        totalCount();
                    }

                    // The server's message is shown whether or not the delete succeeded.
                    showToastShort(json.getMsg());

                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });

        }

        /**
         * Binds one cart item: image, spec text, name, quantity, price, its checkbox and the
         * quantity controls.
         */
        class ChildAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {
            /**
             * Set by the parent shop's bind; the checkbox listener calls it after every item check
             * change.
             */
            OnChildCheckChangeListener mOnChildCheckChangeListener;

            public ChildAdapter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(final BaseViewHolder helper, CartListBean.DataBean.DataBean1.GoodsIdBean item) {
                CustomShapeImageView draw_goods = helper.getView(R.id.draw_goods);
                Glide.with(mContext).load(item.getImages()).into(draw_goods);

                // Spec values are joined with commas and no trailing comma; for example, "Red" and
                // "XL" give "Red,XL".
                List<CartListBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();

                String specValue = "";
                if (spec != null && spec.size() != 0) {
                    for (int i = 0; i < spec.size(); i++) {
                        if (i == spec.size() - 1) {
                            specValue += spec.get(i).getValue();
                        } else {
                            specValue += spec.get(i).getValue() + ",";
                        }
                    }
                }

                helper.setText(R.id.tv_type, specValue);
                // The spec row is shown only when there is at least one spec value.
                helper.setVisible(R.id.ll_type, TextUtils.isEmpty(specValue) ? false : true);
                helper.setText(R.id.tv_goods_name, item.getTitle());
                helper.setText(R.id.tv_num, item.getStock() + "");
                helper.setText(R.id.tv_price, item.getPrice());

                CheckBox checkboxChild = helper.getView(R.id.checkbox_child);
                checkboxChild.setChecked(item.isHasChecked());
                // A check change writes the bean, rebinds the row, rebuilds the totals, then lets
                // the shop update its own box.
                checkboxChild.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setHasChecked(isChecked);
                        ChildAdapter.this.notifyItemChanged(helper.getLayoutPosition());
                        calculate();
                        mOnChildCheckChangeListener.onCalculateChanged();
                    }
                });
                ImageView tv_reduce = helper.getView(R.id.tv_reduce);
                TextView tv_num = helper.getView(R.id.tv_num);
                ImageView tv_add = helper.getView(R.id.tv_add);

                // Quantity can only go down while it is above 1; at 1 a toast is shown and no
                // request is sent.
                tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getStock() > 1) {
                            changeStock(item.getId(), item.getGoods_id(), (item.getStock() - 1) + "", new ChangeStockListener() {
                                @Override
                                public void success() {
                                    item.setStock(item.getStock() - 1);
                                    ChildAdapter.this.notifyItemChanged(helper.getLayoutPosition());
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

                // Increase has no upper check here; the server's answer decides whether the new
                // quantity is kept.
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeStock(item.getId(), item.getGoods_id(), (item.getStock() + 1) + "", new ChangeStockListener() {
                            @Override
                            public void success() {
                                item.setStock(item.getStock() + 1);
                                ChildAdapter.this.notifyItemChanged(helper.getLayoutPosition());
                                calculate();
                            }

                            @Override
                            public void fail(String msg) {
                                showToastShort(msg);
                            }
                        });
                    }
                });

                // Tapping the number opens a numeric input popup prefilled with the current
                // quantity.
                tv_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupInputCard popupInputCard = new PopupInputCard(getActivity());
                        popupInputCard.setContent(tv_num.getText().toString().trim());
                        popupInputCard.setDescription("仅限数字");
                        popupInputCard.setInputType(InputType.TYPE_CLASS_NUMBER);
                        popupInputCard.setTitle("设置数量");
                        popupInputCard.setOnPositive(input -> {

                            // Empty input is ignored and no request is made.
                            if (TextUtils.isEmpty(input)) {
                                return;
                            }
                            changeStock(item.getId(), item.getGoods_id(), input + "", new ChangeStockListener() {
                                @Override
                                public void success() {
                                    // The local quantity is set to the typed value only after the
                                    // server accepts it.
                                    item.setStock(Integer.parseInt(input));
                                    ChildAdapter.this.notifyItemChanged(helper.getLayoutPosition());
                                    calculate();
                                }

                                @Override
                                public void fail(String msg) {
                                    showToastShort(msg);
                                }
                            });
                        });
                        popupInputCard.show(tv_num, Gravity.BOTTOM);

                    }
                });

            }

            /**
             * Must be called before any item checkbox changes, since the checkbox listener calls
             * this listener with no null check.
             */
            public void setListener(OnChildCheckChangeListener onChildCheckChangeListener) {
                mOnChildCheckChangeListener = onChildCheckChangeListener;
            }
        }

    }

    /**
     * Returns this activity for the inner adapters' listeners, where this would be the listener
     * object.
     */
    final Activity getActivity() {
        return this;
    }

    private Context getContext() {
        return this;
    }

    /**
     * 统计购物车商品数量，并更新编辑按钮和底部栏
     */
    public void totalCount() {
        // Counts every item across all shops; this count includes unchecked items.
        List<CartListBean.DataBean.DataBean1> data = cartGroupAdapter.getData();
        // 购物车总数量
        int cartGoodNum = 0;
        for (int i = 0; i < data.size(); i++) {
            List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartList = data.get(i).getGoods_id();
            for (int j = 0; j < cartList.size(); j++) {
                cartGoodNum++;
            }
        }

        // The count is posted as a CART_COUNT event for other subscribers.
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_COUNT, cartGoodNum + ""));

        List<CartListBean.DataBean.DataBean1> data1 = cartGroupAdapter.getData();
        // An empty cart hides the bottom bar and edit button, forces edit mode off and shows the
        // checkout layout again, so a later add does not reopen in delete mode.
        if (data1 == null || data1.size() == 0) {
            ll_bottom.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.GONE);
            isEditing = false;
            mTvEdit.setText(getString(isEditing ? R.string.edit_done : R.string.edit));

            llBianjiLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
            llJiesuanLayout.setVisibility(isEditing ? View.GONE : View.VISIBLE);

            // isEditing was just set to false, so this always runs and resets the price to "0.00"
            // and the select-all box to unchecked.
            if (!isEditing) {
                calculate();
            }

        } else {
            mTvEdit.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView().
        EventBus.getDefault().unregister(this);
    }

    /**
     * A CART_REFRESH or LOGIN event reloads the cart; other messages are ignored.
     */
    @Override
    public void onEvent(final MyEvent event){
        String str = event.getMsg();
        if(TextUtils.equals(ConstantsFiled.CART_REFRESH,str)){
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.LOGIN,str)){
            getDataFromNet();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见", "购物车");
        // The unread-message dot is refreshed on every resume, and only when logged in.
        if (UserManager.IS_LOGIN) {
            RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {

                @Override
                public void onSuccess(Integer o) {
                    // Any unread count above zero shows the dot; zero or an error hides it.
                    if (o > 0) {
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

    /**
     * Binds one recommendation card: title, shop name, current and original price, sales count and
     * image.
     */
    class ShopCartRecommendAdapter extends BaseQuickAdapter<CartRecommendBean.DataBean.DataBean1, BaseViewHolder> {

        public ShopCartRecommendAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartRecommendBean.DataBean.DataBean1 item) {
            CustomShapeImageView customShapeImageView = helper.getView(R.id.customShapeImageView);
            TextView tv_old_price = helper.getView(R.id.tv_old_price);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.tv_shop_name, item.getName());
            helper.setText(R.id.tv_now_price, "￥" + item.getPrice());
            helper.setText(R.id.tv_old_price, "￥" + item.getOriginal_price());
            helper.setText(R.id.tv_xiaoliang, "销量" + item.getSales_count());
            Glide.with(mContext).load(item.getImages()).into(customShapeImageView);
            // The original price is struck through; the flags are replaced rather than added,
            // leaving strike-through and anti-aliasing set.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

}
