/*
 * Shows a searchable, sortable, paged list of shops. Enter in the search box, the sort tabs,
 * pull-to-refresh, load-more and the error-retry button all set the shared fields pager, searchKey
 * and paixu, then call getDatFromNet. Its single callback either replaces the adapter's rows for
 * page 1 or appends rows for later pages. A LoadingLayout wraps the refresh layout and switches
 * among the loading, content and error views. Load-more is turned off once a page comes back empty
 * and turned on again by any reset to page 1. Tapping a row opens the detail screen for that
 * shop's id.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.qiniu.android.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDianPuSearchActivity extends BaseActivity {


    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.linearLayout11)
    LinearLayout linearLayout11;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerDianpu;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.btn_zonghe)
    LinearLayout btnZonghe;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.btn_xiaoliang)
    LinearLayout btnXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.iv_jiage_up)
    ImageView ivJiageUp;
    @BindView(R.id.iv_jiage_down)
    ImageView ivJiageDown;
    @BindView(R.id.btn_jiage)
    LinearLayout btnJiage;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;

    private LoadingLayout wrap;
    private DianPuListAdapter dianPuListAdapter;
    /**
     * 1-based page number sent as "page". Every new query resets it to 1, and it is stepped back
     * by one when a later page returns a non-zero code.
     */
    int pager = 1;
    private String shop_id;
    /**
     * Sent as "keywords". It changes only when Enter is pressed, so typing alone never alters the
     * query, and a blank entry resets it to the empty string.
     */
    String searchKey = "";
    /**
     * -1 matches none of the tab values, so the first press of any sort tab always goes through.
     * It is sent as "paixu" on every request.
     */
    int paixu = -1;

    /**
     * Starts the screen with the shop_id extra, which initView reads back under the same key.
     */
    public static void forward(Context from, String shop_id) {
        Intent intent = new Intent(from, NewDianPuSearchActivity.class);
        intent.putExtra("shop_id", shop_id);
        from.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_dian_pu_search;
    }

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is used, and the
     * LoadingLayout must wrap smartRefresh before the first showLoading. The first request goes
     * out last, once the listeners and the adapter are in place, so its callback finds
     * dianPuListAdapter set.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Lays the status bar over linearLayout11 and uses dark status-bar text.
        ImmersionBar.with(this).titleBar(linearLayout11).statusBarDarkFont(true).init();

        shop_id = getIntent().getStringExtra("shop_id");
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        // After a network error, retry repeats the current keyword and sort from page 1.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                pager = 1;
                // Turned back on because an earlier empty page may have switched load-more off.
                smartRefresh.setEnableLoadMore(true);
                getDatFromNet();
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDatFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the call so getDatFromNet requests the next page; a
                // non-zero reply steps it back.
                pager++;
                getDatFromNet();
            }
        });

        editQuery.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one Enter press, which sends both a down and an up
                // event, makes a single request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String key = editQuery.getText().toString();
                    // Both branches reset to page 1, scroll to the top and reload. They differ
                    // only in the keyword, so a blank entry such as spaces clears the filter
                    // instead of searching for them.
                    if (StringUtils.isBlank(key)) {
                        searchKey = "";
                        pager = 1;
                        wrap.showLoading();
                        nestedScrollView.scrollTo(0, 0);
                        smartRefresh.setEnableLoadMore(true);
                        getDatFromNet();
                    } else {
                        searchKey = key;
                        pager = 1;
                        wrap.showLoading();
                        nestedScrollView.scrollTo(0, 0);
                        smartRefresh.setEnableLoadMore(true);
                        getDatFromNet();
                    }
                }
                // Returning false lets the EditText still handle the key itself.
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
                // The text is trimmed first, so a field holding only spaces keeps the clear icon
                // hidden. INVISIBLE keeps the icon's space in the layout, so the field does not
                // shift.
                if (TextUtils.isEmpty(editQuery.getText().toString().trim())) {
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }

            }
        });

        recyclerDianpu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dianPuListAdapter = new DianPuListAdapter(R.layout.tab_dianpu_item_dianpu_list2);
        // The adapter shows this view whenever its data is empty, for example after a page-1
        // response with no shops.
        dianPuListAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerDianpu.setAdapter(dianPuListAdapter);

        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds all loaded pages in
                // order.
                ShopDetailActivity.forward(NewDianPuSearchActivity.this, dianPuListAdapter.getData().get(position).getId(), "", "");
            }
        });


        // The first load sends page 1, an empty keyword and paixu -1.
        getDatFromNet();
    }

    /**
     * Posts the current page, keyword and sort mode. The same callback serves refresh, load-more, retry,
     * search and sort requests.
     */
    private void getDatFromNet() {

        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("keywords", searchKey + "");
        map.put("paixu", paixu + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopslist",
                map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
            @Override
            public void requestSuccess(ShopListBean json) {
                // Both finishers are called whichever request was pending, so neither the refresh
                // spinner nor the load-more spinner is left running.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<ShopListBean.DataBean.DataBean1> datas = json.getData().getData();
                    // Page 1 replaces the list, so a new search or sort drops the old rows. For
                    // example, after pages 1 and 2 a sort change sends page 1 and shows only its
                    // rows.
                    if (pager == 1) {
                        dianPuListAdapter.setNewData(datas);
                    } else {
                        dianPuListAdapter.addData(datas);
                    }
                } else {
                    wrap.showContent();
                    List<ShopListBean.DataBean.DataBean1> datas = json.getData().getData();
                    // When the code is non-zero, only a first-page response replaces the list. A
                    // failed later page leaves the loaded items as they are, steps the page back
                    // and shows the message.
                    if (pager == 1) {
                        dianPuListAdapter.setNewData(datas);
                    } else {
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
                // An empty or missing page turns load-more off, under either code, until the next
                // reset to page 1 turns it back on.
                if (json.getData().getData() == null || json.getData().getData().size() == 0) {
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // The error view covers the list until the retry listener set in initView reloads
                // from page 1.
                wrap.showError();
            }
        });

    }

    /**
     * Dispatches clicks for five bound views. The three sort tabs map to codes 0, 1 and 2 for
     * handlePaixu.
     */
    @OnClick({R.id.ll_common_back, R.id.iv_clear_search, R.id.btn_zonghe, R.id.btn_xiaoliang, R.id.btn_jiage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.iv_clear_search:
                // Only empties the field. searchKey and the list stay as they are until Enter is
                // pressed.
                editQuery.setText("");
                break;
            case R.id.btn_zonghe:
                handlePaixu(0);
                break;
            case R.id.btn_xiaoliang:
                handlePaixu(1);
                break;
            case R.id.btn_jiage:
                handlePaixu(2);
                break;
        }
    }

    // Sort mode: 0 overall, 1 sales, 2 price ascending; pressing price again switches to 3 (descending)
    public void handlePaixu(int shunxu) {
        // Tabs 0 and 1 return early when already active, so pressing them again sends nothing. The
        // price tab never returns early because each press flips its direction.
        if (shunxu == 0) {
            if (paixu == 0) {
                return;
            }
            // The active tab's text is set disabled and bold; the other two are enabled and
            // normal.
            tvZonghe.setEnabled(false);
            tvXiaoliang.setEnabled(true);
            tvJiage.setEnabled(true);

            Typeface typeFace = Typeface.defaultFromStyle(Typeface.BOLD);
            tvZonghe.setTypeface(typeFace);
            tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            ivJiageUp.setSelected(false);
            ivJiageDown.setSelected(false);
        } else if (1 == shunxu) {
            if (paixu == 1) {
                return;
            }
            tvZonghe.setEnabled(true);
            tvXiaoliang.setEnabled(false);
            tvJiage.setEnabled(true);

            tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            ivJiageUp.setSelected(false);
            ivJiageDown.setSelected(false);
        } else if (2 == shunxu) {
            // Trace: the first price press with paixu 1 takes the else branch and stores 2, with
            // the up arrow. The next press sees 2, switches to the down arrow and stores 3. A
            // third press sees 3, not 2, and goes back to 2.
            if (paixu == 2) {
                tvZonghe.setEnabled(true);
                tvXiaoliang.setEnabled(true);
                tvJiage.setEnabled(false);
                tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivJiageUp.setSelected(false);
                ivJiageDown.setSelected(true);
                // Rewriting the parameter makes the assignment to paixu below store 3 instead of
                // 2.
                shunxu = 3;
            } else {
                tvZonghe.setEnabled(true);
                tvXiaoliang.setEnabled(true);
                tvJiage.setEnabled(false);
                tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivJiageUp.setSelected(true);
                ivJiageDown.setSelected(false);
            }
        } else {
            if (paixu == 0) {
                return;
            }
            tvZonghe.setEnabled(true);
            tvXiaoliang.setEnabled(false);
            tvJiage.setEnabled(false);

            tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            ivJiageUp.setSelected(false);
            ivJiageDown.setSelected(false);
        }
        // Every sort change restarts at page 1 with load-more on again. paixu is set before the
        // request so getDatFromNet sends the new mode.
        pager = 1;
        smartRefresh.setEnableLoadMore(true);
        paixu = shunxu;
        wrap.showLoading();
        nestedScrollView.scrollTo(0, 0);
        getDatFromNet();

    }

    private Context getContext() {
        return this;
    }

    /**
     * Binds one shop per row into the layout passed to the constructor.
     */
    class DianPuListAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1, BaseViewHolder> {

        public DianPuListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1 item) {
            CustomShapeImageView iv_shop_icon = helper.getView(R.id.customShapeImageView4);
            TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
            ScaleRatingBar scaleRatingBar = helper.getView(R.id.scaleRatingBar);

            // The score arrives as a string. It is parsed to a float for the star bar, and the
            // same string is shown as text below.
            scaleRatingBar.setRating(Float.parseFloat(item.getScore()));

            tv_shop_name.setText(item.getName());
            // The count is shown after a fixed text label, and the next lines likewise add fixed
            // text around the goods and sales counts.
            helper.setText(R.id.tv_haoping, "好评" + item.getComments_count());
            helper.setText(R.id.tv_score, item.getScore());
            helper.setText(R.id.tv_shangpin_num, item.getGoods_count() + "商品");
            helper.setText(R.id.tv_desc, item.getDescribe());
            helper.setText(R.id.tv_xiaoshou, "销售 " + item.getGoods_sales_count() + "件");

            // Each bind starts a Glide load into this row's image, so a recycled row shows this
            // item's logo.
            Glide.with(mContext).load(item.getLogo()).into(iv_shop_icon);

            helper.setText(R.id.tv_brief, item.getBrief());
            helper.setText(R.id.tv_red_brief, item.getRed_brief());
        }
    }


}
