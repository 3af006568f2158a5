/*
 * Shows the user's browsing history as a paged list of goods. initView builds the adapter and
 * wraps it in a PagedList, handing over getDataFromNet. getDataFromNet posts the current page
 * number and passes the returned goods to list.show. A tap opens that good's detail page by
 * goods_id. A long press asks for confirmation and then calls delete, which removes the row only
 * after the server accepts it.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.mine.bean.GoodsBrowseListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.PagedList;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的足迹：浏览过的商品，点击进入商品详情，长按删除
 */
public class MyFootPrintListActivity extends BaseActivity {

    private GoodsAdapter goodsAdapter;
    private PagedList<GoodsBrowseListBean.DataBean.DataBean1> list;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_foot_print_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的足迹");
        goodsAdapter = new GoodsAdapter(R.layout.item_my_foot_print);
        // PagedList gets both the adapter and getDataFromNet as a method reference; getDataFromNet
        // reads its page number through list.page(), so list must exist before any request is
        // made.
        list = new PagedList<>(this, goodsAdapter, this::getDataFromNet);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailsActivity.forward(this, goodsAdapter.getData().get(position).getGoods_id()));
        goodsAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new MyDialogUtils.Builder(this, true, true, "确定删除这条足迹吗?", "确定", (dialog, which) -> {
                dialog.dismiss();
                delete(position);
            }, "取消", (dialog, which) -> dialog.dismiss()).create().show();
            // Returning true reports the long press as handled.
            return true;
        });
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as a string, e.g. page 2 becomes "2".
        map.put("page", list.page() + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/usergoodsbrowse/index", map, GoodsBrowseListBean.class, new RequestCallBack<GoodsBrowseListBean>() {
            @Override
            public void requestSuccess(GoodsBrowseListBean json) {
                // list.finish() runs before the code check and also in requestError, so the list's
                // loading state is ended on every outcome, including a nonzero code.
                list.finish();
                if (json.getCode() != 0) {
                    showToastShort(json.getMsg());
                    return;
                }
                // Only a zero code reaches here; the inner data list of the response is what goes
                // to the list.
                list.show(json.getData().getData());
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                list.finish();
            }
        });
    }

    private void delete(int position) {
        Map<String, String> map = new HashMap<>();
        // The item itself is captured, not just its position, because the adapter's data may
        // change while the request is in flight.
        final GoodsBrowseListBean.DataBean.DataBean1 item = goodsAdapter.getData().get(position);
        map.put("id", item.getId());
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/usergoodsbrowse/Delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                // The row is looked up again with indexOf; if it is no longer there (index -1)
                // nothing is removed, and if it moved, e.g. from 3 to 2, row 2 is the one removed.
                int index = goodsAdapter.getData().indexOf(item);
                if (json.getCode() == 0 && index >= 0) {
                    goodsAdapter.remove(index);
                }
                // The server message is toasted whether or not the delete succeeded.
                showToastShort(json.getMsg());
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    class GoodsAdapter extends BaseQuickAdapter<GoodsBrowseListBean.DataBean.DataBean1, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBrowseListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_goods_title, item.getTitle());
            // The price is shown behind a yuan sign, e.g. "12.50" shows as "￥12.50".
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
            Glide.with(mContext).load(item.getImages()).into((ImageView) helper.getView(R.id.iv_goods));
        }
    }
}
