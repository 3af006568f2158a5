/*
 * Shows the details of one product inside a shop or search screen and lets the user change how
 * many of it are in the shop cart. setInitView inflates and binds the layout, sets up the banner,
 * the comment list and the parameter list, wraps the content in a loading layout and starts the
 * detail request; the success callback fills every section and stores the response in jsonData.
 * The cart quantity is kept as the string cartNum, which starts from the arguments and changes
 * through EventBus events. handleAddAndReduce redraws the quantity controls from cartNum and
 * jsonData. The add, reduce and spec clicks send a target quantity to HandleSpec.addtoDianPuCart
 * through the host activity that openType selects.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.PingJiaListActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopSearchGoodsListActivity;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.FigureIndicatorView;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsVideoPreviewActivity;
import com.dorlavan.syas.fcshop.home.adapter.PingJiaImageAdapter;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailsBannerInfo;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.adapter.GoodsDetailsViewBindingSampleAdapter;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ShopDetailGoodsDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShopDetailGoodsDetailFragment extends BaseFragment {
    /**
     * Argument keys read back in onCreate: the first holds the goods id, the second the starting
     * cart quantity as text, the third the open type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Sent as "id" in both the detail and favorite requests, and compared against goods ids
     * carried by cart events.
     */
    private String goodsID;
    /**
     * Quantity of this goods in the cart, as decimal text; every use parses it with
     * Integer.parseInt, so it must stay an integer string; it is reset to "0" by the clear and
     * submit events.
     */
    private String cartNum;
    /**
     * "shop" or "search" picks the activity that cart clicks are cast to; any other value makes
     * the add, reduce and spec clicks do nothing after the login check, and the value is echoed
     * back in the back event.
     */
    private String openType;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Back arrow on the error state, shown when the request fails or returns a non-zero code and
     * hidden after a successful load.
     */
    @BindView(R.id.iv_back_error)
    ImageView ivBackError;
    /**
     * Toolbar title, visible only while the app bar is fully collapsed.
     */
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.toolbar_right)
    RelativeLayout toolbarRight;
    @BindView(R.id.top_toolbar)
    Toolbar topToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.layout_goods_details)
    LinearLayout layoutGoodsDetails;
    /**
     * Shows the product description HTML after getNewData has rewritten it to fit the screen
     * width.
     */
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.recycler_goods_details)
    RecyclerView recyclerGoodsDetails;
    /**
     * Banner fed with GoodsDetailsBannerInfo entries; the optional video comes first, then the
     * photos.
     */
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.sale_quality)
    TextView saleQuality;
    @BindView(R.id.tv_pingjiadu)
    TextView tvPingjiadu;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_more_pingjia)
    TextView tvMorePingjia;
    @BindView(R.id.recycler_pingjia)
    RecyclerView recyclerPingjia;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.product_price_box)
    ConstraintLayout productPriceBox;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_select_spec)
    ShadowLayout btnSelectSpec;
    @BindView(R.id.reduce_btn)
    ImageView reduceBtn;
    @BindView(R.id.select_product_quantity)
    TextView selectProductQuantity;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.layout_add_reduce)
    ConstraintLayout layoutAddReduce;
    @BindView(R.id.btn_group)
    ConstraintLayout btnGroup;

    /**
     * Stays null until the first successful detail response; the cart clicks and
     * handleAddAndReduce test it before reading goods data.
     */
    private GoodsDetailBean.DataBean jsonData;

    /**
     * Photos only, in the same order as the image entries of the banner; it has no video entry,
     * which is why the banner click shifts the index when the first entry is a video.
     */
    private ArrayList<LocalMedia> mdata;
    private PingJIaAdapter pingJIaAdapter;
    private ItemIntroduceAdapter itemIntroduceAdapter;
    /**
     * Loading/content/error wrapper around clContent; its retry listener repeats the detail
     * request.
     */
    private LoadingLayout wrap;

    public ShopDetailGoodsDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopDetailGoodsDetailFragment.
     */
    public static ShopDetailGoodsDetailFragment newInstance(String param1, String param2, String param3) {
        // Packs the three strings into the arguments bundle so that onCreate can restore them when
        // the fragment is recreated.
        ShopDetailGoodsDetailFragment fragment = new ShopDetailGoodsDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and the later parseInt and equals calls
        // depend on them being set.
        if (getArguments() != null) {
            goodsID = getArguments().getString(ARG_PARAM1);
            cartNum = getArguments().getString(ARG_PARAM2);
            openType = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in setInitView so that events stop reaching this fragment
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty; the data load starts directly from setInitView instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View setInitView() {
        // Inflated without a parent; the base fragment receives the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_detail_goods_detail, null);
        // Binding has to come before anything below touches the @BindView fields, which are null
        // until then.
        ButterKnife.bind(this, view);
        // Puts the top toolbar under the status bar with dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(topToolbar)
                .statusBarDarkFont(true)
                .init();
        // The check keeps a second call of setInitView on the same instance from registering it
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Listener that shows the title only when the app bar reaches the collapsed state; the
        // expanded and in-between states both hide it.
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // Debug log of the scroll offset next to 269dp converted to pixels.
                LogUtils.i("滑动距离", "----" + offset + "-" + UIUtils.dp2px(getContext(), 269.0F));
                if (state == State.EXPANDED) {//展开状态
                    title.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
            }
        });
        // The banner is configured empty here; getDataFromNet fills it later through refreshData.
        initBanner();
        // Vertical list of comment rows drawn by PingJIaAdapter.
        pingJIaAdapter = new PingJIaAdapter(R.layout.item_shop_detail_goods_pingjia);
        recyclerPingjia.setAdapter(pingJIaAdapter);
        recyclerPingjia.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        // Vertical list of name/value parameter rows drawn by ItemIntroduceAdapter.
        itemIntroduceAdapter = new ItemIntroduceAdapter(R.layout.item_goods_details_goods_introduce);
        recyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerGoodsDetails.setAdapter(itemIntroduceAdapter);

        // Starts in the loading state; the callbacks of getDataFromNet switch it to content or
        // error.
        wrap = LoadingLayout.wrap(clContent);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });


        // First detail request; its result arrives asynchronously, so every section stays empty
        // until then.
        getDataFromNet();
        return view;
    }


    /**
     * toolbar_right is wired here but has no case, so it falls to default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.add_btn, R.id.btn_select_spec, R.id.tv_more_pingjia, R.id.reduce_btn, R.id.toolbar_back, R.id.toolbar_right})
    public void onClick(View view) {
        // The cart branches read from the loaded detail, so they rely on getDataFromNet having
        // succeeded and set jsonData. The other actions work before that.
        if (jsonData == null && (view.getId() == R.id.add_btn || view.getId() == R.id.reduce_btn || view.getId() == R.id.btn_select_spec)) {
            return;
        }
        // goodsBean can be null only for clicks that never read it, since the cart clicks have
        // already returned while jsonData is null.
        GoodsDetailBean.DataBean.GoodsBean goodsBean = jsonData == null ? null : jsonData.getGoods();

        switch (view.getId()) {
            case R.id.iv_collect:
                // UserManager.IS_LOGIN gates each action that changes server state; logged-out
                // users get a toast and the login screen.
                if (UserManager.IS_LOGIN) {
                    goodsFavor();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.add_btn:
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications = jsonData.getGoods().getSpecifications();
                    // Target is one more than the current count, raised to buy_min_number when
                    // compare returns -1. Example: cartNum "0" and buy_min_number 3 give addNum 1;
                    // compare("1","3") returning -1 sets addNum to 3.
                    int addNum = Integer.parseInt(cartNum) + 1;
                    if (BigDecimalUtils.compare(addNum + "", goodsBean.getBuy_min_number() + "") == -1) {
                        addNum = Integer.parseInt(goodsBean.getBuy_min_number() + "");
                    }
                    // Only the shop host gets ANIMA_ADD_CART with the button's screen position and
                    // the goods images, posted before the cart call; the search host receives the
                    // same cart call without it.
                    if ("shop".equals(openType)) {
                        int[] startLocation = new int[2];
                        view.getLocationOnScreen(startLocation);
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.ANIMA_ADD_CART, startLocation, jsonData.getGoods().getImages()));
                        // The cast requires the host to be a ShopDetailActivity in "shop" mode;
                        // the count sent is the absolute target quantity, not a delta.
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), specifications, goodsID, "", addNum + "", jsonData.getGoods().getTitle(), addBtn);
                    } else if ("search".equals(openType)) {
                        HandleSpec.addtoDianPuCart((ShopSearchGoodsListActivity) getActivity(), specifications, goodsID, "", addNum + "", jsonData.getGoods().getTitle(), addBtn);
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.reduce_btn:
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications2 = jsonData.getGoods().getSpecifications();
                    // Target is one less than the current count, dropped to 0 when compare returns
                    // -1 against buy_min_number. Example: cartNum "3" and buy_min_number 3 give 2,
                    // compare("2","3") returns -1, so 0 is sent and the goods leave the cart.
                    int addNum = Integer.parseInt(cartNum) - 1;
                    if (BigDecimalUtils.compare(addNum + "", goodsBean.getBuy_min_number() + "") == -1) {
                        addNum = 0;
                    }
                    if ("shop".equals(openType)) {
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), specifications2, goodsID, "", addNum + "", jsonData.getGoods().getTitle(), reduceBtn);
                    } else if ("search".equals(openType)) {
                        HandleSpec.addtoDianPuCart((ShopSearchGoodsListActivity) getActivity(), specifications2, goodsID, "", addNum + "", jsonData.getGoods().getTitle(), reduceBtn);
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_select_spec:
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications3 = jsonData.getGoods().getSpecifications();
                    // The spec path sends the current count minus one and passes null in place of
                    // a button view. Example: cartNum "2" sends "1".
                    int addNum3 = Integer.parseInt(cartNum);
                    if ("shop".equals(openType)) {
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), specifications3, goodsID, "", (addNum3 - 1) + "", jsonData.getGoods().getTitle(), null);
                    } else if ("search".equals(openType)) {
                        HandleSpec.addtoDianPuCart((ShopSearchGoodsListActivity) getActivity(), specifications3, goodsID, "", (addNum3 - 1) + "", jsonData.getGoods().getTitle(), null);
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_more_pingjia:
                // Opens the full comment list for this goods id; no login is needed.
                PingJiaListActivity.forward(getContext(), goodsID);
                break;
            case R.id.toolbar_back:
            case R.id.iv_back:
                // Both back views post an event carrying openType, and the host decides what to
                // show next.
                EventBus.getDefault().post(new MyEvent("返回店铺详情", openType));
                break;
            default:
                break;
        }
    }

    /**
     * Called by EventBus for each posted MyEvent; the message text selects one of three cart
     * updates and ignores all others.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // Cart change: data is a goods id and data1 its new count; only a matching id updates
        // cartNum, but the controls are redrawn in every case.
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            String goodsID1 = event.getData();
            String num = event.getData1();
            // goodsID must be non-null here, which holds only when the fragment was created
            // through newInstance with an id.
            if (goodsID.equals(goodsID1)) {
                cartNum = num;
            }
            handleAddAndReduce();
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            // Clearing the cart resets this goods to zero regardless of any goods id.
            this.cartNum = "0";
            handleAddAndReduce();
        } else if (ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            String goodsID = event.getData();
            // After an order is submitted, data is text of goods ids; when it contains this id as
            // a substring, the count goes back to zero.
            if (goodsID.contains(this.goodsID)) {
                this.cartNum = "0";
                handleAddAndReduce();
            }
        }
    }

    /**
     * Draws one comment per row: avatar, user name, text, time, star rating, score text, up to
     * three fixed image slots or a scrolling image strip, and the shop's reply.
     */
    class PingJIaAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean, BaseViewHolder> {

        public PingJIaAdapter(int id) {
            super(id);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean item) {
            CustomShapeImageView civAvatar = helper.getView(R.id.customShapeImageView2);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(civAvatar);
            helper.setText(R.id.textView11, item.getUser().getUser_name_view());
            helper.setText(R.id.tv_pingjia_info, item.getContent());
            helper.setText(R.id.tv_time, item.getAdd_time_time());
            ScaleRatingBar ratingBar = helper.getView(R.id.scaleRatingBar);
            // The rating arrives as text and must parse as a float for the star bar.
            ratingBar.setRating(Float.parseFloat(item.getRating()));
            helper.setText(R.id.tv_fenshu, item.getRating_text());
            ConstraintLayout layoutOne = helper.getView(R.id.layout_pics_one);
            ConstraintLayout layoutTwo = helper.getView(R.id.layout_pics_two);
            ConstraintLayout layoutThree = helper.getView(R.id.layout_pics_three);
            RecyclerView recyclerView = helper.getView(R.id.recycler_images);
            CustomShapeImageView civOneOne = helper.getView(R.id.civ_one_one);
            CustomShapeImageView civTwoOne = helper.getView(R.id.civ_two_one);
            CustomShapeImageView civTwoTwo = helper.getView(R.id.civ_two_two);
            CustomShapeImageView civThreeOne = helper.getView(R.id.civ_three_one);
            CustomShapeImageView civThreeTwo = helper.getView(R.id.civ_three_two);
            CustomShapeImageView civThreeThree = helper.getView(R.id.civ_three_three);
            List<String> images = item.getImages();
            // Image layout by count: none hides every image area, one to three use the matching
            // fixed grid, four or more use a horizontal list with its own adapter created on each
            // bind.
            if (images == null || images.size() == 0) {
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.GONE);
                layoutThree.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                if (images.size() == 1) {
                    layoutOne.setVisibility(View.VISIBLE);
                    layoutTwo.setVisibility(View.GONE);
                    layoutThree.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civOneOne);
                } else if (images.size() == 2) {
                    layoutOne.setVisibility(View.GONE);
                    layoutTwo.setVisibility(View.VISIBLE);
                    layoutThree.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civTwoOne);
                    Glide.with(mContext).load(images.get(1)).into(civTwoTwo);
                } else if (images.size() == 3) {
                    layoutOne.setVisibility(View.GONE);
                    layoutTwo.setVisibility(View.GONE);
                    layoutThree.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civThreeOne);
                    Glide.with(mContext).load(images.get(1)).into(civThreeTwo);
                    Glide.with(mContext).load(images.get(2)).into(civThreeThree);
                } else {
                    layoutOne.setVisibility(View.GONE);
                    layoutTwo.setVisibility(View.GONE);
                    layoutThree.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    PingJiaImageAdapter pingJiaImageAdapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(pingJiaImageAdapter);
                    pingJiaImageAdapter.setNewData(item.getImages());
                    pingJiaImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Preview starts at the tapped position within that row's own image
                            // list.
                            AppUtils.previewPhotos(getContext(), position, pingJiaImageAdapter.getData());
                        }
                    });
                }
            }
            // All six fixed image views get a listener on every bind, each holding this item's
            // images list, so a recycled row never previews the images of an earlier item; each
            // index matches the view's slot.
            civOneOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            });
            civTwoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            });
            civTwoTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 1, images);
                }
            });
            civThreeOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            });
            civThreeTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 1, images);
                }
            });
            civThreeThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 2, images);
                }
            });
            ShadowLayout layoutShopHuifu = helper.getView(R.id.layout_shop_huifu);
            helper.setText(R.id.tv_replay, item.getReply());
            // The reply box is shown only for a non-empty reply; its text is set either way.
            if (TextUtils.isEmpty(item.getReply())) {
                layoutShopHuifu.setVisibility(View.GONE);
            } else {
                layoutShopHuifu.setVisibility(View.VISIBLE);
            }
            // The flag passed is true for every row except the last one in the data.
            helper.setGone(R.id.layout_bottom, helper.getLayoutPosition() != getData().size() - 1);
        }
    }

    /**
     * Sends the favorite request for this goods; when the response code is 0, the server message
     * is shown and the star icon follows the returned status, with 0 meaning not selected.
     * Failures are ignored, and the icon stays as it was.
     */
    private void goodsFavor() {
        Map<String, String> params = new HashMap<>();
        params.put("id", goodsID);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/favor", params, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
            @Override
            public void requestSuccess(GoodsFavorBean json) {
                if (json.getCode() == 0) {
                    showToastShort(json.getMsg());
                    if (json.getData().getStatus() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        ivCollect.setSelected(true);
                    }
                }
            }

            @Override
            public void requestError(String error, int errorType) {
            }
        });
    }

    /**
     * 初始化banner视图
     */
    private void initBanner() {
        // Auto-playing, looping banner with a 6dp indicator gap, square corners and the custom
        // indicator; the lifecycle link lets the banner follow the fragment's lifecycle.
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))//圆点左右间距
                .setAutoPlay(true)//是否自动轮播
                .setCanLoop(true)//是否循环
                .setIndicatorSlideMode(0)//指示器滑动模式
                .setIndicatorVisibility(View.VISIBLE)//显示指示器
                .setIndicatorGravity(4)//指示器位置
                .setIndicatorView(setupIndicatorView())
                .setLifecycleRegistry(getLifecycle())    //设置宿主的生命周期
                .setRoundCorner(BannerUtils.dp2px(0))//圆角
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Logs the selected page together with the banner's data size.
                        LogUtils.i("轮播", position + "__" + mViewPager.getData().size());

                    }
                })
                .setOnPageClickListener((clickedView, position) -> {
                })
                .setAdapter(new GoodsDetailsViewBindingSampleAdapter(getContext()))
                .setOnPageClickListener((clickedView, position) -> {//点击banner
                    // A tap on an image opens the photo preview over mdata; a tap on the video
                    // opens the video preview with its URL. Example: video plus three photos, tap
                    // at position 2 gives index 1, the second photo in mdata.
                    List<GoodsDetailsBannerInfo> bannerInfos = mViewPager.getData();
                    if (bannerInfos.get(position).isImg()) {
                        int index = position;
                        if (!bannerInfos.get(0).isImg()) {//第一个如果是视频，图片索引需要减一
                            index = position - 1;
                        }
                        AppUtils.previewPhotos(getContext(), index, mdata);
                    } else {
                        GoodsDetailsVideoPreviewActivity.forWard(getContext(), bannerInfos.get(position).getImg());
                    }
                }).create();
    }

    private IIndicator setupIndicatorView() {
        // Indicator drawn on a translucent black background, with radius and text size taken from
        // dimension resources.
        FigureIndicatorView indicator = new FigureIndicatorView(getContext());
        indicator.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_18));
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));
        indicator.setBackgroundColor(Color.parseColor("#88000000"));
        return indicator;
    }

    //服务器网络请求方式
    private void getDataFromNet() {
        Map<String, String> params = new HashMap<>();
        // address_id comes from saved preferences, so the response can depend on the user's
        // current address.
        params.put("id", goodsID);
        params.put("address_id", PrefUtils.getParameter("address_id"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/GoodsDetail", params, GoodsDetailBean.class, new RequestCallBack<GoodsDetailBean>() {
            @Override
            public void requestSuccess(GoodsDetailBean json) {
                // The progress dialog is dismissed on both success and failure paths.
                stopProgressDialog();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<GoodsDetailBean.DataBean.GoodsBean.PhotoBean> photo = json.getData().getGoods().getPhoto();
                    List<GoodsDetailsBannerInfo> list = new ArrayList<>();
                    mdata = new ArrayList<>();
                    // The video entry is added first, so banner positions run one ahead of mdata
                    // whenever a video exists.
                    if (!TextUtils.isEmpty(json.getData().getGoods().getVideo())) {//如果有视频
                        list.add(new GoodsDetailsBannerInfo(json.getData().getGoods().getVideo(), false));//先添加视频，再添加图片
                    }
                    for (int i = 0; i < photo.size(); i++) {
                        list.add(new GoodsDetailsBannerInfo(photo.get(i).getImages(), true));
                        LocalMedia localMedia = new LocalMedia();
                        // The MIME type is worked out from the photo URL so the preview can handle
                        // each item as the right media type.
                        String rex = MediaUtils.getMimeTypeFromMediaHttpUrl(photo.get(i).getImages());
                        localMedia.setMimeType(rex);
                        localMedia.setPath(photo.get(i).getImages());
                        mdata.add(localMedia);
                    }
                    mViewPager.refreshData(list);
                    // jsonData is set only here; until then the cart clicks return early and
                    // handleAddAndReduce stops after updating the label.
                    jsonData = json.getData();
                    ivBackError.setVisibility(View.GONE);
                    productName.setText(json.getData().getGoods().getTitle());
                    productPrice.setText(jsonData.getGoods().getPrice());
                    // Example: yuexiao 20 and buy_min_number 2 give "月售20   起购2份"; with
                    // buy_min_number 1 or less only "月售20" is shown.
                    saleQuality.setText("月售" + jsonData.getGoods().getYuexiao() + ((jsonData.getGoods().getBuy_min_number() > 1) ? "   起购" + jsonData.getGoods().getBuy_min_number() + "份" : ""));
                    if (json.getData().getGoods().getIs_favor() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        ivCollect.setSelected(true);
                    }
                    pingJIaAdapter.setNewData(jsonData.getGoods().getComments_data());
                    // Runs after jsonData is set, so the controls now reflect whether the goods
                    // has specifications.
                    handleAddAndReduce();
                    tvPingjiadu.setText("(好评度" + jsonData.getGoods().getComments_score() + "%)");
                    // With zero comments the heading shows a placeholder and the score and
                    // more-link are hidden; otherwise all three are shown.
                    if (jsonData.getGoods().getComments_count() == 0) {
                        tvPingjia.setText("暂无评价");
                        tvPingjiadu.setVisibility(View.GONE);
                        tvMorePingjia.setVisibility(View.GONE);
                    } else {
                        tvPingjiadu.setVisibility(View.VISIBLE);
                        tvPingjia.setText("商品评价");
                        tvMorePingjia.setVisibility(View.VISIBLE);
                    }
                    List<GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean> detail = jsonData.getGoods().getParameters().getDetail();
                    itemIntroduceAdapter.setNewData(detail);
                    // The whole details section, web description included, depends on the
                    // parameter list: an empty or null list hides it, and the HTML is loaded only
                    // when the list has entries.
                    if (detail == null || detail.size() == 0) {
                        layoutGoodsDetails.setVisibility(View.GONE);
                    } else {
                        layoutGoodsDetails.setVisibility(View.VISIBLE);
                        initVebView(jsonData.getGoods().getContent_web());
                    }
                } else {
                    // A non-zero code shows the error state, the server message and the error back
                    // arrow; the retry listener can repeat the request.
                    wrap.showError();
                    showToastShort(json.getMsg());
                    ivBackError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestError(String error, int errorType) {
                stopProgressDialog();
                ivBackError.setVisibility(View.VISIBLE);
                wrap.showError();
            }
        });
    }


    /**
     * 处理点击"+"号之后的操作
     */
    private void handleAddAndReduce() {
        // The label is updated before the jsonData check, so a quantity event that arrives before
        // the first load still changes the text.
        selectProductQuantity.setText(cartNum);
        int cartNum = Integer.parseInt(this.cartNum);
        if (jsonData == null) {
            return;
        }
        GoodsSpecificationsBean specifications = jsonData.getGoods().getSpecifications();
        // Without spec choices, the plus/minus controls are used and a zero count hides the minus
        // button and the number; with choices, the select-spec button replaces them and tvNum
        // shows the count only when it is above zero.
        if (specifications == null || specifications.getChoose() == null || specifications.getChoose().size() == 0) {//如果没规格
            if (cartNum == 0) {
                reduceBtn.setVisibility(View.GONE);
                selectProductQuantity.setVisibility(View.GONE);
                btnSelectSpec.setVisibility(View.GONE);
                layoutAddReduce.setVisibility(View.VISIBLE);
            } else {
                reduceBtn.setVisibility(View.VISIBLE);
                selectProductQuantity.setVisibility(View.VISIBLE);
                btnSelectSpec.setVisibility(View.GONE);
                layoutAddReduce.setVisibility(View.VISIBLE);
            }
            tvNum.setVisibility(View.GONE);
        } else {
            btnSelectSpec.setVisibility(View.VISIBLE);
            tvNum.setText(cartNum + "");
            layoutAddReduce.setVisibility(View.GONE);
            if (cartNum > 0) {
                tvNum.setVisibility(View.VISIBLE);
            } else {
                tvNum.setVisibility(View.GONE);
            }
        }
    }

    private void initVebView(String htmlStr) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript and file access are enabled and every zoom option is turned off before the
        // rewritten HTML is loaded.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);        //支持文件流操作
        webSettings.setBuiltInZoomControls(false);   //不使用内置缩放控件
        webSettings.setDisplayZoomControls(false);   //不显示webView缩放按钮
        webSettings.setSupportZoom(false);              //不支持缩放
        // The content is loaded with no base URL, as text/html in UTF-8.
        webView.loadDataWithBaseURL(null, getNewData(htmlStr + ""), "text/html", "UTF-8", null);
    }

    private String getNewData(String oldStr) {
        String newData;
        // Parses the description, fits its images and videos to the screen width, and returns the
        // rewritten document as a string. Jsoup always builds a head element, so the head lookup
        // below has an element at index 0.
        Document doc = Jsoup.parse(oldStr);
        //指定宽度，高度等比率压缩
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The screen width in pixels is later written into the paragraph attribute, for example
        // "1080px" on a 1080-pixel-wide display.
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        Elements elementHead = doc.getElementsByTag("head");
        // html() replaces everything inside head with a single style that zeroes borders, margins
        // and padding, so any head content from the server is dropped.
        elementHead.get(0).html("<style>*,body,html,div,p,video,img{border:0;margin:0;padding:0;} </style>");
        // Only paragraphs that contain an image are centered and given the width limit.
        Elements elementParent = doc.select("p:has(img)");
        for (Element pElement : elementParent) {
            pElement.attr("style", "text-align:center");//居中显示
            pElement.attr("max-width", width + "px").attr("height", "auto");
        }
        Elements elements2 = doc.select("img");
        for (Element element : elements2) {
            // The attributes set width 100% and automatic height, and the style written after them
            // replaces any inline style the image already had.
            element.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            //根据不同标签 添加引入的css样式
            element.attr("style", "max-width:100%;height:auto");
        }

        Elements elements3 = doc.select("video");
        for (Element element : elements3) {
            //根据不同标签 添加引入的css样式
            element.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            // Videos get the same 100% width limit, and their inline style is overwritten the same
            // way as for images.
            element.attr("style", "max-width:100%;height:auto");
        }
        // Logs the description before and after the rewrite.
        Log.i("newData:", oldStr + "");
        Log.i("newData:", doc.toString() + "");
        newData = doc.toString();
        return newData;
    }

    /**
     * 商品详情介绍adapater
     */
    public class ItemIntroduceAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean, BaseViewHolder> {

        /**
         * Each parameter row shows the name followed by a colon in one view and the value in
         * another.
         */
        public ItemIntroduceAdapter(int id) {
            super(id);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean item) {
            helper.setText(R.id.tv_name, item.getName() + ":");
            helper.setText(R.id.tv_value, item.getValue());
        }
    }
}
