/*
 * Lets the user edit or delete one saved address that the launching intent passes in as the
 * "editAddress" extra, along with a "type" value. The stored values fill the form. A map picker,
 * launched once location permission is granted, can replace the place. Its result code 1001
 * carries a PoiItem that then overrides the stored place and coordinates. Saving requires a name
 * and phone, posts the form, and returns the server's address with result code 1002. Deleting asks
 * for confirmation, posts the id, and returns that id with result code 1003.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddAddressBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddressListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class EditAddressActivity extends BaseActivity{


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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_map_choose_address)
    TextView tvMapChooseAddress;
    @BindView(R.id.ll_btn_choose_map_address)
    LinearLayout llBtnChooseMapAddress;
    @BindView(R.id.et_menpaihao)
    EditText etMenpaihao;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_save_and_use)
    ShadowLayout btnSaveAndUse;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Set only by the picker callback. While null, the save step sends the place text and
     * coordinates stored in editAddress instead of new ones.
     */
    private PoiItem selectedPOI;

    /**
     * Read from the intent with a default of 0. It is sent as the "type" form parameter and echoed
     * back to the caller in the save result.
     */
    private int type;

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * The address being edited. initData and both server calls read it without a null check, so
     * the launching intent has to supply it.
     */
    private PaoTuiAddressListBean.DataBean.DataListBean editAddress;

    /**
     * Province, city, district and title joined with no separators. It has meaning only while
     * selectedPOI is non-null.
     */
    private String address_poi;


    @Override
    protected int initContentView() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires the @OnClick handler. Until this runs those fields
        // are null, and initData writes to them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
    }

    @Override
    protected void initListener() {

    }


    /**
     * Reads the extras and registers the result launcher. AndroidX allows
     * registerForActivityResult only before the activity is started, so this must stay on the
     * creation path.
     */
    @Override
    protected void initData() {

        editAddress = (PaoTuiAddressListBean.DataBean.DataListBean) getIntent().getSerializableExtra("editAddress");
        type = getIntent().getIntExtra("type" , 0);
        // The POI label shows the stored place text, and the three edit boxes show the stored door
        // number, name and phone.
        tvMapChooseAddress.setText(editAddress.getAddress_poi());

        etMenpaihao.setText(editAddress.getAddress());
        etName.setText(editAddress.getName());
        etTel.setText(editAddress.getTel());

        // The refresh layout acts only as a container here, so both the pull-down and load-more
        // gestures are turned off.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);

        //接受选址界面返回的参数
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only code 1001 is handled. Any other code, including a cancelled picker,
                        // leaves the earlier pick and label unchanged.
                        if (result.getResultCode() == 1001) {
                            Intent data = result.getData();
                            selectedPOI = data.getParcelableExtra("selectedPOI");
                            Log.i("poi地址",""+selectedPOI.toString());
                            // For example, province A, city B, district C and title D give "ABCD".
                            address_poi = selectedPOI.getProvinceName()
                                    +selectedPOI.getCityName()
                                    +selectedPOI.getAdName()
                                    +selectedPOI.getTitle();
                            double lat = selectedPOI.getLatLonPoint().getLatitude();
                            double lng = selectedPOI.getLatLonPoint().getLongitude();

                            // Only the label changes here. The coordinates are read again from
                            // selectedPOI when the user saves.
                            tvMapChooseAddress.setText(address_poi);
                        }
                    }
                });
    }


    @OnClick({R.id.ll_btn_choose_map_address, R.id.ll_common_back,R.id.tv_map_choose_address,R.id.btn_save_and_use,R.id.btn_delete_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_map_choose_address:
            case R.id.ll_btn_choose_map_address:
                // The request shows a reason dialog before asking and offers a settings dialog for
                // denied permissions. The picker opens only when both location permissions are
                // granted; otherwise a toast is shown.
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "使用地图选择位置需要获取位置信息权限才能正常使用", "允许");
                        })
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                Intent intent = new Intent(this, MapChoosePOIActivity.class);
                                intentActivityResultLauncher.launch(intent);
                            } else {
                                showToastShort("没有权限无法使用");
                            }
                        });
                break;

            case R.id.btn_save_and_use:

                // The input is trimmed, so text made only of spaces counts as empty and fails the
                // checks below.
                String trim = etName.getText().toString().trim();
                String trim1 = etTel.getText().toString().trim();

                if (TextUtils.isEmpty(trim)){
                    showToastShort("请填写联系人");
                    return;
                }

                if (TextUtils.isEmpty(trim1)){
                    showToastShort("请填写联系人电话号码");
                    return;
                }
                // Only name and phone are checked. The door number is sent as typed, even when
                // empty.
                Map<String, String> map = new HashMap<>();

                // A new pick replaces the stored place. Without one, the original POI text and
                // coordinates are sent unchanged.
                if (selectedPOI == null){
                    map.put("address_poi", editAddress.getAddress_poi());
                    // String concatenation turns the double into text, so 120.15 becomes "120.15".
                    map.put("lng", ""+editAddress.getLng());
                    map.put("lat", ""+editAddress.getLat());
                }else {
                    map.put("address_poi", address_poi);
                    map.put("lng", ""+selectedPOI.getLatLonPoint().getLongitude());
                    map.put("lat", ""+selectedPOI.getLatLonPoint().getLatitude());
                }

                // The id of the edited record goes with every save, together with the current form
                // values and type.
                map.put("id", editAddress.getId());
                map.put("address", etMenpaihao.getText().toString().trim());
                map.put("name", trim);
                map.put("tel", trim1);
                map.put("type", type + "");


                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Runfrontorder/AddressAdd", map, PaoTuiAddAddressBean.class, new RequestCallBack<PaoTuiAddAddressBean>() {
                    @Override
                    public void requestSuccess(PaoTuiAddAddressBean json) {
                        // Code 0 means success. The server's address data and the type go back to
                        // the caller under result code 1002, and the screen closes.
                        if (json.getCode() == 0){
                            PaoTuiAddAddressBean.DataBean data = json.getData();

                            Intent intent = new Intent();
                            intent.putExtra("saveAndUserAddress" , data);
                            intent.putExtra("type" , type);
                            setResult(1002 , intent);
                            finish();

                        }else {
                            // For any other code the server message is shown and the form stays
                            // open for another try.
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });




                break;


            case R.id.btn_delete_address:

                // A confirmation dialog comes first. Only its confirm button sends the delete
                // request, and the cancel button just closes the dialog.
                new MyDialogUtils.Builder(this, true, true, "确认要删除这条地址信息吗?", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Map<String, String> map1 = new HashMap<>();
                        map1.put("id", editAddress.getId());

                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Runfrontorder/AddressDelete", map1, Basebean.class, new RequestCallBack<Basebean>() {
                            @Override
                            public void requestSuccess(Basebean json) {

                                // The dialog is closed on any server reply before the code is
                                // checked. The error callback below closes it as well.
                                dialog.dismiss();

                                if (json.getCode() == 0){

                                    // On code 0 the deleted id goes back to the caller under
                                    // result code 1003, so the caller can drop that entry from its
                                    // list.
                                    Intent intent =new Intent();
                                    intent.putExtra("deleteId" , editAddress.getId());
                                    setResult(1003 , intent);
                                    finish();

                                }

                                // The server message is shown whatever the code was, including
                                // after finish has been called on success.
                                showToastShort(json.getMsg());

                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                // A failed request only closes the dialog, and the screen stays
                                // open.
                                dialog.dismiss();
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
        }
    }

}
