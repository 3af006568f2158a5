/*
 * Lists the user's delivery addresses and lets the user add or edit one. Each row's edit button
 * opens the address form in edit mode with that address id, and the new button opens it empty. The
 * list loads when the page opens, on pull to refresh and on every USERADDRESS_SAVE event. Each
 * load replaces the list and ends the refresh animation.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.shopcart.activity.NewReceiveAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * 我的收货地址：列表、编辑、新增。地址保存或删除后收到 USERADDRESS_SAVE 刷新列表。
 */
public class MyAddressListActivity extends BaseActivity {

    private SmartRefreshLayout smartRefresh;
    private AddressAdapter addressAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_address_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的收货地址");
        smartRefresh = findViewById(R.id.smart_refresh);
        RecyclerView recyclerAddress = findViewById(R.id.recycler_address);
        addressAdapter = new AddressAdapter(R.layout.item_acconut_address);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerAddress.setAdapter(addressAdapter);
        // Set after the adapter is attached, and shown whenever the loaded list is empty.
        addressAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_new).setOnClickListener(v -> openActivity(NewReceiveAddressActivity.class));
        // Receives only the child views registered in convert, and acts only on btn_edit.
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_edit) {
                Intent intent = new Intent(this, NewReceiveAddressActivity.class);
                intent.putExtra("edit", true);
                // The form gets edit = true and the address id, so it can tell an edit from the
                // empty form opened by btn_new.
                intent.putExtra("id", addressAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // The whole list comes in one request, so only pull to refresh is enabled.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> getDataFromNet());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    public void onEvent(MyEvent event) {
        // Any other event message is ignored.
        if (TextUtils.equals(ConstantsFiled.USERADDRESS_SAVE, event.getMsg())) {
            getDataFromNet();
        }
    }

    private void getDataFromNet() {
        // No parameters are sent; every load asks for the full list.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/index", new HashMap<>(), UserAddressListBean.class, new RequestCallBack<UserAddressListBean>() {
            @Override
            public void requestSuccess(UserAddressListBean json) {
                // Called first in both callbacks, so the refresh animation always stops.
                smartRefresh.finishRefresh();
                if (json.getCode() == 0) {
                    // Replaces the whole list, so rows removed elsewhere disappear on the next
                    // load.
                    addressAdapter.setNewData(json.getData().getData());
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
            }
        });
    }

    class AddressAdapter extends BaseQuickAdapter<UserAddressListBean.DataBean.DataBean1, BaseViewHolder> {

        public AddressAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAddressListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_lable, item.getBiaoqian());
            // The label row is shown only when the address has a non-empty label.
            helper.setGone(R.id.ll_lable, !TextUtils.isEmpty(item.getBiaoqian()));
            helper.setText(R.id.receive_name, item.getName());
            helper.setText(R.id.receive_phone, item.getTel());
            // The full address joins province, city, county and detail address with no separator.
            helper.setText(R.id.receive_address, item.getProvince_name() + item.getCity_name() + item.getCounty_name() + item.getAddress());
            // The default badge is shown only when is_default is "1".
            helper.setGone(R.id.sl_moren, "1".equals(item.getIs_default()));
            // Registering the child click here is what routes btn_edit taps to the item child
            // listener set in initListener.
            helper.addOnClickListener(R.id.btn_edit);
        }
    }
}
