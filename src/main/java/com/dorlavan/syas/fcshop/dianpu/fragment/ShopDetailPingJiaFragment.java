/*
 * Shows a shop's reviews tab, which is a paged list of reviews that can be filtered, topped by the
 * shop's score. setInitView binds the views, wraps the refresh layout in a loading/error layer and
 * requests page 1. The shared fields pager and comments_category drive every request. Filter
 * buttons, pull-to-refresh and retry reset pager to 1, while load-more increments it. Each
 * getDataFromNet call also re-requests the shop detail to refill the score header. A page-1
 * response replaces the list and later pages append to it, and the inner adapter lays out each
 * review's images as one, two, three or a scrolling row.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopPingJiaListBean;
import com.dorlavan.syas.fcshop.home.adapter.PingJiaImageAdapter;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * 店铺详情 评价fragment
 */
public class ShopDetailPingJiaFragment extends BaseFragment {
    /**
     * Argument bundle keys: onCreate reads the param1 value into shopID and the param2 value into
     * mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.btn_quanbu)
    ShadowLayout btnQuanbu;
    @BindView(R.id.tv_youtu)
    TextView tvYoutu;
    @BindView(R.id.btn_youtu)
    ShadowLayout btnYoutu;
    @BindView(R.id.tv_haoping)
    TextView tvHaoping;
    @BindView(R.id.btn_haoping)
    ShadowLayout btnHaoping;
    @BindView(R.id.tv_chaping)
    TextView tvChaping;
    @BindView(R.id.btn_chaping)
    ShadowLayout btnChaping;
    @BindView(R.id.sl_shaixuan)
    ShadowLayout slShaixuan;
    @BindView(R.id.recycler_pingjia)
    RecyclerView recyclerPingjia;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.title_pingjia_shaixuan)
    RelativeLayout titlePingjiaShaixuan;
    @BindView(R.id.rid_grade)
    TextView ridGrade;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.textView52)
    TextView textView52;
    @BindView(R.id.scaleRatingBar)
    ScaleRatingBar scaleRatingBar;
    @BindView(R.id.textView54)
    TextView textView54;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.layout_pingfen)
    ConstraintLayout layoutPingfen;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Switches the refresh area between loading, content and error states; it is created in
     * setInitView, before any request, so the network callbacks can use it.
     */
    private LoadingLayout wrap;

    /**
     * Sent as shop_id in both requests; it stays null when the fragment was built without
     * arguments.
     */
    private String shopID;
    private String mParam2;

    /**
     * Current filter: "all", "images", "hao" or "cha"; "all" is sent as an empty string, the
     * others as they are.
     */
    private String comments_category = "all";
    /**
     * 1-based page number shared by retry, refresh, load-more and the filter buttons; a failed
     * later page with a non-zero code is rolled back by one.
     */
    int pager = 1;

    public ShopDetailPingJiaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopDetailPingJiaFragment.
     */
    public static ShopDetailPingJiaFragment newInstance(String param1, String param2) {
        // param1 becomes the shop id used in every request made by the fragment.
        ShopDetailPingJiaFragment fragment = new ShopDetailPingJiaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shopID = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_detail_ping_jia, null);
        // Binding must happen before any of the @BindView fields below are touched.
        ButterKnife.bind(this, view);
        comments_category = "all";
        // Highlights the 全部 button so the UI matches the unfiltered first request.
        btnQuanbu.setSelected(true);

        //LoadingLayout
        wrap = LoadingLayout.wrap(smartRefresh);
        // The loading state stays until the first list response switches it to content or error.
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts from the first page with the current filter.
                pager = 1;
                wrap.showLoading();
                getDataFromNet();
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a response with a non-zero code decrements it
                // again, so the next load-more asks for the same page.
                pager = pager + 1;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                // Re-enables load-more, because an empty page turns it off in the success
                // callback.
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });

        // The adapter field is declared further down; it must be assigned here, before
        // getDataFromNet can deliver data to it.
        pingJIaAdapter = new PingJIaAdapter(R.layout.item_shop_detail_goods_pingjia);
        recyclerPingjia.setAdapter(pingJIaAdapter);
        recyclerPingjia.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The footer is added once and stays below the last review for every filter and page.
        pingJIaAdapter.addFooterView(LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null));

        getDataFromNet();

        // Only logs the horizontal scroll offset; it has no effect on loading.
        recyclerPingjia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LogUtils.i("滑动","dx_____"+dx);

            }
        });

        return view;
    }

    /**
     * Left empty because all loading starts in setInitView.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Switches the filter and reloads from page 1. For example, tapping 好评 while on "all" sets the
     * category to "hao", highlights only btnHaoping, scrolls to the top, shows loading and
     * requests page 1. Tapping the same button again returns at the first check without a request.
     */
    public void handleBtn(String categroy) {
        if (comments_category.equals(categroy)) {  //重复点击，跳过
            return;
        }
        comments_category = categroy;
        if ("hao".equals(categroy)) {
            btnQuanbu.setSelected(false);
            btnYoutu.setSelected(false);
            btnHaoping.setSelected(true);
            btnChaping.setSelected(false);
        } else if ("cha".equals(comments_category)) {
            btnQuanbu.setSelected(false);
            btnYoutu.setSelected(false);
            btnHaoping.setSelected(false);
            btnChaping.setSelected(true);
        } else if ("images".equals(comments_category)) {
            btnQuanbu.setSelected(false);
            btnYoutu.setSelected(true);
            btnHaoping.setSelected(false);
            btnChaping.setSelected(false);
        } else {
            btnQuanbu.setSelected(true);
            btnYoutu.setSelected(false);
            btnHaoping.setSelected(false);
            btnChaping.setSelected(false);
        }
        pager = 1;
        // Both the refresh container and the list return to the top, so the new filter's results
        // start from their first row.
        smartRefresh.scrollTo(0, 0);
        recyclerPingjia.scrollToPosition(0);
        wrap.showLoading();
        smartRefresh.setEnableLoadMore(true);
        getDataFromNet();
    }

    /**
     * Fires two independent requests: the shop detail for the score header on every page,
     * load-more included, and the review page; their callbacks may arrive in either order.
     */
    private void getDataFromNet() {
        //查询店铺详情用于获取评分信息
        getShopDetailFromNet();

        //查询评价列表
        Map<String, String> map = new HashMap<>();
        map.put("pluginsname", "shop");
        map.put("pluginscontrol", "index");
        map.put("pluginsaction", "Comments");
        map.put("shop_id", shopID);
        map.put("page", "" + pager);
        // "all" maps to an empty comments_category parameter, for example page=2 with
        // comments_category="" for the unfiltered list.
        map.put("comments_category", comments_category.equals("all") ? "" : comments_category);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index", map, ShopPingJiaListBean.class, new RequestCallBack<ShopPingJiaListBean>() {
            @Override
            public void requestSuccess(ShopPingJiaListBean json) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A code of 0 marks success; any other code goes to the toast and rollback branch
                // below.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<ShopPingJiaListBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the whole list, which also clears results of the previous
                    // filter; later pages append only when the server sent a list.
                    if (pager == 1) {
                        pingJIaAdapter.setNewData(data);
                    } else if (data != null) {
                        pingJIaAdapter.addData(data);
                    }

                    // An empty or null page turns load-more off until a refresh or filter change
                    // turns it back on.
                    if (data == null || data.size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }

                    // The four buttons show totals from count_data whatever filter is active.
                    tvAll.setText("全部 " + json.getData().getCount_data().getData_total());
                    tvYoutu.setText("有图 " + json.getData().getCount_data().getImages_total());
                    tvHaoping.setText("好评 " + json.getData().getCount_data().getHao_total());
                    tvChaping.setText("差评 " + json.getData().getCount_data().getCha_total());

                    ViewGroup.LayoutParams layoutParams = recyclerPingjia.getLayoutParams();
                    int height = titlePingjiaShaixuan.getMeasuredHeight();
                    LogUtils.i("评价页面",llRoot.getMeasuredHeight()+"____"+height);
                    // Sizes the list to fill the root below the filter bar. For example, a root
                    // measured at 1600 px and a bar at 120 px give a 1480 px list. Both values are
                    // 0 if no layout pass has run yet.
                    layoutParams.height = llRoot.getMeasuredHeight() - height;
                    recyclerPingjia.setLayoutParams(layoutParams);
                    recyclerPingjia.requestLayout();
                } else {
                    // On page 1 the whole area shows the error view; on a later page the loaded
                    // reviews stay and pager goes back to the last page that succeeded.
                    showToastShort(json.getMsg());
                    if (pager == 1) {
                        wrap.showError();
                    } else {
                        pager = pager - 1;
                        wrap.showContent();
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Transport failures stop both indicators and show the error view whatever page
                // was requested.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                wrap.showError();
            }
        });
    }

    //查询店铺详情 获取评分等信息
    private void getShopDetailFromNet() {
        // Fills the score header from the shop detail; a failure here also puts the error view
        // over the list.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopID);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {
                    ShopDetailBean.DataBean.ShopBean shop = json.getData().getShop();
                    String grade = shop.getGrade();
                    //评分
                    ridGrade.setText(shop.getRid_grade());
                    textView51.setText(grade);
                    String grade1 = grade;
                    // Rounds the grade down to a half star. For example, "4.8" splits into "4" and
                    // "8"; the fraction differs from 0, so the stars show 4.5. "4.0" and "4" stay
                    // as they are. Only the digits before the point are kept, so "4.2" also
                    // becomes 4.5.
                    String[] split = grade.split("\\.");
                    if (split.length > 1 && BigDecimalUtils.compare("0", split[1]) != 0) {
                        grade1 = split[0] + ".5";
                    }
                    // Float.parseFloat throws NumberFormatException if the grade is not a number.
                    scaleRatingBar.setRating(Float.parseFloat(grade1));
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
                wrap.showError();
            }
        });
    }

    /*评价的adapter*/
    private PingJIaAdapter pingJIaAdapter;

    /**
     * Binds one review: avatar, name, text, time, star rating, images, shop reply and the bottom
     * decoration of the last row.
     */
    class PingJIaAdapter extends BaseQuickAdapter<ShopPingJiaListBean.DataBean.DataBean1, BaseViewHolder> {

        public PingJIaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopPingJiaListBean.DataBean.DataBean1 item) {
            CustomShapeImageView headView = helper.getView(R.id.customShapeImageView2);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(headView);
            //用户名
            helper.setText(R.id.textView11, item.getUser().getUser_name_view());
            //评价内容
            helper.setText(R.id.tv_pingjia_info, item.getContent());
            //时间
            helper.setText(R.id.tv_time, item.getAdd_time_time());
            //评分
            ScaleRatingBar scaleRatingBar = helper.getView(R.id.scaleRatingBar);
            // The rating arrives as a string and must parse as a float.
            scaleRatingBar.setRating(Float.parseFloat(item.getRating()));
            helper.setText(R.id.tv_fenshu, item.getRating_text());

            //评价图片列表
            ConstraintLayout layoutPicsOne = helper.getView(R.id.layout_pics_one);
            ConstraintLayout layoutPicsTwo = helper.getView(R.id.layout_pics_two);
            ConstraintLayout layoutPicsThree = helper.getView(R.id.layout_pics_three);
            RecyclerView recyclerImages = helper.getView(R.id.recycler_images);
            CustomShapeImageView civOneOne = helper.getView(R.id.civ_one_one);
            CustomShapeImageView civTwoOne = helper.getView(R.id.civ_two_one);
            CustomShapeImageView civTwoTwo = helper.getView(R.id.civ_two_two);
            CustomShapeImageView civThreeOne = helper.getView(R.id.civ_three_one);
            CustomShapeImageView civThreeTwo = helper.getView(R.id.civ_three_two);
            CustomShapeImageView civThreeThree = helper.getView(R.id.civ_three_three);
            //设置图片展示
            List<String> images = item.getImages();
            // Rows are recycled, so every branch sets all four image containers. None are shown
            // for zero images, one fixed grid is shown for one, two or three images, and the
            // horizontal list for four or more.
            if (images == null || images.size() == 0) {  //没有
                layoutPicsOne.setVisibility(View.GONE);
                layoutPicsTwo.setVisibility(View.GONE);
                layoutPicsThree.setVisibility(View.GONE);
                recyclerImages.setVisibility(View.GONE);
            } else {
                if (images.size() == 1) { //一张
                    layoutPicsOne.setVisibility(View.VISIBLE);
                    layoutPicsTwo.setVisibility(View.GONE);
                    layoutPicsThree.setVisibility(View.GONE);
                    recyclerImages.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civOneOne);
                } else if (images.size() == 2) { //二张
                    layoutPicsOne.setVisibility(View.GONE);
                    layoutPicsTwo.setVisibility(View.VISIBLE);
                    layoutPicsThree.setVisibility(View.GONE);
                    recyclerImages.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civTwoOne);
                    Glide.with(mContext).load(images.get(1)).into(civTwoTwo);
                } else if (images.size() == 3) { //三张
                    layoutPicsOne.setVisibility(View.GONE);
                    layoutPicsTwo.setVisibility(View.GONE);
                    layoutPicsThree.setVisibility(View.VISIBLE);
                    recyclerImages.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civThreeOne);
                    Glide.with(mContext).load(images.get(1)).into(civThreeTwo);
                    Glide.with(mContext).load(images.get(2)).into(civThreeThree);
                } else {  //多张
                    layoutPicsOne.setVisibility(View.GONE);
                    layoutPicsTwo.setVisibility(View.GONE);
                    layoutPicsThree.setVisibility(View.GONE);
                    recyclerImages.setVisibility(View.VISIBLE);
                    // For four or more images a new adapter and layout manager are made on each
                    // bind; tapping an image previews the whole list starting at the tapped
                    // position.
                    PingJiaImageAdapter pingJiaImageAdapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
                    recyclerImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recyclerImages.setAdapter(pingJiaImageAdapter);
                    pingJiaImageAdapter.setNewData(item.getImages());
                    pingJiaImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            AppUtils.previewPhotos(getContext(), position, pingJiaImageAdapter.getData());
                        }
                    });
                }
            }

            /*图片的点击事件*/
            View.OnClickListener previewListenerOne = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            };
            View.OnClickListener previewListenerTwo = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 1, images);
                }
            };
            View.OnClickListener previewListenerThree = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 2, images);
                }
            };
            civOneOne.setOnClickListener(previewListenerOne);
            civTwoOne.setOnClickListener(previewListenerOne);
            civTwoTwo.setOnClickListener(previewListenerTwo);
            civThreeOne.setOnClickListener(previewListenerOne);
            civThreeTwo.setOnClickListener(previewListenerTwo);
            civThreeThree.setOnClickListener(previewListenerThree);

            //处理商家回复
            ShadowLayout layoutShopHuifu = helper.getView(R.id.layout_shop_huifu);
            helper.setText(R.id.tv_replay, item.getReply());
            // The reply box is hidden when the reply is null or empty.
            layoutShopHuifu.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);

            //处理底部装饰view gone
            int layoutPosition = helper.getLayoutPosition();
            // The list has no header, so the layout position equals the data index. layout_bottom
            // is shown only on the last review; with 10 reviews only position 9 shows it.
            helper.setGone(R.id.layout_bottom, layoutPosition != getData().size() - 1);
        }
    }


    /**
     * Each filter button maps to the category string that handleBtn sends to the server.
     */
    @OnClick({R.id.btn_quanbu, R.id.btn_youtu, R.id.btn_haoping, R.id.btn_chaping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quanbu:
                handleBtn("all");
                break;
            case R.id.btn_youtu:
                handleBtn("images");
                break;
            case R.id.btn_haoping:
                handleBtn("hao");
                break;
            case R.id.btn_chaping:
                handleBtn("cha");
                break;
            default:
                break;
        }
    }
}
