/*
 * Shows a shop's goods as two linked panes: a category column on the left and a goods list on the
 * right, which can carry a top-image header, with a banner above both. Building the view wires
 * both RecyclerViews and calls initData. That posts a shop-detail request for the banner and top
 * image, then a goods request that fills both adapters and sizes the panes to the root layout.
 * Tapping a category scrolls the goods list to that category, and scrolling the goods list moves
 * the category highlight and pins the outer NestedScrollView below the banner. Cart taps go to
 * HandleSpec.addtoDianPuCart, and EventBus events bring the new counts back, which are redrawn
 * through a partial "add_cart" rebind.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailGoodsDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopGoodsListNoPageBean;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailGoodsNewFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate: param1 is the shop id, param2
     * the goods id, param3 the search keywords.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Request parameters from the arguments; goodsID and keywords are sent through string
     * concatenation, so a null value goes out as the text "null".
     */
    private String shopID;
    private String goodsID;
    private String keywords;
    private DianPuGoodsListAdapter dianPuGoodsListAdapter;
    /**
     * wrap covers the whole scroll view for the shop-detail request, while wrap_goods covers only
     * the goods list; retry on either reruns getDataFromNet, which refetches both.
     */
    private LoadingLayout wrap;
    private LoadingLayout wrap_goods;
    /**
     * Goods list from the last successful goods response, also handed to the adapter; the scroll
     * listener indexes it by adapter position minus header count, and it is null until that first
     * success.
     */
    private List<ShopGoodsListNoPageBean.DataBean.DataBean1> data_goods_list;
    private LeftTabAdapter leftTabAdapter;
    /**
     * Banner height captured when goods load; the scroll listener uses it as both the threshold
     * and the target offset for pinning cl_root, and it stays 0 until the first goods success.
     */
    private int clBannerLayoutHeight;

    /**
     * Set to false once the first goods response has been handled.
     */
    boolean isFirst = true;
    @BindView(R.id.cl_banner_layout)
    ConstraintLayout clBannerLayout;
    @BindView(R.id.logo_long)
    CustomShapeImageView logoLong;
    @BindView(R.id.recycler_tab)
    RecyclerView recyclerTab;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.layout_root)
    ConstraintLayout layoutRoot;
    @BindView(R.id.cl_root)
    NestedScrollView cl_root;


    /**
     * Packs the three strings into the arguments Bundle so they survive fragment recreation;
     * callers must pass shop id, goods id, keywords in that order.
     */
    public static ShopDetailGoodsNewFragment newInstance(String param1, String param2, String param3) {
        ShopDetailGoodsNewFragment fragment = new ShopDetailGoodsNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments all three fields stay null and the requests send null or "null"
        // values.
        if (getArguments() != null) {
            shopID = getArguments().getString(ARG_PARAM1);
            goodsID = getArguments().getString(ARG_PARAM2);
            keywords = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the isRegistered guard in setInitView, so a rebuilt view does not register
        // twice while this unregister happens only once when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setInitView() {
        // Inflated without a parent; the view is returned to BaseFragment, which places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_detail_goods_nopage, null);
        ButterKnife.bind(this, view);

        // EventBus rejects a second registration of the same subscriber, so the view can be
        // rebuilt without a crash.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        wrap = LoadingLayout.wrap(cl_root);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        leftTabAdapter = new LeftTabAdapter(R.layout.widget_select_item_ho);
        recyclerTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerTab.setAdapter(leftTabAdapter);
        leftTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShopGoodsListNoPageBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
                // Finds the first goods whose category id matches the tapped category and brings
                // it to the top; the header count is added because adapter positions include
                // header views. With one header and the first match at data index 3, the list
                // scrolls to position 4 with offset 0. If no goods match, nothing scrolls but the
                // highlight still moves.
                String id = leftTabAdapter.getData().get(position).getId();
                // scroll the goods list to the first item of the clicked category
                for (int i = 0; i < data.size(); i++) {
                    if (id.equals(data.get(i).getShop_category_id())) {
                        ((LinearLayoutManager) recyclerGoods.getLayoutManager()).scrollToPositionWithOffset(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), 0);
                        break;
                    }
                }
                // 执行左侧栏跳转
                leftTabAdapter.setSelectItem(position);
            }
        });

        // setSelectItem calls notifyDataSetChanged on every highlight move; without change
        // animations the rows redraw at once instead of cross-fading. The cast assumes the
        // RecyclerView still uses its default animator.
        DefaultItemAnimator animator0 = (DefaultItemAnimator) recyclerTab.getItemAnimator();
        animator0.setSupportsChangeAnimations(false);


        recyclerGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dianPuGoodsListAdapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho);
        // Empty state for the goods list, with its image hidden.
        View inflateEmpty = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        RelativeLayout rl_empty_view = inflateEmpty.findViewById(R.id.rl_empty_view);
        ImageView iv_empty = inflateEmpty.findViewById(R.id.iv_empty);
        iv_empty.setVisibility(View.GONE);
        dianPuGoodsListAdapter.setEmptyView(inflateEmpty);
        recyclerGoods.setAdapter(dianPuGoodsListAdapter);

        wrap_goods = LoadingLayout.wrap(recyclerGoods);
        wrap_goods.showLoading();
        wrap_goods.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap_goods.showLoading();
                getDataFromNet();
            }
        });

        // Runs only after both adapters and both loading wrappers exist, because the response
        // callbacks use all four.
        initData();
        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the goods detail screen for this shop and the tapped goods id, read from
                // getData() at the given position.
                ShopDetailGoodsDetailActivity.forWard(getContext(), shopID, dianPuGoodsListAdapter.getData().get(position).getId());
            }
        });
        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopGoodsListNoPageBean.DataBean.DataBean1 dataBean1 = dianPuGoodsListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean spec6 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num6 = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        // Decrementing below the minimum purchase quantity drops the count to 0 so
                        // the cart never holds fewer than the minimum; the comparison works on
                        // decimal strings. With cart 3 and minimum 3, 2 is below 3 and 0 is sent;
                        // with cart 5 and minimum 3, 4 is sent.
                        int finnalNum6 = cart_num6 - 1;
                        boolean c6 = BigDecimalUtils.compare("" + finnalNum6, dataBean1.getBuy_min_number()) == -1;
                        if (c6) {
                            finnalNum6 = 0;
                        }

                        // Sends the target count, not a delta; the row is redrawn later when the
                        // SHOP_ADD_SHOPCART event comes back through onEvent.
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), spec6, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + finnalNum6, dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                    case R.id.add_btn:
                        // The button's screen position and the goods image are posted as an
                        // ANIMA_ADD_CART event before the cart call, for the add-to-cart
                        // animation.
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        MyEvent event = new MyEvent(ConstantsFiled.ANIMA_ADD_CART, location, dataBean1.getImages());
                        EventBus.getDefault().post(event);

                        GoodsSpecificationsBean spec7 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num7 = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        // Incrementing jumps straight to the minimum purchase quantity when the
                        // count would still be below it. With cart 0 and minimum 5, 1 is below 5
                        // and 5 is sent; with cart 5, 6 is sent. parseInt throws if the minimum is
                        // not an integer string.
                        int member_limit_buy_num_min = cart_num7 + 1;
                        boolean c7 = BigDecimalUtils.compare("" + member_limit_buy_num_min, dataBean1.getBuy_min_number()) == -1;
                        if (c7) {
                            member_limit_buy_num_min = Integer.parseInt(dataBean1.getBuy_min_number());
                        }
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), spec7, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + member_limit_buy_num_min, dianPuGoodsListAdapter.getData().get(position).getTitle(), view);

                        break;
                    case R.id.btn_select_spec:

                        // Goods with specification choices go through the same call with the spec
                        // bean, passing the current count minus one.
                        GoodsSpecificationsBean spec1 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), spec1, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + (cart_num - 1), dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                }

            }
        });
        // One listener does two jobs: it pins the outer scroll view once the banner has scrolled
        // away, and it keeps the category highlight on the category of the first visible goods.
        recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                clBannerLayout.getLayoutParams();


                // scrollY sums dy since the view was built and is never reset on reload. Once it
                // reaches the banner height plus 2, cl_root is held at the banner height: with a
                // 300px banner, a total of 302 scrolls cl_root to 300, hiding the banner.
                scrollY += dy;
                LogUtils.i("店铺详情scrollY", "__scrollY__" + scrollY);
                if (scrollY >= clBannerLayoutHeight + 2) {
                    cl_root.scrollTo(0, clBannerLayoutHeight);
                }


                // Skipped until both lists have data, since the lookups below index into them.
                if (leftTabAdapter.getData().size() > 0 && dianPuGoodsListAdapter.getData().size() > 0) {
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerGoods.getLayoutManager()).findFirstVisibleItemPosition();

                    LogUtils.i("findFirstVisibleItemPosition", "" + findFirstVisibleItemPosition);
                    boolean condition = leftTabAdapter.getData().get(leftTabAdapter.selectItem).getId() == data_goods_list.get(findFirstVisibleItemPosition > 0 ? findFirstVisibleItemPosition - dianPuGoodsListAdapter.getHeaderLayoutCount() : findFirstVisibleItemPosition).getShop_category_id();
                    if (condition) {

                    } else {
                        List<ShopGoodsListNoPageBean.DataBean.CategoryBean> categories = leftTabAdapter.getData();
                        // Turns the first visible adapter position into a goods index by
                        // subtracting the header count, except that position 0 is used as is. With
                        // one header and first visible position 4, goods index 3 is read, and the
                        // tab with that category id is selected; if no tab matches, the highlight
                        // stays.
                        int goodsIndex = findFirstVisibleItemPosition > 0 ? findFirstVisibleItemPosition - dianPuGoodsListAdapter.getHeaderLayoutCount() : findFirstVisibleItemPosition;
                        String categoryId = data_goods_list.get(goodsIndex).getShop_category_id();
                        for (int tab = 0; tab < categories.size(); tab++) {
                            if (categories.get(tab).getId().equals(categoryId)) {
                                leftTabAdapter.setSelectItem(tab);
                                break;
                            }
                        }
                    }
                }


            }
        });
        return view;
    }

    /**
     * Sends the shop id with the stored longitude and latitude; the goods request starts right
     * away rather than after this response, so the two run side by side and can finish in either
     * order.
     */
    public void getDataFromNet() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopID);
        params.put("lng", PrefUtils.getParameter("Longitude"));
        params.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew", params, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                // Code 0 means success; any other code only shows the server message, and the
                // wrapper keeps its current state.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    handleTopImgAndLogoLong(json.getData());
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errTag) {
                // A network failure shows the outer error view, whose retry reruns both requests.
                wrap.showError();
            }
        });
        getGoodsByCategroy();
    }

    public void initData() {
        // Switches the outer wrapper from loading to content before the requests start, so during
        // loading only the goods wrapper shows progress.
        wrap.showContent();
        getDataFromNet();
    }

    /**
     * Hides the banner when the shop has no banner URL. A non-empty top image replaces all
     * goods-list headers with a fresh one, so repeated loads keep at most one header; an empty top
     * image leaves any existing header in place. The header count changes every position offset
     * used elsewhere.
     */
    private void handleTopImgAndLogoLong(ShopDetailBean.DataBean data) {
        if (TextUtils.isEmpty(data.getShop().getBanner())) {
            clBannerLayout.setVisibility(View.GONE);
        } else {
            clBannerLayout.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.context).load(data.getShop().getBanner()).into(logoLong);
        }
        String top_image = data.getShop().getTop_image();
        if (!TextUtils.isEmpty(top_image)) {
            dianPuGoodsListAdapter.removeAllHeaderView();
            View inflate = getLayoutInflater().inflate(R.layout.goods_list_header, null);
            CustomShapeImageView header_img = inflate.findViewById(R.id.header_img);
            Glide.with(mContext).load(top_image).into(header_img);
            dianPuGoodsListAdapter.addHeaderView(inflate);
        }
    }


    public void getGoodsByCategroy() {
        // Removes the footer first so it is not shown while the new list loads; the response
        // handler adds it back.
        dianPuGoodsListAdapter.removeAllFooterView();
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopID);
        params.put("keywords", keywords + "");
        params.put("goods_id", goodsID + "");
        params.put("not_top", "0");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopGoodsListNotPage", params, ShopGoodsListNoPageBean.class, new RequestCallBack<ShopGoodsListNoPageBean>() {
            @Override
            public void requestSuccess(ShopGoodsListNoPageBean json) {
                if (json.getCode() == 0) {
                    wrap_goods.showContent();
                    // The category list replaces the left column, and its highlight index is not
                    // reset here.
                    List<ShopGoodsListNoPageBean.DataBean.CategoryBean> category = json.getData().getCategory();
                    leftTabAdapter.setNewData(category);
                    // Read here, after the banner has had a chance to lay out; if the banner is
                    // hidden or not laid out yet this is 0, and pinning then starts after 2px of
                    // scrolling.
                    clBannerLayoutHeight = clBannerLayout.getHeight();

                    data_goods_list = json.getData().getData();
                    dianPuGoodsListAdapter.setNewData(data_goods_list);
                    // Gives the goods pane the root layout's height so the inner lists scroll
                    // while the outer scroll view only moves the banner. It is set again in the
                    // posted Runnable, after the next layout pass has given layoutRoot its final
                    // height, and the category list gets the same height there.
                    ViewGroup.LayoutParams layoutParams11 = llGoods.getLayoutParams();
                    layoutParams11.height = layoutRoot.getHeight();
                    llGoods.setLayoutParams(layoutParams11);
                    llGoods.requestLayout();
                    recyclerGoods.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams layoutParamsGoods = llGoods.getLayoutParams();
                            layoutParamsGoods.height = layoutRoot.getHeight();
                            llGoods.setLayoutParams(layoutParamsGoods);
                            llGoods.requestLayout();
                            ViewGroup.LayoutParams layoutParamsTab = recyclerTab.getLayoutParams();
                            layoutParamsTab.height = layoutRoot.getHeight();
                            recyclerTab.setLayoutParams(layoutParamsTab);
                            recyclerTab.requestLayout();
                            LogUtils.i("店铺详情layoutRoot", layoutRoot.getWidth() + "__" + layoutRoot.getHeight());
                            LogUtils.i("店铺详情", llGoods.getHeight() + "__" + recyclerGoods.getHeight() + "__" + recyclerTab.getLayoutParams().height + "__" + layoutRoot.getHeight());
                        }
                    });
                } else {
                    wrap_goods.showError();
                    showToastShort(json.getMsg());
                }

                // The footer is re-added after both success and server error, and only one is
                // kept.
                dianPuGoodsListAdapter.removeAllFooterView();
                dianPuGoodsListAdapter.addFooterView(LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null));
                isFirst = false;
            }

            @Override
            public void requestError(String errorMsg, int errTag) {
                // A failed goods request shows the outer error view, whose retry reruns both
                // requests.
                wrap.showError();
            }
        });
    }


    /**
     * EventBus 2 calls onEvent methods by naming convention. Three groups of messages are handled,
     * and all of them change only the cart count and then redraw through the "add_cart" payload.
     */
    public void onEvent(MyEvent myevent) {

        String msg = myevent.getMsg();
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            // data is the goods id and data1 the new count as an integer string; every row with
            // that id is updated, and the header count is added so the right adapter position is
            // refreshed.
            String data = myevent.getData();
            String data1 = myevent.getData1();
            List<ShopGoodsListNoPageBean.DataBean.DataBean1> data2 = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data2.size(); i++) {
                if (data2.get(i).getId().equals(data)) {
                    dianPuGoodsListAdapter.getData().get(i).setCart_num(Integer.parseInt(data1));
                    dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
                }
            }
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            // Clearing the cart sets every row's count to 0.
            List<ShopGoodsListNoPageBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        } else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg) || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg) || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg) || ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            // Payment success, cancel, Alipay error and order submission also reset every row's
            // count to 0.
            List<ShopGoodsListNoPageBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        }
    }

    /**
     * Binds goods rows. The full bind in convert covers image, badges, prices, the cart counter
     * and the category title, while convertPayloads redraws only the counter.
     */
    class DianPuGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListNoPageBean.DataBean.DataBean1, BaseViewHolder> {


        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListNoPageBean.DataBean.DataBean1 item) {

            CustomShapeImageView iv_product = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(iv_product);
            ShadowLayout sl_banjia_xiangou = helper.getView(R.id.sl_banjia_xiangou);
            ShadowLayout sl_zhekou = helper.getView(R.id.sl_zhekou);
            sl_banjia_xiangou.setVisibility(View.GONE);
            sl_zhekou.setVisibility(View.GONE);
            // Both badges are hidden first so a reused row never keeps an old one; a tag_style of
            // "1" shows the sl_banjia_xiangou badge, and any other value shows sl_zhekou.
            if (TextUtils.isEmpty(item.getTag_name())) {
                sl_banjia_xiangou.setVisibility(View.GONE);
                sl_zhekou.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_banjia_xiangou, item.getTag_name());
                helper.setText(R.id.tv_zhekou, item.getTag_name());
                if ("1".equals(item.getTag_style())) {
                    sl_banjia_xiangou.setVisibility(View.VISIBLE);
                } else {
                    sl_zhekou.setVisibility(View.VISIBLE);
                }
            }
            helper.setText(R.id.tv_goods_name, item.getTitle());
            // Monthly sales and rating are shown in one line, separated by spaces.
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao() + "   好评度" + item.getGoods_rate());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOriginal_price());

            helper.setText(R.id.tv_yuanjia_spec, "￥" + item.getOriginal_price());
            TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
            helper.getView(R.id.tv_yuanjia).setVisibility(View.GONE);
            // Both original-price views are drawn with strikethrough and start hidden on every
            // bind.
            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tv_yuanjia_spec = helper.getView(R.id.tv_yuanjia_spec);
            helper.getView(R.id.tv_yuanjia_spec).setVisibility(View.GONE);
            tv_yuanjia_spec.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (TextUtils.isEmpty(item.getOriginal_price())) {
                tv_yuanjia.setVisibility(View.GONE);
                tv_yuanjia_spec.setVisibility(View.GONE);
            } else {
                // A price containing "-" is taken as a range and uses the spec variant. Otherwise
                // tv_yuanjia is shown only when compare says the price differs from 0, so "0.00"
                // stays hidden and "12.50" is shown.
                if (item.getOriginal_price().contains("-")) {
                    helper.setGone(R.id.tv_yuanjia_spec, true);
                } else {
                    helper.setGone(R.id.tv_yuanjia, BigDecimalUtils.compare("0", item.getOriginal_price()) != 0);
                }
            }
//加减计算部分
            ConstraintLayout ll_goods_count = helper.getView(R.id.layout_add_reduce);
            ImageView reduce_btn = helper.getView(R.id.reduce_btn);
            TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, item.getCart_num() + "");
            ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
            TextView tv_num = helper.getView(R.id.tv_num);
            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "件起购");
            helper.setGone(R.id.tv_min_buy_num, BigDecimalUtils.compare(item.getBuy_min_number(), "1") == 1);

            helper.setGone(R.id.tv_min_buy_num, false);

            // Goods with no specification choices get the stepper: at count 0 only the add button
            // shows, and above 0 the minus button and count show too. Goods with choices hide the
            // stepper and show the spec button, plus a count badge when the count is above 0.
            int eachNumWithoutspec = item.getCart_num();
            GoodsSpecificationsBean spec = item.getSpecifications();
            if (spec == null || spec.getChoose() == null || spec.getChoose().size() == 0) {
                if (eachNumWithoutspec == 0) {
                    reduce_btn.setVisibility(View.GONE);
                    select_product_quantity.setVisibility(View.GONE);
                    btn_select_spec.setVisibility(View.GONE);
                    ll_goods_count.setVisibility(View.VISIBLE);

                } else {
                    reduce_btn.setVisibility(View.VISIBLE);
                    select_product_quantity.setVisibility(View.VISIBLE);
                    btn_select_spec.setVisibility(View.GONE);
                    ll_goods_count.setVisibility(View.VISIBLE);

                }
                tv_num.setVisibility(View.GONE);
            } else {
                btn_select_spec.setVisibility(View.VISIBLE);
                tv_num.setText(eachNumWithoutspec + "");
                ll_goods_count.setVisibility(View.GONE);
                if (eachNumWithoutspec > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            }
            // Registers the three buttons so the fragment's child-click listener receives them.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);
            //头部
            helper.setText(R.id.tv_group_name, item.getShop_category_name());
            // The category title shows on the first goods row and wherever a row's category
            // differs from the row above. Positions are offset by the header count: with one
            // header, position 1 always shows it, and position 3 compares data[2] with data[1].
            if (helper.getLayoutPosition() >= 0 + getHeaderLayoutCount()) {
                if (helper.getLayoutPosition() == 0 + getHeaderLayoutCount()) {
                    helper.setGone(R.id.tv_group_name, true);
                } else {
                    String cateGoryId1 = getData().get(helper.getLayoutPosition() - getHeaderLayoutCount()).getShop_category_id();
                    String cateGoryId2 = getData().get(helper.getLayoutPosition() - 1 - getHeaderLayoutCount()).getShop_category_id();
                    if (cateGoryId1.equals(cateGoryId2)) {
                        helper.setGone(R.id.tv_group_name, false);
                    } else {
                        helper.setGone(R.id.tv_group_name, true);
                    }
                }
            }

        }

        /**
         * Handles only the "add_cart" payload from onEvent, repeating the counter logic from
         * convert without reloading the image; any other payload leaves the row unchanged.
         */
        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopGoodsListNoPageBean.DataBean.DataBean1 item, List<Object> payloads) {
            if (!payloads.isEmpty() && "add_cart".equals(payloads.get(0))) {
                ConstraintLayout ll_goods_count = helper.getView(R.id.layout_add_reduce);
                ImageView reduce_btn = helper.getView(R.id.reduce_btn);
                TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
                helper.setText(R.id.select_product_quantity, item.getCart_num() + "");
                ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
                TextView tv_num = helper.getView(R.id.tv_num);

                int eachNumWithoutspec = item.getCart_num();
                GoodsSpecificationsBean spec = item.getSpecifications();

                if (spec == null || spec.getChoose() == null || spec.getChoose().size() == 0) {
                    if (eachNumWithoutspec == 0) {
                        reduce_btn.setVisibility(View.GONE);
                        select_product_quantity.setVisibility(View.GONE);
                        btn_select_spec.setVisibility(View.GONE);
                        ll_goods_count.setVisibility(View.VISIBLE);
                    } else {
                        reduce_btn.setVisibility(View.VISIBLE);
                        select_product_quantity.setVisibility(View.VISIBLE);
                        btn_select_spec.setVisibility(View.GONE);
                        ll_goods_count.setVisibility(View.VISIBLE);
                    }
                    tv_num.setVisibility(View.GONE);
                } else {
                    btn_select_spec.setVisibility(View.VISIBLE);
                    tv_num.setText(eachNumWithoutspec + "");
                    ll_goods_count.setVisibility(View.GONE);
                    if (eachNumWithoutspec > 0) {
                        tv_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_num.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 左部分适配器
     */
    class LeftTabAdapter extends BaseQuickAdapter<ShopGoodsListNoPageBean.DataBean.CategoryBean, BaseViewHolder> {

        /**
         * Index of the highlighted category, starting at 0; the goods scroll listener reads it
         * directly.
         */
        private int selectItem = 0;


        public LeftTabAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Rebinds the whole list so both the old and the new highlighted rows redraw.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListNoPageBean.DataBean.CategoryBean item) {
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            ImageView icon = helper.getView(R.id.iv_rexiao_selector);
            TextView tv_name = helper.getView(R.id.tv_name);
            helper.setText(R.id.tv_name, item.getName());
            int layoutPosition = helper.getLayoutPosition();
            // Compares against the layout position; the category list has no header, so layout
            // position and data index match.
            if (selectItem == layoutPosition) {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFF444B"));
                icon.setSelected(true);
                ll_item.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FF333333"));
                icon.setSelected(false);
                ll_item.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
            // The first category row always has a visible icon and bold text, selected or not.
            if (layoutPosition == 0) {
                icon.setVisibility(View.VISIBLE);
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                icon.setVisibility(View.GONE);
            }

            // view_bottom is shown only on the last category row.
            helper.setGone(R.id.view_bottom, layoutPosition == getData().size() - 1);
        }
    }

    /**
     * Total vertical scroll of the goods list, summed by the scroll listener and used to decide
     * when to pin cl_root.
     */
    int scrollY = 0;
}
