/*
 * Searches one shop's goods by keyword, shows the matches as a paged list with cart controls in
 * each row, and keeps a search history for that shop. initView wires the query field, the history
 * tags and the result adapter, and initData loads the cart summary and then opens the keyboard.
 * doSearch stores the keyword, swaps the history panel for the result list and posts the query
 * using the shared pager field; its callback either replaces or appends the adapter data. Cart
 * changes arrive in onEvent as MyEvent messages, which refresh the bottom bar through
 * getDianpuCartState and update the matching rows with an "add_cart" payload. The static finish
 * flag records whether a goods detail fragment is on the back stack, so the back key pops it
 * before closing the screen.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BottomShopCartListDialog;
import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopGoodsListByCategroyBean;
import com.dorlavan.syas.fcshop.dianpu.bean.UserShopTotalPriceBean;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailGoodsDetailFragment;
import com.dorlavan.syas.fcshop.dianpu.utils.ShoppingCartUtils;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.db.RecordsDao;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.flowlayout.FlowLayout;
import com.dorlavan.syas.fcshop.view.flowlayout.TagAdapter;
import com.dorlavan.syas.fcshop.view.flowlayout.TagFlowLayout;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.qiniu.android.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in fields that several callbacks read and write: pager for paging,
 * isShowGoodsList for the bottom bar, and the static finish flag for the back key.
 */
public class ShopSearchGoodsListActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.linearLayout11)
    LinearLayout linearLayout11;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.btn_search)
    ShadowLayout btnSearch;
    @BindView(R.id.ll_history_content)
    LinearLayout llHistoryContent;
    @BindView(R.id.fl_search_records)
    TagFlowLayout flSearchRecords;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.bottom_shopcart)
    ShopCartView bottomShopcart;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.imageView30)
    ImageView imageView30;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.tv_cha_money_song)
    TextView tvChaMoneySong;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.layout_dianpu_cart)
    ConstraintLayout layoutDianpuCart;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.tv_peisongfei1)
    TextView tvPeisongfei1;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;

    private BottomShopCartListDialog bottomShopCartListDialog;

    /**
     * Holds the search results, and row edits are made in place on its data list; onEvent finds
     * rows by goods id and changes their cart count there.
     */
    private DianPuGoodsListAdapter dianPuGoodsListAdapter;
    /**
     * The shop id, address id and coordinates come from the intent extras that forward sets, and
     * are sent unchanged to the result query, the cart summary request and the bottom cart view.
     */
    private String shop_id;
    private String address_id;
    private String lng;
    private String lat;
    /**
     * Wraps smartRefresh so the list area can switch between the loading view, the error view with
     * retry, and the content.
     */
    private LoadingLayout wrap;
    /**
     * Becomes true on the first doSearch and is not reset in the code shown; getDianpuCartState
     * reads it so that a summary arriving while only the history is shown keeps the bottom bar
     * hidden.
     */
    boolean isShowGoodsList = false;

    /**
     * One-based page number for the result query: set to 1 by a new search, a refresh or a retry,
     * raised by load more, and lowered again when a later page comes back with a nonzero code.
     */
    private int pager = 1;
    // 2 while a goods detail fragment is shown on top of the search list
    public static int finish = 1;

    /**
     * The extra keys written here must match the ones initView reads back; any value left null is
     * later sent as null in the request maps.
     */
    public static void forward(Context context, String shop_id, String address_id, String lng, String lat) {
        Intent intent = new Intent(context, ShopSearchGoodsListActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("address_id", address_id);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_search_goods_list;

    }

    /**
     * The order of steps matters: views are bound before any listener touches them, and
     * mRecordsDao is created before initDB and creatHistoryData, which both use it. wrap is only
     * assigned further down, which works because the listeners that read it run after initView
     * returns.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The field is static, so it can still hold 2 from an earlier instance; it is reset here
        // so the back key does not try to pop a fragment that is not there.
        finish = 1;

        shop_id = getIntent().getStringExtra("shop_id");
        address_id = getIntent().getStringExtra("address_id");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        ImmersionBar.with(this)
                .titleBar(linearLayout11)
                .statusBarDarkFont(true)
                .init();

        // search history is kept per shop
        mRecordsDao = new RecordsDao(this, "kuaiya_search_shopin_histroy_data_" + shop_id);

        // search when the enter key is released
        editQuery.setOnKeyListener(new View.OnKeyListener() {
            // Reacting only to ACTION_UP runs the search once per key press rather than on both
            // down and up. Returning false lets the field go on handling the key as usual.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // A blank or whitespace-only query shows a toast and sends no request;
                    // otherwise the steps match the search button branch in onClick.
                    if (StringUtils.isBlank(editQuery.getText().toString())) {
                        showToastShort("\u8bf7\u8f93\u5165\u5546\u54c1\u540d\u79f0");
                    } else {
                        // A new query starts again from page 1 at the top of the list, with the
                        // loading view shown until the callback replaces it.
                        pager = 1;
                        recyclerGoods.scrollToPosition(0);
                        wrap.showLoading();
                        doSearch(editQuery.getText().toString());
                    }
                }
                return false;
            }
        });
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so a query of only spaces also hides the clear icon;
                // INVISIBLE keeps the icon's space in the layout, so the field does not shift.
                if (TextUtils.isEmpty(editQuery.getText().toString().trim())) {
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // show the history again while the query is being edited
        editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus reacts here. doSearch clears focus itself and switches the
                // panels directly, so losing focus needs no handling.
                if (hasFocus) {
                    llHistoryContent.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                    bottomShopcart.setVisibility(View.GONE);
                }
            }
        });
        // initDB delivers its result on the main thread through observeOn, so it is handled after
        // initView returns, by which time creatHistoryData has built mRecordsAdapter; accept also
        // checks the adapter for null.
        initDB();
        creatHistoryData();
        // Retry restarts at page 1 with whatever text is now in the field.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager = 1;
                doSearch(editQuery.getText().toString());

            }
        });


        dianPuGoodsListAdapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho_search);

        // The adapter shows this view in place of rows when its data list is empty, for example
        // when page 1 returns no goods.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        RelativeLayout rl_empty_view = (RelativeLayout) emptyView.findViewById(R.id.rl_empty_view);
        TextView tv_empty_message = (TextView) emptyView.findViewById(R.id.tv_empty_message);
        tv_empty_message.setVisibility(View.VISIBLE);
        tv_empty_message.setText("\u6ca1\u6709\u76f8\u5173\u6570\u636e");
        ImageView iv_empty = (ImageView) emptyView.findViewById(R.id.iv_empty);
        dianPuGoodsListAdapter.setEmptyView(emptyView);

        recyclerGoods.setAdapter(dianPuGoodsListAdapter);
        View inflate = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null);
        dianPuGoodsListAdapter.addFooterView(inflate);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showToastShort("\u5546\u54c1\u8be6\u60c5");
            }
        });

        // A tap on a row opens the goods detail screen for that row's goods id in this shop.
        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailGoodsDetailActivity.forWard(ShopSearchGoodsListActivity.this,
                        shop_id,
                        dianPuGoodsListAdapter.getData().get(position).getId());
            }
        });

        // These child clicks come from the ids that convert registers with addOnClickListener.
        // Each one sends an absolute target quantity, as a string, through
        // HandleSpec.addtoDianPuCart and does not change the row itself; the row count changes
        // only in onEvent, when a SHOP_ADD_SHOPCART event names this goods id.
        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopGoodsListByCategroyBean.DataBean.DataBean1 dataBean = dianPuGoodsListAdapter.getData().get(position);
                int viewID = view.getId();
                switch (viewID) {
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean specifications = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num = dianPuGoodsListAdapter.getData().get(position).getCart_num() - 1;

                        // dropping below the minimum purchase quantity removes the item
                        if (BigDecimalUtils.compare("" + cart_num, dataBean.getBuy_min_number()) == -1) {
                            cart_num = 0;
                        }

                        HandleSpec.addtoDianPuCart(ShopSearchGoodsListActivity.this,
                                specifications,
                                dianPuGoodsListAdapter.getData().get(position).getId(),
                                "",
                                cart_num + "",
                                dianPuGoodsListAdapter.getData().get(position).getTitle(),
                                view);
                        break;
                    case R.id.add_btn:

                        GoodsSpecificationsBean specifications1 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num1 = dianPuGoodsListAdapter.getData().get(position).getCart_num() + 1;

                        // the first add jumps straight to the minimum purchase quantity
                        if (BigDecimalUtils.compare("" + cart_num1, dataBean.getBuy_min_number()) == -1) {

                            cart_num1 = Integer.parseInt(dataBean.getBuy_min_number());
                        }
                        HandleSpec.addtoDianPuCart(ShopSearchGoodsListActivity.this,
                                specifications1,
                                dianPuGoodsListAdapter.getData().get(position).getId(),
                                "",
                                cart_num1 + "",
                                dianPuGoodsListAdapter.getData().get(position).getTitle(),
                                view);

                        break;
                    case R.id.btn_select_spec:

                        GoodsSpecificationsBean specifications2 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num2 = dianPuGoodsListAdapter.getData().get(position).getCart_num() - 1;

                        HandleSpec.addtoDianPuCart(ShopSearchGoodsListActivity.this,
                                specifications2,
                                dianPuGoodsListAdapter.getData().get(position).getId(),
                                "",
                                cart_num2 + "",
                                dianPuGoodsListAdapter.getData().get(position).getTitle(),
                                view);
                        break;
                }
            }
        });

        // Both directions query the current field text. Load more moves to the next page, while
        // refresh goes back to page 1 behind the loading view.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                doSearch(editQuery.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                wrap.showLoading();
                doSearch(editQuery.getText().toString());
            }
        });

        // The screen opens on the history panel; the result list and the bottom cart bar stay
        // hidden until the first doSearch.
        llHistoryContent.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);

        // The bar's checkout callback goes through jiesuan, so it follows the same click guard as
        // btn_jiesuan.
        bottomShopcart.setData(this, shop_id, new ShopCartView.onClickJieSuan() {
            @Override
            public void clickJieSuan() {
                jiesuan();
            }
        }, address_id, lng, lat);
        bottomShopcart.setVisibility(View.GONE);
        bottomShopCartListDialog = new BottomShopCartListDialog(shop_id);

    }

    /**
     * The cart summary request goes out at once. Focus is requested 500 ms later, and gaining
     * focus also runs the focus listener, which shows the history panel.
     */
    @Override
    protected void initData() {
        getDianpuCartState();

        MyApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // focus the query field and open the keyboard
                editQuery.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                // getSystemService can return null, so the keyboard is only requested when a
                // manager was returned.
                if (inputManager != null) {
                    inputManager.showSoftInput(editQuery, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 500);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_common_back, R.id.iv_clear_search, R.id.btn_search, R.id.clear_all_records, R.id.btn_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.iv_clear_search:
                // Emptying the field fires the TextWatcher, which hides the clear icon.
                editQuery.setText("");
                break;
            case R.id.btn_search:
                if (StringUtils.isBlank(editQuery.getText().toString())) {
                    showToastShort("\u8bf7\u8f93\u5165\u5546\u54c1\u540d\u79f0");
                } else {
                    pager = 1;
                    recyclerGoods.scrollToPosition(0);
                    wrap.showLoading();
                    doSearch(editQuery.getText().toString());
                }
                break;
            case R.id.clear_all_records:
                showDialog("\u786e\u5b9a\u8981\u5220\u9664\u5168\u90e8\u5386\u53f2\u8bb0\u5f55\uff1f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Collapses the tag list back to its limited height, then deletes every
                        // record; the change notifier set in creatHistoryData then reloads the now
                        // empty list through initDB.
                        flSearchRecords.setLimit(true);
                        mRecordsDao.deleteUsernameAllRecords();
                    }
                });
                break;

            case R.id.btn_jiesuan:
                jiesuan();

                break;
        }
    }

    /**
     * The order dialog opens, under the tag "jiesuan", only when AppUtils.isFastClick returns
     * true.
     */
    private void jiesuan() {
        if (AppUtils.isFastClick()) {
            SubmitOrderDialog submitOrderDialog = new SubmitOrderDialog();
            submitOrderDialog.setData(shop_id);
            submitOrderDialog.show(getSupportFragmentManager(), "jiesuan");

        }
    }

    /**
     * Stores the keyword in the history and loads the current page of matching goods.
     *
     * @param key
     */
    private void doSearch(String key) {
        // Setting the text covers the history tag path, where the keyword comes from a tag rather
        // than from typing. Adding the record fires the change notifier, which reloads the history
        // list in the background.
        editQuery.setText(key);
        mRecordsDao.addRecords(key);
        editQuery.clearFocus();
        llHistoryContent.setVisibility(View.GONE);
        smartRefresh.setVisibility(View.VISIBLE);
        bottomShopcart.setVisibility(View.VISIBLE);
        isShowGoodsList = true;
        // The request sends three fields: shop_id, page as a decimal string from pager, and wd as
        // the keyword.
        Map<String, String> map = new HashMap<>();

        map.put("shop_id", shop_id);
        map.put("page", pager + "");
        map.put("wd", key);

        HttpUtils.postHttpMessage("https://shop-api.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopGoodsListSpec",
                map, ShopGoodsListByCategroyBean.class,
                new RequestCallBack<ShopGoodsListByCategroyBean>() {
                    @Override
                    public void requestSuccess(ShopGoodsListByCategroyBean json) {
                        // Both indicators are finished whichever one started the request, because
                        // this single callback serves refresh, load more and plain searches.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (json.getCode() == 0) {
                            wrap.showContent();
                            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = json.getData().getData();

                            // Page 1 replaces the rows and turns load more back on, since an
                            // earlier empty page may have turned it off; any later page is
                            // appended below the existing rows.
                            if (pager == 1) {
                                smartRefresh.setEnableLoadMore(true);
                                dianPuGoodsListAdapter.setNewData(data);
                            } else {
                                dianPuGoodsListAdapter.addData(data);
                            }

                        } else {
                            // A failed later page keeps the items already loaded and steps the
                            // page back. Only the first page swaps in the error view.
                            if (pager == 1) {
                                wrap.showError();
                            } else {
                                pager--;
                            }
                            showToastShort(json.getMsg());
                        }

                        // This runs after either branch. Example: if page 3 returns an empty list,
                        // nothing is appended and load more stays off until a page 1 request
                        // succeeds again.
                        if (json.getData() == null || json.getData().getData() == null || json.getData().getData().size() == 0) {
                            // no more pages
                            smartRefresh.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        wrap.showError();
                    }
                });

    }


    /**
     * Handles cart, navigation and animation messages; any other message is ignored.
     */
    @Override
    public void onEvent(MyEvent mYEvent) {
        String msg = mYEvent.getMsg();
        // getData carries the goods id and getData1 the new count as an integer string. Only the
        // first row with that id is updated, and the "add_cart" payload sends it to
        // convertPayloads rather than a full rebind.
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            String id = mYEvent.getData();
            String cart_num = mYEvent.getData1();
            getDianpuCartState();
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(id)) {
                    dianPuGoodsListAdapter.getData().get(i).setCart_num(Integer.parseInt(cart_num));
                    dianPuGoodsListAdapter.notifyItemChanged(i,"add_cart");
                    break;
                }
            }

        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            // After the cart is cleared, every row's count is set to 0 and each row gets the same
            // partial refresh.
            getDianpuCartState();
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i,"add_cart");
            }
        } else if (TextUtils.equals("\u8fd4\u56de\u5e97\u94fa\u8be6\u60c5", msg)) {
            // Only a message whose data is "search" pops the fragment, so only detail fragments
            // opened from this screen are handled here.
            if ("search".equals(mYEvent.getData())) {
                getSupportFragmentManager().popBackStack();
                finish = 1;
            }
        } else if (TextUtils.equals("\u641c\u7d22\u9875\u6253\u5f00\u5546\u54c1\u8be6\u60c5", msg)) {
            // The detail fragment is given the event's two data values and the "search" tag, and
            // is put on the back stack so that popBackStack, from the back key or from the event
            // above, can remove it.
            finish = 2;
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out_trans,
                            0, R.anim.anim_bottom_out)
                    .replace(R.id.fragment_container, ShopDetailGoodsDetailFragment.newInstance(mYEvent.getData(),
                            mYEvent.getData1(),
                            "search"), null)
                    .addToBackStack(null)
                    .commit();
        } else if (ConstantsFiled.ANIMA_ADD_CART.equals(msg)) {
            // The item image is animated on the window's decor view, from the pressed screen
            // position to the on-screen position of the bottom bar's cart layout.
            int[] pressed_location = mYEvent.getPressed_location();

            int[] end_postion = new int[2];
            View threeView = bottomShopcart.findViewById(R.id.layout_dianpu_cart);
            threeView.getLocationOnScreen(end_postion);

            ShoppingCartUtils.addCartAnimator(ShopSearchGoodsListActivity.this,
                    (ViewGroup) getWindow().getDecorView(),
                    pressed_location,
                    end_postion,
                    mYEvent.getImage_url());
        }

    }


    /**
     * The back key is handled in full here and never reaches super: with a detail fragment shown
     * it pops the fragment, otherwise it closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (finish == 2) {
                getSupportFragmentManager().popBackStack();
                finish = 1;
            } else {
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * This list is replaced, not changed in place, each time initDB delivers. The tag click and
     * long press handlers index it by position, so it has to be the same list the tag adapter is
     * showing.
     */
    private List<String> recordList = new ArrayList<>();
    private RecordsDao mRecordsDao;
    /**
     * The most records initDB asks the database for: 20.
     */
    private final int DEFAULT_RECORD_NUMBER = 20;
    private TagAdapter mRecordsAdapter;

    /**
     * Loads the latest search records off the main thread.
     */
    private void initDB() {
        // Reads the records on an io thread and hands them to the main thread, which is where the
        // tag adapter may be touched. It emits a single list and never completes.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> o) throws Exception {
                recordList.clear();
                // The list reference is replaced here, so the adapter has to be given the new list
                // through setData below; notifyDataChanged then rebuilds the tags.
                recordList = o;

                int size = 0;

                if (recordList != null) {
                    size = recordList.size();
                }
                if (mRecordsAdapter != null) {
                    mRecordsAdapter.setData(recordList);
                    mRecordsAdapter.notifyDataChanged();
                }
            }
        });
    }

    /**
     * The change notifier is removed before super.onDestroy, so a later database change cannot
     * call initDB on a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }

    /**
     * Sets up the search history tags.
     */
    private void creatHistoryData() {

        // Each tag is a TextView inflated with flSearchRecords as its layout parent but not
        // attached to it, and the tag flow layout adds it itself.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String record) {
                TextView view = (TextView) LayoutInflater.from(ShopSearchGoodsListActivity.this).inflate(R.layout.tv_history, flSearchRecords, false);
                view.setText(record);
                return view;
            }
        };
        flSearchRecords.setAdapter(mRecordsAdapter);
        flSearchRecords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag searches that record at once, and doSearch also copies the record
                // into the query field.
                doSearch(recordList.get(position));
            }
        });

        // long press deletes a single record
        flSearchRecords.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // Deletion waits for the confirm button; the notifier then reloads the list, so
                // the tag positions follow the new list.
                showDialog("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u6761\u5386\u53f2\u8bb0\u5f55\uff1f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRecordsDao.deleteRecord(recordList.get(position));
                    }
                });
            }
        });

        // show the expand arrow only while the limited tag list overflows
        flSearchRecords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                boolean limit = flSearchRecords.isOverFlow();
                if (flSearchRecords.isLimit()) {
                    if (limit) {
                        ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        ivArrow.setVisibility(View.GONE);
                    }
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
            }

        });

        // expand the full history
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the limit is lifted the tags are rebuilt at full height; the next layout
                // pass sees no limit and hides the arrow.
                flSearchRecords.setLimit(false);
                mRecordsAdapter.notifyDataChanged();

            }
        });

        // reload the records whenever the database changes
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initDB();
            }
        });
    }

    /**
     * Shows a confirm/cancel dialog.
     *
     * @param title
     * @param listener
     */
    private void showDialog(String title, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(title);
        builder.setPositiveButton("\u786e\u5b9a", listener);
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.create().show();
    }

    /**
     * Binds one search result row, where the cart controls depend on whether the goods have
     * specification choices and on the current cart count.
     */
    class DianPuGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListByCategroyBean.DataBean.DataBean1, BaseViewHolder> {

        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item) {

            CustomShapeImageView imageView = (CustomShapeImageView) helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages())
                    .into(imageView);


            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, "\u6708\u552e" + item.getYuexiao() + "   \u597d\u8bc4\u5ea6" + item.getGoods_rate());
            helper.setText(R.id.tv_price, item.getPrice());

            helper.setText(R.id.tv_yuanjia, "\uffe5" + item.getOriginal_price());
            helper.setText(R.id.tv_yuanjia_spec, "\uffe5" + item.getOriginal_price());

            // Both original price views are hidden first, so a recycled row does not keep the
            // visibility it had for earlier goods.
            TextView tv_yuanjia = (TextView) helper.getView(R.id.tv_yuanjia);
            tv_yuanjia.setVisibility(View.GONE);
            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            TextView tv_yuanjia_spec = (TextView) helper.getView(R.id.tv_yuanjia_spec);
            tv_yuanjia_spec.setVisibility(View.GONE);
            tv_yuanjia_spec.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            if (TextUtils.isEmpty(item.getOriginal_price())) {
                tv_yuanjia.setVisibility(View.GONE);
                tv_yuanjia_spec.setVisibility(View.GONE);
            } else {
                // In this adapter library, setGone takes a visible flag. An original price
                // containing "-" shows the spec price view. Any other price shows tv_yuanjia
                // unless it equals zero, so "12.50" is shown and "0" stays hidden.
                if (item.getOriginal_price().contains("-")) {
                    helper.setGone(R.id.tv_yuanjia_spec, true);
                } else {
                    helper.setGone(R.id.tv_yuanjia, BigDecimalUtils.compare("0", item.getOriginal_price()) != 0);
                }
            }
            ConstraintLayout layout_add_reduce = (ConstraintLayout) helper.getView(R.id.layout_add_reduce);
            ImageView reduce_btn = (ImageView) helper.getView(R.id.reduce_btn);
            TextView select_product_quantity = (TextView) helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, item.getCart_num() + "");

            ShadowLayout btn_select_spec = (ShadowLayout) helper.getView(R.id.btn_select_spec);
            TextView tv_num = (TextView) helper.getView(R.id.tv_num);
            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "\u4ef6\u8d77\u8d2d");
            // The minimum purchase label is shown only when the minimum is above 1: "1" hides it
            // and "3" shows it.
            helper.setGone(R.id.tv_min_buy_num, BigDecimalUtils.compare(item.getBuy_min_number(), "1") == 1);

            int cart_num = item.getCart_num();
            GoodsSpecificationsBean specifications = item.getSpecifications();
            // Goods with specification choices show the spec button with a count badge, which is
            // visible only above zero, in place of the plus and minus controls. Other goods show
            // the plus and minus layout, and at zero only the add button is visible.
            if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {
                btn_select_spec.setVisibility(View.VISIBLE);
                tv_num.setText(cart_num + "");

                layout_add_reduce.setVisibility(View.GONE);
                if (cart_num > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            } else {
                if (cart_num == 0) {
                    reduce_btn.setVisibility(View.GONE);
                    select_product_quantity.setVisibility(View.GONE);
                    btn_select_spec.setVisibility(View.GONE);
                    layout_add_reduce.setVisibility(View.VISIBLE);
                } else {
                    reduce_btn.setVisibility(View.VISIBLE);
                    select_product_quantity.setVisibility(View.VISIBLE);
                    btn_select_spec.setVisibility(View.GONE);
                    layout_add_reduce.setVisibility(View.VISIBLE);
                }
                tv_num.setVisibility(View.GONE);
            }

            // Registers the three ids, so that taps on them reach the child click listener set in
            // initView with the row position.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item, List<Object> payloads) {

            // only the cart controls are refreshed for an "add_cart" payload
            if (payloads.isEmpty() || !"add_cart".equals(payloads.get(0))) {
                return;
            } else {
                ConstraintLayout layout_add_reduce = (ConstraintLayout) helper.getView(R.id.layout_add_reduce);
                ImageView reduce_btn = (ImageView) helper.getView(R.id.reduce_btn);
                TextView select_product_quantity = (TextView) helper.getView(R.id.select_product_quantity);
                helper.setText(R.id.select_product_quantity, item.getCart_num() + "");

                ShadowLayout btn_select_spec = (ShadowLayout) helper.getView(R.id.btn_select_spec);
                TextView tv_num = (TextView) helper.getView(R.id.tv_num);

                int cart_num = item.getCart_num();
                GoodsSpecificationsBean specifications = item.getSpecifications();
                if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {
                    btn_select_spec.setVisibility(View.VISIBLE);
                    tv_num.setText(cart_num + "");

                    layout_add_reduce.setVisibility(View.GONE);
                    if (cart_num > 0) {
                        tv_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_num.setVisibility(View.GONE);
                    }
                } else {
                    if (cart_num == 0) {
                        reduce_btn.setVisibility(View.GONE);
                        select_product_quantity.setVisibility(View.GONE);
                        btn_select_spec.setVisibility(View.GONE);
                        layout_add_reduce.setVisibility(View.VISIBLE);
                    } else {
                        reduce_btn.setVisibility(View.VISIBLE);
                        select_product_quantity.setVisibility(View.VISIBLE);
                        btn_select_spec.setVisibility(View.GONE);
                        layout_add_reduce.setVisibility(View.VISIBLE);
                    }
                    tv_num.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Loads the cart summary of this shop for the bottom bar.
     */
    private void getDianpuCartState() {

        Map<String, String> map = new HashMap<>();

        map.put("shop_id", shop_id);
        map.put("address_id", address_id);
        map.put("lng", lng);
        map.put("lat", lat);

        HttpUtils.postHttpMessage("https://shop-api.example/api.php?s=/cart/UserShopTotalPriceNew",
                map, UserShopTotalPriceBean.class,
                new RequestCallBack<UserShopTotalPriceBean>() {
                    @Override
                    public void requestSuccess(UserShopTotalPriceBean json) {
                        if (json.getCode() == 0) {
                            // Visibility follows isShowGoodsList, so the summary that initData
                            // requests does not reveal the bar over the history panel.
                            bottomShopcart.setVisibility(isShowGoodsList ? View.VISIBLE : View.GONE);
                            UserShopTotalPriceBean.DataBean data = json.getData();
                            // Type 1 shows the checkout button. Type 2 and any other type hide it
                            // and show difference_price in one of two text forms instead.
                            if (1 == data.getType()) {
                                btnJiesuan.setVisibility(View.VISIBLE);
                                tvChaMoneySong.setVisibility(View.GONE);
                            } else if (2 == data.getType()) {
                                btnJiesuan.setVisibility(View.GONE);
                                tvChaMoneySong.setVisibility(View.VISIBLE);
                                tvChaMoneySong.setText("\u5dee\uffe5" + data.getDifference_price() + "\u8d77\u9001");
                            } else {
                                btnJiesuan.setVisibility(View.GONE);
                                tvChaMoneySong.setVisibility(View.VISIBLE);
                                tvChaMoneySong.setText("\uffe5" + data.getDifference_price() + "\u8d77\u9001");
                            }


                            if (data.getCart_num() > 0) {
                                imageView30.setSelected(true);
                                tvNum.setVisibility(View.VISIBLE);
                                // The badge is capped: a cart count of 150 shows "99", while 0
                                // hides the badge and deselects the cart icon.
                                if (data.getCart_num() > 99) {
                                    tvNum.setText("99");
                                } else {
                                    tvNum.setText(data.getCart_num() + "");
                                }
                            } else {
                                imageView30.setSelected(false);
                                tvNum.setVisibility(View.GONE);
                            }

                            tvCartTotalPrice.setText("\uffe5" + data.getGoods_total_price());

                            tvPeisongfei2.setText("\u9884\u4f30\u53e6\u9700\u914d\u9001\u8d39 \uffe5" + data.getMove_price());


                        } else {
                            // A nonzero code hides the bar and shows the server message; a
                            // transport error, below, hides the bar without a message.
                            bottomShopcart.setVisibility(View.GONE);
                            showToastShort(json.getMsg());
                        }

                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        bottomShopcart.setVisibility(View.GONE);
                    }
                });

    }

}
