/*
 * Lets the user pick a delivery location by searching points of interest with the AMap SDK, then
 * returns the chosen point to the caller. Typing in the field, or pressing Enter, calls
 * doSearchQueryBySearch. Its asynchronous answer arrives in onPoiSearched, which fills
 * SearchResultAdapter. Tapping a row stores the point's coordinates, posts a refresh event and
 * finishes with the PoiItem as the result. Tapping the city row loads provinces and then cities
 * from the region API into a BottomSelectorDialog, and the chosen city's name becomes the label
 * that later searches use as their area.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BottomSelectorDialog;
import com.dorlavan.syas.fcshop.dialog.addressselector.City;
import com.dorlavan.syas.fcshop.dialog.addressselector.County;
import com.dorlavan.syas.fcshop.dialog.addressselector.OnAddressSelectedListener;
import com.dorlavan.syas.fcshop.dialog.addressselector.Province;
import com.dorlavan.syas.fcshop.dialog.addressselector.Street;
import com.dorlavan.syas.fcshop.main.widget.ClearEditText;
import com.dorlavan.syas.fcshop.shopcart.bean.RegionIndexBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for address-dialog selections, POI search results and geocode results. The
 * geocode callbacks have empty bodies.
 */
public class SearchReceiveAddressActivity extends BaseActivity implements OnAddressSelectedListener, PoiSearch.OnPoiSearchListener,
        GeocodeSearch.OnGeocodeSearchListener {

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
    @BindView(R.id.fujin_recycler_address)
    RecyclerView fujinRecyclerAddress;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.cet_address_name)
    ClearEditText cetAddressName;

    /**
     * Wraps the scroll view to switch between a loading view and the content. initView shows the
     * loading state, and the end of initData shows the content.
     */
    private LoadingLayout wrap;
    boolean needFinish = false;

    private GDLocation gdLocation;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Only ever set to 0, both here and in doSearchQueryBySearch, so each request asks for the
     * first page of up to 30 items.
     */
    private int currentPage = 0;
    /**
     * The most recent query sent. onPoiSearched compares each response's query with it to tell
     * whether the response is still current.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private GeocodeSearch geocoderSearch;

    String poiType = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务"
            + "|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Fits the title bar below the status bar and switches the status bar to dark icons so
        // they stay readable on a light title.
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        // Registers only when not already registered, so a repeated call does not register this
        // activity twice. onDestroy undoes it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        wrap = LoadingLayout.wrap(nestedScrollView);
        wrap.showLoading();
        // Retrying only puts the wrapper back into its loading state.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
            }
        });

        tvTitle.setText("选择收货地址");
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);

        cetAddressName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 66 is KeyEvent.KEYCODE_ENTER. Acting only on ACTION_UP gives one search per key
                // press instead of one each for the down and up events. Returning false leaves the
                // key for the field to handle as well.
                if (i == 66) {
                    if(keyEvent.getAction() ==  KeyEvent.ACTION_UP){
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        doSearchQueryBySearch();
                    }
                }
                return false;
            }
        });

        cetAddressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so typing five characters sends five requests. The query
                // check in onPoiSearched keeps slower, older answers from overwriting the list.
                doSearchQueryBySearch();
            }
        });
        // The first search, so the list has content before the user types anything. With an empty
        // field it uses the fallback keyword.
        doSearchQueryBySearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each call starts again at page 0 and replaces query and poiSearch. Responses are
     * asynchronous, so the list shows only the response to the latest query. A blank field searches
     * the fallback keyword, and the city label's text sets the search area.
     */
    protected void doSearchQueryBySearch() {
        // 高德地图POI关键字搜索
        String keyword = cetAddressName.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "双鸭山";
        }
        currentPage = 0;

        // 第二个参数表示搜索类型，需要输入搜索类型或者null
        // 第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyword, "", tvCurLocationName.getText().toString());
        query.setPageSize(30);// 设置每页最多返回多少条poiItem
        query.setPageNum(currentPage);// 设置查第一页

        try {
            // A new PoiSearch is built per call and registered as this activity's listener, so
            // every search reports back to onPoiSearched.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The adapter shows this view whenever its data list is empty, for example before any
        // result arrives or after a search that found nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        searchResultAdapter = new SearchResultAdapter(R.layout.item_acconut_address_fujin);
        searchResultAdapter.setEmptyView(emptyView);
        fujinRecyclerAddress.setAdapter(searchResultAdapter);
        fujinRecyclerAddress.setLayoutManager(new LinearLayoutManager(SearchReceiveAddressActivity.this, LinearLayoutManager.VERTICAL, false));

        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the item list of the last
                // accepted search result.
                PoiItem poiItem = searchResultAdapter.getData().get(position);

                Intent intent = new Intent();
                intent.putExtra("selectedPOI", poiItem);

                // Coordinates are saved as strings by appending an empty string, so a latitude of
                // 46.5 is stored as "46.5". Both values are written before the event is posted.
                PrefUtils.putParameter("Latitude", poiItem.getLatLonPoint().getLatitude() + "");
                PrefUtils.putParameter("Longitude", poiItem.getLatLonPoint().getLongitude() + "");
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION));

                // The caller gets result code 1001, with the tapped PoiItem under the extra
                // "selectedPOI".
                setResult(1001, intent);
                SearchReceiveAddressActivity.this.finish();
            }
        });

        wrap.showContent();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_receive_address;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_common_back, R.id.ll_cur_city, R.id.tv_right_btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.ll_cur_city:
                showPopupWindowCity();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only 1000 is treated as success. Any other code is shown to the user as a bare number.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Because each edit starts a search, responses can arrive in any order. A response
                // whose query does not equal the current query is dropped without touching the
                // list. The comparison uses PoiSearch.Query.equals, not reference identity.
                if (!poiResult.getQuery().equals(query)) {
                    return;
                }
                // setNewData replaces the whole list, so results never pile up across searches,
                // and an empty page brings up the empty view.
                searchResultAdapter.setNewData(poiResult.getPois());// 取得第一页的poiitem数据，页数从数字0开始

            } else {
                // Reached when the success code comes with no result or no query attached.
                showToastShort(i+"对不起，没有搜索到相关数据！");
            }
        } else {
            showToastShort(i+"");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus no longer holds this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.USERADDRESS_SAVE, msg)) {
        } else if (TextUtils.equals("定位完成返回", msg)) {

        } else if (TextUtils.equals(ConstantsFiled.LOGIN, msg)) {

        }
    }

    /**
     * A new dialog is created each time the province list loads. The selection callbacks below
     * reach the dialog only through this field, so they rely on showPopupWindowCity having
     * succeeded at least once.
     */
    private BottomSelectorDialog dialog;
    /**
     * The following fields are set together by onAddressSelected. Each one is an empty string when
     * its level was not chosen.
     */
    private String sheng_id;
    private String sheng_name;
    private String shi_id;
    private String shi_name;
    private String qu_id;
    private String qu_name;
    private String shengshiqu;

    private void showPopupWindowCity() {

        final String url = "https://shop.example/api.php?s=/region/index";

        // Sent with no parameters, and the entries returned are read as provinces.
        // onProvinceSelected sends the same request with a pid to get cities.
        Map<String, String> map = new HashMap<>();

        HttpUtils.postHttpMessage(url, map, RegionIndexBean.class, new RequestCallBack<RegionIndexBean>() {
            @Override
            public void requestSuccess(RegionIndexBean json) {
                // Only code 0 opens the dialog; for any other code nothing appears on screen.
                if (json.getCode() == 0) {

                    dialog = new BottomSelectorDialog(SearchReceiveAddressActivity.this);
                    dialog.setOnAddressSelectedListener(SearchReceiveAddressActivity.this);

                    List<RegionIndexBean.DataBean> data = json.getData();
                    List<Province> provinces = new ArrayList<>();

                    // Each region entry is reduced to its id and name.
                    for (int i = 0; i < data.size(); i++) {
                        Province p = new Province();
                        p.id = data.get(i).getId();
                        p.name = data.get(i).getName();
                        provinces.add(p);
                        dialog.getSelector().setProvinces(provinces);
                    }
                    dialog.show();
                }
            }

            @Override
            public void requestError(String err, int code) {

            }
        });
    }

    @Override
    public void onProvinceSelected(Province province) {
        City city = new City();
        city.province_id = province.id;

        Map<String, String> map = new HashMap<>();
        // The province's id becomes the pid parameter of the same endpoint, and the entries
        // returned are read as that province's cities.
        map.put("pid", city.province_id);
        final String url = "https://shop.example/api.php?s=/region/index";

        HttpUtils.postHttpMessage(url, map, RegionIndexBean.class, new RequestCallBack<RegionIndexBean>() {
            @Override
            public void requestSuccess(RegionIndexBean json) {
                if (json.getCode() == 0) {
                    List<RegionIndexBean.DataBean> data = json.getData();
                    List<City> cities = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        City c = new City();
                        c.id = data.get(i).getId();
                        c.name = data.get(i).getName();
                        cities.add(c);
                        dialog.getSelector().setCities(cities);
                    }
                }
            }

            @Override
            public void requestError(String err, int code) {

            }
        });
    }

    @Override
    public void onCitySelected(City city) {
        // null is passed instead of a county list, so this code supplies no data below the city
        // level.
        dialog.getSelector().setCountries(null);
    }

    @Override
    public void onCountySelected(County county) {
        // Streets likewise get no list, only null.
        dialog.getSelector().setStreets(null);
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Levels are joined with no separator, and a missing level counts as an empty string. For
        // example, province "P", city "C" and no county give "PC".
        shengshiqu = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name);
        sheng_id = (province == null ? "" : province.id + "");
        sheng_name = (province == null ? "" : province.name);
        shi_id = (city == null ? "" : city.id + "");
        shi_name = (city == null ? "" : city.name);
        qu_id = (county == null ? "" : county.id + "");
        qu_name = (county == null ? "" : county.name);

        dialog.dismiss();
        // Only the city name is shown, and no new search starts here. The next call to
        // doSearchQueryBySearch reads this label as its search area. If no city was chosen, the
        // label becomes empty.
        tvCurLocationName.setText(shi_name);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Binds each PoiItem to one row of item_acconut_address_fujin. The rows' click handling is set
     * up in initData.
     */
    public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public SearchResultAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiItem item) {
            helper.setText(R.id.text_title, item.getTitle());
            // The three parts are joined with no separator: city "C", district "D" and snippet "S"
            // show as "CDS".
            helper.setText(R.id.text_title_sub, item.getCityName() + item.getAdName() + item.getSnippet());
        }
    }
}
