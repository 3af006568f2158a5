/*
 * Lets the user pick a place and returns it to the caller. On open it lists places within 3000 of
 * the saved coordinates, if both are stored. After that, a keyword from the search button or the
 * Enter key runs a search with no area limit. Each search replaces the list. Tapping a row returns
 * that PoiItem under "selectedPOI" with result code 1001 and closes the page.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;

/**
 * 按关键字搜索地点并选择，选中的 PoiItem 以 "selectedPOI" 和结果码 1001 返回
 */
public class MapChoosePOIActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    private EditText etKeyword;
    private PoiAdapter poiAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_map_choose_poi;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择地址");
        etKeyword = findViewById(R.id.et_keyword);
        RecyclerView recycler = findViewById(R.id.recycler);
        poiAdapter = new PoiAdapter(R.layout.item_acconut_address_fujin);
        // Shown whenever the list is empty, both before the first result and after a search with
        // no places.
        poiAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(poiAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etKeyword.getText().toString().trim()));
        etKeyword.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                search(etKeyword.getText().toString().trim());
            }
            // Returning false lets the Enter key keep its normal handling after the search is
            // started.
            return false;
        });
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The whole PoiItem goes into the result intent, so the caller gets title, address
            // parts and location from it.
            intent.putExtra("selectedPOI", poiAdapter.getData().get(position));
            setResult(1001, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        //先列出当前位置附近的地点
        String lat = PrefUtils.getParameter("Latitude");
        String lng = PrefUtils.getParameter("Longitude");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            // An empty keyword with a circular bound of radius 3000 around the saved point lists
            // places nearby.
            doSearch("", new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng)), 3000));
        }
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToastShort("请输入地址关键字");
            return;
        }
        // A null bound searches by keyword alone, with no area limit.
        doSearch(keyword, null);
    }

    private void doSearch(String keyword, PoiSearch.SearchBound bound) {
        // Empty type and city strings leave the query unfiltered by category and city.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Only the first page of up to 30 places is requested; no further pages are loaded.
        query.setPageSize(30);
        query.setPageNum(0);
        try {
            // A new search object is made for every query, with this page as its listener.
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(bound);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 with a non-null result fills the list, replacing it; any other
        // case shows the not-found toast and keeps the old rows.
        if (i == 1000 && poiResult != null) {
            poiAdapter.setNewData(poiResult.getPois());
        } else {
            showToastShort("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public PoiAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiItem item) {
            helper.setText(R.id.text_title, item.getTitle());
            // The subtitle joins province, city, district and snippet with no separator.
            helper.setText(R.id.text_title_sub, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        }
    }
}
