/*
 * Shows one shop's more_prove images in a two-column grid and opens a photo preview when one is
 * tapped. forward starts the screen with a shop_id extra, and initData posts that id together with
 * the stored longitude and latitude. A reply with code 0 replaces the adapter's list; any other
 * code shows the reply's msg as a short toast. initView creates imageAdapter, which initListener
 * and the request callback both use, so initView has to run before either of them.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺档案：店铺资质图片，点击大图预览
 */
public class ShopGoodsDangAnActivity extends BaseActivity {

    private ImageAdapter imageAdapter;

    /**
     * The extra key "shop_id" must match the one read in initData; if the activity is started any
     * other way, getStringExtra returns null and null goes into the request map.
     */
    public static void forward(Context context, String shop_id) {
        Intent intent = new Intent(context, ShopGoodsDangAnActivity.class);
        intent.putExtra("shop_id", shop_id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_goods_dang_an;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("店铺档案");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        imageAdapter = new ImageAdapter(R.layout.item_shop_details_dangan);
        recycler.setAdapter(imageAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        // Hands the preview the whole adapter list plus the tapped index, not a single image.
        imageAdapter.setOnItemClickListener((adapter, view, position) ->
                AppUtils.previewPhotos(this, imageAdapter.getData(), position));
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", getIntent().getStringExtra("shop_id"));
        // Coordinates are read from preferences as strings under "Longitude" and "Latitude" and
        // are sent unchanged.
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew",
                map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
                    @Override
                    public void requestSuccess(ShopDetailBean json) {
                        if (json.getCode() == 0) {
                            // setNewData replaces the old list instead of appending to it, so
                            // repeating the request does not duplicate images.
                            imageAdapter.setNewData(json.getData().getShop().getMore_prove());
                        } else {
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });
    }

    class ImageAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.ShopBean.MoreProveBean, BaseViewHolder> {
        public ImageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.ShopBean.MoreProveBean item) {
            CustomShapeImageView header_img = helper.getView(R.id.header_img);
            // Glide loads each item's url asynchronously into header_img, which must be a
            // CustomShapeImageView in item_shop_details_dangan or the assignment above fails.
            Glide.with(mContext).load(item.getUrl()).into(header_img);
        }
    }
}
