/*
 * Edits or creates one delivery address in a form. initView reads the edit flag and id from the
 * intent, and initListener registers the map picker whose result fills the region, coordinates and
 * detail address. In edit mode initData loads the stored address into the form. save checks the
 * form and posts it, while delete posts the id after a confirmation dialog. The region and
 * coordinate fields are shared state that both the picker result and the loaded address write and
 * that save reads.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.services.core.PoiItem;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressDetailBean;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增/编辑收货地址。编辑时传 "edit"=true 和地址 "id"。
 * 保存成功发 USERADDRESS_SAVE 事件，并以 202 返回新地址的 "address_id"。
 */
public class NewReceiveAddressActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvChooseAddress;
    private EditText etAddress;
    private EditText etName;
    private EditText etTel;
    private RadioGroup rgBiaoqian;
    private CheckBox cbDefault;

    /**
     * Read once in initView; it controls the title, the delete button, the initial load and
     * whether save sends an id.
     */
    private boolean edit;
    /**
     * Only meaningful in edit mode; in add mode it may be null and is used as the fallback result
     * id.
     */
    private String id;
    //地图选点得到的省市区和经纬度
    private String province_name = "";
    private String city_name = "";
    private String county_name = "";
    /**
     * Stays empty until a point is picked or an address is loaded; save uses it to tell whether a
     * location was chosen.
     */
    private String lng = "";
    private String lat = "";
    /**
     * The map-picker launcher that tv_choose_address starts; its result callback fills the
     * location fields.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int initContentView() {
        return R.layout.activity_new_receive_address;
    }

    @Override
    protected void initView() {
        tvChooseAddress = findViewById(R.id.tv_choose_address);
        etAddress = findViewById(R.id.et_address);
        etName = findViewById(R.id.et_name);
        etTel = findViewById(R.id.et_tel);
        rgBiaoqian = findViewById(R.id.rg_biaoqian);
        cbDefault = findViewById(R.id.cb_default);
        // Missing extra means add mode.
        edit = getIntent().getBooleanExtra("edit", false);
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_title)).setText(edit ? "编辑收货地址" : "新增收货地址");
        // Deleting only makes sense for an existing address, so the button is hidden when adding.
        findViewById(R.id.btn_delete).setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(this);
        tvChooseAddress.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        // AndroidX requires this registration before the activity reaches STARTED; registering
        // later throws, so it must stay in a creation-time step.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 1001 with data counts as a picked point; any other return leaves
            // the previous choice untouched.
            if (result.getResultCode() == 1001 && result.getData() != null) {
                PoiItem poi = result.getData().getParcelableExtra("selectedPOI");
                province_name = poi.getProvinceName();
                city_name = poi.getCityName();
                // The POI's ad name fills the county field.
                county_name = poi.getAdName();
                // Coordinates are kept as strings because they are posted as string map values.
                lat = poi.getLatLonPoint().getLatitude() + "";
                lng = poi.getLatLonPoint().getLongitude() + "";
                tvChooseAddress.setText(province_name + city_name + county_name);
                // The POI title only pre-fills the detail address; the user can still edit it
                // before saving.
                etAddress.setText(poi.getTitle());
            }
        });
    }

    @Override
    protected void initData() {
        // Add mode starts with an empty form, so nothing is loaded.
        if (!edit) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/detail", map, UserAddressDetailBean.class, new RequestCallBack<UserAddressDetailBean>() {
            @Override
            public void requestSuccess(UserAddressDetailBean json) {
                // Code 0 with data fills the form; any other reply only shows the server message.
                if (json.getCode() == 0 && json.getData() != null) {
                    showAddress(json.getData());
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    private void showAddress(UserAddressListBean.DataBean.DataBean1 address) {
        province_name = address.getProvince_name();
        city_name = address.getCity_name();
        county_name = address.getCounty_name();
        // Concatenating with "" turns the numeric or null values into strings for the request map.
        lat = "" + address.getLat();
        lng = "" + address.getLng();
        tvChooseAddress.setText(province_name + city_name + county_name);
        etAddress.setText(address.getAddress());
        etName.setText(address.getName());
        etTel.setText(address.getTel());
        // The server marks the default address with the string "1"; any other value leaves the box
        // unchecked.
        cbDefault.setChecked("1".equals(address.getIs_default()));
        // Every child of the group is cast to RadioButton, so the group must hold only radio
        // buttons. The stored label is matched against the button text, which is also what save
        // sends, and no match leaves the group as it was.
        for (int i = 0; i < rgBiaoqian.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rgBiaoqian.getChildAt(i);
            if (rb.getText().toString().equals(address.getBiaoqian())) {
                rb.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ll_common_back) {
            finish();
        } else if (vid == R.id.tv_choose_address) {
            // The result arrives in the callback registered in initListener.
            intentActivityResultLauncher.launch(new Intent(this, MapChoosePOIActivity.class));
        } else if (vid == R.id.btn_save) {
            save();
        } else if (vid == R.id.btn_delete) {
            // Deletion runs only after the user confirms, and the dialog is dismissed before the
            // request starts.
            new MyDialogUtils.Builder(this, true, true, "确定要删除这条地址吗?", "确定", (dialog, which) -> {
                dialog.dismiss();
                delete();
            }, "取消", (dialog, which) -> dialog.dismiss()).create().show();
        }
    }

    private void save() {
        // Inputs are trimmed, so a name of only spaces fails the empty check.
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Checks run in the order name, phone, location, and the first failure stops with its own
        // message.
        if (TextUtils.isEmpty(name)) {
            showToastShort("请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            showToastShort("请填写手机号码");
            return;
        }
        // Both a chosen point and a non-empty detail address are required; lat is not checked
        // because the picker and loader always set it together with lng.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(address)) {
            showToastShort("请选择收货地址");
            return;
        }
        String biaoqian = "";
        // -1 means no tag chosen, which sends an empty biaoqian.
        int checked = rgBiaoqian.getCheckedRadioButtonId();
        if (checked != -1) {
            biaoqian = ((RadioButton) findViewById(checked)).getText().toString();
        }
        Map<String, String> map = new HashMap<>();
        // Only edit mode sends id; an add request carries no id at all.
        if (edit) {
            map.put("id", id);
        }
        map.put("name", name);
        map.put("tel", tel);
        map.put("province_name", province_name);
        map.put("city_name", city_name);
        map.put("county_name", county_name);
        map.put("address", address);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("biaoqian", biaoqian);
        // The checkbox is sent as "1" or "0", matching what showAddress reads back.
        map.put("is_default", cbDefault.isChecked() ? "1" : "0");
        // Both callbacks close this dialog, so it does not stay up after an error.
        showProgressDialog(true);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/save", map, UserAddressDetailBean.class, new RequestCallBack<UserAddressDetailBean>() {
            @Override
            public void requestSuccess(UserAddressDetailBean json) {
                stopProgressDialog();
                // The server message is shown whether or not the save succeeded.
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    // Posts USERADDRESS_SAVE so EventBus subscribers can react to the change.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.USERADDRESS_SAVE));
                    Intent intent = new Intent();
                    // Uses the id from the reply when data is present, otherwise the id this
                    // screen was opened with; in add mode with no data that is null.
                    intent.putExtra("address_id", json.getData() != null ? json.getData().getId() : id);
                    // Result code 202 is what callers check to read address_id.
                    setResult(202, intent);
                    finish();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Sends only the id; no progress dialog is shown for this request.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    // Posts the same event as a save, so subscribers handle a delete the same way.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.USERADDRESS_SAVE));
                    // No result is set, so a caller waiting for a result receives the default
                    // canceled result.
                    finish();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }
}
