/*
 * Shows one shop's detail page. It reads the shop id from the launching intent and posts a
 * shopDetail request. On a zero code it fills the header views, picks the trade badge and which
 * follow button to show, then builds one goods-list fragment per category, plus a leading "热销"
 * tab, behind a ViewPager and a MagicIndicator tab strip. A tap on either follow button posts a
 * favor request, and the reply's status decides which of the two buttons stays visible. The
 * message, chat and follow actions check UserManager.IS_LOGIN first, and the unread dot is
 * refreshed from the IM client on every resume.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.dianpu.fragment.DianPuDetailsGoodsListFragment;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.MyNestedScrollview;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ShopDetailActivity extends BaseActivity {

    /**
     * Read once in initView. It is sent as "shop_id" in the detail request and as "id" in the
     * favor request, handed to every goods-list fragment, and compared against the favor-user
     * list.
     */
    private String shop_id;

    /**
     * The extra key "shop_id" must match the one initView reads back, or shop_id stays null and
     * the detail request carries a null value.
     */
    public static void forward(Context context, String shopId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the conversation list updates the dot. A count
        // above zero shows ivMineNum, while zero or any error hides it.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    ivMineNum.setVisibility(View.VISIBLE);
                } else {
                    ivMineNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ivMineNum.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_mine_num)
    ImageView ivMineNum;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_guanzhu)
    ShadowLayout btnGuanzhu;
    @BindView(R.id.btn_yiguanzhu)
    ShadowLayout btnYiguanzhu;
    @BindView(R.id.sl_xiuxi_ing)
    ShadowLayout sl_xiuxi_ing;
    @BindView(R.id.sl_yingye_ing)
    ShadowLayout sl_yingye_ing;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_location)
    TextView tvLocation;
    @BindView(R.id.tv_shop_desc)
    TextView tvIntroduce;
    @BindView(R.id.shop_head)
    CustomShapeImageView shopHead;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout_viewpager)
    LinearLayout tablayoutViewpager;
    @BindView(R.id.btn_kefu)
    LinearLayout btn_kefu;
    @BindView(R.id.nestedScrollView)
    MyNestedScrollview nestedScrollView;
    @BindView(R.id.rl_mine_btn)
    RelativeLayout rl_mine_btn;

    /**
     * Tab categories in page order: index 0 is the locally built "热销" entry and the rest follow in
     * response order. The pager adapter and the navigator adapter both read this same list, so its
     * order decides which title sits over which fragment.
     */
    private List<ShopDetailBean.DataBean.CategoryBean> mDataList = new ArrayList<>();
    /**
     * Holds one fragment per entry of mDataList, at the same index. MyPagerAdapter keeps this list
     * reference, so the two lists must stay the same length.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Assigned only when a detail response succeeds. The chat button reads its user id from here.
     */
    private ShopDetailBean.DataBean.ShopBean shopBean;
    /**
     * Switches the scroll view between loading, content and error states. It is created in
     * initData and used by every detail-request callback.
     */
    private LoadingLayout wrap;


    @Override
    protected int initContentView() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every @BindView field below is null until the
        // generated binding assigns it.
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");

        // Places rlTitle as the title bar under the status bar and asks for dark status-bar icons.
        ImmersionBar.with(this)
                .reset()
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        // Posted so it runs after layout, when getMeasuredHeight is no longer zero. The
        // tab-and-pager container is then sized to the scroll view's height; for example, a 1800
        // px scroll view gives the container 1800 px, so the pager fills exactly one screen inside
        // the nested scroll.
        tablayoutViewpager.post(new Runnable() {
            @Override
            public void run() {
                tablayoutViewpager.getLayoutParams().height = nestedScrollView.getMeasuredHeight();
                tablayoutViewpager.requestLayout();
            }
        });
    }

    @Override
    protected void initData() {
        getDataFromNet();
        // The retry listener shows the loading state again and repeats the same request. That is
        // the only way the page recovers after requestError.
        wrap = LoadingLayout.wrap(nestedScrollView);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        // Both follow buttons start hidden; the detail response decides which one appears.
        btnGuanzhu.setVisibility(View.GONE);
        btnYiguanzhu.setVisibility(View.GONE);
    }

    /**
     * Posts the shop plugin's shopDetail action with type "1". Code 0 fills the page, and any
     * other code only toasts the message, leaving the loading state on screen. A transport error
     * shows the LoadingLayout's retry view.
     */
    public void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("pluginsname", "shop");
        map.put("pluginscontrol", "index");
        map.put("pluginsaction", "shopDetail");
        map.put("shop_id", shop_id);
        map.put("type", "1");

        String url = "https://shop.example/api.php?s=/plugins/index";

        HttpUtils.postHttpMessage(url, map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();

                    // Measured again after showContent, because switching from the loading view
                    // changes the layout the earlier measurement was taken from.
                    tablayoutViewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            tablayoutViewpager.getLayoutParams().height = nestedScrollView.getMeasuredHeight();
                            tablayoutViewpager.requestLayout();
                        }
                    });

                    shopBean = json.getData().getShop();
                    tvShopName.setText(shopBean.getName());
                    tvIntroduce.setText(shopBean.getDescribe());
                    tvLocation.setText(shopBean.getAddress());

                    // Only these two literal trade values change a badge. Any other value leaves
                    // both badges as the layout defines them.
                    if (shopBean.getTrade().equals("营业中")) {
                        sl_yingye_ing.setVisibility(View.VISIBLE);
                    } else if (shopBean.getTrade().equals("休息中")) {
                        sl_xiuxi_ing.setVisibility(View.VISIBLE);
                    }

                    // Builds a synthetic first category whose name and id are both "热销". That
                    // string reaches the fragment as its category id, just like the server ids
                    // that follow.
                    ShopDetailBean.DataBean.CategoryBean categoryBean = new ShopDetailBean.DataBean.CategoryBean();
                    categoryBean.setName("热销");
                    categoryBean.setId("热销");
                    mDataList.add(categoryBean);
                    mDataList.addAll(json.getData().getCategory());


                    Glide.with(ShopDetailActivity.this)
                            .load(json.getData().getShop().getBanner())
                            .into(iv_banner);
                    Glide.with(ShopDetailActivity.this)
                            .load(json.getData().getShop().getLogo())
                            .into(shopHead);


                    //关注信息
                    List<String> shop_favor_user = json.getData().getShop_favor_user();
                    // Both buttons are reset before one is chosen. For example, a favor list of
                    // ["12","30"] with shop_id "30" shows btnYiguanzhu, while a null or empty
                    // list, or one without "30", shows btnGuanzhu.
                    btnGuanzhu.setVisibility(View.GONE);
                    btnYiguanzhu.setVisibility(View.GONE);
                    if (shop_favor_user == null || shop_favor_user.size() == 0) {
                        btnGuanzhu.setVisibility(View.VISIBLE);
                    } else if (shop_favor_user.contains(shop_id)) {
                        btnYiguanzhu.setVisibility(View.VISIBLE);
                    } else {
                        btnGuanzhu.setVisibility(View.VISIBLE);
                    }


                    // Has to run after mDataList is filled, since it creates one fragment and one
                    // tab per entry.
                    initTabAndViewpager();


                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
            }
        });

    }

    /**
     * Creates each fragment through newInstance(shop_id, category id), sets them on the pager, and
     * then attaches a CommonNavigator whose tabs read names from mDataList. Both sides are bound
     * with ViewPagerHelper so scrolling and tab taps stay in step.
     */
    private void initTabAndViewpager() {

        for (int i = 0; i < mDataList.size(); i++) {
            DianPuDetailsGoodsListFragment fragment = DianPuDetailsGoodsListFragment.newInstance(shop_id, mDataList.get(i).getId());
            mFragments.add(fragment);
        }

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(myPagerAdapter);
        // Keeps up to three pages on each side of the current one alive. With the adapter's
        // resume-only-current behavior, only the visible page is resumed.
        mViewPager.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // When a tab is selected, the strip scrolls so that tab sits at 65% of the navigator's
        // width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(index).getName());
                colorFlipPagerTitleView.setTextSize(15);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FF5951"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap only moves the pager. The indicator follows through the
                        // ViewPagerHelper binding, not through this listener.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below: 10 dp wide and 6 dp
                // tall. The 3 dp radius is half the height, so both ends are fully round.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge accelerates while the trailing edge decelerates, so the line
                // stretches during a swipe and then settles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);


    }

    @Override
    protected void initListener() {

    }

    /**
     * Every listed id arrives through the generated binding's debouncing listeners. The message,
     * follow and chat actions all send a logged-out user to LoginActivity.
     */
    @OnClick({R.id.ll_common_back, R.id.btn_guanzhu, R.id.btn_yiguanzhu, R.id.shop_head, R.id.btn_kefu, R.id.rl_mine_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_btn:
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }

                break;
            case R.id.ll_common_back:
                finish();
                break;
            // Both follow buttons send the same request. Which one shows afterwards depends only
            // on the status the reply returns.
            case R.id.btn_guanzhu:
            case R.id.btn_yiguanzhu:
                if (UserManager.IS_LOGIN) {


                    shopFavor();

                } else {
                    showToastShort("请先登录");

                    openActivity(LoginActivity.class);

                }
                break;
            case R.id.btn_kefu:

                if (UserManager.IS_LOGIN) {
                    // Opens a private chat whose target id is "s_" plus the shop owner's user id;
                    // for example, user id "88" gives "s_88". shopBean is only set after a
                    // successful detail response.
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, "s_" + shopBean.getUser_id(), false);
                } else {
                    showToastShort("请先登录");

                    openActivity(LoginActivity.class);

                }
                break;

        }
    }

    /**
     * Posts only the shop id to the favor action. A non-zero code or a request error leaves both
     * buttons unchanged, and a zero code toasts the message before toggling them.
     */
    private void shopFavor() {


        Map<String, String> map = new HashMap<>();
        map.put("id", shop_id);

        String url = "https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=favor";

        HttpUtils.postHttpMessage(url, map, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
            @Override
            public void requestSuccess(GoodsFavorBean json) {
                if (json.getCode() == 0) {
                    showToastShort(json.getMsg());


                    // status 0: not followed, otherwise followed
                    if (json.getData().getStatus() == 0) {
                        btnGuanzhu.setVisibility(View.VISIBLE);
                        btnYiguanzhu.setVisibility(View.GONE);
                    } else {
                        btnGuanzhu.setVisibility(View.GONE);
                        btnYiguanzhu.setVisibility(View.VISIBLE);
                    }


                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
            }
        });


    }


    /**
     * Serves the pre-built fragments, taking the page count from the fragment list and each title
     * from the category at the same index. Both lists are the activity's own references, not
     * copies.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<ShopDetailBean.DataBean.CategoryBean> typeOnes;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<ShopDetailBean.DataBean.CategoryBean> ones) {
            // With this behavior, only the current page's fragment reaches RESUMED, while the
            // other kept pages stop at STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragments = mFragments;
            this.typeOnes = ones;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeOnes.get(position).getName().toString();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the already created instance rather than building one, so a page recreated
            // after destroyItem gets the same fragment object back.
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
