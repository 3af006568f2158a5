/*
 * Shows one product's detail page: a banner of an optional video followed by photos, shop info,
 * reviews, stock, delivery address, a group-buy or plain title section, and an HTML description in
 * a WebView. setInitView binds the views, registers with EventBus, and wires the collapsing title,
 * the banner and the address-picker launcher. setData then fills everything from a GoodsDetailBean
 * and stores mdata and shop_id, which the banner click handler and the shop button read later.
 * Taps either call the share and favorite endpoints, open other screens or dialogs, or post
 * MyEvent messages. onEvent receives spec and price changes and rewrites the matching labels.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.GetYouHuiDialog;
import com.dorlavan.syas.fcshop.dialog.PinTuanListDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.FigureIndicatorView;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsVideoPreviewActivity;
import com.dorlavan.syas.fcshop.home.adapter.PingJiaImageAdapter;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailsBannerInfo;
import com.dorlavan.syas.fcshop.home.bean.GoodsEncryptBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.adapter.GoodsDetailsViewBindingSampleAdapter;
import com.dorlavan.syas.fcshop.shopcart.activity.ChooseAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.IIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//商品详情
public class GoodsDeatilsFragment extends BaseFragment {

    /**
     * Banner pages are GoodsDetailsBannerInfo items; initBanner configures the banner and setData
     * replaces its pages.
     */
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;

    /**
     * Collapsed-toolbar title, shown only while the app bar is fully collapsed.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_shuoming)
    TextView tvGoodsShuoming;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    RelativeLayout toolbarRight;
    @BindView(R.id.toolbar_collect)
    RelativeLayout toolbarCollect;
    @BindView(R.id.top_toolbar)
    Toolbar topToolbar;
    //滑动toolbar
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.recycler_pingjia)
    RecyclerView recyclerPingjia;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.civ_shop_image)
    CustomShapeImageView civShopImage;
    @BindView(R.id.scaleRatingBar)
    ScaleRatingBar scaleRatingBar;
    @BindView(R.id.sl_go_shop)
    ShadowLayout slGoShop;
    @BindView(R.id.btn_all_pintuan)
    LinearLayout btnAllPintuan;
    @BindView(R.id.tv_move_price)
    TextView tvMovePrice;
    @BindView(R.id.tv_address_prompt)
    TextView tvAddressPrompt;
    @BindView(R.id.sl_dianpu_quan)
    ShadowLayout slDianpuQuan;
    @BindView(R.id.sl_tongyong_quan)
    ShadowLayout slTongyongQuan;
    @BindView(R.id.tv_tuangou_num)
    TextView tvTuangouNum;
    @BindView(R.id.tv_yipin)
    TextView tvYipin;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @BindView(R.id.recycler_member)
    RecyclerView recyclerMember;
    @BindView(R.id.tv_more_pingjia)
    TextView tvMorePingjia;
    @BindView(R.id.sl_normal_title)
    ShadowLayout slNormalTitle;
    @BindView(R.id.ll_pintuan_title)
    LinearLayout llPintuanTitle;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_pintuan_price)
    TextView tvPintuanPrice;
    @BindView(R.id.tv_cur_shuxing)
    TextView tv_cur_shuxing;
    @BindView(R.id.tv_pingjia_num)
    TextView tvPingjiaNum;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_goods_shuxing)
    LinearLayout llGoodsShuxing;

    @BindView(R.id.ll_lingquan)
    LinearLayout llLingquan;

    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;

    @BindView(R.id.ll_peisongfanwei)
    LinearLayout llPeisongfanwei;

    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;


    /**
     * Review list adapter; created in initData and filled by setData, so initData must run first.
     */
    private PingJIaAdapter pingJIaAdapter;

    /**
     * Preview list holding only the product photos, in banner order without the video entry;
     * rebuilt by each setData call and read by the banner click handler.
     */
    private ArrayList<LocalMedia> mdata;

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Product id from ARG_PARAM1; sent in the share and favorite requests and handed to the
     * group-buy dialog.
     */
    private String goods_id;
    private String mParam2;

    /**
     * Address-picker launcher, registered in setInitView and launched when the address row is
     * tapped.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Shop id, assigned in setData; it stays null until then and is passed as is to
     * ShopDetailActivity.
     */
    private String shop_id;

    public GoodsDeatilsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the arguments Bundle rather than in fields, so they can be read back
     * in onCreate after the fragment is recreated.
     */
    public static GoodsDeatilsFragment newInstance(String param1, String param2) {
        GoodsDeatilsFragment fragment = new GoodsDeatilsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor has no arguments, and goods_id then stays
        // null.
        if (getArguments() != null) {
            goods_id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setInitView, so a destroyed fragment gets no further
        // onEvent calls.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setInitView() {
        // Inflated without a parent; the base class decides where the returned view is attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_goods_deatils, null);
        // Must precede every use of the @BindView fields below; before this they are null.
        ButterKnife.bind(this, view);
        // Pads the top toolbar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(GoodsDeatilsFragment.this).titleBar(topToolbar).statusBarDarkFont(true).init();

        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Creates the review adapter before any setData call needs it.
        initData();
        // The only visible effect of the app bar state is the title: it shows when COLLAPSED and
        // hides when EXPANDED or in any in-between state.
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                //判断折叠状态
                LogUtils.i("滑动距离", "----" + verticalOffset + "-" + UIUtils.dp2px(getContext(), 269));
                // Example: dragging the app bar partway leaves it in neither EXPANDED nor
                // COLLAPSED, so the last branch hides the title.
                if (state == State.EXPANDED) {
                    title.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);

                }
            }
        });

        // Builds the banner empty; setData supplies its pages through refreshData.
        initBanner();


        //改变收货地址的 ActivityResult监听器
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // Only result code 101 is handled; a cancelled picker or any other code changes
                // nothing.
                switch (result.getResultCode()) {
                    case 101:
                        //修改收货地址
                        Intent data = result.getData();
                        // The picker returns the chosen address as the serializable "selected"
                        // extra, and only its id is forwarded.
                        UserAddressListBean.DataBean.DataBean1 dataBean = (UserAddressListBean.DataBean.DataBean1) data.getSerializableExtra("selected");
                        String address_id = dataBean.getId();
                        // Posts two events carrying the same address id, so separate subscribers
                        // can each react to the new address.
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.EXCHANGE_ADDRESS, address_id));
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_CHANGE_ADDRESS, address_id));
                        break;


                }
            }
        });

        // setFlags replaces the whole flag set, so anti-aliasing is set again next to the
        // strike-through for the original price.
        tvNormalPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        return view;
    }

    /**
     * Configures an auto-playing, looping banner with a page-number indicator; page clicks open
     * the photo previewer or the video player.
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
                .setRoundCorner(BannerUtils.dp2px(0))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        LogUtils.i("轮播", position + "__" + mViewPager.getData().size());
                    }
                })
                .setOnPageClickListener((view, i) -> {
                })
                .setAdapter(new GoodsDetailsViewBindingSampleAdapter(getContext()))
                .setOnPageClickListener((view, i) -> {

                    // Items come from the list last passed to refreshData in setData.
                    List<GoodsDetailsBannerInfo> data = mViewPager.getData();

                    if (data.get(i).isImg()) {

                        // 首项为视频时，图片下标需前移一位
                        int location = i;
                        // The video item, when present, is always at index 0, so the photo index
                        // in mdata is one lower. Example: with a video and three photos, tapping
                        // banner page 2 opens mdata index 1.
                        if (!data.get(0).isImg()) {
                            location = i - 1;
                        }

                        AppUtils.previewPhotos(getContext(), location, mdata);


                    } else {
                        // For a video item the img field holds the video URL, which is handed to
                        // the preview activity.
                        String url = data.get(i).getImg();
                        GoodsDetailsVideoPreviewActivity.forWard(getContext(), url);

                    }
                })
        .create();
    }

    /**
     * Builds the number indicator drawn over the banner, with an 18dp radius, 13sp text and a
     * translucent black background.
     */
    private IIndicator setupIndicatorView() {
        FigureIndicatorView newInstance = new FigureIndicatorView(getContext());
        newInstance.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_18));
        newInstance.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));
        newInstance.setBackgroundColor(Color.parseColor("#88000000"));
        return newInstance;
    }

    private void initData() {

        // The review list scrolls vertically and each row uses item_pingjia.
        pingJIaAdapter = new PingJIaAdapter(R.layout.item_pingjia);
        recyclerPingjia.setAdapter(pingJIaAdapter);
        recyclerPingjia.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

    }


    /**
     * A single handler for all bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_all_pintuan, R.id.sl_go_shop, R.id.toolbar_back, R.id.toolbar_collect, R.id.toolbar_right, R.id.ll_address, R.id.ll_goods_shuxing, R.id.ll_lingquan, R.id.ll_pingjia})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.toolbar_back:

                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;

            case R.id.toolbar_right:

//                分享
                Map<String, String> map = new HashMap();
                map.put("id", goods_id);
                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/encrypt", map, GoodsEncryptBean.class, new RequestCallBack<GoodsEncryptBean>() {
                    @Override
                    public void requestSuccess(GoodsEncryptBean json) {

                        // Only code 0 shares anything; other codes and request errors end
                        // silently.
                        if (json.getCode() == 0) {

                            // The empty-string prefix turns a null payload into the text "null"
                            // instead of throwing.
                            String s = "" + json.getData().getData();

                            //初始化一个 WXTextObject 对象，填写分享的文本内容
                            WXTextObject textObj = new WXTextObject();
                            textObj.text = s;

                            //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = textObj;
                            msg.description = s;

                            //构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // Produces "text" followed by the current milliseconds, giving each
                            // request its own transaction id.
                            req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
                            req.message = msg;
                            // WXSceneSession sends the message to a chat conversation.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            //调用api接口，发送数据到微信
                            MyApplication.wxapi.sendReq(req);
                        }

                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });


                break;


            case R.id.toolbar_collect:
                // Favoriting needs a logged-in user; otherwise the user sees a prompt and the
                // login screen opens.
                if (UserManager.IS_LOGIN) {
                    goodsFavor();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;

            case R.id.ll_address:
//                改变收货地址
                Intent intent = new Intent(getContext(), ChooseAddressActivity.class);
                // The result comes back to the callback registered in setInitView.
                intentActivityResultLauncher.launch(intent);
                break;

            case R.id.sl_go_shop:
//                进入店铺首页
                ShopDetailActivity.forward(getContext(), shop_id, "", "");
                break;

            case R.id.btn_all_pintuan:
                //显示所有拼团人
                PinTuanListDialog pinTuanListDialog = new PinTuanListDialog();
                pinTuanListDialog.setData(goods_id);
                pinTuanListDialog.show(getChildFragmentManager(), GoodsDeatilsFragment.class.getSimpleName());
                break;
            case R.id.ll_goods_shuxing:
                //选择商品属性
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOW_SPEC));
                break;

            case R.id.ll_lingquan:
                //领取优惠卷
                GetYouHuiDialog getYouHuiDialog = new GetYouHuiDialog();
                // The dismiss callback is set but does nothing with the event it receives.
                getYouHuiDialog.setOnShaiXuanDismissListener(new GetYouHuiDialog.onShaiXuanDismissListener() {
                    @Override
                    public void dialogFragmentDismiss(MyEvent myEvent) {

                    }
                });
                getYouHuiDialog.show(getChildFragmentManager(), GetYouHuiDialog.class.getSimpleName());
                break;


            case R.id.ll_pingjia:
                //跳转评价列表
                EventBus.getDefault().post(new MyEvent("跳转评价列表"));
                break;


        }
    }

    /**
     * Sends goods_id to the favor endpoint and sets the heart icon from the status in the reply: 0
     * means not favorited, anything else means favorited. A failed request changes nothing.
     */
    private void goodsFavor() {

        Map<String, String> map = new HashMap<>();
        map.put("id", goods_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/favor", map, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
            @Override
            public void requestSuccess(GoodsFavorBean json) {

                if (json.getCode() == 0) {

                    // Shows the server's message before the icon is updated.
                    showToastShort(json.getMsg());
                    if (json.getData().getStatus() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        ivCollect.setSelected(true);
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });

    }

    /**
     * Example: type "text" at millis 1000 gives "text1000"; a null type gives just "1000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Fills the whole page from one detail response. It can be called again and replaces the
     * banner pages, the preview list, the reviews and the labels. The view fields must already be
     * bound.
     */
    public void setData(GoodsDetailBean goodsDetailBean) {

        List<GoodsDetailBean.DataBean.GoodsBean.PhotoBean> photo = goodsDetailBean.getData().getGoods().getPhoto();
        List<GoodsDetailsBannerInfo> goodsDetailsBannerInfos = new ArrayList<>();

        // A new list on every call, so a banner click always previews the latest photos.
        mdata = new ArrayList<>();
        // The video goes first and only if its URL is non-empty; the index shift in the banner
        // click handler depends on this position.
        if (!TextUtils.isEmpty(goodsDetailBean.getData().getGoods().getVideo())) {
            goodsDetailsBannerInfos.add(new GoodsDetailsBannerInfo(goodsDetailBean.getData().getGoods().getVideo(), false));
        }

        // Each photo goes into both lists in the same order, which keeps banner index and mdata
        // index apart by at most the one video slot.
        for (int i = 0; i < photo.size(); i++) {
            GoodsDetailsBannerInfo goodsDetailsBannerInfo = new GoodsDetailsBannerInfo(photo.get(i).getImages(), true);
            goodsDetailsBannerInfos.add(goodsDetailsBannerInfo);

            LocalMedia localMedia = new LocalMedia();
            // The MIME type is taken from the URL so the previewer treats each entry as an image.
            localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(photo.get(i).getImages()));
            localMedia.setPath(photo.get(i).getImages());
            mdata.add(localMedia);
        }
        mViewPager.refreshData(goodsDetailsBannerInfos);

        GoodsDetailBean.DataBean data = goodsDetailBean.getData();
        //显示评价列表
        if (data.getGoods().getComments_count() > 0) {
            tvPingjiaNum.setText("评价（" + data.getGoods().getComments_count() + "）");
            tvMorePingjia.setVisibility(View.VISIBLE);
        } else {
            tvMorePingjia.setVisibility(View.GONE);
            tvPingjiaNum.setText("暂无评价");
        }
        List<GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean> comments_data = data.getGoods().getComments_data();
        pingJIaAdapter.setNewData(comments_data);


        //        显示商品库存
        tv_cur_shuxing.setText("");
        // Number and unit are joined directly, e.g. inventory 20 with unit "件" shows "库存：20件".
        tvKucun.setText("库存：" + data.getGoods().getInventory() + data.getGoods().getInventory_unit());


        // is_favor 0 leaves the icon unselected; any other value selects it.
        if (goodsDetailBean.getData().getGoods().getIs_favor() == 0) {
            ivCollect.setSelected(false);
        } else {
            ivCollect.setSelected(true);
        }

        shop_id = goodsDetailBean.getData().getShop().getShop_id();
        Glide.with(getContext()).load(goodsDetailBean.getData().getShop().getLogo()).into(civShopImage);
        tvShopName.setText(goodsDetailBean.getData().getShop().getShop_name());
        // The shop score arrives as a string; a null or non-numeric value makes parseFloat throw.
        scaleRatingBar.setRating(Float.parseFloat(goodsDetailBean.getData().getShop().getScore()));
        tvDesc.setText(goodsDetailBean.getData().getShop().getDescribe());
        tvMovePrice.setText("基础运费 ￥" + goodsDetailBean.getData().getMove_price());
        // An address counts only if it is non-null and has a non-empty id; its parts are joined
        // with no separators.
        if (goodsDetailBean.getData().getAddress() != null && !TextUtils.isEmpty(goodsDetailBean.getData().getAddress().getId())) {
            GoodsDetailBean.DataBean.AddressBean address = goodsDetailBean.getData().getAddress();
            tvAddress.setText(address.getProvince_name() + address.getCity_name() + address.getCounty_name() + address.getAddress());
        } else {
            tvAddress.setText("请添加收货地址");
        }
        tvAddressPrompt.setText(goodsDetailBean.getData().getAddress_prompt());


        // Loads the description HTML after the head and media rewrite in getNewData.
        initVebView(data.getGoods().getContent_web());


        // is_group 1 shows the group-buy header with its member list; any other value shows only
        // the plain title card.
        if (goodsDetailBean.getData().getIs_group() == 1) {
            slNormalTitle.setVisibility(View.GONE);
            llPintuanTitle.setVisibility(View.VISIBLE);

            tvGoodsTitle.setText(data.getGoods().getTitle());
            tvGoodsDesc.setText(data.getGoods().getSimple_desc());
            tvTuangouNum.setText(data.getGroup_buy().getBuy_min_name());
            tvYipin.setText(data.getGroup_buy().getPeople_type());
            tv_desc2.setText(data.getGroup_buy().getMsg());

            GoodsSpecificationsBean specificationsBean = goodsDetailBean.getData().getGoods().getSpecifications();
            //拼团界面

            if (specificationsBean == null || specificationsBean.getChoose() == null || specificationsBean.getChoose().size() == 0) {
                // The original price gets a ￥ prefix and is drawn struck through; the group price
                // is shown as received. Later GOODS_DETAIL_SPEC_CHANGE events overwrite both.
                tvNormalPrice.setText("￥" + goodsDetailBean.getData().getGoods().getOriginal_price());
                tvPintuanPrice.setText(goodsDetailBean.getData().getGoods().getPrice());
            } else {

                tvNormalPrice.setText("￥" + goodsDetailBean.getData().getGoods().getOriginal_price());
                tvPintuanPrice.setText(goodsDetailBean.getData().getGoods().getPrice());

            }


            // A new member adapter is built on every setData call, listing open groups vertically.
            MemberAdapter memberAdapter = new MemberAdapter(R.layout.item_pindan_chengyuan);
            recyclerMember.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerMember.setAdapter(memberAdapter);
            memberAdapter.setNewData(data.getGroup_buy().getMember());
        } else {
            slNormalTitle.setVisibility(View.VISIBLE);
            llPintuanTitle.setVisibility(View.GONE);

            tvGoodsName.setText(data.getGoods().getTitle());
        }


    }

    /**
     * Enables JavaScript and file access, turns off zooming, and loads the rewritten HTML with no
     * base URL, so relative links in it have nothing to resolve against.
     */
    private void initVebView(String htmlText) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置能够解析Javascript
        webSettings.setAllowFileAccess(true); // 设置可以访问本地文件
        webSettings.setBuiltInZoomControls(false);  // 设置是否显示缩放工具
        webSettings.setDisplayZoomControls(false); // 不显示缩放工具
        webSettings.setSupportZoom(false); // 禁止缩放


        // The empty-string prefix turns a null description into the literal text "null" instead of
        // failing in Jsoup.
        String s = "" + htmlText;
        // The encoding is passed explicitly so that the Chinese text of the rewritten HTML is
        // decoded as UTF-8.
        webView.loadDataWithBaseURL(null, getNewData(s), "text/html", "UTF-8", null);


    }

    /**
     * Rewrites the description so media fit the screen width: it replaces the head with a reset
     * style, centers paragraphs that contain images, and forces every img and video to full width
     * with automatic height. It needs an attached activity for the display metrics.
     */
    private String getNewData(String data) {
        Document document = Jsoup.parse(data);


        WindowManager systemService = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(displayMetrics);
        // The width is in physical pixels, e.g. 1080 on a 1080-pixel-wide screen.
        int width = displayMetrics.widthPixels;

        Elements head = document.getElementsByTag("head");
        // Jsoup.parse always builds a head element, so index 0 exists even for a bare fragment of
        // HTML.
        Element element1 = head.get(0);
        // Replaces everything the original head held with a single style rule that removes
        // borders, margins and padding.
        element1.html("<style>*,body,html,div,p,video,img{border:0;margin:0;padding:0;} </style>");


        // Only paragraphs that directly or indirectly contain an image are centered.
        Elements elements_p = document.select("p:has(img)");


        for (Element element : elements_p) {
            element.attr("style", "text-align:center");
            // Example: a 1080-pixel screen gives max-width="1080px".
            element.attr("max-width", String.valueOf(width) + "px").attr("height", "auto");
        }

        Elements elements_img = document.select("img");

        for (Element element : elements_img) {
            // The inline style is set next to the attributes so the 100% width also holds as CSS.
            element.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }


        Elements elements_video = document.select("video");

        // Videos get the same full-width, auto-height treatment as images.
        for (Element element : elements_video) {
            element.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }

        // Logs the HTML before and after the rewrite.
        Log.i("newData:", data);
        Log.i("newData:", document.toString());
        return document.toString();
    }


    /**
     * EventBus 2 delivers posted MyEvent objects to this onEvent method. Only three message codes
     * are handled and any other code is ignored. For GOODS_DETAIL_SPEC_CHANGE, getData is the
     * group price and getData1 the original price.
     */
    public void onEvent(MyEvent myEvent) {
        String msg_code = myEvent.getMsg();
        if (TextUtils.equals(msg_code, ConstantsFiled.SPEC_CHANGE)) {
            tv_cur_shuxing.setText(myEvent.getData());
        } else if (TextUtils.equals(msg_code, ConstantsFiled.SPEC_CHANGE_PRICE)) {
            tvPrice.setText(myEvent.getData());
        } else if (TextUtils.equals(msg_code, ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE)) {
            tvPintuanPrice.setText(myEvent.getData());
            tvNormalPrice.setText("￥" + myEvent.getData1());
        }

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Span that colors its text titlePink and forwards clicks to an optional listener.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类方法，点击事件
         */
        @Override
        public void onClick(View v) {
            // With a null listener a click does nothing; the review adapter passes null, so the
            // span only adds color.
            if (mListener != null) {
                mListener.onClick(v);
            }
        }

        /**
         * 重写父类方法 ，设置Span文字的颜色
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // Reads the color through the application context, so it does not depend on the
            // fragment being attached.
            ds.setColor(MyApplication.context.getResources().getColor(R.color.titlePink));

        }
    }

    /**
     * Row adapter that loads each avatar URL string into the row's head image.
     */
    class PinGuoHeadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PinGuoHeadImageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {


            CustomShapeImageView customShapeImageView = helper.getView(R.id.head);
            Glide.with(mContext).load(item).into(customShapeImageView);

        }
    }

    /**
     * Binds one review row: avatar, name, text, time, star rating, an image strip, the appended
     * review and the shop reply. Rows without appended text or a reply hide those parts.
     */
    class PingJIaAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean, BaseViewHolder> {

        public PingJIaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean item) {

            CustomShapeImageView head = helper.getView(R.id.customShapeImageView2);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(head);

            helper.setText(R.id.textView11, item.getUser().getUser_name_view());
            helper.setText(R.id.tv_pingjia_info, item.getContent());
            helper.setText(R.id.tv_time, item.getAdd_time_time());

            ScaleRatingBar scaleRatingBar = helper.getView(R.id.scaleRatingBar);
            // The rating is a string; a null or non-numeric value makes parseFloat throw.
            scaleRatingBar.setRating(Float.parseFloat(item.getRating()));

            helper.setText(R.id.tv_fenshu, item.getRating_text());

            //图片列表
            RecyclerView recyclerImage = helper.getView(R.id.recycler_image);
            // Each bind builds a new horizontal image adapter for that review.
            PingJiaImageAdapter pingJiaImageAdapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
            recyclerImage.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recyclerImage.setAdapter(pingJiaImageAdapter);
            pingJiaImageAdapter.setNewData(item.getImages());
            pingJiaImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Previews the tapped position within this review's own image list.
                    AppUtils.previewPhotos(getContext(), position, pingJiaImageAdapter.getData());
                }
            });

            // The strip is hidden when the image list is null or empty.
            if (item.getImages() == null || item.getImages().size() == 0) {
                recyclerImage.setVisibility(View.GONE);
            } else {
                recyclerImage.setVisibility(View.VISIBLE);
            }


            TextView tvAppendContent = helper.getView(R.id.tv_zhuiping);
            // 避免出现选中一个后 所有都选中的现象
            tvAppendContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));

            //设置文字
            SpannableString clickSpan = new SpannableString("追加评价：" + item.getAppend_content());
            //文字点击处理
            Clickable clickable = new Clickable(null);
            // Characters 0 to 5 cover exactly the five-character prefix "追加评价：", so only that
            // label is colored.
            clickSpan.setSpan(clickable, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置文字
            tvAppendContent.setText(clickSpan);
            // LinkMovementMethod is what makes the ClickableSpan respond to taps.
            tvAppendContent.setMovementMethod(LinkMovementMethod.getInstance());
            // The prefix text is set even when nothing was appended, so the whole view is hidden
            // in that case.
            if (TextUtils.isEmpty(item.getAppend_content())) {
                tvAppendContent.setVisibility(View.GONE);
            } else {
                tvAppendContent.setVisibility(View.VISIBLE);
            }


            ShadowLayout huifu = helper.getView(R.id.sl_huifu);
            // The reply label is always set, but its container is shown only when the reply is
            // non-empty.
            helper.setText(R.id.tv_huifu, "回复: " + item.getReply());
            if (TextUtils.isEmpty(item.getReply())) {
                huifu.setVisibility(View.GONE);
            } else {
                huifu.setVisibility(View.VISIBLE);
            }

        }

    }


    //拼团成员
    public class MemberAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GroupBuyBean.MemberBean, BaseViewHolder> {


        /**
         * Binds one open group: the organiser name, people type, a horizontal strip of member
         * avatars, and two controls that request joining.
         */
        public MemberAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GroupBuyBean.MemberBean item) {
            helper.setText(R.id.textView47, item.getUser_name());
            helper.setText(R.id.tv_desc, item.getPeople_type());


            RecyclerView recyclerView = helper.getView(R.id.recycler_pinguo);
            PinGuoHeadImageAdapter pinGuoHeadImageAdapter = new PinGuoHeadImageAdapter(R.layout.item_pindan_touxiang36);
            pinGuoHeadImageAdapter.setNewData(item.getUser_images());
            // reverseLayout true places the avatars starting from the right end of the strip.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
            recyclerView.setAdapter(pinGuoHeadImageAdapter);

            ImageView btn_pintuan = helper.getView(R.id.btn_pintuan);
            btn_pintuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button and the avatar post the same CANTUAN event with this group's
                    // order id, leaving the joining to a subscriber.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_CANTUAN, item.getOrder_group_buy_id()));

                }
            });
            CustomShapeImageView customShapeImageView = helper.getView(R.id.customShapeImageView7);
            customShapeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_CANTUAN, item.getOrder_group_buy_id()));

                }
            });

        }
    }

}
