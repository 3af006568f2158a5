/*
 * Lets the user enter a recipient address (type 0) or a pickup address (any other type), either by
 * picking a map location or by choosing from a paged, searchable list of saved addresses loaded
 * from the server. Each chosen address goes back to the caller through setResult: code 102 for an
 * existing or previous address, and code 103 for one just saved here or by a child screen. The map
 * chooser and the edit screen both start through one ActivityResultLauncher, whose callback
 * branches on result codes 1001, 1002 and 1003. List loading shares the pager and requestSeq
 * fields. Each request captures its own page and sequence number, so only the newest reply updates
 * the list.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddAddressBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddressListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouJianMessageActivity extends BaseActivity {


    /**
     * Page to request next. Page 1 replaces the list and higher pages append to it. Load-more
     * increments it, and a failed page above 1 rolls it back.
     */
    int pager = 1;
    /**
     * Incremented on every list request. A reply is applied only if it still carries the latest
     * number. For example, typing "a" then "ab" sends seq 1 and 2, and a late reply for seq 1 is
     * dropped because 1 != 2.
     */
    private int requestSeq;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_map_choose_address)
    TextView tvMapChooseAddress;
    @BindView(R.id.et_menpaihao)
    EditText etMenpaihao;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.recycler_address)
    RecyclerView recyclerAddress;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.btn_previous)
    ShadowLayout btnPrevious;
    @BindView(R.id.tv_address_privous)
    TextView tvAddressPrivous;
    @BindView(R.id.btn_close_previous)
    TextView btnClosePrevious;
    @BindView(R.id.layout_previous)
    ShadowLayout layoutPrevious;
    @BindView(R.id.btn_save_and_use)
    ShadowLayout btnSaveAndUse;
    @BindView(R.id.ll_btn_choose_map_address)
    LinearLayout llBtnChooseMapAddress;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    /**
     * Read from the "type" intent extra, defaulting to 0. 0 selects the recipient wording and any
     * other value the pickup wording. It is sent with every request and put into every result
     * intent.
     */
    private int type;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Set only by the map chooser's 1001 result. Save-and-use refuses to submit while it is null.
     */
    private PoiItem selectedPOI;
    private String address_poi;
    private AddressAdapter addressAdapter;
    /**
     * First entry of the server's "previous" list. It is returned with code 102 when the
     * previous-address banner is tapped.
     */
    private PaoTuiAddressListBean.DataBean.DataListBean previousDataListBean;
    /**
     * Makes the previous-address banner be set up once, from the first successful code-0 reply, so
     * later refreshes and searches leave it alone.
     */
    boolean isFirstTime = true;

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type" ,0);
        ButterKnife.bind(this);
        // Pads the title bar below the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        if (type == 0){
            tvTitle3.setText("填写收件信息");
            tvMapChooseAddress.setText("请选择收件地址");
        }else {
            tvTitle3.setText("填写取件信息");
            tvMapChooseAddress.setText("请选择取件地址");

        }
        // A single launcher serves both child screens, so every child result arrives here and is
        // told apart only by its result code. androidx requires the registration to happen before
        // the activity is started.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // 1001 comes from the map chooser, and its data intent is read without a null
                // check.
                if (result.getResultCode() == 1001){
                    //地图地址回调
                    selectedPOI = result.getData().getParcelableExtra("selectedPOI");
                    Log.i("poi地址", selectedPOI.toString()+"");
                    // Parts are joined with no separator, e.g. province + city + district + POI
                    // title form one string that is shown and later sent as address_poi.
                    address_poi = selectedPOI.getProvinceName()+selectedPOI.getCityName()+ selectedPOI.getAdName() + selectedPOI.getTitle();
                    double lat = selectedPOI.getLatLonPoint().getLatitude();
                    double lon = selectedPOI.getLatLonPoint().getLongitude();
                    tvMapChooseAddress.setText(address_poi);
                }else if (result.getResultCode() == 1002){
                    // 1002 means a child screen saved an address to use. It is forwarded with code
                    // 103, the same code as the local save path, so the caller handles both alike.
                    PaoTuiAddAddressBean.DataBean addAddressBean = (PaoTuiAddAddressBean.DataBean) result.getData().getSerializableExtra("saveAndUserAddress");
                    // This local type comes from the child's extra and shadows the field for the
                    // forwarded result.
                    int type = result.getData().getIntExtra("type",0);
                    Intent intent = new Intent();
                    intent.putExtra("saveAndUserAddress",addAddressBean);
                    intent.putExtra("type",type);
                    setResult(103,intent);
                    finish();
                }else if (result.getResultCode() == 1003){
                    // 1003 means the edit screen deleted an address. The first row whose id equals
                    // deleteId is removed locally and the list is not reloaded.
                    String deleteId = result.getData().getStringExtra("deleteId");
                    List<PaoTuiAddressListBean.DataBean.DataListBean> data = addressAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId().equals(deleteId)){
                            addressAdapter.remove(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Rows use the saved-address item layout, and the empty view shows while the adapter holds
        // no data.
        addressAdapter = new AddressAdapter(R.layout.item_address_changyong);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL , false));
        recyclerAddress.setAdapter(addressAdapter);
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        addressAdapter.setEmptyView(inflate);

        // Only btn_edit child clicks are handled, registered per row in convert. The edit screen
        // starts through the shared launcher, so its 1002 and 1003 results come back to the
        // callback above.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_edit){
                    PaoTuiAddressListBean.DataBean.DataListBean data = addressAdapter.getData().get(position);
                    Intent intent = new Intent(ShouJianMessageActivity.this, EditAddressActivity.class);
                    intent.putExtra("editAddress",data);
                    intent.putExtra("type",type);
                    intentActivityResultLauncher.launch(intent);
                }
            }
        });

        // Tapping a row returns that address with code 102 and closes the screen.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaoTuiAddressListBean.DataBean.DataListBean data = addressAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("selectedAddress",data);
                intent.putExtra("type",type);
                setResult(102,intent);
                finish();
            }
        });

        // Initial load of page 1 with whatever keyword the search box holds.
        pager = 1;
        getDataFromNet();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, the callbacks
                // reset pager to the failed page minus one.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager = 1;
                getDataFromNet();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit triggers a page-1 reload, so each keystroke sends a request. requestSeq
            // keeps only the last reply.
            @Override
            public void afterTextChanged(Editable s) {
                pager = 1;
                getDataFromNet();
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-up hides the soft keyboard and reloads page 1. Returning false lets
                // the key event continue to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pager = 1;
                    getDataFromNet();
                }
                return false;
            }
        });
    }

    private void getDataFromNet() {
        Map<String, String> formData = new HashMap<>();
        formData.put("type" , type+"");
        formData.put("page" , pager+"");
        // Captured because pager can change before the reply arrives, for example through another
        // load-more or a search edit.
        final int requestPage = pager;
        final int seq = ++requestSeq;
        String key = etSearch.getText().toString().trim();
        // The keywords field is always sent, as an empty string when the trimmed input is blank.
        if (!TextUtils.isEmpty(key)){
            formData.put("keywords" , key);
        }else {
            formData.put("keywords" , "");
        }
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/runfrontorder/AddressList", formData, PaoTuiAddressListBean.class, new RequestCallBack<PaoTuiAddressListBean>() {
            @Override
            public void requestSuccess(PaoTuiAddressListBean agentCollectBean) {
                // Stale replies return before touching the refresh layout or the list.
                if (seq != requestSeq){
                    return;
                }
                // Both finish calls run because this reply may answer either a pull-to-refresh or
                // a load-more.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (agentCollectBean.getCode() == 0){
                    List<PaoTuiAddressListBean.DataBean.DataListBean> data_list = agentCollectBean.getData().getData_list();
                    // Uses the page captured when the request was sent.
                    if (requestPage == 1){
                        // Page 1 replaces the rows and later pages append to them.
                        addressAdapter.setNewData(data_list);
                    }else {
                        addressAdapter.addData(data_list);
                    }

                    if (isFirstTime){
                        List<PaoTuiAddressListBean.DataBean.DataListBean> previous = agentCollectBean.getData().getPrevious();
                        // The banner shows only when the server returns at least one previous
                        // address. Only the first one is used.
                        if (previous != null && previous.size() > 0){
                            layoutPrevious.setVisibility(View.VISIBLE);
                            previousDataListBean = previous.get(0);
                            // The banner text joins the POI text and the door-number address with
                            // no separator, as the row layout does.
                            tvAddressPrivous.setText(previous.get(0).getAddress_poi()+previous.get(0).getAddress());
                        }else {
                            layoutPrevious.setVisibility(View.GONE);
                        }
                        isFirstTime = false;
                    }
                }else {
                    // Rolls the page back so the next load-more asks for the same page again. For
                    // example, requestPage 3 sets pager to 2, and load-more then requests 3.
                    if (requestPage > 1){
                        pager = requestPage - 1;
                    }
                    showToastShort(agentCollectBean.getMsg());
                }
            }

            @Override
            public void requestError(String msg, int code) {
                if (seq != requestSeq){
                    return;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Transport errors get the same rollback as server errors but show no toast.
                if (requestPage > 1){
                    pager = requestPage - 1;
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        // One layout serves both the recipient and the pickup mode. Only its texts differ by type.
        return R.layout.activity_shou_jian_and_qujian_message;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_map_choose_address,R.id.ll_common_back, R.id.btn_save_and_use, R.id.ll_btn_choose_map_address,R.id.btn_previous, R.id.btn_close_previous})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_close_previous:
                layoutPrevious.setVisibility(View.GONE);
                break;
            // Returns the banner's previous address with code 102, like tapping a list row.
            case R.id.btn_previous:
                Intent intent = new Intent();
                intent.putExtra("selectedAddress", previousDataListBean);
                intent.putExtra("type",type);
                setResult(102, intent);
                finish();
                break;
            case R.id.ll_btn_choose_map_address:
            case R.id.tv_map_choose_address:
                // Requests coarse and fine location. PermissionX shows an explanation dialog first
                // and a go-to-settings dialog for permanent denials. The map chooser starts only
                // when both permissions are granted.
                PermissionX.init(this)
                        .permissions( Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "使用地图选择位置需要获取位置信息权限才能正常使用", "允许");
                        })
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                Intent intent3 = new Intent(ShouJianMessageActivity.this, MapChoosePOIActivity.class);
                                intentActivityResultLauncher.launch(intent3);
                            } else {
                                showToastShort("没有权限无法使用");
                            }
                        });
                break;
            case R.id.btn_save_and_use:
                // A map selection is required, with a toast worded by type. The door number is
                // never checked and may be empty.
                if (selectedPOI == null || TextUtils.isEmpty(address_poi)){
                    if (type == 0){
                        showToastShort("请选择收件地址");
                    }else {
                        showToastShort("请选择取件地址");
                    }
                    return;
                }

                String name = etName.getText().toString().trim();
                // Spaces are stripped anywhere in the number, e.g. "138 0000 0000" becomes
                // "13800000000".
                String tel = etTel.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(name)){
                    showToastShort("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(tel)){
                    showToastShort("请填写联系人电话号码");
                    return;
                }
                Map<String, String> formData = new HashMap<>();
                formData.put("address_poi" , address_poi);
                formData.put("address" , etMenpaihao.getText().toString().trim());
                formData.put("name" , name);
                formData.put("tel" ,tel );
                // Coordinates come from the map selection and are sent as decimal strings, e.g.
                // "116.39" and "39.9".
                formData.put("lng" , selectedPOI.getLatLonPoint().getLongitude()+"");
                formData.put("lat" , selectedPOI.getLatLonPoint().getLatitude()+"");
                formData.put("type" , type+"");


                // On code 0 the saved address from the server returns to the caller with code 103.
                // Otherwise the server message is shown as a toast.
                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Runfrontorder/AddressAdd", formData, PaoTuiAddAddressBean.class, new RequestCallBack<PaoTuiAddAddressBean>() {
                    @Override
                    public void requestSuccess(PaoTuiAddAddressBean agentCollectBean) {
                        if (agentCollectBean.getCode() == 0){
                            PaoTuiAddAddressBean.DataBean data = agentCollectBean.getData();
                            Intent intent = new Intent();
                            intent.putExtra("saveAndUserAddress", data);
                            intent.putExtra("type",type);
                            setResult(103, intent);
                            finish();
                        }else {
                            showToastShort(agentCollectBean.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String msg, int code) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Binds each saved-address bean to a row view and registers the edit button for child-click
     * events.
     */
    class AddressAdapter extends BaseQuickAdapter<PaoTuiAddressListBean.DataBean.DataListBean , BaseViewHolder>{

        public AddressAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaoTuiAddressListBean.DataBean.DataListBean item) {
            // In this adapter's API the boolean is the visibility flag, so the label row is hidden
            // and the edit button shown.
            helper.setGone(R.id.ll_lable , false);
            helper.setGone(R.id.btn_edit , true);
            // The avatar text is the first character of the name, e.g. "张三" shows "张".
            helper.setText(R.id.tv_xing , item.getName().charAt(0)+"");
            helper.setText(R.id.receive_name , item.getName());
            helper.setText(R.id.receive_phone , item.getTel());
            // The full address is the POI text followed by the door-number text.
            helper.setText(R.id.receive_address , item.getAddress_poi() + item.getAddress());

            //是否设为默认地址
            ShadowLayout shadowLayout = helper.getView(R.id.sl_moren);
            ImageView btnEdit = helper.getView(R.id.btn_edit);
            if ("1".equals(item.getIs_default())){
                shadowLayout.setVisibility(View.GONE);
            }else {
                shadowLayout.setVisibility(View.GONE);
            }

            // Without this registration, edit-button taps would never reach the
            // OnItemChildClickListener set in initData.
            helper.addOnClickListener(R.id.btn_edit);
            // Sets the divider colour for each row as it is bound.
            helper.getView(R.id.fenge_view).setBackgroundColor(Color.parseColor("#FFE0E0E0"));
        }
    }
}
