/*
 * Shows one shop's goods as a paged, pull-to-refresh list and keeps a bottom cart bar in step with
 * that shop's cart. setInitView builds the list and starts doSearch, which loads page `pager` and
 * either replaces or appends rows. Row buttons pass quantity changes to HandleSpec, while cart
 * events posted on the EventBus arrive in onEvent, which patches the affected rows with an
 * "add_cart" payload and reloads the cart bar through getDianpuCartState. The shop id, address id
 * and coordinates come from the arguments set by newInstance and are read in onCreate, so they are
 * in place before setInitView sends the first request.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BottomShopCartListDialog;
import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailGoodsDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopGoodsListByCategroyBean;
import com.dorlavan.syas.fcshop.dianpu.bean.UserShopTotalPriceBean;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSearchGoodsListFragment extends BaseFragment {
    /**
     * Bundle keys for the four arguments, in the order newInstance writes them and onCreate reads
     * them back: shop id, address id, longitude, latitude.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    /**
     * Shop whose goods are listed; it is sent with every list, cart-total and shop-detail request.
     */
    private String shop_id;
    /**
     * address_id, lng and lat are used only by the cart-total request; the checkout check reads
     * its coordinates from stored preferences instead.
     */
    private String address_id;
    private String lng;
    private String lat;
    /**
     * Loading, error and content wrapper around the refresh layout; its retry restarts the list
     * from page 1.
     */
    private LoadingLayout wrap;
    /**
     * One-based page number of the list request. It is reset to 1 on refresh and retry, raised on
     * load more, and stepped back when a later page returns a non-zero code.
     */
    private int pager = 1;
    private DianPuGoodsListAdapter dianPuGoodsListAdapter;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.imageView30)
    ImageView imageView30;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.tv_peisongfei1)
    TextView tvPeisongfei1;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.tv_cha_money_song)
    TextView tvChaMoneySong;
    @BindView(R.id.layout_dianpu_cart)
    ConstraintLayout layoutDianpuCart;

    public ShopSearchGoodsListFragment() {
    }

    /**
     * Packs the four values into the arguments bundle so they come back when the fragment is
     * re-created; onCreate unpacks them.
     */
    public static ShopSearchGoodsListFragment newInstance(String shop_id, String address_id, String lng, String lat) {
        ShopSearchGoodsListFragment fragment = new ShopSearchGoodsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, shop_id);
        args.putString(ARG_PARAM2, address_id);
        args.putString(ARG_PARAM3, lng);
        args.putString(ARG_PARAM4, lat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields stay null and are put into the request maps as null.
        if (getArguments() != null) {
            shop_id = getArguments().getString(ARG_PARAM1);
            address_id = getArguments().getString(ARG_PARAM2);
            lng = getArguments().getString(ARG_PARAM3);
            lat = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_search_goods_list, null);
        // Registration is guarded because EventBus throws if the same subscriber registers twice;
        // onDestroy unregisters it.
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The wrapper takes the refresh layout's place, so loading, error and content states cover
        // the whole list.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager = 1;
                doSearch();
            }
        });
        dianPuGoodsListAdapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho_search);
        // The empty view shows only the no-goods image, with its message hidden; the adapter shows
        // it when there are no rows.
        View led = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        RelativeLayout rlEmptyView = (RelativeLayout) led.findViewById(R.id.rl_empty_view);
        TextView tvEmptyMessage = (TextView) led.findViewById(R.id.tv_empty_message);
        tvEmptyMessage.setVisibility(View.GONE);
        ImageView ivEmpty = (ImageView) led.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.zanwushangpin);
        dianPuGoodsListAdapter.setEmptyView(led);
        recyclerGoods.setAdapter(dianPuGoodsListAdapter);
        View ledFooterView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null);
        dianPuGoodsListAdapter.addFooterView(ledFooterView);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showToastShort("商品详情");
            }
        });

        // Tapping a row opens the goods detail page for this shop and that row's goods id.
        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailGoodsDetailActivity.forWard(getContext(), shop_id, dianPuGoodsListAdapter.getData().get(position).getId());
            }
        });

        //加减数量及选规格按钮点击
        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Item behind the tapped child view; the cart counts below are derived from its
                // cart_num.
                ShopGoodsListByCategroyBean.DataBean.DataBean1 item = dianPuGoodsListAdapter.getData().get(position);

                int tag = view.getId();
                switch (tag) {
                    case R.id.add_btn:
                        GoodsSpecificationsBean specifications1 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        // Adding raises the count by one but never leaves it under the minimum
                        // purchase quantity. With cart_num 0 and buy_min_number "5", "1" compares
                        // as -1 against "5", so 5 is sent. buy_min_number must be an integer
                        // string here, or parseInt throws.
                        int goods_number = dianPuGoodsListAdapter.getData().get(position).getCart_num() + 1;
                        String buy_min_number = item.getBuy_min_number();
                        int result = BigDecimalUtils.compare("" + goods_number, buy_min_number);
                        if (result == -1) {
                            goods_number = Integer.parseInt(buy_min_number);
                        }
                        // Each case sends the target count as a string, together with the
                        // specifications, goods id, title and tapped view. The row itself is not
                        // changed here; rows are redrawn in onEvent.
                        HandleSpec.addtoDianPuCart((BaseActivity) ShopSearchGoodsListFragment.this.getActivity(), specifications1, dianPuGoodsListAdapter.getData().get(position).getId(), "", goods_number + "", dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean specifications = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        // Reducing below the minimum drops the count straight to 0. With
                        // buy_min_number "3" and cart_num 3, "2" compares as -1 against "3", so 0
                        // is sent.
                        int goods_num = dianPuGoodsListAdapter.getData().get(position).getCart_num() - 1;
                        //判断最小起购数量
                        int result2 = BigDecimalUtils.compare("" + goods_num, item.getBuy_min_number());
                        if (result2 == -1) {
                            goods_num = 0;
                        }
                        HandleSpec.addtoDianPuCart((BaseActivity) ShopSearchGoodsListFragment.this.getActivity(), specifications, dianPuGoodsListAdapter.getData().get(position).getId(), "", goods_num + "", dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                    case R.id.btn_select_spec:
                        GoodsSpecificationsBean specifications3 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int goods_num2 = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        HandleSpec.addtoDianPuCart((BaseActivity) ShopSearchGoodsListFragment.this.getActivity(), specifications3, dianPuGoodsListAdapter.getData().get(position).getId(), "", (goods_num2 - 1) + "", dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                }
            }
        });

        //设置下拉、上拉监听
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down restarts at page 1 and turns load more back on, since doSearch turns
                // it off after an empty page.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                wrap.showLoading();
                doSearch();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more moves to the next page before requesting it; doSearch appends that
                // page, or steps pager back on a non-zero code.
                pager++;
                doSearch();
            }
        });
        // The first page is requested as soon as the view is built.
        wrap.showLoading();
        doSearch();
        return view;
    }


    /**
     * EventBus calls this for each posted MyEvent, because EventBus 2 dispatches by the onEvent
     * method name on the posting thread.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();

        // For an add event, data holds the goods id and data1 the new count as an integer string.
        // The cart bar is reloaded, and the first row with that id gets the new count.
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {//添加购物车
            String goodsId = event.getData();
            String goodsNum = event.getData1();

            getDianpuCartState();

            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(goodsId)) {
                    dianPuGoodsListAdapter.getData().get(i).setCart_num(Integer.parseInt(goodsNum));
                    // The "add_cart" payload sends the rebind to convertPayloads, which redraws
                    // only the quantity controls and not the image or texts.
                    dianPuGoodsListAdapter.notifyItemChanged(i, "add_cart");
                    // Goods ids are taken as unique, so the loop stops at the first match; an id
                    // that is not loaded changes no row.
                    return;
                }
            }


        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {//清空购物车

            // Clearing the cart reloads the cart bar, then zeroes every loaded row's count and
            // redraws each row with the same payload.
            getDianpuCartState();

            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i, "add_cart");
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The cart strip and the cart icon both open the cart list dialog for this shop; checkout
     * first asks for the shop's details.
     */
    @OnClick({R.id.shadowLayout13, R.id.imageView30, R.id.btn_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shadowLayout13:
            case R.id.imageView30:
                BottomShopCartListDialog dialog = new BottomShopCartListDialog(shop_id);
                dialog.show(getChildFragmentManager(), "shopcartlist");
                break;
            case R.id.btn_jiesuan:
                //获取小店信息
                showProgressDialog(getActivity(), true);
                Map<String, String> map = new HashMap<>();
                map.put("shop_id", shop_id);
                // These coordinates come from stored preferences, not from the lng and lat
                // arguments.
                map.put("lng", PrefUtils.getParameter("Longitude"));
                map.put("lat", PrefUtils.getParameter("Latitude"));
                HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew",
                        map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
                            @Override
                            public void requestSuccess(ShopDetailBean json) {
                                stopProgressDialog();
                                // Code 0 means success; any other code only shows the server's
                                // message.
                                if (json.getCode() == 0) {
                                    wrap.showContent();
                                    String trade = json.getData().getShop().getTrade();
                                    // A shop whose trade status equals this fixed text is treated
                                    // as closed: a toast is shown and no order dialog opens.
                                    if ("休息中".equals(trade)) {
                                        showToastShort("商家已闭店");
                                        return;
                                    }

                                    SubmitOrderDialog dialog = new SubmitOrderDialog();
                                    dialog.setData(shop_id);
                                    dialog.show(getChildFragmentManager(), "jiesuan");
                                } else {
                                    showToastShort(json.getMsg());
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                // A failed request only closes the progress dialog.
                                stopProgressDialog();
                            }
                        });
                break;
        }
    }

    /**
     * Requests page `pager` of this shop's goods. pager is read again when the response arrives to
     * decide between replacing and appending rows.
     */
    private void doSearch() {
        Map map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopGoodsListSpec",
                map,
                ShopGoodsListByCategroyBean.class,
                new RequestCallBack<ShopGoodsListByCategroyBean>() {
                    @Override
                    public void requestSuccess(ShopGoodsListByCategroyBean json) {
                        // Both the refresh and load-more indicators are stopped, whichever one
                        // started the request.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (json.getCode() == 0) {
                            wrap.showContent();
                            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data1 = json.getData().getData();
                            // Page 1 replaces all rows, covering first load, refresh and retry;
                            // later pages are appended.
                            if (pager == 1) {
                                dianPuGoodsListAdapter.setNewData(data1);
                            } else {
                                dianPuGoodsListAdapter.addData(data1);
                            }
                        } else {
                            // A non-zero code on page 1 shows the error view. On a later page it
                            // steps pager back, so the next load more asks for the same page
                            // again: if page 3 fails, pager returns to 2 and the next load more
                            // requests 3.
                            if (pager == 1) {
                                wrap.showError();
                            } else {
                                pager--;
                            }
                            showToastShort(json.getMsg());
                        }

                        // A page that comes back with no rows turns load more off until a
                        // pull-down refresh turns it on again; a null data object leaves it
                        // unchanged.
                        if (json.getData() != null && (json.getData().getData() == null || json.getData().getData().size() == 0)) {
                            smartRefresh.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // A request failure shows the error view on any page; its retry starts
                        // again from page 1.
                        wrap.showError();
                    }
                });
    }

    /**
     * Binds goods rows and exposes the reduce, add and select-spec buttons as child clicks, which
     * setInitView handles.
     */
    class DianPuGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListByCategroyBean.DataBean.DataBean1, BaseViewHolder> {

        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item, List<Object> payloads) {
            if (!payloads.isEmpty() && "add_cart".equals(payloads.get(0))) {
                ConstraintLayout layoutAddReduce = (ConstraintLayout) helper.getView(R.id.layout_add_reduce);
                ImageView reduceBtn = (ImageView) helper.getView(R.id.reduce_btn);
                TextView selectProductQuantity = (TextView) helper.getView(R.id.select_product_quantity);
                helper.setText(R.id.select_product_quantity, item.getCart_num() + "");
                ShadowLayout btnSelectSpec = (ShadowLayout) helper.getView(R.id.btn_select_spec);
                TextView tvNum = (TextView) helper.getView(R.id.tv_num);

                int goods_num = item.getCart_num();
                GoodsSpecificationsBean specifications = item.getSpecifications();
                // Goods with at least one choosable option show the select-spec button with a
                // count badge instead of the plus/minus controls; the badge appears only when the
                // count is above 0.
                if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {//有规格
                    btnSelectSpec.setVisibility(View.VISIBLE);
                    tvNum.setText(goods_num + "");
                    layoutAddReduce.setVisibility(View.GONE);

                    if (goods_num > 0) {
                        tvNum.setVisibility(View.VISIBLE);
                    } else {
                        tvNum.setVisibility(View.GONE);
                    }
                } else {
                    // Plain goods always show the plus/minus block. At count 0 only the add button
                    // stays, and the reduce button and number are hidden.
                    if (goods_num == 0) {
                        reduceBtn.setVisibility(View.GONE);
                        selectProductQuantity.setVisibility(View.GONE);
                        btnSelectSpec.setVisibility(View.GONE);
                        layoutAddReduce.setVisibility(View.VISIBLE);
                    } else {
                        reduceBtn.setVisibility(View.VISIBLE);
                        selectProductQuantity.setVisibility(View.VISIBLE);
                        btnSelectSpec.setVisibility(View.GONE);
                        layoutAddReduce.setVisibility(View.VISIBLE);
                    }

                    tvNum.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item) {
            CustomShapeImageView goodsImg = helper.getView(R.id.goods_img);
            Glide.with(mContext)
                    .load(item.getImages())
                    .into(goodsImg);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao() + "   好评度" + item.getGoods_rate());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOriginal_price());
            helper.setText(R.id.tv_yuanjia_spec, "￥" + item.getOriginal_price());
            // Both original-price views start hidden with strike-through paint; the branch below
            // decides which one, if either, to show.
            TextView tvYuanjia1 = helper.getView(R.id.tv_yuanjia);
            tvYuanjia1.setVisibility(View.GONE);
            tvYuanjia1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tvYuanjia2 = helper.getView(R.id.tv_yuanjia_spec);
            tvYuanjia2.setVisibility(View.GONE);
            tvYuanjia2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            if (TextUtils.isEmpty(item.getOriginal_price())) {//无原价 隐藏
                tvYuanjia1.setVisibility(View.GONE);
                tvYuanjia2.setVisibility(View.GONE);
            } else {
                // A price containing "-" is a range such as "10-20", shown in the spec version of
                // the original-price view.
                if (item.getOriginal_price().contains("-")) {//有规格
                    helper.setGone(R.id.tv_yuanjia_spec, true);
                } else {//无规格
                    // The boolean passed to setGone is the visible flag, so a single original
                    // price is shown only when it does not compare equal to "0".
                    helper.setGone(R.id.tv_yuanjia, !(BigDecimalUtils.compare("0", item.getOriginal_price()) == 0));
                }
            }
            ConstraintLayout layoutAddReduce = helper.getView(R.id.layout_add_reduce);
            ImageView reduceBtn = (ImageView) helper.getView(R.id.reduce_btn);
            TextView selectProductQuantity = (TextView) helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, item.getCart_num() + "");
            ShadowLayout btnSelectSpec = (ShadowLayout) helper.getView(R.id.btn_select_spec);
            TextView tvNum = (TextView) helper.getView(R.id.tv_num);
            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "件起购");
            // The minimum-purchase label is shown only when buy_min_number compares greater than
            // "1": "3" shows "3件起购", while "1" hides it.
            helper.setGone(R.id.tv_min_buy_num, BigDecimalUtils.compare(item.getBuy_min_number(), "1") == 1);

            int goods_num = item.getCart_num();
            GoodsSpecificationsBean specifications = item.getSpecifications();
            if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {//有规格
                btnSelectSpec.setVisibility(View.VISIBLE);
                tvNum.setText(goods_num + "");
                layoutAddReduce.setVisibility(View.GONE);
                if (goods_num > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            } else {
                if (goods_num == 0) {
                    reduceBtn.setVisibility(View.GONE);
                    selectProductQuantity.setVisibility(View.GONE);
                    btnSelectSpec.setVisibility(View.GONE);
                    layoutAddReduce.setVisibility(View.VISIBLE);
                } else {
                    reduceBtn.setVisibility(View.VISIBLE);
                    selectProductQuantity.setVisibility(View.VISIBLE);
                    btnSelectSpec.setVisibility(View.GONE);
                    layoutAddReduce.setVisibility(View.VISIBLE);
                }

                tvNum.setVisibility(View.GONE);
            }

            // Registers the three buttons so their taps reach the adapter's child click listener.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);
        }
    }

    /**
     * Fetches this shop's cart totals for the stored address and coordinates and fills the bottom
     * cart bar; onEvent calls it after each add or clear event.
     */
    private void getDianpuCartState() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("address_id", address_id);
        map.put("lng", lng);
        map.put("lat", lat);

        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/UserShopTotalPriceNew",
                map,
                UserShopTotalPriceBean.class,
                new RequestCallBack<UserShopTotalPriceBean>() {
                    @Override
                    public void requestSuccess(UserShopTotalPriceBean json) {
                        if (json.getCode() == 0) {
                            layoutDianpuCart.setVisibility(View.VISIBLE);
                            UserShopTotalPriceBean.DataBean data = json.getData();

                            // Type 1 allows checkout. Type 2 hides checkout and shows how much
                            // more is needed before delivery. Any other type shows
                            // difference_price as the delivery minimum, without the shortfall
                            // wording.
                            if (1 == data.getType()) {
                                btnJiesuan.setVisibility(View.VISIBLE);
                                tvChaMoneySong.setVisibility(View.GONE);
                            } else if (2 == data.getType()) {
                                btnJiesuan.setVisibility(View.GONE);
                                tvChaMoneySong.setVisibility(View.VISIBLE);
                                tvChaMoneySong.setText("差￥" + data.getDifference_price() + "起送");
                            } else {
                                btnJiesuan.setVisibility(View.GONE);
                                tvChaMoneySong.setVisibility(View.VISIBLE);
                                tvChaMoneySong.setText("￥" + data.getDifference_price() + "起送");
                            }

                            // The badge is capped at 99, so a cart of 150 items shows "99". An
                            // empty cart hides the badge and deselects the icon.
                            if (data.getCart_num() > 0) {
                                imageView30.setSelected(true);
                                tvNum.setVisibility(View.VISIBLE);
                                if (data.getCart_num() > 99) {
                                    tvNum.setText("99");
                                } else {
                                    tvNum.setText(data.getCart_num() + "");
                                }

                            } else {
                                imageView30.setSelected(false);
                                tvNum.setVisibility(View.GONE);
                            }
                            tvCartTotalPrice.setText("￥" + data.getGoods_total_price());// 购物车总价
                            tvPeisongfei2.setText("预估另需配送费 ￥" + data.getMove_price());
                        } else {
                            // A non-zero code or a failed request hides the whole cart bar.
                            layoutDianpuCart.setVisibility(View.GONE);
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        layoutDianpuCart.setVisibility(View.GONE);
                    }
                });
    }
}
