/*
 * Shows a shop's introduction: it takes the shop id from the fragment arguments, posts it with the
 * stored longitude and latitude, and fills the address text, the delivery-time text and a
 * two-column grid of proof images from the reply. A LoadingLayout wrapped around the content shows
 * loading until the request ends, and its error state offers a retry that sends the same request
 * again. The `shopBean` field is set only by a successful reply and is read later by the click
 * handler, which dials the shop's contact or opens the archive screen for the same shop id.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopGoodsDangAnActivity;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailIntroduceFragment extends BaseFragment {

    /**
     * Argument keys: the first carries the shop id, which onCreate reads into `shopID` before any
     * request is made.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String shopID;
    private String mParam2;

    private LoadingLayout wrap;

    @BindView(R.id.imageView31) ImageView imageView31;
    @BindView(R.id.tv_shop_address) TextView tvShopAddress;
    @BindView(R.id.btn_call_shop) ImageView btnCallShop;
    @BindView(R.id.tv_peisong_time) TextView tvPeisongTime;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.recycler_dangan) RecyclerView recyclerDangan;
    private ShopDetailBean.DataBean.ShopBean shopBean;
    private ImageAdapter imageAdapter;

    /**
     * Use this factory so the arguments bundle exists when onCreate runs; `shopID` must be set
     * before setInitView starts the request.
     */
    public static ShopDetailIntroduceFragment newInstance(String param1, String param2) {
        ShopDetailIntroduceFragment fragment = new ShopDetailIntroduceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments `shopID` stays null and is put into the request map as is.
        if (getArguments() != null) {
            shopID = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Left empty; loading starts from setInitView instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_detail_introduce, null);
        // Fills the @BindView fields and wires the @OnClick views; it must run before `llContent`
        // is wrapped below.
        ButterKnife.bind(this, view);

        // The wrapper stays in the loading state until the reply arrives, and requestSuccess or
        // requestError switches it.
        wrap = LoadingLayout.wrap(llContent);
        wrap.showLoading();
        // Retry puts the view back into loading and reissues the identical request.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getShopDetailFromNet();
            }
        });

        recyclerDangan.setLayoutManager(new GridLayoutManager(getContext(), 2));
        imageAdapter = new ImageAdapter(R.layout.item_shop_details_dangan);
        // The decoration's span count of 2 matches the GridLayoutManager, so spacing lines up with
        // the two columns.
        recyclerDangan.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(getContext(), 10.0f), false));
        recyclerDangan.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the adapter's whole current list with the tapped index, so the preview
                // opens on that image and can page through the rest.
                List<ShopDetailBean.DataBean.ShopBean.MoreProveBean> list = imageAdapter.getData();
                AppUtils.previewPhotos(getContext(), list, position);
            }
        });

        getShopDetailFromNet();

        return view;
    }

    /**
     * The request sends the shop id plus the longitude and latitude read from preferences; the
     * reply's `code` decides what the screen shows.
     */
    private void getShopDetailFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopID);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew",
                map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                // Only code 0 counts as success; any other code shows the server message as a
                // toast and leaves the wrapper in its loading state.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    shopBean = json.getData().getShop();
                    // For example, an open_time of 08:00 and a close_time of 20:00 produce the
                    // label followed by "08:00-20:00".
                    tvPeisongTime.setText("配送时间: " + shopBean.getOpen_time() + "-" + shopBean.getClose_time());
                    // Province, city, county and street are joined with no separators between
                    // them.
                    tvShopAddress.setText(shopBean.getProvince_name() + shopBean.getCity_name() + shopBean.getCounty_name()
                            + shopBean.getAddress());

                    List<ShopDetailBean.DataBean.ShopBean.MoreProveBean> more_prove = json.getData().getShop().getMore_prove();
                    // setNewData replaces the list, so a retry after success does not append
                    // duplicate images.
                    imageAdapter.setNewData(more_prove);
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Any network failure shows the error view, whose retry listener from setInitView
                // runs this method again.
                wrap.showError();
            }
        });
    }

    @OnClick({R.id.tv_shop_address, R.id.btn_call_shop, R.id.layout_chakan})
    public void onClick(View view) {
        // Dispatches on view id, since all bound click views share this one method.
        switch (view.getId()) {
            case R.id.btn_call_shop:
                // Reads `shopBean`, which only a successful reply sets; a null or empty contact
                // shows a toast and stops here.
                if (TextUtils.isEmpty(shopBean.getContacts())) {
                    showToastShort("商家未留下联系方式");
                    return;
                }
                Uri uri = Uri.parse("tel:" + shopBean.getContacts());
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.layout_chakan:
                // Opens the archive screen using the same shop id this fragment was created with.
                ShopGoodsDangAnActivity.forward(getContext(), shopID);
                break;
        }
    }

    /**
     * Binds each proof entry to one grid cell; the item click listener set in setInitView handles
     * taps.
     */
    class ImageAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.ShopBean.MoreProveBean, BaseViewHolder> {
        public ImageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.ShopBean.MoreProveBean item) {
            CustomShapeImageView header_img = helper.getView(R.id.header_img);
            // Loads the entry's URL into the cell image, using the adapter's context.
            Glide.with(mContext).load(item.getUrl()).into(header_img);
        }
    }
}
