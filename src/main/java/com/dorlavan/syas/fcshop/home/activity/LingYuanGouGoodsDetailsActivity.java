/*
 * A detail screen for one goods item, identified by the "goods_id" intent extra. It fetches the
 * item by POST together with the stored longitude and latitude, then fills a photo banner, the
 * price and invitation texts, a countdown label and an HTML description shown in a WebView.
 * getDataFromNet is the hub of the screen: it runs on first load, on pull-to-refresh, on retry
 * from the loading layout, when the countdown reaches zero and when an order-submitted EventBus
 * event arrives. The response is kept in jsonData, and the bottom button reads it to choose
 * between opening an order dialog and sharing. A java.util.Timer counts curTime down once a second
 * on a background thread and posts each value to mHandler, which updates the label on the main
 * thread; onDestroy cancels the timer and drops the handler.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.FigureIndicatorView;
import com.dorlavan.syas.fcshop.home.adapter.ItemImageIntroduceAdapter;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailsBannerInfo;
import com.dorlavan.syas.fcshop.home.bean.LingYuanGouGoodsDetailsBean;
import com.dorlavan.syas.fcshop.home.dialog.LingYuanGouSubmitOrderDialog;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.adapter.GoodsDetailsViewBindingSampleAdapter;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.ShareUtils;
import com.dorlavan.syas.fcshop.utils.TimeTools;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.IIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LingYuanGouGoodsDetailsActivity extends BaseActivity {
    /**
     * Puts the id under "goods_id", the key initView reads back. A null id reaches the request as
     * the text "null", because it is concatenated with "".
     */
    public static void forWard(Context context, String goodsid) {
        Intent intent = new Intent(context, LingYuanGouGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goodsid);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.linearLayout25)
    LinearLayout linearLayout25;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.nestedScrollView2)
    NestedScrollView nestedScrollView2;
    @BindView(R.id.imageView19_bottom)
    ImageView imageView19Bottom;
    @BindView(R.id.textView81_bottom)
    TextView textView81Bottom;
    @BindView(R.id.tv_qian0_bottom)
    TextView tvQian0Bottom;
    @BindView(R.id.tv_qian_fuhao_bottom)
    TextView tvQianFuhaoBottom;
    @BindView(R.id.tv_duihuan_tiaojian)
    TextView tvDuihuanTiaojian;
    @BindView(R.id.tv_zaiyaoqing_nums_lingyuangou)
    TextView tvZaiyaoqingNumsLingyuangou;
    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;
    @BindView(R.id.textView82)
    TextView textView82;
    @BindView(R.id.tv_qian_fuhao)
    TextView tvQianFuhao;
    @BindView(R.id.tv_qian0)
    TextView tvQian0;
    @BindView(R.id.textView81)
    TextView textView81;
    @BindView(R.id.ll_mashang_qiang)
    ShadowLayout llMashangQiang;
    @BindView(R.id.tv_mianfeina_tiaojian)
    TextView tvMianfeinaTiaojian;
    @BindView(R.id.tv_keshiyong_num)
    TextView tvKeshiyongNum;
    @BindView(R.id.layout_yaoqing)
    ConstraintLayout layoutYaoqing;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_left_time_count_time)
    TextView tvLeftTimeCountTime;

    /**
     * Wraps smartRefresh in initData and switches between the loading, content and error states as
     * requests start and finish.
     */
    private LoadingLayout wrap;
    private String goodsId;
    private ItemImageIntroduceAdapter itemImageIntroduceAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_ling_yuan_gou_goods_details;
    }

    @Override
    protected void initView() {
        // Binding must happen before any bound view is used; the ImmersionBar call on the next
        // lines already needs rlTitle.
        ButterKnife.bind(this);
        // The guard avoids a second registration, which greenrobot EventBus rejects; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        goodsId = getIntent().getStringExtra("goods_id");
        // titleBar pads rlTitle below the status bar, and a dark status-bar font is used because
        // the title background fades to white on scroll.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        itemImageIntroduceAdapter = new ItemImageIntroduceAdapter(R.layout.item_goods_details_image_autofill);
        }

    @Override
    protected void initData() {
        // The screen width is the scroll distance over which the title bar fades from transparent
        // to opaque.
        float screenWidth = AppUtils.getScreenWidth();
        nestedScrollView2.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {//未滑动
                    rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= screenWidth) {//滑动距离在屏幕宽度内时，背景透明度渐变
                    // For example, a width of 1080 and scrollY of 540 give a scale of 0.5, so
                    // alpha is 127.5 and is cast to 127.
                    float scale = (float) scrollY / screenWidth;
                    float alpha = (255 * scale);
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {//超出屏幕宽度后背景不透明
                    rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        // The banner is configured before any data arrives, so the refreshData call in
        // getDataFromNet finds its adapter and click handling ready.
        initBanner();
        wrap = LoadingLayout.wrap(smartRefresh);
        // The loading state stays up until the first response switches it to content or error.
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the loading state again and repeats the same request.
                wrap.showLoading();
                getDataFromNet();
            }
        });

        // Load-more does nothing; pull-to-refresh refetches the whole item, and getDataFromNet
        // ends both indicators.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet();
            }
        });
        // First fetch; later fetches come from refresh, retry, the countdown and the order event.
        getDataFromNet();

        }


    @Override
    protected void initListener() {
        }

    /**
     * Sets up an auto-playing, looping banner with a figure indicator tied to the activity
     * lifecycle; the last page-click listener opens a photo preview or a video.
     */
    private void initBanner() {
        mViewPager
                .setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(4)
                .setIndicatorView(setupIndicatorView())
                .setLifecycleRegistry(getLifecycle())
                .setRoundCorner(BannerUtils.dp2px(0f))//设置圆角
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                                  @Override
                                                  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                      super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                                                  }

                                                  @Override
                                                  public void onPageSelected(int position) {
                                                      super.onPageSelected(position);
                                                      // Logs the selected position with the current item
                                                      // count.
                                                      LogUtils.i("轮播", position + "__" + mViewPager.getData().size());
                                                  }
                                              }
                )
                .setOnPageClickListener((view, i) -> {

                })
                .setAdapter(new GoodsDetailsViewBindingSampleAdapter(getContext()))
        .setOnPageClickListener((view, i) -> {
                    // The index i refers to the banner data, but the preview reads mdata, which
                    // holds only the photos. So p is shifted down by one when the first banner
                    // entry is not an image.
                    List<GoodsDetailsBannerInfo> data = mViewPager.getData();
                    if (data.get(i).isImg()) {
                        //预览图片
                        int p = i;
                        if (!data.get(0).isImg()) {
                            p--;
                        }
                        AppUtils.previewPhotos(getContext(), p,mdata);
                    } else {
                        //播放视频
                        GoodsDetailsVideoPreviewActivity.forWard(getContext(), data.get(i).getImg());
                    }
                })
        .create();
    }

    /**
     * Builds the page-number indicator with radius and text size taken from dimension resources
     * and a semi-transparent black background.
     */
    private IIndicator setupIndicatorView() {
        FigureIndicatorView indicator = new FigureIndicatorView(getContext());
        indicator.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_18));
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));
        indicator.setBackgroundColor(Color.parseColor("#88000000"));
        return indicator;
    }

    @OnClick({R.id.iv_share, R.id.ll_common_back, R.id.imageView19_bottom, R.id.ll_yaoqing, R.id.btn_sl_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sharing and inviting take the same path: a logged-out user is sent to login with a
            // toast; otherwise the goods id is shared.
            case R.id.iv_share:
            case R.id.ll_yaoqing:
                if (!UserManager.IS_LOGIN){
                    openActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                    return;
                }
                ShareUtils.shareLingYuanGouGoods(getSupportFragmentManager(), goodsId, this);
                break;
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.imageView19_bottom:
                if (!UserManager.IS_LOGIN){
                    openActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // Before the first successful response jsonData is null, so taps on the bottom
                // button are ignored.
                if (jsonData == null) {
                    return;
                }
                // The choice uses the same is_buy flag that picked the button icon. A value of 1
                // opens the order dialog for this goods id, and any other value shares instead.
                if (jsonData.getIs_buy()==1){
                    LingYuanGouSubmitOrderDialog dialog = new LingYuanGouSubmitOrderDialog();
                    dialog.setData(goodsId);
                    dialog.show(getSupportFragmentManager(),"lingyuangou");
                }else {
                    ShareUtils.shareLingYuanGouGoods(getSupportFragmentManager(), goodsId, this);
                }
                break;
            default:
                break;
        }
        }

    @Override
    public void onEvent(MyEvent event) {
        // After an order is submitted the item is refetched, so stock, the buy state and the
        // countdown reflect it.
        if (event.getMsg().equals(ConstantsFiled.LINGYUANGOU_SUBMIT_ORDER)){
            getDataFromNet();
        }
        }

    /**
     * Photo entries for the preview, rebuilt on each successful fetch in the same order as the
     * banner photos.
     */
    private ArrayList<LocalMedia> mdata;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown first. It then removes pending tick messages and nulls mHandler, so
        // a response arriving later will not restart the timer, because getDataFromNet checks
        // mHandler before scheduling.
        destroyTimer();
        if (mHandler != null){
            mHandler.removeMessages(WHAT);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
   }

    //开启/重置 计时器
    public void initTimer() {
        // Any previous timer is cancelled, so a refetch never leaves two countdowns running. The
        // new task is only created here; the caller must schedule it.
        destroyTimer();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // curTime is clamped at zero. From 3 with a zero delay, the ticks send 2000, 1000
                // and then 0 ms, and the 0 triggers the refetch in the handler.
                if (curTime == 0) {
                    curTime = 0;
                } else {
                    curTime = curTime - 1;
                }
                Message message = new Message();
                message.what = WHAT;
                // curTime is a long, so the product is boxed as a Long, which matches the (long)
                // cast in handleMessage.
                message.obj = curTime * 1000;
                // run executes on the Timer's background thread, and the handler delivers the
                // value to the main thread, where the views can be touched.
                mHandler.sendMessage(message);
            }
        };
    }

    /**
     * Created by initTimer and released by destroyTimer; both are null whenever no countdown runs.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    //销毁 计时器
    public void destroyTimer() {
        // Each part is cancelled and nulled only if present, so calling this with no countdown
        // running does nothing.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Seconds remaining, taken from end_time in the response and decreased by each timer tick.
     */
    private long curTime = 0;
    /**
     * Message code shared by the timer task, the handler and the removeMessages call in onDestroy.
     */
    private static final int WHAT = 101;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case WHAT:
                    // The value is in milliseconds and is formatted for the remaining-time label.
                    long time = (long) msg.obj;
                    String countTimeByLongMS = TimeTools.getCountTimeByLongMS(time);
                    tvLeftTimeCountTime.setText("剩余时间 " + countTimeByLongMS);
                    // At zero the timer is cancelled and the item is refetched; a positive
                    // end_time in the new response starts a fresh countdown.
                    if (time <= 0) {
                        mTimer.cancel();
                        curTime = 0;
                        getDataFromNet();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" makes a null id go out as the text "null". Longitude and latitude
        // come from the stored preferences.
        map.put("goods_id", "" + goodsId);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/points/detail", map, LingYuanGouGoodsDetailsBean.class, new RequestCallBack<LingYuanGouGoodsDetailsBean>() {
            @Override
            public void requestSuccess(LingYuanGouGoodsDetailsBean json) {
                // Both indicators are finished on every outcome, so a pull-to-refresh never stays
                // spinning.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Code 0 means success; any other code shows the error layout with the server
                // message.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<LingYuanGouGoodsDetailsBean.DataBean.PhotoBean> photo = json.getData().getPhoto();
                    List<GoodsDetailsBannerInfo> data = new ArrayList<>();
                    // mdata is built in the same loop as the banner list, so the photo indexes in
                    // both match.
                    mdata = new ArrayList<>();
                    for (int i = 0; i < photo.size(); i++) {
                        data.add(new GoodsDetailsBannerInfo(photo.get(i).getImages(), true));
                        LocalMedia media = new LocalMedia();
                        // The MIME type is derived from the URL, so the preview can treat each
                        // entry by its type.
                        media.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(photo.get(i).getImages()));

                        media.setPath(photo.get(i).getImages());
                        mdata.add(media);
                    }
                    mViewPager.refreshData(data);
                    // Kept for the bottom-button click, which needs is_buy.
                    jsonData = json.getData();
                    tvZaiyaoqingNumsLingyuangou.setText("邀请"+jsonData.getNewpeople_num()+"人可免费领");
                    // The icon and the click branch in onClick both depend on is_buy, so what the
                    // button shows matches what it does.
                    if (jsonData.getIs_buy()==1){
                        imageView19Bottom.setImageResource(R.mipmap.icon_lingyuangou_goods_list_qiang);
                    }else {
                        imageView19Bottom.setImageResource(R.mipmap.icon_lingyuangou_goods_list_yao);
                    }
                    tvQian0.setText(""+jsonData.getNewpeople_price());//新人价
                    textView81.setText("￥"+jsonData.getPrice());//原价
                    textView82.setText(jsonData.getTitle());//标题
                    tvLeft.setText(jsonData.getInventory()+jsonData.getInventory_unit());//库存
                    tvDuihuanTiaojian.setText(jsonData.getNewpeople_num()+"人可兑换");//底部兑换条件
                    tvQian0Bottom.setText(""+jsonData.getNewpeople_price());//底部新人价
                    textView81Bottom.setText("￥"+jsonData.getPrice());//底部原价格
                    tvMianfeinaTiaojian.setText("邀请"+jsonData.getNewpeople_num()+"人即可"+jsonData.getNewpeople_price()+"元购");//中间免费拿条件
                    tvKeshiyongNum.setText("可使用邀请人"+jsonData.getInviter_points()+"人");//中间可使用邀请人几个
                    // The countdown starts only for a positive end_time and only while mHandler is
                    // non-null, that is, before onDestroy.
                    curTime = jsonData.getEnd_time();
                    if (curTime > 0 && mHandler != null) {
                        initTimer();
                        // Zero delay with a 1000 ms period, so the first tick, and its decrement,
                        // happens at once.
                        mTimer.schedule(mTimerTask, 0 , 1000); //开启计时器
                    }
                    // The server's HTML description is rewritten to fit the screen before it is
                    // loaded.
                    initVebView(jsonData.getContent_web());
                } else {
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
                }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                wrap.showError();
            }
        });
        }
        /**
         * Null until the first successful response and replaced on each later one.
         */
        private LingYuanGouGoodsDetailsBean.DataBean jsonData;

    @SuppressLint("SetJavaScriptEnabled")
    private void initVebView(String data) {
        // JavaScript and file access are enabled, and all zooming is turned off, so the
        // description is shown at the width getNewData sets.
        WebSettings settings = webView.getSettings();
        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        //是否支持手动缩放
        settings.setBuiltInZoomControls(false);
        //是否显示缩放控件
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        // The HTML is passed as plain text with an explicit UTF-8 encoding and no base URL.
        webView.loadDataWithBaseURL(null, getNewData(data), "text/html", "UTF-8", null);
    }

    /**
     * Jsoup always builds a document with a head element, so get(0) below finds one even for
     * plain-text content.
     */
    private String getNewData(String content) {
        Document doc = Jsoup.parse(content);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // Screen width in pixels, for example 1080, written as "1080px" into max-width on each
        // paragraph that contains an image.
        int pageWidth = outMetrics.widthPixels;
        //替换head内容（适配屏幕自写css）
        Elements elementsNodes = doc.getElementsByTag("head");
        // html replaces the whole head, dropping any styles or meta tags from the server, and puts
        // in a reset that removes borders, margins and padding.
        elementsNodes.get(0).html("<style>*,body,html,div,p,video,img{border:0;margin:0;padding:0;} </style>");
        //调整视频或图片大小适配屏幕
        Elements pngs = doc.select("p:has(img)");
        for (Element e : pngs) {
            // Setting style overwrites any inline style the paragraph had, so the images inside
            // are centred.
            e.attr("style", "text-align:center");
            e.attr("max-width", String.valueOf(pageWidth) + "px").attr("height", "auto");
        }
        Elements imgs = doc.select("img");
        for (Element e : imgs) {
            // Images get width 100% and auto height as attributes, and again as an inline style,
            // replacing any style the server set.
            e.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }
        Elements videos = doc.select("video");
        for (Element e : videos) {
            // Videos get the same full-width, auto-height rules as images.
            e.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }

        // Logs the HTML before and after the rewrite.
        Log.i("newData:", content);
        Log.i("newData:", doc.toString());
        return doc.toString();
        }

    /**
     * Returns the activity itself, so the anonymous classes and lambdas above can get a Context.
     */
    private Context getContext() {
        return this;
        }
}
