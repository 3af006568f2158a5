/*
 * Shows a bottom sheet of recommended shops loaded from a server endpoint. setData stores the shop
 * id and category id that the request sends, so it must be called before initData starts the first
 * fetch. initData builds the list, an empty view and a loading wrapper, then posts the request. A
 * response with code 0 fills the list, any other code shows the server message as a toast, and a
 * transport error shows the wrapper's error state, whose retry repeats the same request. Tapping a
 * shop closes the sheet and opens its detail screen.
 */
package com.dorlavan.syas.fcshop.dianpu.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseBottomDialogFragment;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.adapter.DianPuListAdapter;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiangSiShopDialog extends BaseBottomDialogFragment {


    @BindView(R.id.btn_close)
    LinearLayout btnClose;
    @BindView(R.id.recycler_shop)
    RecyclerView recyclerShop;
    private DianPuListAdapter dianPuListAdapter;
    private LoadingLayout wrapShopList;
    String shopID, category_id;

    @Override
    protected int setLayoutId() {
        return R.layout.dialoig_bottom_xiangsi_shop;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Four fifths of the second entry of mWidthAndHeight; for example 2000 gives 8000/5 =
        // 1600.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mWidthAndHeight[1] * 4 / 5);
    }

    public void setData(String s, String c) {
        shopID = s;
        category_id = c;

    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerShop.setLayoutManager(layoutManager);
        dianPuListAdapter = new DianPuListAdapter(R.layout.item_home_dianpu_list);
        recyclerShop.setHasFixedSize(true);
        recyclerShop.setAdapter(dianPuListAdapter);
        // Inflated with the application context and no parent. The image is hidden so only the
        // text shows, and the adapter displays this view whenever its data list is empty.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView image = emptyView.findViewById(R.id.image);
        image.setVisibility(View.GONE);
        TextView tvInfo = emptyView.findViewById(R.id.tv_info);
        tvInfo.setText("暂无推荐店铺");
        dianPuListAdapter.setEmptyView(emptyView);
        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses before starting the detail screen. The numeric id becomes a string by
                // concatenation, and the other two arguments are passed empty.
                dismiss();
                ShopDetailActivity.forward(getContext(), dianPuListAdapter.getData().get(position).getId() + "", "", "");
            }
        });


        // Wraps the list so it shows a loading state until the request answers.
        wrapShopList = LoadingLayout.wrap(recyclerShop);
        wrapShopList.showLoading();
        wrapShopList.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the same stored ids and location, since getShopslist reads fields
                // rather than taking arguments.
                wrapShopList.showLoading();
                getShopslist();
            }
        });
        getShopslist();
    }


    private void getShopslist() {
        // Always requests page 1 with empty keywords. The location comes from the stored Longitude
        // and Latitude preferences, and shopID is sent as not_shop_id.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("category_id", category_id);
        map.put("keywords", "");
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        map.put("not_shop_id", shopID);

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopsListRecommend", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
            @Override
            public void requestSuccess(ShopListBean json) {
                // The loading state ends before the code check, so a server-side failure still
                // reveals the list, which keeps its previous data or shows the empty view.
                wrapShopList.showContent();
                if (json.getCode() == 0) {
                    List<ShopListBean.DataBean.DataBean1> data = json.getData().getData();
                    // Replaces the whole list rather than appending, which matches the single-page
                    // request.
                    dianPuListAdapter.setNewData(data);
                } else {
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrapShopList.showError();
            }
        });

    }

    @OnClick(R.id.btn_close)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            this.dismiss();
        }
    }
}
