/*
 * Shows a two-level product category menu beside a paged, sortable goods list for the chosen
 * subcategory. initView wraps the whole content and the goods area in loading layouts and wires
 * pull-to-refresh and load-more. initData builds the adapters and calls getCategroyDataFromNet,
 * which fills the top-level row, picks an entry and requests goods for that entry's first child.
 * Selecting a subcategory, changing the sort, refreshing, loading more or retrying all call
 * getGoodsByCategroy. That method reads the shared fields pager, order_by and mCurCategroy, so
 * callers set pager before calling it.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.GoodsCategoryBelowBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsListBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen reached from the home page through forward; the sort buttons, search bar and layout
 * switch are handled in onClick.
 */
public class SearchCategroyActivity extends BaseActivity {
    /**
     * Used both as the column mode and as the RecyclerView view type of SearchResultAdapter, so
     * each value picks one item layout.
     */
    public static final int LIST_COLUMN_SINGLE = 1;
    public static final int LIST_COLUMN_DOUBLE = 2;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.sl_title)
    ShadowLayout sl_title;
    @BindView(R.id.recycler_categroy_one)
    RecyclerView recyclerCategroyOne;
    @BindView(R.id.recycler_categroy_two)
    RecyclerView recyclerCategroyTwo;
    @BindView(R.id.btn_paixu_zonghe)
    TextView btnPaixuZonghe;
    @BindView(R.id.btn_paixu_xiaoliang)
    TextView btnPaixuXiaoliang;
    @BindView(R.id.btn_switch)
    LinearLayout btnSwitch;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Subcategory id of the last goods request, empty until getGoodsByCategroy first runs; retry,
     * refresh, load-more and the sort buttons reuse it.
     */
    private String mCurCategroy = "";//当前选择的分类
    /**
     * Either "0" or "1", sent as the order_by field; the sort buttons compare against it to ignore
     * a tap on the active ordering.
     */
    private String order_by = "0";//排序
    /**
     * True when goods show one per row; it starts true to match the initial span size of 2 and
     * column mode 1.
     */
    private boolean isSingle = true;//是否显示为单个item
    /**
     * Two-span grid; single mode gives every item both spans, double mode one span each.
     */
    private GridLayoutManager mLayoutManager;
    private SearchResultAdapter mAdapterSearchResult;
    /**
     * Covers llContainer and reflects the category request; its retry reruns that request.
     */
    private LoadingLayout wrap_container;//大容器loadlayout
    /**
     * Covers the refresh layout and reflects goods requests; its retry reloads the current
     * subcategory with the current pager and order_by.
     */
    private LoadingLayout wrap_goods;//商品loadlayout

    @Override
    protected void initListener() {

    }

    //首页分类跳转页面
    public static void forward(Context context, String categroyID) {
        // The id travels under the key "categroyID" and is later compared with each top-level
        // entry's event value; an empty or absent id falls back to the first entry.
        Intent intent = new Intent(context, SearchCategroyActivity.class);
        intent.putExtra("categroyID", categroyID);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_categroy;
    }

    private CategroyOneAdapter categroyOneAdapter;//一级分类
    private CategroyTwoAdapter categroyTwoAdapter;//二级分类

    @Override
    protected void initView() {
        // Must run before any bound view is used, including sl_title and llContainer just below.
        ButterKnife.bind(this);
        ImmersionBar.with(SearchCategroyActivity.this).
                titleBar(sl_title).statusBarDarkFont(true).statusBarColor("#ffffff").init();
        // Both wrappers start in the loading state; the goods wrapper leaves it only when a goods
        // response arrives or the category list turns out empty.
        wrap_container = LoadingLayout.wrap(llContainer);
        wrap_container.showLoading();
        wrap_container.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap_container.showLoading();
                getCategroyDataFromNet();
            }
        });
        wrap_goods = LoadingLayout.wrap(smartRefresh);
        wrap_goods.showLoading();
        wrap_goods.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap_goods.showLoading();
                getGoodsByCategroy(mCurCategroy);
            }
        });
        // Load-more raises pager before requesting, so the request asks for the next page and the
        // result is appended; refresh sets pager back to 1 so the result replaces the list.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getGoodsByCategroy(mCurCategroy);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                getGoodsByCategroy(mCurCategroy);
            }
        });
    }

    @Override
    protected void initData() {
        //一级分类
        categroyOneAdapter = new CategroyOneAdapter(R.layout.item_erji_categroty_yiji);
        recyclerCategroyOne.setLayoutManager(new LinearLayoutManager(SearchCategroyActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerCategroyOne.setAdapter(categroyOneAdapter);
        categroyOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No goods request happens for a top-level tap itself; the request comes from the
                // subcategory selection that follows.
                categroyOneAdapter.setSelectItem(position);
                // Resetting both markers to -1 makes the next setSelectItem(0) compare 0 with -1
                // and load goods for the first child. Without it, if the previous subcategory was
                // already at position 0, no request would be sent and the old goods would stay.
                categroyTwoAdapter.oldItem = -1;
                categroyTwoAdapter.selectItem = -1;
                categroyTwoAdapter.setNewData(categroyOneAdapter.getData().get(position).getCategory());
                categroyTwoAdapter.setSelectItem(0);//默认选中第一个
            }
        });
        //二级分类
        categroyTwoAdapter = new CategroyTwoAdapter(R.layout.item_erji_categroy_erji);
        recyclerCategroyTwo.setLayoutManager(new LinearLayoutManager(SearchCategroyActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerCategroyTwo.setAdapter(categroyTwoAdapter);
        categroyTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods reload only when the tapped position differs from the current one.
                categroyTwoAdapter.setSelectItem(position);
            }
        });
        ((DefaultItemAnimator) recyclerCategroyTwo.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) recyclerCategroyOne.getItemAnimator()).setSupportsChangeAnimations(false);
        //右侧
        mLayoutManager = new GridLayoutManager(SearchCategroyActivity.this, 2);
        // Both spans for every position means one full-width item per row, the starting
        // single-column mode.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int postion) {
                return 2;
            }
        });
        recyclerGoods.setLayoutManager(mLayoutManager);
        //适配器
        mAdapterSearchResult = new SearchResultAdapter(SearchCategroyActivity.this);
        // 1 is LIST_COLUMN_SINGLE and must match the span size above, or single-row layouts would
        // be placed in half-width cells.
        mAdapterSearchResult.setListColumn(1);//默认1列
        recyclerGoods.setAdapter(mAdapterSearchResult);
        // Called last because its callback writes into both category adapters.
        getCategroyDataFromNet();
    }

    //联网获取分类
    private void getCategroyDataFromNet() {
        // The category request carries no fields.
        Map<String, String> param = new HashMap<>();
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/CategoryBelow", param, GoodsCategoryBelowBean.class, new RequestCallBack<GoodsCategoryBelowBean>() {
            @Override
            public void requestSuccess(GoodsCategoryBelowBean json) {
                // Code 0 means success; any other code shows the container error view and the
                // server's message.
                if (json.getCode() == 0) {//请求成功
                    wrap_container.showContent();
                    List<GoodsCategoryBelowBean.DataBean> data = json.getData();
                    categroyOneAdapter.setNewData(data);
                    // An empty list leaves both menus and the goods empty. The goods request below
                    // assumes the chosen entry has at least one child, otherwise get(0) throws.
                    if (data.isEmpty()) {
                        // The goods wrapper is moved out of loading here, as no goods request will
                        // follow.
                        wrap_goods.showContent();
                        return;
                    }
                    // The subcategory list starts with the first entry's children, matching
                    // CategroyOneAdapter's default selection of 0.
                    categroyTwoAdapter.setNewData(data.get(0).getCategory());
                    String categroyID = getIntent().getStringExtra("categroyID");
                    // Without an id the first child of the first entry is loaded directly;
                    // CategroyTwoAdapter keeps its default selection of 0, so that row is already
                    // highlighted.
                    if (TextUtils.isEmpty(categroyID)) {
                        getGoodsByCategroy(data.get(0).getCategory().get(0).getId());
                    } else {
                        // Takes the first entry whose event value equals the id: it is
                        // highlighted, scrolled into view, its children replace the list and goods
                        // for its first child are requested. If no entry matches, no goods request
                        // is sent here and wrap_goods keeps its loading view.
                        for (int i = 0; i < data.size(); i++) {
                            if (categroyID.equals(data.get(i).getEvent_value())) {
                                categroyOneAdapter.setSelectItem(i);
                                recyclerCategroyOne.scrollToPosition(i);
                                categroyTwoAdapter.setNewData(data.get(i).getCategory());
                                getGoodsByCategroy(data.get(i).getCategory().get(0).getId());
                                break;
                            }
                        }
                    }
                } else {
                    wrap_container.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A network failure shows the container error view; its retry runs this request
                // again.
                wrap_container.showError();
            }
        });
    }

    /**
     * Page number sent with each goods request. A value of 1 replaces the list on success, and any
     * larger value appends.
     */
    int pager = 1;

    //获取分类下的商品
    private void getGoodsByCategroy(String categroyID) {
        // Stored first so later retries, refreshes and sort changes can repeat the request.
        mCurCategroy = categroyID;
        Map<String, String> param = new HashMap<>();
        param.put("category_id", this.mCurCategroy);
        // Sent as a decimal string, e.g. pager 3 becomes "3".
        param.put("page", pager + "");
        param.put("order_by", order_by);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/search/datalist", param, GoodsListBean.class, new RequestCallBack<GoodsListBean>() {
            @Override
            public void requestSuccess(GoodsListBean json) {
                // Both indicators are stopped on every response, since the same callback serves
                // refresh, load-more and direct requests.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    wrap_goods.showContent();
                    List<GoodsListBean.DataBean.DataBean1> data = json.getData().getData();
                    // On page 1 a null list becomes an empty one inside setNewData; on later pages
                    // a null list is ignored.
                    if (pager == 1) {
                        mAdapterSearchResult.setNewData(data);
                    } else if (data != null) {
                        mAdapterSearchResult.addData(data);
                    }
                    // The empty view tracks the whole list, not this page: page 2 returning
                    // nothing after 10 items keeps the 10 items, hides the empty view and shows
                    // the no-more-data toast.
                    if (mAdapterSearchResult.getData().size() == 0) {
                        rlEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        rlEmptyView.setVisibility(View.GONE);
                    }
                    if ((data == null || data.size() == 0) && pager > 1) {
                        showToastShort("没有更多数据啦!");
                    }
                } else {
                    wrap_goods.showError();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap_goods.showError();
            }
        });
    }

    //一级分类
    class CategroyOneAdapter extends BaseQuickAdapter<GoodsCategoryBelowBean.DataBean, BaseViewHolder> {

        public CategroyOneAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Position 0 starts highlighted; oldItem keeps the previous position so its row can be
         * redrawn.
         */
        private int selectItem = 0;//默认选中第一个
        private int oldItem = -1;

        /**
         * Only redraws rows: the new position, then the previous one unless it was -1. For example
         * moving from 0 to 3 redraws rows 3 and 0.
         */
        public void setSelectItem(int selectItem) {
            this.oldItem = this.selectItem;
            this.selectItem = selectItem;
            notifyItemChanged(selectItem);
            if (oldItem != -1) {
                notifyItemChanged(oldItem);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCategoryBelowBean.DataBean item) {
            helper.setText(R.id.tv_name, item.getName());
            CustomShapeImageView customShapeImageView = helper.getView(R.id.civ_image);
            Glide.with(mContext).load(item.getImages_url()).into(customShapeImageView);
            ShadowLayout sl_bg_selected = helper.getView(R.id.sl_bg_selected);
            // Compares the holder's layout position with selectItem, so only the selected row gets
            // the red name and the visible selection background.
            int index = helper.getLayoutPosition();
            if (selectItem == index) {//选中
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFF0000"));
                sl_bg_selected.setVisibility(View.VISIBLE);
            } else {//未选中
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FF000000"));
                sl_bg_selected.setVisibility(View.GONE);
            }
        }
    }

    //二级分类
    class CategroyTwoAdapter extends BaseQuickAdapter<GoodsCategoryBelowBean.DataBean.CategoryBean, BaseViewHolder> {

        public CategroyTwoAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Position 0 starts highlighted; a top-level tap sets both markers to -1, meaning nothing
         * is selected.
         */
        private int selectItem = 0;//默认选中第一个
        private int oldItem = -1;

        /**
         * Besides redrawing rows, a change of position shows the goods loading view, resets pager
         * to 1, scrolls the goods to the top and requests goods for that child's id. selectItem
         * must be a valid index into the current data, since the id is read with get.
         */
        public void setSelectItem(int selectItem) {
            this.oldItem = this.selectItem;
            // oldItem has just been given the previous selection, so this compares old and new.
            // After a reset to -1, choosing 0 compares 0 with -1 and loads goods.
            if (selectItem != this.oldItem) {//和上次点击的item不是同一个
                wrap_goods.showLoading();
                pager = 1;
                recyclerGoods.scrollToPosition(0);
                getGoodsByCategroy(getData().get(selectItem).getId());
            }
            this.selectItem = selectItem;
            notifyItemChanged(selectItem);
            if (oldItem != -1) {
                notifyItemChanged(oldItem);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCategoryBelowBean.DataBean.CategoryBean item) {
            helper.setText(R.id.tv_name, item.getName());
            int index = helper.getLayoutPosition();
            if (selectItem == index) {//选中
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFF444B"));
            } else {//未选中
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FF6D6D6D"));
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.sl_seatch_layout, R.id.btn_paixu_zonghe, R.id.btn_paixu_xiaoliang, R.id.btn_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.sl_seatch_layout:
                //跳转搜索界面
                SearchGoodsWithHistroyActivity.forward(SearchCategroyActivity.this,"");
                break;
            case R.id.btn_paixu_zonghe:
                // The disabled button marks the active sort; the states are swapped before the
                // repeat-tap check so they always reflect the tapped button.
                btnPaixuZonghe.setEnabled(false);
                btnPaixuXiaoliang.setEnabled(true);
                //综合排序
                if ("0".equals(order_by)) {//不允许重复点击
                    return;
                }
                order_by = "0";
                // Resetting pager makes the reordered first page replace the current list.
                pager = 1;
                wrap_goods.showLoading();
                getGoodsByCategroy(mCurCategroy);
                break;
            case R.id.btn_paixu_xiaoliang:
                btnPaixuZonghe.setEnabled(true);
                btnPaixuXiaoliang.setEnabled(false);
                //销量排序
                if ("1".equals(order_by)) {
                    return;
                }
                order_by = "1";
                pager = 1;
                wrap_goods.showLoading();
                getGoodsByCategroy(mCurCategroy);
                break;
            case R.id.btn_switch:
                //切换列表
                //切换状态
                isSingle = !isSingle;
                // Span 2 of 2 gives one item per row, span 1 of 2 two per row. setListColumn
                // changes the view type, so rebound rows inflate the matching layout.
                if (isSingle) {
                    mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 2;
                        }
                    });
                    mAdapterSearchResult.setListColumn(LIST_COLUMN_SINGLE);
                } else {
                    mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });
                    mAdapterSearchResult.setListColumn(LIST_COLUMN_DOUBLE);
                }
                // Rows from the first visible position onward are told to rebind, which makes them
                // pick up the new view type.
                int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
                recyclerGoods.smoothScrollToPosition(firstPosition);
                mAdapterSearchResult.notifyItemRangeChanged(firstPosition, mAdapterSearchResult.getItemCount());
                break;
        }
    }

    /**
     * Hand-written goods adapter in which every position has the same view type, the current
     * listColumn, so a column switch swaps layouts for all rebound rows.
     */
    class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty; setNewData stores the list it is given, and addData appends to that same
         * list.
         */
        private List<GoodsListBean.DataBean.DataBean1> mData = new ArrayList<>();
        private int listColumn = LIST_COLUMN_SINGLE;//默认单列
        private SearchCategroyActivity mActivity;

        public void setListColumn(int listColumn) {
            this.listColumn = listColumn;
        }

        public SearchResultAdapter(SearchCategroyActivity activity) {
            this.mActivity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            //返回当前position的view的类型
            return listColumn;
        }

        public void setNewData(List<GoodsListBean.DataBean.DataBean1> data) {
            // A null list is replaced by a new empty one, so getData and getItemCount never see
            // null.
            mData = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        public List<GoodsListBean.DataBean.DataBean1> getData() {
            return mData;
        }

        public void addData(List<GoodsListBean.DataBean.DataBean1> data) {
            if (data == null) {
                return;
            }
            mData.addAll(data);
            // Reports only the new rows: with 10 items and 5 added the size is 15, so the range
            // starts at 10 and covers 5.
            notifyItemRangeInserted(mData.size() - data.size(), data.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int columnType) {
            //创建viewHolder
            RecyclerView.ViewHolder viewHolder = null;
            // Type 1 inflates the single-row layout and type 2 the two-per-row layout, each into
            // its own holder class.
            switch (columnType) {
                case LIST_COLUMN_SINGLE:
                    View viewSing = mActivity.getLayoutInflater().inflate(R.layout.item_erji_categroy_single, viewGroup, false);
                    viewHolder = new ViewHolderItemSingle(viewSing);
                    break;
                case LIST_COLUMN_DOUBLE:
                    View viewDouble = mActivity.getLayoutInflater().inflate(R.layout.item_erji_categroy_double, viewGroup, false);
                    viewHolder = new ViewHolderItemDouble(viewDouble);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
            //数据绑定
            final int position = i;
            switch (getItemViewType(position)) {
                case LIST_COLUMN_SINGLE:
                    final ViewHolderItemSingle viewHolderItemSingle = (ViewHolderItemSingle) viewHolder;
                    viewHolderItemSingle.tv_goods_name.setText(mData.get(position).getTitle());
                    // Price is shown with the yuan sign in front and the sales count after the
                    // "销量" label.
                    viewHolderItemSingle.tv_price.setText("￥" + mData.get(position).getMin_price());
                    viewHolderItemSingle.tv_xiaoliang.setText("销量" + mData.get(position).getSales_count());
                    viewHolderItemSingle.tv_shop_name.setText(mData.get(position).getShop_name());
                    Glide.with(mActivity).load(mData.get(position).getImages()).into(viewHolderItemSingle.customShapeImageView6);
                    // Listeners are set on every bind, replacing those of whatever item this
                    // reused view showed before.
                    viewHolderItemSingle.iv_add_cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The item's specifications are converted by HandleSpec.handleData,
                            // then passed with the goods id and an empty string to
                            // HandleSpec.addCart.
                            GoodsSpecificationsBean goodsSpecificationsBean = HandleSpec.handleData(mData.get(position).getSpecifications());
                            HandleSpec.addCart(SearchCategroyActivity.this, goodsSpecificationsBean, mData.get(position).getId(), "");
                        }
                    });
                    viewHolderItemSingle.item_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //打开商品详情
                            GoodsDetailsActivity.forward(SearchCategroyActivity.this,mData.get(position).getId());
                        }
                    });
                    break;
                case LIST_COLUMN_DOUBLE:
                    // Same data as the single layout, bound to the two-per-row layout's views,
                    // which use tv_now_price and customShapeImageView.
                    final ViewHolderItemDouble viewHolderItemDouble = (ViewHolderItemDouble) viewHolder;
                    viewHolderItemDouble.tv_goods_name.setText(mData.get(position).getTitle());
                    viewHolderItemDouble.tv_now_price.setText("￥" + mData.get(position).getMin_price());
                    viewHolderItemDouble.tv_xiaoliang.setText("销量" + mData.get(position).getSales_count());
                    viewHolderItemDouble.tv_shop_name.setText(mData.get(position).getShop_name());
                    Glide.with(mActivity).load(mData.get(position).getImages()).into(viewHolderItemDouble.customShapeImageView);
                    viewHolderItemDouble.iv_add_cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodsSpecificationsBean goodsSpecificationsBean = HandleSpec.handleData(mData.get(position).getSpecifications());
                            HandleSpec.addCart(SearchCategroyActivity.this, goodsSpecificationsBean, mData.get(position).getId(), "");
                        }
                    });
                    viewHolderItemDouble.item_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //打开商品详情
                            GoodsDetailsActivity.forward(SearchCategroyActivity.this,mData.get(position).getId());
                        }
                    });
                    break;
            }

        }

        /**
         * The count is always the size of mData, which is never null.
         */
        @Override
        public int getItemCount() {
            //返回总展示个数
            return mData.size();
        }

        /**
         * 单个显示
         */
        class ViewHolderItemSingle extends RecyclerView.ViewHolder {

            CustomShapeImageView customShapeImageView6;
            TextView tv_goods_name;
            TextView tv_xiaoliang;
            TextView tv_price;
            TextView tv_shop_name;
            TextView tv_lable;
            ImageView iv_add_cart;
            ShadowLayout shadowLayout10;
            ShadowLayout item_layout;

            /**
             * Looks up each view once per holder so binding does no searching.
             */
            public ViewHolderItemSingle(@NonNull View itemView) {
                super(itemView);
                customShapeImageView6 = itemView.findViewById(R.id.customShapeImageView6);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_xiaoliang = itemView.findViewById(R.id.tv_xiaoliang);
                tv_price = itemView.findViewById(R.id.tv_price);
                tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
                tv_lable = itemView.findViewById(R.id.tv_lable);
                iv_add_cart = itemView.findViewById(R.id.iv_add_cart);
                shadowLayout10 = itemView.findViewById(R.id.shadowLayout10);
                item_layout = itemView.findViewById(R.id.item_layout);
            }
        }

        /**
         * 两个显示
         */
        class ViewHolderItemDouble extends RecyclerView.ViewHolder {

            CustomShapeImageView customShapeImageView;
            TextView tv_goods_name;
            TextView tv_now_price;
            TextView tv_xiaoliang;
            TextView tv_shop_name;
            ImageView iv_add_cart;
            ShadowLayout item_layout;

            /**
             * Looks up the two-per-row layout's views once per holder.
             */
            public ViewHolderItemDouble(@NonNull View itemView) {
                super(itemView);
                customShapeImageView = itemView.findViewById(R.id.customShapeImageView);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_now_price = itemView.findViewById(R.id.tv_now_price);
                tv_xiaoliang = itemView.findViewById(R.id.tv_xiaoliang);
                tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
                iv_add_cart = itemView.findViewById(R.id.iv_add_cart);
                item_layout = itemView.findViewById(R.id.item_layout);
            }
        }
    }
}
