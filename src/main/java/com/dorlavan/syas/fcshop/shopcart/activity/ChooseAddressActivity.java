/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and lets the user pick one,
 * which is handed back to the caller as a result before the screen closes. getDataFromNet posts to
 * the address index endpoint and replaces the adapter contents. It runs once in initData, on each
 * pull to refresh, and whenever an EventBus USERADDRESS_SAVE event arrives. Editing and adding
 * open NewReceiveAddressActivity, and a long press stores the row index in mPosition so the
 * context menu can delete or edit that row. The activity is registered with EventBus in
 * initListener and unregistered in onDestroy.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseAddressActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_address)
    RecyclerView recyclerAddress;
    @BindView(R.id.btn_new)
    ShadowLayout btnNew;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    private AddressAdapter addressAdapter;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Index of the last long-pressed row, written by the long-click listener and read by
     * onContextItemSelected. The value -1 means no row has been long-pressed yet, and then context
     * menu choices do nothing.
     */
    private int mPosition = -1;


    @Override
    protected void initView() {
        // Binding must come first, because the ImmersionBar call and setText below use the
        // injected views, which are null until then.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("选择地址");
    }

    @Override
    protected void initListener() {
        // Subscribes this activity to the default EventBus so onEvent receives MyEvent posts.
        // onDestroy removes the registration, otherwise the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // Events carrying any other message are ignored.
        if (TextUtils.equals(ConstantsFiled.USERADDRESS_SAVE, msg)) {
            //地址保存成功，刷新列表
            getDataFromNet();
        }
    }

    @Override
    protected void initData() {
        // The launcher is registered here, before the activity starts as AndroidX requires, and
        // both edit paths reuse it. Its callback ignores the returned result, so the list is
        // reloaded by onEvent or a pull to refresh, not by this callback.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
        addressAdapter = new AddressAdapter(R.layout.item_acconut_address);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(ChooseAddressActivity.this, RecyclerView.VERTICAL, false));
        recyclerAddress.setAdapter(addressAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // When the adapter holds no rows, for example after a response with an empty list, the
        // inflated empty_view layout is shown in place of the list.
        addressAdapter.setEmptyView(view);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap selects the address. The row's bean is returned under the "selected" extra
                // with result code 101 and the screen closes, so the caller has to check for 101
                // rather than RESULT_OK.
                UserAddressListBean.DataBean.DataBean1 bean = (UserAddressListBean.DataBean.DataBean1) addressAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("selected", bean);
                setResult(101, intent);
                finish();
            }
        });
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The edit button reports child clicks only because convert registers it with
                // addOnClickListener. The row's address id goes to NewReceiveAddressActivity
                // together with edit=true, through the shared launcher.
                if (id == R.id.btn_edit) {
                    Intent intent = new Intent(ChooseAddressActivity.this, NewReceiveAddressActivity.class);
                    intent.putExtra("edit", true);
                    intent.putExtra("id", ((UserAddressListBean.DataBean.DataBean1) addressAdapter.getData().get(position)).getId());
                    intentActivityResultLauncher.launch(intent);
                }
            }
        });
        addressAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers which row was pressed for the context menu. Returning false leaves the
                // long press unconsumed, so the context menu registered on recyclerAddress can
                // still open.
                mPosition = position;
                return false;
            }
        });

        // getDataFromNet sends no page parameter and always replaces the whole list, so there is
        // nothing to append, and onLoadMore is left empty.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        getDataFromNet();
        // The context menu is attached to the list view itself, so it serves a long press on any
        // row, and mPosition says which row it was.
        registerForContextMenu(recyclerAddress);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.address_contextmenu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        item.getMenuInfo();
        if (mPosition != -1) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // Deleting asks for confirmation first, and the row's id is posted to the
                    // delete endpoint only on confirm. mPosition is read at that moment, so it
                    // must still point at the same row then.
                    new MyDialogUtils.Builder(ChooseAddressActivity.this, true, true, "确定要删除这条地址吗?", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("id", ((UserAddressListBean.DataBean.DataBean1) addressAdapter.getData().get(mPosition)).getId());
                            HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
                                @Override
                                public void requestSuccess(Basebean json) {
                                    // The row is removed locally, without a full reload, only when
                                    // the server answers code 0. The server message is shown as a
                                    // toast in either case, while a failed request shows nothing.
                                    if (json.getCode() == 0) {
                                        addressAdapter.remove(mPosition);
                                    }
                                    showToastShort(json.getMsg());
                                }

                                @Override
                                public void requestError(String errorMsg, int errorType) {

                                }
                            });
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                    break;
                case R.id.action_edit:
                    // Same edit launch as the row's edit button, but for the long-pressed row at
                    // mPosition.
                    Intent intent = new Intent(this, NewReceiveAddressActivity.class);
                    intent.putExtra("edit", true);
                    intent.putExtra("id", ((UserAddressListBean.DataBean.DataBean1) addressAdapter.getData().get(mPosition)).getId());
                    intentActivityResultLauncher.launch(intent);
                    break;
            }
        }
        // The return value comes from the superclass, also for the items handled above.
        return super.onContextItemSelected(item);
    }

    private void getDataFromNet() {
        // Posts an empty parameter map to the address index endpoint. On code 0, setNewData
        // replaces the adapter's rows wholesale, so rows from earlier loads never pile up. Any
        // other code keeps the old rows.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/index", new HashMap<>(), UserAddressListBean.class, new RequestCallBack<UserAddressListBean>() {
            @Override
            public void requestSuccess(UserAddressListBean json) {
                if (json.getCode() == 0) {
                    List<UserAddressListBean.DataBean.DataBean1> data = json.getData().getData();
                    addressAdapter.setNewData(data);
                }
                // finishRefresh runs on both success and error, so the pull-to-refresh spinner
                // stops even when the server rejects the request.
                smartRefresh.finishRefresh();
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
            }
        });
    }

    @OnClick({R.id.btn_new, R.id.ll_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_new:
                // Opens the add-address screen without the result launcher, so the list picks up
                // changes through onEvent or a pull to refresh, not through a returned result.
                openActivity(NewReceiveAddressActivity.class);
                break;
            case R.id.ll_common_back:
                this.finish();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_choose_address;
    }

    class AddressAdapter extends BaseQuickAdapter<UserAddressListBean.DataBean.DataBean1, BaseViewHolder> {

        public AddressAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAddressListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_lable, item.getBiaoqian());
            // setGone hides ll_lable when biaoqian is empty and shows it otherwise.
            helper.setGone(R.id.ll_lable, !TextUtils.isEmpty(item.getBiaoqian()));
            helper.setText(R.id.receive_name, item.getName());
            helper.setText(R.id.receive_phone, item.getTel());
            // The full address joins the province, city, county and street parts with no
            // separator. For example, parts "A", "B", "C" and "12 Road" render as "ABC12 Road",
            // and a null part would appear as "null".
            helper.setText(R.id.receive_address, item.getProvince_name() + item.getCity_name() + item.getCounty_name() + item.getAddress());
            ShadowLayout view = helper.getView(R.id.sl_moren);
            ImageView view1 = helper.getView(R.id.btn_edit);
            if ("1".equals(item.getIs_default())) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
            }
            // Registers btn_edit for child clicks. Without this call, onItemChildClick never fires
            // for the edit button.
            helper.addOnClickListener(R.id.btn_edit);
        }
    }
}
