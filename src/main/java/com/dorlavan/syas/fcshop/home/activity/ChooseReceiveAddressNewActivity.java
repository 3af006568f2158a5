/*
 * Lets the user pick a delivery point, then finishes with a result. The point can be a saved
 * address from the server, the device's current fix, a nearby point of interest, or a place picked
 * on the search page. initData fetches the saved list and starts locating. A successful fix fills
 * curName, curLat and curLng, and only then starts the nearby search around those coordinates.
 * Every choice goes through saveLocation, which stores the point in preferences and posts a
 * refresh event before the result is set and the screen closes. One result launcher brings both
 * the add-address page and the search page back here.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.NewReceiveAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 选择收货地址：我的收货地址(返回102)、当前定位(返回1002)、附近地址或搜索地址(返回1001)。
 * 选中后写入 address_id/address_name/经纬度，并发 REFRESH_AFTER_CHOOSE_LOCATION 让首页按新地址刷新。
 */
public class ChooseReceiveAddressNewActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cur_location_name)
    TextView tvCurLocationName;
    @BindView(R.id.ll_cur_city)
    LinearLayout llCurCity;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dingwei_name)
    TextView tvDingweiName;
    @BindView(R.id.ll_re_dingwei)
    LinearLayout llReDingwei;
    @BindView(R.id.layout_my_address)
    LinearLayout layoutMyAddress;
    @BindView(R.id.recycler_address)
    RecyclerView recyclerAddress;
    @BindView(R.id.fujin_recycler_address)
    RecyclerView fujinRecyclerAddress;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Both adapters are built in initData, and their lists are replaced wholesale with setNewData.
     */
    private AddressAdapter addressAdapter;
    private FujinAdapter fujinAdapter;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Created lazily by the first startLocation and reused on every relocate; onDestroy stops it
     * only if it exists.
     */
    private GDLocation gdLocation;
    //当前定位
    private String curName;
    /**
     * curLat and curLng stay 0.0 until a fix succeeds, and a failed fix later leaves the last good
     * values in place.
     */
    private double curLat;
    private double curLng;

    @Override
    protected int initContentView() {
        return R.layout.activity_choose_receive_address_new;
    }

    @Override
    protected void initView() {
        // Must run first, because the ImmersionBar call and the title text below use fields
        // injected here.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("选择收货地址");
        tvRightBtn.setText("新增地址");
    }

    @Override
    protected void initListener() {
        // Both launched pages report back here. Result 1001 carries a POI under "selectedPOI" and
        // goes to choosePoi, which also closes this screen. Result 202 only reloads the saved
        // list, and any other code is ignored.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1001 && result.getData() != null) {
                //搜索页选中的地址
                choosePoi(result.getData().getParcelableExtra("selectedPOI"));
            } else if (result.getResultCode() == 202) {
                //新增地址后刷新我的地址
                getAddressFromNet();
            }
        });
    }

    @Override
    protected void initData() {
        addressAdapter = new AddressAdapter(R.layout.item_acconut_address);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerAddress.setAdapter(addressAdapter);
        // Tapping a saved address returns it at once through chooseAddress.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> chooseAddress(addressAdapter.getData().get(position)));

        fujinAdapter = new FujinAdapter(R.layout.item_acconut_address_fujin);
        fujinRecyclerAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fujinRecyclerAddress.setAdapter(fujinAdapter);
        fujinAdapter.setOnItemClickListener((adapter, view, position) -> choosePoi(fujinAdapter.getData().get(position)));

        // Hidden before the fetch, so the section appears only when the server returns at least
        // one address. It stays hidden when the user is logged out or the request fails.
        layoutMyAddress.setVisibility(View.GONE);
        // The request and the location fix run independently and update separate views, so their
        // order does not matter.
        getAddressFromNet();
        startLocation();
    }

    /**
     * 我的收货地址，未登录不显示
     */
    private void getAddressFromNet() {
        // Logged-out users skip the request entirely, so the section keeps whatever visibility it
        // already had.
        if (!UserManager.IS_LOGIN) {
            return;
        }
        // Sends no parameters; the list sits one level deep in the response, under data.data.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/index", new HashMap<>(), UserAddressListBean.class, new RequestCallBack<UserAddressListBean>() {
            @Override
            public void requestSuccess(UserAddressListBean json) {
                // Only code 0 with a non-null data object replaces the list. Any other code, like
                // requestError, leaves the list and its visibility untouched.
                if (json.getCode() == 0 && json.getData() != null) {
                    addressAdapter.setNewData(json.getData().getData());
                    // Visibility follows the adapter after the replacement, so a reload that
                    // returns no addresses hides the section again.
                    layoutMyAddress.setVisibility(addressAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    private void startLocation() {
        // Shown at once, so the row reads as busy until the callback sets the place name or the
        // retry hint.
        tvDingweiName.setText("定位中...");
        if (gdLocation == null) {
            gdLocation = new GDLocation();
        }
        gdLocation.startLocation(loc -> {
            // Each fix is one-shot: updates stop first thing, so every relocate tap asks for a new
            // single fix.
            gdLocation.stopLocation();
            // A non-null result with error code 0 counts as success. Anything else only shows the
            // retry hint and keeps the previous place and coordinates.
            if (loc != null && loc.getErrorCode() == 0) {
                curName = loc.getPoiName();
                curLat = loc.getLatitude();
                curLng = loc.getLongitude();
                tvDingweiName.setText(curName);
                tvCurLocationName.setText(loc.getCity());
                // The coordinates are assigned above because searchFujin centres its bound on
                // curLat and curLng.
                searchFujin(loc.getCity());
            } else {
                tvDingweiName.setText("定位失败,点击重新定位");
            }
        });
    }

    /**
     * 附近地址：当前定位周围3公里内的地点
     */
    private void searchFujin(String city) {
        // Keyword and category are empty and only the city is given, so the circular bound below
        // is what limits results to the surroundings.
        PoiSearch.Query query = new PoiSearch.Query("", "", city);
        // One page of up to 20 results is requested, and no other page is ever fetched.
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The radius is in metres, so 3000 gives a 3 km circle around the current fix.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(curLat, curLng), 3000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 with a result object refreshes the list; other codes leave it
        // unchanged.
        if (i == 1000 && poiResult != null) {
            fujinAdapter.setNewData(poiResult.getPois());
        }
    }

    /**
     * The listener interface requires this method, but no single-item lookup is started anywhere
     * in this class.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 保存当前位置并通知首页刷新
     */
    private void saveLocation(String address_id, String address_name, String lat, String lng) {
        // All four values are stored as text. An empty address_id marks a point that is not a
        // saved address, as choosePoi and the current-location tap pass it.
        PrefUtils.putParameter("address_id", address_id);
        PrefUtils.putParameter("address_name", address_name);
        PrefUtils.putParameter("Latitude", lat);
        PrefUtils.putParameter("Longitude", lng);
        // Posted after the preferences are written, so a subscriber that reads them while handling
        // the event sees the new point.
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION));
    }

    private void chooseAddress(UserAddressListBean.DataBean.DataBean1 address) {
        // Only the street part from getAddress is stored, not the province, city and county prefix
        // the list shows.
        saveLocation(address.getId(), address.getAddress(), "" + address.getLat(), "" + address.getLng());
        Intent intent = new Intent();
        intent.putExtra("selectedHomeAddress", address);
        // Result 102 returns the whole address object under "selectedHomeAddress".
        setResult(102, intent);
        finish();
    }

    private void choosePoi(PoiItem poiItem) {
        // A search result without a "selectedPOI" extra arrives here as null and is ignored, so
        // this screen stays open.
        if (poiItem == null) {
            return;
        }
        // POIs have no address id, so an empty one is stored. Adding "" turns each double into
        // text; for example, 31.2 becomes "31.2".
        saveLocation("", poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude() + "", poiItem.getLatLonPoint().getLongitude() + "");
        Intent intent = new Intent();
        intent.putExtra("selectedPOI", poiItem);
        // This is the same 1001 contract the launcher accepts from the search page, passed on to
        // this screen's caller.
        setResult(1001, intent);
        finish();
    }

    /**
     * One handler serves all six views and dispatches on the view id.
     */
    @OnClick({R.id.ll_common_back, R.id.tv_right_btn, R.id.ll_cur_city, R.id.ll_search_layout, R.id.tv_dingwei_name, R.id.ll_re_dingwei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // Adding an address needs a login. Logged-out users get a toast and the login
                // page, and the launcher is not used.
                if (!UserManager.IS_LOGIN) {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                    return;
                }
                // Opened through the shared launcher, so a 202 result reloads the saved list.
                intentActivityResultLauncher.launch(new Intent(this, NewReceiveAddressActivity.class));
                break;
            case R.id.ll_cur_city:
            // The city row and the search bar open the same search page; its 1001 result ends in
            // choosePoi.
            case R.id.ll_search_layout:
                intentActivityResultLauncher.launch(new Intent(this, SearchReceiveAddressActivity.class));
                break;
            case R.id.tv_dingwei_name:
                //使用当前定位
                if (TextUtils.isEmpty(curName)) {
                    startLocation();
                    return;
                }
                // The current fix is saved like a POI, with an empty id, and returned as result
                // 1002 carrying only the place name.
                saveLocation("", curName, curLat + "", curLng + "");
                Intent intent = new Intent();
                intent.putExtra("cur_dingwei", curName);
                setResult(1002, intent);
                finish();
                break;
            case R.id.ll_re_dingwei:
                startLocation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gdLocation exists only once startLocation has run, hence the check.
        if (gdLocation != null) {
            gdLocation.stopLocation();
        }
    }

    class AddressAdapter extends BaseQuickAdapter<UserAddressListBean.DataBean.DataBean1, BaseViewHolder> {

        public AddressAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAddressListBean.DataBean.DataBean1 item) {
            // With this adapter's setGone, true means visible. The tag row shows only for a
            // non-empty tag, while the default badge and the edit button are always hidden here.
            helper.setText(R.id.tv_lable, item.getBiaoqian());
            helper.setGone(R.id.ll_lable, !TextUtils.isEmpty(item.getBiaoqian()));
            helper.setText(R.id.receive_name, item.getName());
            helper.setText(R.id.receive_phone, item.getTel());
            // Province, city, county and street are joined with no separators.
            helper.setText(R.id.receive_address, item.getProvince_name() + item.getCity_name() + item.getCounty_name() + item.getAddress());
            helper.setGone(R.id.sl_moren, false);
            helper.setGone(R.id.btn_edit, false);
        }
    }

    class FujinAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public FujinAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiItem item) {
            helper.setText(R.id.text_title, item.getTitle());
            // The subtitle joins the city, the area name and the snippet with no separators.
            helper.setText(R.id.text_title_sub, item.getCityName() + item.getAdName() + item.getSnippet());
        }
    }
}
