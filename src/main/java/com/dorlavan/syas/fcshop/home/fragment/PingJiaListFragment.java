/*
 * Shows a paged list of reviews for one product, with four filter tabs: all, with images, positive
 * and negative. pressFilter records the chosen tab in curPosition, resets pager to 1 and starts
 * getDatFromNet. The refresh and load-more listener moves pager before calling the same method.
 * Each request captures the tab and page it was sent for, so a late reply for an older tab or page
 * is dropped. PingJIaAdapter binds each review row: avatar, stars, a nested horizontal image
 * strip, an appended review with a coloured label, and a reply box.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.adapter.PingJiaImageAdapter;
import com.dorlavan.syas.fcshop.home.bean.GoodsCommentsListBean;
import com.dorlavan.syas.fcshop.item_decoration.VertivalTopBottomItemDecoration;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingJiaListFragment extends BaseFragment {

    /**
     * Bundle keys used by newInstance and read back in onCreate; the first carries the goods id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Goods id taken from the arguments and sent as "goods_id" on every comments request.
     */
    private String goods_id;
    private String mParam2;

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_desc)
    TextView tvAllDesc;
    @BindView(R.id.btn_all)
    ConstraintLayout btnAll;
    @BindView(R.id.tv_tu)
    TextView tvTu;
    @BindView(R.id.tv_tu_desc)
    TextView tvTuDesc;
    @BindView(R.id.btn_tu)
    ConstraintLayout btnTu;
    @BindView(R.id.tv_haoping)
    TextView tvHaoping;
    @BindView(R.id.tv_haoping_desc)
    TextView tvHaopingDesc;
    @BindView(R.id.btn_haoping)
    ConstraintLayout btnHaoping;
    @BindView(R.id.tv_chaping)
    TextView tvChaping;
    @BindView(R.id.tv_chaping_desc)
    TextView tvChapingDesc;
    @BindView(R.id.btn_chaping)
    ConstraintLayout btnChaping;
    @BindView(R.id.tv_haopinglv)
    TextView tvHaopinglv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.recycler_pingjia)
    RecyclerView recyclerPingjia;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.view_tu)
    View viewTu;
    @BindView(R.id.view_haoping)
    View viewHaoping;
    @BindView(R.id.view_chaping)
    View viewChaping;

    /**
     * Created in initData before the first request, so getDatFromNet's callback can always reach
     * it.
     */
    private PingJIaAdapter pingJIaAdapter;

    /**全部、图片、好评、差评 分别对应 0、1、2、3*/
    int curPosition = 0;
    /**
     * One-based page number sent as "page". Load-more increments it, refresh and tab changes reset
     * it to 1, and it is stepped back after a failed reply for a page beyond the first.
     */
    int pager = 1;
    /**
     * Wraps smartRefresh and switches it between the loading, content and error states;
     * pressFilter uses it, so it must exist before the first pressFilter call.
     */
    private LoadingLayout wrap;

    /**
     * param1 becomes goods_id; param2 is stored in mParam2.
     */
    public static PingJiaListFragment newInstance(String param1, String param2) {
        PingJiaListFragment fragment = new PingJiaListFragment();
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
            goods_id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected View setInitView() {
        // Views are bound before ImmersionBar runs because titleBar needs rlTitle, and before
        // initData, which uses the bound views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ping_jia_list, null);
        ButterKnife.bind(this, view);

        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("商品评价");

        initData();

        return view;
    }

    private void initData() {
        pingJIaAdapter = new PingJIaAdapter(R.layout.item_pingjia);
        recyclerPingjia.setAdapter(pingJIaAdapter);
        recyclerPingjia.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adds 10dp of spacing between review rows.
        recyclerPingjia.addItemDecoration(new VertivalTopBottomItemDecoration(1, UIUtils.dp2px(getContext(), 10), false));

        //空布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dianpu_empty_view, null);
        ImageView iv_empty = view.findViewById(R.id.iv_empty);
        TextView tv_empty = view.findViewById(R.id.tv_empty_message);

        // Only the message text is shown in the empty state; the image is hidden.
        iv_empty.setVisibility(View.GONE);
        tv_empty.setText("该商品暂无评价");
        // The adapter shows this view whenever its data list is empty, for example after page 1 of
        // a filter returns no reviews.
        pingJIaAdapter.setEmptyView(view);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pager is advanced before the request; a reply with a non-zero code steps it
                // back.
                pager++;
                getDatFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier empty page may have switched it
                // off.
                smartRefresh.setEnableLoadMore(true);
                pager = 1;
                getDatFromNet();
            }
        });

        // Wrapping happens before pressFilter(0) below, since pressFilter calls wrap.showLoading.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        // Retry re-requests whatever curPosition and pager currently hold.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDatFromNet();
            }
        });

        // Starts the first load on the "all" tab.
        pressFilter(0);
    }

    @OnClick({R.id.ll_common_back, 2131298512, R.id.btn_all, R.id.btn_tu, R.id.btn_chaping, R.id.btn_haoping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                // Going back is signalled through the event bus; the receiver of this event
                // handles the navigation.
                EventBus.getDefault().post(new MyEvent("返回商品详情"));
                break;
            case R.id.btn_all:
                // Tapping the tab that is already active returns early, so no reload happens; only
                // the "all" tab also scrolls the list to the top.
                if(curPosition == 0) return;
                pressFilter(0);
                recyclerPingjia.scrollToPosition(0);
                break;
            case R.id.btn_tu:
                if(curPosition == 1) return;
                pressFilter(1);
                break;
            case R.id.btn_chaping:
                if(curPosition == 3) return;
                pressFilter(3);
                break;
            case R.id.btn_haoping:
                if(curPosition == 2) return;
                pressFilter(2);
                break;
        }
    }

    /**
     * Selects a filter tab: bolds its label, shows only its indicator view, resets paging and
     * loads page 1. Any value other than 1, 2 or 3 is styled as the "all" tab (0).
     */
    public void pressFilter(int position){
        curPosition = position;
        pager = 1;
        // Re-enabled because a previous filter may have reached its last page and disabled
        // load-more.
        smartRefresh.setEnableLoadMore(true);
        if(position == 1){
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvChaping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewAll.setVisibility(View.GONE);
            viewTu.setVisibility(View.VISIBLE);
            viewHaoping.setVisibility(View.GONE);
            viewChaping.setVisibility(View.GONE);
        }else if(position == 2){
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvChaping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewAll.setVisibility(View.GONE);
            viewTu.setVisibility(View.GONE);
            viewHaoping.setVisibility(View.VISIBLE);
            viewChaping.setVisibility(View.GONE);
        }else if(position == 3){
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvChaping.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            viewAll.setVisibility(View.GONE);
            viewTu.setVisibility(View.GONE);
            viewHaoping.setVisibility(View.GONE);
            viewChaping.setVisibility(View.VISIBLE);
        }else{
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvChaping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewAll.setVisibility(View.VISIBLE);
            viewTu.setVisibility(View.GONE);
            viewHaoping.setVisibility(View.GONE);
            viewChaping.setVisibility(View.GONE);
        }

        wrap.showLoading();
        getDatFromNet();
    }

    public void getDatFromNet(){
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("page", "" + pager);
        // Snapshots of the request's page and tab. Example: page 1 of tab 0 is in flight when the
        // user picks tab 2. The tab 0 reply then has reqPosition 0 against curPosition 2, so it is
        // ignored and cannot overwrite tab 2's list.
        final int reqPager = pager;
        final int reqPosition = curPosition;
        // Tab 1 maps to "images", 2 to "hao" and 3 to "cha"; tab 0 and any other value send "0".
        if(curPosition == 1){
            map.put("comments_category", "images");
        }else if(curPosition == 2){
            map.put("comments_category", "hao");
        }else if(curPosition == 3){
            map.put("comments_category", "cha");
        }else {
            map.put("comments_category", "0");
        }

        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/goods/Comments", map, GoodsCommentsListBean.class, new RequestCallBack<GoodsCommentsListBean>() {
            @Override
            public void requestSuccess(GoodsCommentsListBean json) {
                // Stale replies return before stopping the refresh indicators; the newer request's
                // reply stops them.
                if(reqPosition != curPosition || reqPager != pager){
                    return;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A code of 0 is treated as success; any other code shows the server's msg.
                if(json.getCode() == 0){
                    wrap.showContent();
                    List<GoodsCommentsListBean.DataBean.DataBean1> list = json.getData().getData();
                    // Page 1 replaces the list and later pages append to it.
                    if(pager == 1){
                        pingJIaAdapter.setNewData(list);
                    }else {
                        pingJIaAdapter.addData(list);
                    }
                    // An empty or null page disables load-more until a refresh or tab change turns
                    // it back on.
                    if(list == null || list.size() == 0){
                        smartRefresh.setEnableLoadMore(false);
                    }

                    // The four tab counters are refreshed from comments_top on every successful
                    // reply, whatever the page.
                    tvAllDesc.setText(json.getData().getComments_top().getTotal_count());
                    tvTuDesc.setText(json.getData().getComments_top().getImage_count());
                    tvHaopingDesc.setText(json.getData().getComments_top().getHaoping_count());
                    tvChapingDesc.setText(json.getData().getComments_top().getChaping_count());

                }else {
                    showToastShort(json.getMsg());
                    // A failure on page 1 shows the error view. On a later page, pager is stepped
                    // back so the next load-more asks for the same page again: for example, page 3
                    // fails, pager returns to 2, and the next load-more requests 3.
                    if(pager == 1){
                        wrap.showError();
                    }else {
                        pager--;
                    }
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A transport failure switches the whole view to the error state whatever the
                // page; retry then reloads using the current pager.
                wrap.showError();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Binds one review per row from GoodsCommentsListBean data using the item_pingjia layout.
     */
    class PingJIaAdapter extends BaseQuickAdapter<GoodsCommentsListBean.DataBean.DataBean1, BaseViewHolder> {

        public PingJIaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCommentsListBean.DataBean.DataBean1 item) {
            CustomShapeImageView iv_head = (CustomShapeImageView) helper.getView(R.id.customShapeImageView2);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(iv_head);
            helper.setText(R.id.textView11, item.getUser().getUser_name_view());
            helper.setText(R.id.tv_pingjia_info, item.getContent());
            helper.setText(R.id.tv_time, item.getAdd_time_time());
            ScaleRatingBar rating_bar = (ScaleRatingBar) helper.getView(R.id.scaleRatingBar);
            // The rating arrives as text and is parsed to a float for the star bar; tv_fenshu
            // shows rating_text as given.
            rating_bar.setRating(Float.parseFloat(item.getRating()));
            helper.setText(R.id.tv_fenshu, item.getRating_text());

            //图片
            RecyclerView recycler_image = (RecyclerView) helper.getView(R.id.recycler_image);
            // A fresh image adapter and layout manager are installed on each bind, replacing
            // whatever a recycled row held for an earlier review.
            PingJiaImageAdapter pingJiaImageAdapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
            recycler_image.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recycler_image.setAdapter(pingJiaImageAdapter);
            pingJiaImageAdapter.setNewData(item.getImages());

            pingJiaImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The preview opens at the tapped index over this row's full image list.
                    AppUtils.previewPhotos(PingJiaListFragment.this.getContext(), position, pingJiaImageAdapter.getData());
                }
            });

            // The image strip is hidden when the review has no images, so rows without pictures
            // take no space for it.
            if(item.getImages() == null || item.getImages().size() == 0){
                recycler_image.setVisibility(View.GONE);
            }else {
                recycler_image.setVisibility(View.VISIBLE);
            }
            //追评
            TextView tv_zhuiping = (TextView) helper.getView(R.id.tv_zhuiping);
            // A transparent highlight keeps the clickable label from flashing a background when
            // tapped.
            tv_zhuiping.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
            SpannableString spannableString = new SpannableString("追加评价：" + item.getAppend_content());
            Clickable clickableSpan = new Clickable(null);
            // The span covers indices 0 to 5, exactly the five characters of the "追加评价：" prefix,
            // so only the label is coloured. Its listener is null, so a tap does nothing.
            spannableString.setSpan(clickableSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_zhuiping.setText(spannableString);
            // LinkMovementMethod is needed for the TextView to pass touches to the ClickableSpan.
            tv_zhuiping.setMovementMethod(LinkMovementMethod.getInstance());

            // The appended review is hidden when the item has no appended content.
            tv_zhuiping.setVisibility(TextUtils.isEmpty(item.getAppend_content()) ? View.GONE : View.VISIBLE);

            //回复
            ShadowLayout sl_pingjia = (ShadowLayout) helper.getView(R.id.sl_huifu);
            helper.setText(R.id.tv_huifu, "回复: " + item.getReply());
            // The reply box is shown only when the item has a reply.
            sl_pingjia.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);;

        }
    }

    /**
     * ClickableSpan that forwards clicks to an optional listener. It overrides updateDrawState
     * without calling super, so the text gets the titlePink colour and neither the default link
     * colour nor an underline.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onClick(view);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(MyApplication.context.getResources().getColor(R.color.titlePink));   //设置文字颜色
        }
    }


    /**
     * Nothing happens here; loading starts from setInitView through initData.
     */
    @Override
    protected void lazyLoad() {

    }

}
