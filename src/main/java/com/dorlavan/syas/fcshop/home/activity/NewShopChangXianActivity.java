/*
 * Shows a paged, searchable list of shops loaded from a remote endpoint, each with coupon tags and
 * a two-column goods grid. initView wires the loading wrapper, the Enter key, the refresh and
 * load-more listeners and the outer adapter, then makes the first request. getDataFromNet posts
 * the shared page number and the current keyword, and its callbacks either replace or append rows,
 * or roll the page back on failure. doSearch and pull-to-refresh both reset pager to 1 and
 * re-enable load-more before fetching. The outer adapter builds new nested adapters and layout
 * managers every time a row is bound.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.MYFlexboxLayoutManager;
import com.dorlavan.syas.fcshop.home.bean.NewShopChangXianBean;
import com.dorlavan.syas.fcshop.item_decoration.VertivalItemDecoration;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewShopChangXianActivity extends BaseActivity {


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.kuaiqiangshou)
    RelativeLayout kuaiqiangshou;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.btn_search)
    ShadowLayout btnSearch;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Loading wrapper around smartRefresh that switches between loading, content and error states;
     * its retry button refetches the current page.
     */
    private LoadingLayout wrap;
    /**
     * Keyword sent with every request; it changes only in doSearch, so paging and refresh keep the
     * last submitted search rather than whatever has been typed since.
     */
    private String curSearchText = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_new_shop_chang_xian;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(layoutTitle).init();
        // Must run after ButterKnife.bind, since smartRefresh is null until binding.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry keeps pager unchanged; after a first-page failure it is still 1, so the
                // first page is asked for again.
                wrap.showLoading();
                getDataFromNet();
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_UP of Enter triggers a search, so one key press does not search
                // twice; returning false lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    doSearch();
                }
                return false;
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure paths in getDataFromNet
                // step it back.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                // Load-more has to be switched back on because an empty page turns it off.
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });


        // Inflated without a parent because the adapter attaches it; the image is hidden so only
        // the text shows.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView emptyViewImage = emptyView.findViewById(R.id.image);
        emptyViewImage.setVisibility(View.GONE);
        TextView emptyViewtv = emptyView.findViewById(R.id.tv_info);
        emptyViewtv.setText("暂无相关店铺");

        shopListAdapter = new ShopListAdapter(R.layout.item_xin_dian_chang_xian_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new VertivalItemDecoration(LinearLayoutManager.VERTICAL, UIUtils.dp2px(this, 10), false));
        recyclerView.setAdapter(shopListAdapter);
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop's detail screen with an empty goods id.
                ShopDetailActivity.forward(NewShopChangXianActivity.this, shopListAdapter.getData().get(position).getId(), "", "");
            }
        });
        shopListAdapter.setEmptyView(emptyView);

        getDataFromNet();
    }

    private void doSearch() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyword is captured here once, and every later page and refresh reuses it.
        curSearchText = etSearch.getText().toString();
        pager = 1;
        smartRefresh.setEnableLoadMore(true);
        // Jumps to the top so the new first page is seen from its start.
        recyclerView.scrollToPosition(0);
        wrap.showLoading();
        getDataFromNet();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private ShopListAdapter shopListAdapter;

    @OnClick({R.id.toolbar_back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_search:
                doSearch();
                break;
        }
    }

    /**
     * Page number shared by the listeners and the request callbacks; the value 1 means the
     * response replaces the list instead of extending it.
     */
    int pager = 1;

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page",pager + "");
        map.put("keywords",curSearchText);
        // Coordinates come from stored preferences, not from a fresh location lookup.
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/NewShop", map, NewShopChangXianBean.class, new RequestCallBack<NewShopChangXianBean>() {
            @Override
            public void requestSuccess(NewShopChangXianBean json) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A code of 0 counts as success; any other code goes to the error branch below.
                if(json.getCode() == 0){
                    wrap.showContent();
                    List<NewShopChangXianBean.DataBean.DataListBean> data_list = json.getData().getData_list();
                    // The first page replaces the list even when it is null; later pages are
                    // appended only when non-null.
                    if(pager == 1){
                        shopListAdapter.setNewData(data_list);
                    }else if(data_list != null) {
                        shopListAdapter.addData(data_list);
                    }
                    // An empty or missing page ends paging: for example, if page 3 returns 0
                    // items, load-more stays off until a refresh or a new search.
                    if(data_list == null || data_list.size() == 0){
                        smartRefresh.setEnableLoadMore(false);
                    }
                }else {
                    // On a server error the first page shows the error screen, while a later page
                    // rolls back instead: with pager 3 failing it returns to 2, so the next
                    // load-more asks for page 3 again.
                    if(pager == 1){
                        wrap.showError();
                    }else {
                        pager--;
                        wrap.showContent();
                    }
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Both finish calls run because this one callback serves refresh, load-more,
                // search and retry alike.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if(pager == 1){
                    wrap.showError();
                }else {
                    pager--;
                    wrap.showContent();
                }
            }
        });

    }




    /**
     * Binds one shop row: logo, name, minimum order, delivery texts, a foldable coupon strip and a
     * goods grid.
     */
    class ShopListAdapter extends BaseQuickAdapter<NewShopChangXianBean.DataBean.DataListBean, BaseViewHolder> {

        public ShopListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewShopChangXianBean.DataBean.DataListBean item) {
            CustomShapeImageView customShapeImageView12 = helper.getView(R.id.customShapeImageView12);
            Glide.with(mContext).load(item.getLogo()).into(customShapeImageView12);
            helper.setText(R.id.tv_shop_name, item.getName());
            helper.setText(R.id.textView66,"起送￥" + item.getMin_buy_price());

            helper.setText(R.id.tv_tiaojian, item.getFree());
            helper.setText(R.id.tv_peisongfei, item.getFree_str());
            // The fee text shows only while the free-condition text is empty, so a shop with free
            // delivery does not show that twice.
            helper.setGone(R.id.tv_peisongfei,TextUtils.isEmpty(item.getFree()));

            // Time and distance are joined with a space only when time is present: "30min" and
            // "1.2km" give "30min 1.2km", and an empty time gives just "1.2km".
            helper.setText(R.id.tv_time_distance, (TextUtils.isEmpty(item.getTimes())?"":(item.getTimes() +" ")) + (TextUtils.isEmpty(item.getJuli())?"":item.getJuli()));

            LinearLayout layoutJiantou = helper.getView(R.id.ll_jiantou);
            ImageView ivJiantou = helper.getView(R.id.iv_jiantou);


            RecyclerView recyclerManjian = helper.getView(R.id.recycler_manjian);
            // A new coupon adapter and layout manager are made on each bind, so no coupon state
            // carries over between recycled rows.
            ManJianItemAdapter manJianItemAdapter = new ManJianItemAdapter(R.layout.item_shopdetail_manjian);
            // The arrow starts hidden so that a recycled row does not keep the previous shop's
            // arrow; it is set again further down.
            layoutJiantou.setVisibility(View.GONE);//初始化

            MYFlexboxLayoutManager myFlexboxLayoutManager = new MYFlexboxLayoutManager(mContext, 1);
            myFlexboxLayoutManager.setMaxShowLine(1);// 触发折返最大显示行数
            // The manager receives the arrow layout and this item's fold-state object, the same
            // object whose visibility flag is read further down.
            myFlexboxLayoutManager.setLayoutzhedie(layoutJiantou, item.getZhedieZhanKai());//初始化layout_jiantou控制折叠和隐藏gone
            myFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);// 方向-主轴为水平方向，起点在左端。
            myFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);// 换行
            myFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 主轴为水平方向，起点在左端。
            recyclerManjian.setLayoutManager(myFlexboxLayoutManager);

            myFlexboxLayoutManager.setFoldStateListener(new MYFlexboxLayoutManager.OnFoldStateListener() {
                @Override
                public void stateChange(MYFlexboxLayoutManager.State state) {
                    // OPEN shows icon_zhankai; any other state shows icon_shouqi.
                    if(state == MYFlexboxLayoutManager.State.OPEN){
                        ivJiantou.setImageResource(R.mipmap.icon_zhankai);
                    }else {
                        ivJiantou.setImageResource(R.mipmap.icon_shouqi);
                    }
                }
            });
            layoutJiantou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling fires the fold listener above, which swaps the arrow icon.
                    myFlexboxLayoutManager.toggle();

                }
            });

            recyclerManjian.setAdapter(manJianItemAdapter);
            List<NewShopChangXianBean.DataBean.DataListBean.CouponsBean> coupons = item.getCoupons();
            List<NewShopChangXianBean.DataBean.DataListBean.CouponsBean> list = new ArrayList<>();
            // A shop-level coupon name is put first as a type-2 entry, which ManJianItemAdapter
            // highlights: one coupon name plus 2 coupons gives 3 entries, with the first
            // highlighted.
            if(!TextUtils.isEmpty(item.getCoupon_name())){
                NewShopChangXianBean.DataBean.DataListBean.CouponsBean couponBean = new NewShopChangXianBean.DataBean.DataListBean.CouponsBean();
                couponBean.setName(item.getCoupon_name());
                couponBean.setType(2);
                list.add(0,couponBean);
            }
            list.addAll(coupons);
            manJianItemAdapter.setNewData(list);

            // The fold-state flag decides the arrow, but an empty coupon list always hides it.
            layoutJiantou.setVisibility(item.getZhedieZhanKai().getVisable()? View.VISIBLE : View.GONE);//如果折叠展开大于1行 则显示
            if (list.size() == 0) {//如果满减全没 则隐藏
                layoutJiantou.setVisibility(View.GONE);
            }
            LogUtils.i("箭头-"+ item.getName(), (layoutJiantou.getVisibility() == View.VISIBLE)?"true":"false");


            List<NewShopChangXianBean.DataBean.DataListBean.GoodsBean> goodsBeanList = item.getGoods();

            RecyclerView recyclerGoods = helper.getView(R.id.recycler_goods);
            recyclerGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
            // Recycled views keep their decorations, so the spacing is added only once; without
            // the check the gaps would grow on every bind.
            if (recyclerGoods.getItemDecorationCount() == 0) {
                recyclerGoods.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(mContext, 14), true));
            }
            GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_xindian_chanxgaing_shop_goods);
            recyclerGoods.setAdapter(goodsAdapter);
            goodsAdapter.setNewData(goodsBeanList);

            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the parent shop's detail screen with the tapped goods id.
                    ShopDetailActivity.forward(mContext, item.getId(),goodsBeanList.get(position).getId(), "");
                }
            });

        }
    }

    /**
     * Draws one coupon chip; type 2 gets a title_color background, white text and the badge icon.
     */
    class ManJianItemAdapter extends BaseQuickAdapter<NewShopChangXianBean.DataBean.DataListBean.CouponsBean, BaseViewHolder> {

        public ManJianItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewShopChangXianBean.DataBean.DataListBean.CouponsBean item) {
            helper.setText(R.id.tv_desc, item.getName());
            // Colors, background and badge are reset on every bind because views are recycled;
            // type 2 then overrides them.
            helper.setTextColor(R.id.tv_desc, mContext.getResources().getColor(R.color.title_color));
            ImageView ivBiaozhi = helper.getView(R.id.iv_biaozhi);
            ShadowLayout sl_warpper = helper.getView(R.id.sl_warpper);
            sl_warpper.setLayoutBackground(mContext.getResources().getColor(R.color.manjian_bg));
            ivBiaozhi.setVisibility(View.GONE);
            if (item.getType() == 2) {
                ivBiaozhi.setVisibility(View.VISIBLE);
                sl_warpper.setLayoutBackground(mContext.getResources().getColor(R.color.title_color));
                helper.setTextColor(R.id.tv_desc, Color.WHITE);
            }

        }
    }

    /**
     * Draws one goods cell with image, title, an optional tag and prices.
     */
    class GoodsAdapter extends BaseQuickAdapter<NewShopChangXianBean.DataBean.DataListBean.GoodsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewShopChangXianBean.DataBean.DataListBean.GoodsBean item) {
            CustomShapeImageView customShapeImageView12 = helper.getView(R.id.customShapeImageView12);
            Glide.with(mContext).load(item.getImages()).into(customShapeImageView12);
            helper.setText(R.id.textView86, item.getTitle());

            ShadowLayout sl_banjia_xiangou = helper.getView(R.id.sl_banjia_xiangou);
            ShadowLayout sl_zhekou = helper.getView(R.id.sl_zhekou);
            // Both tags are hidden first, and then at most one is shown: tag_style "1" shows
            // sl_banjia_xiangou, any other style shows sl_zhekou, and both get the same tag text.
            sl_banjia_xiangou.setVisibility(View.GONE);
            sl_zhekou.setVisibility(View.GONE);
            if(TextUtils.isEmpty(item.getTag_name())){
                sl_banjia_xiangou.setVisibility(View.GONE);
                sl_zhekou.setVisibility(View.GONE);
            }else {
                helper.setText(R.id.tv_banjia_xiangou,item.getTag_name());
                helper.setText(R.id.tv_zhekou,item.getTag_name());
                if("1".equals(item.getTag_style())){
                    sl_banjia_xiangou.setVisibility(View.VISIBLE);
                }else{
                    sl_zhekou.setVisibility(View.VISIBLE);
                }
            }
            helper.setText(R.id.tv_price, "15.5");
            TextView tv_yuan_price = helper.getView(R.id.tv_yuan_price);
            helper.setText(R.id.tv_yuan_price, "￥55.8");
            // setFlags replaces the paint's flags with just strike-through and anti-aliasing,
            // which crosses out the original price.
            tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
    }

}
