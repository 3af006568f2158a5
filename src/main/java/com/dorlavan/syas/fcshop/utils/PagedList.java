/*
 * Wires a vertical RecyclerView inside a SmartRefreshLayout to a page loader supplied by the
 * caller. Refresh and load-more gestures set the page to request and run the load Runnable. The
 * loader reads page() and, when its request returns, calls finish() to stop the spinners. On
 * success it also calls show(), which records the page as loaded and puts its rows into the
 * adapter. An empty or null page switches load-more off until the next refresh.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 页面里 smart_refresh 包着的 recycler 分页列表：竖排，没有数据时显示 empty_view；
 * 下拉刷新回到第 1 页，上拉加载下一页，某页没有数据就不再加载更多
 */
public class PagedList<T> {

    private final SmartRefreshLayout smartRefresh;
    private final BaseQuickAdapter<T, ?> adapter;
    /**
     * The page the next load should request; pages start at 1.
     */
    private int pager = 1;
    /**
     * The last page whose data reached show(), or 0 before any. Load-more asks for loaded + 1, so
     * a failed request that never calls show is retried with the same page. For example, after
     * page 1 is shown, load-more requests page 2; if that fails, the next load-more requests page
     * 2 again.
     */
    private int loaded = 0;

    /**
     * @param load 按 {@link #page()} 取一页数据，结束时调 {@link #finish()}，成功时再调 {@link #show(List)}
     */
    public PagedList(Activity activity, BaseQuickAdapter<T, ?> adapter, Runnable load) {
        this.adapter = adapter;
        smartRefresh = activity.findViewById(R.id.smart_refresh);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        // The empty view belongs to the adapter and appears when the adapter holds no rows, for
        // example after page 1 comes back empty.
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.empty_view, null));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                // Refresh turns load-more back on, undoing the switch-off that show applies when a
                // page comes back empty.
                refreshLayout.setEnableLoadMore(true);
                load.run();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager = loaded + 1;
                load.run();
            }
        });
    }

    public int page() {
        return pager;
    }

    /** 一页的请求结束了(成功或失败)：收起刷新和加载 */
    public void finish() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    /** 第 1 页替换列表，后面的页接在后面 */
    public void show(List<T> data) {
        // The page is recorded here, so later load-more requests continue from it.
        loaded = pager;
        if (pager == 1) {
            // Page 1 replaces all rows, including after a refresh, so previously loaded pages are
            // dropped.
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (data == null || data.size() == 0) {
            smartRefresh.setEnableLoadMore(false);
        }
    }
}
