/*
 * Builds a campaign page from one POST request and lets the user claim goods or invite people to
 * unlock them. getDataFromNet sends the current page number and the stored longitude and latitude.
 * A successful response fills the header counters, a five-column invite grid padded with blank
 * slots, and the goods list, and is also kept in jsonData for later sharing. Pull-to-refresh, the
 * retry button and a submit-order event all call the same fetch again. A goods item's action
 * button opens an order dialog or a share flow. An empty invite slot sends a WeChat mini program
 * card built from the last response, and the toolbar colours follow the app bar's collapse state.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.bean.PointsIndexBean;
import com.dorlavan.syas.fcshop.home.dialog.LingYuanGouSubmitOrderDialog;
import com.dorlavan.syas.fcshop.item_decoration.VertivalTopBottomItemDecoration;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyInviteActivity;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ShareUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LingYuanGouActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_chakanyaoqingren)
    LinearLayout btnChakanyaoqingren;
    @BindView(R.id.tv_zaiyaoqing_renshu)
    TextView tvZaiyaoqingRenshu;
    @BindView(R.id.tv_yiduihuanrenshu)
    TextView tvYiduihuanrenshu;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recycler_yaoqingren)
    RecyclerView recyclerYaoqingren;
    @BindView(R.id.linearLayout23)
    LinearLayout linearLayout23;
    @BindView(R.id.shadowLayout24)
    ShadowLayout shadowLayout24;
    @BindView(R.id.btn_guize)
    ImageView btnGuize;
    @BindView(R.id.recycler_qiang)
    RecyclerView recyclerQiang;
    @BindView(R.id.sl_recycler)
    LinearLayout slRecycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.imageView29)
    ImageView imageView29;
    @BindView(R.id.cl_shop_info)
    ConstraintLayout clShopInfo;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    /**
     * Page number sent as "page". When it is 1, the response replaces both lists; a higher value
     * appends goods. Load-more is switched off during setup, so as shown only refresh and reloads
     * reach the server, with refresh resetting this to 1.
     */
    int pager = 1;//页数
    private GoodsAdapter goodsAdapter;
    private YaoQingAdapter yaoQingAdapter;
    /**
     * Data from the latest successful response. The invite-slot click reads its share fields, so
     * it stays null until the first success.
     */
    private PointsIndexBean.DataBean jsonData;
    /**
     * Wraps the refresh layout so the screen can switch between loading, content and error views.
     */
    private LoadingLayout wrap;

    @Override
    protected int initContentView() {
        return R.layout.activity_ling_yuan_gou;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        wrap = LoadingLayout.wrap(smartRefresh);
        // Shows the loading view until the first response arrives, when showContent or showError
        // replaces it.
        wrap.showLoading();

        // The guard prevents a second registration. onDestroy unregisters to match it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // titleBar pads the toolbar below the status bar, and dark status bar icons suit the light
        // collapsed toolbar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // Only the fully collapsed state gets a white toolbar with black icon and title.
                // The expanded and in-between states share the transparent, white-on-image look.
                if (state == State.EXPANDED) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbarBackImg.setImageResource(R.mipmap.back_white);
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else if (state == State.COLLAPSED) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbarBackImg.setImageResource(R.mipmap.back_black);
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbarBackImg.setImageResource(R.mipmap.back_white);
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the spinner again and refetches with the current pager value.
                wrap.showLoading();
                getDataFromNet();
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler replace the invite grid and goods
                // list rather than append to them.
                pager = 1;
                getDataFromNet();
            }
        });
        smartRefresh.setEnableLoadMore(false);

        goodsAdapter = new GoodsAdapter(R.layout.item_lingyuangou_goodsitem);
        recyclerQiang.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds 10dp of spacing between goods rows.
        recyclerQiang.addItemDecoration(new VertivalTopBottomItemDecoration(1, UIUtils.dp2px(this, 10), false));
        recyclerQiang.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped item's id. Taps on the action button go
                // to the child listener below instead.
                LingYuanGouGoodsDetailsActivity.forWard(LingYuanGouActivity.this, goodsAdapter.getData().get(position).getId());
            }
        });
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // imageView19 is the only child click registered in GoodsAdapter.convert. It is
                // the claim or invite button.
                if (view.getId() == R.id.imageView19) {
                    // Both actions need a logged-in user, so a guest is sent to login with a toast
                    // and nothing else happens.
                    if (!UserManager.IS_LOGIN) {
                        openActivity(LoginActivity.class);
                        ToastUtils.showShort("请先登录");
                        return;
                    }

                    PointsIndexBean.DataBean.GoodsListBean item = goodsAdapter.getData().get(position);
                    // is_buy 1 means the item can be claimed now, so the order dialog opens for
                    // its id. Any other value shares the item so the user can invite people. The
                    // same field picks the button icon in convert.
                    if (item.getIs_buy() == 1) {
                        LingYuanGouSubmitOrderDialog dialog = new LingYuanGouSubmitOrderDialog();
                        dialog.setData(item.getId());
                        dialog.show(getSupportFragmentManager(), "lingyuangou");
                    } else {
                        ShareUtils.shareLingYuanGouGoods(getSupportFragmentManager(), item.getId(), LingYuanGouActivity.this);
                    }
                }
            }
        });

        yaoQingAdapter = new YaoQingAdapter(R.layout.item_lingyuangou_yaoqingderen);
        // Five columns match the padding to five slots in the success handler, so a short list
        // fills exactly one row.
        recyclerYaoqingren.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerYaoqingren.setAdapter(yaoQingAdapter);
        yaoQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty avatar marks a blank placeholder slot. Taps on filled slots do nothing.
                if (TextUtils.isEmpty(yaoQingAdapter.getData().get(position).getAvatar())) {//未邀请
                    //空位点击时分享邀请小程序
                    Glide.with(MyApplication.context)
                            .asBitmap()
                            .load(jsonData.getWebimages())
                            .into(new SimpleTarget<Bitmap>() {
                                      // The share request is built and sent only inside this
                                      // callback, once the thumbnail bitmap from jsonData's image
                                      // URL has loaded.
                                      @Override
                                      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                          WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                          miniProgram.webpageUrl = jsonData.getWebpageurl();// 兼容低版本的网页链接
                                          miniProgram.miniprogramType = 0;
                                          miniProgram.userName = "MINI_PROGRAM_ORIGINAL_ID";// 小程序原始id
                                          miniProgram.path = jsonData.getPath();// 小程序页面路径

                                          WXMediaMessage mediaMessage = new WXMediaMessage(miniProgram);
                                          mediaMessage.title = jsonData.getTitle();
                                          mediaMessage.description = jsonData.getDesc();
                                          // The loaded bitmap becomes the card's thumbnail.
                                          mediaMessage.setThumbImage(resource);

                                          SendMessageToWX.Req req = new SendMessageToWX.Req();
                                          // Tags the request with a unique transaction string, for
                                          // example "miniProgram" followed by the current
                                          // millisecond count.
                                          req.transaction = buildTransaction("miniProgram");
                                          req.message = mediaMessage;
                                          // WXSceneSession sends the card into a chat chosen by
                                          // the user.
                                          req.scene = SendMessageToWX.Req.WXSceneSession;
                                          // Sends the request through the API instance held by the
                                          // application class.
                                          MyApplication.wxapi.sendReq(req);
                                      }
                                  }
                            );
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The first load runs with pager at its initial value of 1, so its response replaces both
        // lists.
        getDataFromNet();
    }

    /**
     * Appends the current time in milliseconds to the type: "miniProgram" at time 12345 gives
     * "miniProgram12345". A null type returns only the digits.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The invite-list button needs login. The rules button opens a web page titled with the rules
     * text. Both back views close the screen.
     */
    @OnClick({R.id.btn_chakanyaoqingren, R.id.btn_guize, R.id.toolbar_back, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_chakanyaoqingren:
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                openActivity(MyInviteActivity.class);
                break;
            case R.id.btn_guize:
                // Opens the rules address from ConstantsFiled through the application context.
                BaseWebActivity.forward(MyApplication.context, ConstantsFiled.lingyuangou_rule_address, "活动规则");
                break;
            case R.id.toolbar_back:
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Sends page, lng and lat as strings, reading the coordinates from preferences on each call.
     * The callback then updates every view on this screen.
     */
    private void getDataFromNet() {
        Map map = new HashMap<>();
        map.put("page", pager + "");
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Points/index", map, PointsIndexBean.class, new RequestCallBack<PointsIndexBean>() {
            @Override
            public void requestSuccess(PointsIndexBean json) {
                // Both finish calls run because either a refresh or a load-more may have started
                // this request, and only one of them is active.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Code 0 means success. Any other code follows the message branch below.
                if (json.getCode() == 0) {
                    jsonData = json.getData();
                    wrap.showContent();
                    // These views are set visible only on success, so the counters appear once
                    // there is data to show.
                    shadowLayout24.setVisibility(View.VISIBLE);
                    tvYiduihuanrenshu.setVisibility(View.VISIBLE);
                    tvZaiyaoqingRenshu.setText(json.getData().getGet());
                    tvZaiyaoqingRenshu.setSelected(true);
                    tvYiduihuanrenshu.setText("商品兑换已使用" + json.getData().getExchange_num() + "人");
                    tvEndTime.setText("截止到" + json.getData().getEnd_time() + "结束");

                    List<PointsIndexBean.DataBean.InviteListBean> invite_list = json.getData().getInviteList();
                    // Pads the invite list to five entries with empty beans. For example, two
                    // invitees plus three blanks gives five slots. A list of five or more is left
                    // as is. The blanks have no avatar, so they render as placeholders and act as
                    // share slots.
                    if (invite_list.size() < 5) {//不足5人，补充为空
                        for (int i = invite_list.size(); i < 5; i++) {
                            invite_list.add(new PointsIndexBean.DataBean.InviteListBean());
                        }
                    }
                    // The invite grid is replaced only on page 1. Later pages leave it unchanged.
                    if (pager == 1) {
                        yaoQingAdapter.setNewData(invite_list);
                    }

                    List<PointsIndexBean.DataBean.GoodsListBean> gift = json.getData().getGoodsList();
                    // Page 1 replaces the goods, and later pages append to the list already shown.
                    if (pager == 1) {
                        goodsAdapter.setNewData(gift);
                    } else {
                        goodsAdapter.addData(gift);
                    }
                    // A null or empty page tells the refresh layout that there is no more data to
                    // load.
                    if (gift == null || gift.size() == 0) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    }
                    // The fallback title bar is hidden while content shows, and both error paths
                    // show it again.
                    llTitleBar.setVisibility(View.GONE);
                } else {
                    // A server error on a later page keeps the loaded list on screen and only
                    // shows the toast. On page 1 it switches to the error view.
                    if (pager == 1) {
                        wrap.showError();
                        llTitleBar.setVisibility(View.VISIBLE);
                    }
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A request failure shows the error view whatever the page, replacing any list
                // already loaded.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                wrap.showError();
                llTitleBar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Binds each goods row: image, texts, stock with its unit, the invite count needed, the split
     * offer price, the struck-through list price and the action icon.
     */
    class GoodsAdapter extends BaseQuickAdapter<PointsIndexBean.DataBean.GoodsListBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointsIndexBean.DataBean.GoodsListBean item) {
            CustomShapeImageView imageView = helper.getView(R.id.civ_goods_image);
            Glide.with(mContext).load(item.getImages()).into(imageView);
            helper.setText(R.id.tv_goods_title, item.getTitle());
            helper.setText(R.id.tv_introduce, item.getSimple_desc());
            helper.setText(R.id.tv_left, item.getInventory() + item.getInventory_unit());
            helper.setText(R.id.tv_duihuan_tiaojian, item.getNewpeople_num() + "人可兑换");
            // Splits the offer price at the dot so the integer and decimal parts can be styled
            // apart. "9.90" gives "9" and ".90". "10" gives only "10", and the decimal view is
            // gone.
            String[] sp = item.getNewpeople_price().split("\\.");
            helper.setText(R.id.tv_qian0, sp[0]);
            if (sp.length > 1) {
                helper.setText(R.id.tv_qian0_xiaoshu, "." + sp[1]);
                // In this adapter, setGone with true makes the view visible and false makes it
                // gone.
                helper.setGone(R.id.tv_qian0_xiaoshu, true);
            } else {
                helper.setGone(R.id.tv_qian0_xiaoshu, false);
            }
            helper.setText(R.id.textView81, "￥" + item.getPrice());
            TextView tv_guige_money = helper.getView(R.id.textView81);
            // setFlags replaces the paint's flags, so anti-aliasing is passed along with the
            // strike-through to keep it.
            tv_guige_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The icon follows the same is_buy test as the click handler, so the picture matches
            // the action taken.
            if (item.getIs_buy() == 1) {
                helper.setImageResource(R.id.imageView19, R.mipmap.icon_lingyuangou_goods_list_qiang);
            } else {
                helper.setImageResource(R.id.imageView19, R.mipmap.icon_lingyuangou_goods_list_yao);
            }
            // Registers the button so taps on it go to the adapter's child listener, not the row
            // listener.
            helper.addOnClickListener(R.id.imageView19);
        }
    }

    /**
     * Binds each invite slot: a filled slot shows the avatar, and a blank one shows the
     * not-invited icon.
     */
    class YaoQingAdapter extends BaseQuickAdapter<PointsIndexBean.DataBean.InviteListBean, BaseViewHolder> {

        public YaoQingAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointsIndexBean.DataBean.InviteListBean item) {
            // setVisible hides the head layout without removing it, so blank slots keep the same
            // size in the grid.
            helper.setVisible(R.id.layout_head, !TextUtils.isEmpty(item.getAvatar()));
            CustomShapeImageView view = helper.getView(R.id.civ_head);
            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(mContext).load(item.getAvatar()).into(view);
            } else {
                // Loading null clears any avatar left in a recycled view by a previously bound
                // filled slot.
                Glide.with(mContext).load((String) null).into(view);
            }
            helper.setGone(R.id.iv_weiyaoqing, TextUtils.isEmpty(item.getAvatar()));

            ShadowLayout layout_yaoqing_state = helper.getView(R.id.layout_yaoqing_state);
            // The selected state marks a filled slot, so the layout's selector can style it
            // differently.
            layout_yaoqing_state.setSelected(!TextUtils.isEmpty(item.getAvatar()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so this screen stops receiving events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEvent(MyEvent msg) {
        // After an order is submitted, the page reloads with the current pager value so counters
        // and buttons reflect the new state.
        if (msg.getMsg().equals(ConstantsFiled.LINGYUANGOU_SUBMIT_ORDER)) {
            getDataFromNet();
        }
    }

}
