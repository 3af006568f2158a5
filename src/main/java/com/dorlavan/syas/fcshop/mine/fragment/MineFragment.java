/*
 * Drives the user account screen. It shows avatar and nickname, counters and order-status badges,
 * and an optional order card and shop entrance, all filled from a user-center request. Below them
 * is a paged two-column grid of recommended goods. setInitView builds the views and loads the
 * first recommendation page, and onResume plus login events refresh the account data.
 * Pull-to-refresh resets paging and reloads both requests; load-more advances the shared pager.
 * Taps are routed to other screens, and most of them send a logged-out user to LoginActivity
 * first.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.KefuDialogfragment;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.mine.activity.AccountSettingActivity;
import com.dorlavan.syas.fcshop.mine.activity.JoinShopActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyFootPrintListActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyGoodsAttentionActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyOrderListActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyYouHuiQuanListActivity;
import com.dorlavan.syas.fcshop.mine.activity.OrderDetailActivity;
import com.dorlavan.syas.fcshop.mine.activity.RefundShouHouListActivity;
import com.dorlavan.syas.fcshop.mine.activity.SettingActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopBaoZhengJinActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopOrderListActivity;
import com.dorlavan.syas.fcshop.mine.activity.ZiZhiShenHeActivity;
import com.dorlavan.syas.fcshop.mine.adapter.MineKaJuanAdapter;
import com.dorlavan.syas.fcshop.mine.adapter.MineRecommendAdapter;
import com.dorlavan.syas.fcshop.mine.bean.DianPuShenHeBean;
import com.dorlavan.syas.fcshop.mine.bean.MineBean;
import com.dorlavan.syas.fcshop.shopcart.bean.CartRecommendBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds every view through ButterKnife in setInitView, so the bound fields are only usable after
 * that call has run.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_mine_num)
    ImageView ivMineNum;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_shop_guanzhu)
    LinearLayout llShopGuanzhu;
    @BindView(R.id.ll_zhangdan)
    LinearLayout llZhangdan;
    @BindView(R.id.ll_goods_favor)
    LinearLayout llGoodsFavor;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.sl_order)
    ShadowLayout slOrder;
    @BindView(R.id.cl_wait_pay)
    ConstraintLayout clWaitPay;
    @BindView(R.id.cl_wait_send)
    ConstraintLayout clWaitSend;
    @BindView(R.id.cl_wait_receive)
    ConstraintLayout clWaitReceive;
    @BindView(R.id.cl_finish)
    ConstraintLayout clFinish;
    @BindView(R.id.recycler_quan)
    RecyclerView recyclerQuan;
    @BindView(R.id.tv_shop_guanzhu)
    TextView tvShopGuanzhu;
    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;
    @BindView(R.id.tv_goods_favor)
    TextView tvGoodsFavor;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.btn_join)
    TextView btnJoin;
    @BindView(R.id.iv_join_in)
    ImageView iv_join_in;
    @BindView(R.id.btn_shangjia_order)
    ConstraintLayout btnShangjiaOrder;
    @BindView(R.id.guideline1)
    Guideline guideline1;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.guideline3)
    Guideline guideline3;
    @BindView(R.id.guideline4)
    Guideline guideline4;
    @BindView(R.id.guideline5)
    Guideline guideline5;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.tv_message_pay)
    TextView tvMessagePay;
    @BindView(R.id.tv_message_send)
    TextView tvMessageSend;
    @BindView(R.id.tv_message_receive)
    TextView tvMessageReceive;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_message_tuikuan_shouhou)
    TextView tvMessagetuikuan_shouhou;
    @BindView(R.id.cl_tuikuan_shouhou)
    ConstraintLayout clWaitPingjia;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tvquan)
    TextView tvquan;
    @BindView(R.id.sl_kaquan)
    ShadowLayout slKaquan;
    @BindView(R.id.sl_youhuiquan)
    LinearLayout slYouhuiquan;
    @BindView(R.id.tv_keyong_youhuijuan)
    TextView tv_keyong_youhuijuan;
    @BindView(R.id.tv_all_order)
    TextView tv_all_order;
    /**
     * 店铺入驻
     */
    @BindView(R.id.sl_shop_rukou)
    ShadowLayout slShopRukou;
    @BindView(R.id.sl_waimai)
    ShadowLayout slWaimai;
    @BindView(R.id.tv_waimai_title)
    TextView tvWaimaiTitle;
    @BindView(R.id.tv_waimai_num)
    TextView tvWaimaiNum;
    @BindView(R.id.tv_waimai_des0)
    TextView tvWaimaiDes0;
    @BindView(R.id.tv_waimai_des1)
    TextView tvWaimaiDes1;
    @BindView(R.id.tv_waimai_des2)
    TextView tvWaimaiDes2;
    @BindView(R.id.civ_shop_logo)
    CustomShapeImageView civShopLogo;
    @BindView(R.id.civ_head)
    CustomShapeImageView civHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    /**
     * Adapter for the single-column list in recyclerQuan; its enclosing slKaquan section is hidden
     * in setInitView.
     */
    private MineKaJuanAdapter mineKaJuanAdapter;

    /**
     * False until the first onResume. It lets onResume tell the first appearance, which always
     * fetches, from later ones, which fetch only when logged in.
     */
    private boolean hasVisible;
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见","我的");
        // A logged-in user first sees the cached avatar and name from UserManager, so the header
        // is filled before the network answer overwrites it.
        if (UserManager.IS_LOGIN){
            Glide.with(this).load(UserManager.getUser().getAvatar()).into(civHead);
            tvNickname.setText(UserManager.getUser().getUsername());
            // On a later resume the account data is fetched again here. On the first resume this
            // branch is skipped and the block below fetches, so a logged-in user gets one request
            // per resume.
            if (hasVisible){
                getDataFromNet();
            }
        }else {
            civHead.setImageResource(R.mipmap.icon_head);
            tvNickname.setText("未登录");

            // Logged out: the order card and shop entrance are hidden, since only a successful
            // account response decides whether they show.
            slShopRukou.setVisibility(View.GONE);
            slWaimai.setVisibility(View.GONE);
        }

        // The first resume fetches even when logged out; after that hasVisible stays true for the
        // fragment's life.
        if (!hasVisible){
            hasVisible = true;
            getDataFromNet();
        }
    }

    @Override
    protected View setInitView() {
        // Inflated with no parent; BaseFragment receives the returned view. ButterKnife.bind must
        // run before any bound field is touched below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        // ImmersionBar pads the title bar below the status bar; statusBarDarkFont(false) keeps
        // light status bar icons over it.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(false).init();
        initKaJuan();

        initRecommend();
        slKaquan.setVisibility(View.GONE);

        // Both gestures share pager. Load-more asks for the next recommendation page, and refresh
        // goes back to page 1 and also reloads the account data.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager++;
                getDataRecommend();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is turned back on because an empty or failed recommendation page
                // switches it off in getDataRecommend.
                mRefreshLayout.setEnableLoadMore(true);
                pager = 1;
                getDataFromNet();
                getDataRecommend();
            }
        });

        // The guard avoids a second register when the view is rebuilt while this fragment instance
        // still exists. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every badge starts hidden (count 0) until the account response supplies real counts.
        setMessageCount(tvMessagePay,0);
        setMessageCount(tvMessageSend,0);
        setMessageCount(tvMessageReceive,0);
        setMessageCount(tvMessageNum,0);
        setMessageCount(tvMessagetuikuan_shouhou,0);

        // Loads recommendation page 1 as soon as the grid exists, with or without login.
        getDataRecommend();
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus for posted MyEvent objects; only the ConstantsFiled.LOGIN message is
     * handled. After a login it redraws the header from UserManager and refetches the account
     * data; after a logout it shows the default head image and logged-out text.
     */
    public void onEvent(MyEvent event){
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.LOGIN,msg)){
            if (UserManager.IS_LOGIN){
                Glide.with(this).load(UserManager.getUser().getAvatar()).into(civHead);
                tvNickname.setText(UserManager.getUser().getUsername());
                getDataFromNet();
            }else {
                civHead.setImageResource(R.mipmap.icon_head);
                tvNickname.setText("未登录");
            }

        }
    }

    /**
     * Posts the user-center request with no parameters and applies the result to the header,
     * counters, badges, order card and shop entrance. Only code 0 with the fragment still attached
     * updates views. A failed request just stops the refresh spinner.
     */
    private void getDataFromNet() {
        HashMap<String, String> map = new HashMap<>();

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=user/userCenter", map, MineBean.class, new RequestCallBack<MineBean>() {
            @Override
            public void requestSuccess(MineBean json) {
                mRefreshLayout.finishRefresh();
                // getContext() is null once the fragment is detached, and Glide needs a context,
                // so a late response then changes nothing.
                if (json.getCode() == 0 && getContext() != null) {
                    Glide.with(getContext()).load(json.getData().getAvatar()).into(civHead);
                    tvNickname.setText(json.getData().getUsername());
                    LoginBean user = UserManager.getUser();
                    // When the server avatar differs from the cached user, the cached LoginBean is
                    // updated and save() is called with its result logged. UserManager.initData()
                    // then reloads before the image is drawn again from UserManager.
                    if (!user.getAvatar().equals(json.getData().getAvatar())){
                        user.setAvatar(json.getData().getAvatar());
                        LogUtils.i("登陆成功_头像变了","--保存--"+user.save());
                        UserManager.initData();
                        Glide.with(getContext()).load(UserManager.getUser().getAvatar()).into(civHead);
                    }

                    // Same sync for the username, so the cached user matches what the server just
                    // returned.
                    if (!user.getUsername().equals(json.getData().getUsername())){
                        user.setUsername(json.getData().getUsername());
                        LogUtils.i("登陆成功_名字变了","--保存--"+user.save());
                        UserManager.initData();
                        tvNickname.setText(UserManager.getUser().getUsername());
                    }
                    tv_keyong_youhuijuan.setText(""+json.getData().getCoupon());
                    tvZhangdan.setText(""+json.getData().getUser_goods_browse_count());
                    tvGoodsFavor.setText(""+json.getData().getUser_goods_favor_count());
                    tvShopGuanzhu.setText(""+json.getData().getShop_total());
                    // Badges read the status list by position: entries 1, 2, 3 and 4 feed pay,
                    // send, receive and tvMessageNum, and entry 8 feeds the refund/after-sale
                    // badge. The list must therefore hold at least nine entries.
                    setMessageCount(tvMessagePay,json.getData().getUser_order_status().get(1).getCount());
                    setMessageCount(tvMessageSend,json.getData().getUser_order_status().get(2).getCount());
                    setMessageCount(tvMessageReceive,json.getData().getUser_order_status().get(3).getCount());
                    setMessageCount(tvMessageNum,json.getData().getUser_order_status().get(4).getCount());
                    setMessageCount(tvMessagetuikuan_shouhou,json.getData().getUser_order_status().get(8).getCount());

                    // Kept in the field so a later tap on the order card can open it by id.
                    order = json.getData().getOrder();

                    // When ObjectUtils.allFieldIsNULL returns true for the order, the card is
                    // hidden; otherwise the logo and the four description texts fill it.
                    if( ObjectUtils.allFieldIsNULL(order)){
                        slWaimai.setVisibility(View.GONE);
                    }else{
                        slWaimai.setVisibility(View.VISIBLE);

                        Glide.with(getContext()).load(order.getShop_logo()).into(civShopLogo);
                        tvWaimaiTitle.setText(order.getDesc0());
                        tvWaimaiDes0.setText(order.getDesc1());
                        tvWaimaiDes1.setText(order.getDesc_time());
                        tvWaimaiDes2.setText(order.getDesc2());
                    }

                    // Only is_shop equal to 1 shows the shop entrance; any other value hides it.
                    if (json.getData().getIs_shop() == 1){
                        slShopRukou.setVisibility(View.VISIBLE);
                    }else {
                        slShopRukou.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                mRefreshLayout.finishRefresh();
            }
        });
        // With no token in UserManager, both spinners are stopped right after the request is sent,
        // without waiting for the callback.
        if (TextUtils.isEmpty(UserManager.getToken())) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows count as a badge and caps the text at two digits. For example, 0 or -3 hides the view,
     * 42 shows "42", and 150 shows "99+".
     */
    private void setMessageCount(TextView tvMessageLayout, int count) {
        if (count <= 0) {
            tvMessageLayout.setVisibility(View.GONE);
        }else{
            tvMessageLayout.setVisibility(View.VISIBLE);
            if (count>99){
                tvMessageLayout.setText( "99+");
            }else {
                tvMessageLayout.setText(count+"");
            }
        }
    }

    /**
     * 猜你喜欢
     */
    private MineRecommendAdapter mineRecommendAdapter;
    @BindView(R.id.recycler_mine_recommend)
    RecyclerView recyclerMineRecommend;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.linearLayout20)
    LinearLayout linearLayout20;

    /**
     * Two-column vertical grid with 10dp gaps, which UIUtils.dp2px converts to pixels. A tap opens
     * GoodsDetailsActivity with the id of the item at the tapped position.
     */
    private void initRecommend() {
        recyclerMineRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        recyclerMineRecommend.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(mContext,10), false));
        mineRecommendAdapter = new MineRecommendAdapter(R.layout.item_categroy_home_recommend);
        recyclerMineRecommend.setAdapter(mineRecommendAdapter);
        mineRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.forward(getContext(),mineRecommendAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Single-column list: a GridLayoutManager with span 1.
     */
    private void initKaJuan() {
        recyclerQuan.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false));
        mineKaJuanAdapter = new MineKaJuanAdapter(R.layout.item_mine_kaquan);
        recyclerQuan.setAdapter(mineKaJuanAdapter);
        mineKaJuanAdapter.addData("22");
        mineKaJuanAdapter.addData("22");
    }

    /**
     * Order from the latest successful account response; the sl_waimai tap uses its id.
     */
    private MineBean.DataBean.OrderBean order;

    @OnClick({R.id.civ_head,R.id.sl_youhuiquan, R.id.ll_setting, R.id.ll_head, R.id.ll_shop_guanzhu, R.id.ll_goods_favor, R.id.tv_all_order, R.id.cl_wait_pay, R.id.cl_wait_send, R.id.cl_wait_receive, R.id.cl_finish,R.id.cl_tuikuan_shouhou, R.id.ll_zhangdan, R.id.rl_kefu,R.id.sl_waimai,R.id.btn_shangjia_order,R.id.btn_join,R.id.iv_join_in})
    public void onClick(View view) {
        // Most cases check UserManager.IS_LOGIN and, when logged out, open LoginActivity and show
        // a toast instead. The join buttons, coupons and settings open without that check.
        switch (view.getId()) {
            case R.id.iv_join_in:
            case R.id.btn_join:
                // route by the shop application and bond status
                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=StatusBond", new HashMap<>(), DianPuShenHeBean.class, new RequestCallBack<DianPuShenHeBean>() {
                    @Override
                    public void requestSuccess(DianPuShenHeBean json) {
                        if (json.getCode()==0){
                            if (json.getData().getStatus()==0){
                                openActivity(JoinShopActivity.class);
                            }else if (json.getData().getStatus()==1){
                                openActivity(ZiZhiShenHeActivity.class);
                            }else if (json.getData().getStatus()==2){
                                if (json.getData().getBond_status()==0){
                                    openActivity(ShopBaoZhengJinActivity.class);
                                }else if (json.getData().getBond_status()==1){
                                    BaseWebActivity.forward(getContext(),json.getData().getUrl(),"商家中心");
                                }

                            }else if (json.getData().getStatus()==3){
                                openActivity(JoinShopActivity.class);
                            }else if (json.getData().getStatus()==4){
                                openActivity(JoinShopActivity.class);
                            }
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });

                break;
            case R.id.btn_shangjia_order:
                if (UserManager.IS_LOGIN){
                    // Opens the shop order list with the "0" argument.
                    ShopOrderListActivity.forward(getContext(),"0");
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.sl_youhuiquan:
                openActivity(MyYouHuiQuanListActivity.class);
                break;
            case R.id.sl_waimai:
                if (UserManager.IS_LOGIN){
                    // Opens the order shown on the card by its id, which was taken from the last
                    // account response.
                    OrderDetailActivity.forward(getContext(),order.getId());
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;


            case R.id.ll_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.civ_head:
            case R.id.ll_head:
                if (UserManager.IS_LOGIN){
                    openActivity(AccountSettingActivity.class);
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.ll_zhangdan:

                if (UserManager.IS_LOGIN){
                    openActivity(MyFootPrintListActivity.class);
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.ll_shop_guanzhu:

                if (UserManager.IS_LOGIN){
                    // MyGoodsAttentionActivity is shared: 0 opens it for followed shops here, and
                    // 1 for favourite goods in the next case.
                    MyGoodsAttentionActivity.forward(getContext(),0);
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.ll_goods_favor:
                if (UserManager.IS_LOGIN){
                    MyGoodsAttentionActivity.forward(getContext(),1);
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.tv_all_order:
                if (UserManager.IS_LOGIN){
                    // MyOrderListActivity takes the status as a string: "0" for all orders, then
                    // "1" to "4" for pay, send, receive and finished in the cases below.
                    MyOrderListActivity.forward(getContext(),"0");
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.cl_wait_pay:
                if (UserManager.IS_LOGIN){
                    MyOrderListActivity.forward(getContext(),"1");
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.cl_wait_send:
                if (UserManager.IS_LOGIN){
                    MyOrderListActivity.forward(getContext(),"2");
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.cl_wait_receive:
                if (UserManager.IS_LOGIN){
                    MyOrderListActivity.forward(getContext(),"3");
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.cl_finish:
                if (UserManager.IS_LOGIN){
                    MyOrderListActivity.forward(getContext(),"4");
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.cl_tuikuan_shouhou:

                if (UserManager.IS_LOGIN){
                    openActivity(RefundShouHouListActivity.class);
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.rl_kefu:

                if (UserManager.IS_LOGIN){
                    // Shows the customer-service dialog in the child fragment manager, tagged with
                    // its class name.
                    new KefuDialogfragment().show(getChildFragmentManager(), KefuDialogfragment.class.getSimpleName());
                }else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;

        }
    }

    /**
     * Current recommendation page, starting at 1. Load-more increments it before the request,
     * refresh resets it to 1, and a failed page above 1 rolls it back.
     */
    int pager =1;

    /**
     * Posts the page number and type "user" and merges the returned goods into the grid. Any
     * answer stops the load-more spinner.
     */
    private void getDataRecommend() {

        Map<String, String> map = new HashMap<>();
        map.put("page", pager+"");
        map.put("type", "user");

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/IsTop", map, CartRecommendBean.class, new RequestCallBack<CartRecommendBean>() {
            @Override
            public void requestSuccess(CartRecommendBean json) {
                mRefreshLayout.finishLoadMore();
                if (json.getCode() == 0) {

                    List<CartRecommendBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the list, even with null data, so a refresh clears old
                    // items. Later pages append only non-null data.
                    if (pager==1){
                        mineRecommendAdapter.setNewData(data);
                    }else if (data != null) {
                        mineRecommendAdapter.addData(data);
                    }
                    // An empty or missing page turns load-more off, and so does a non-zero code;
                    // only refresh turns it back on.
                    if (data==null||data.size() == 0){
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                }else {

                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                mRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore, so after page 3 fails pager is back at 2
                // and the next load-more asks for page 3 again. Page 1 is never decremented.
                if (pager > 1) {
                    pager--;
                }
            }
        });

    }
}
