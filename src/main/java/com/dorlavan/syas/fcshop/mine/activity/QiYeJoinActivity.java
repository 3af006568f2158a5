/*
 * Collects a company's shop registration form and posts it. ButterKnife binds the views, and
 * onClick routes each button: the category comes from a network list shown in a dialog, and the
 * address comes from MapChoosePOIActivity through an activity result launcher. Weekdays come from
 * a fixed list and times from a TimePickerDialog. submit validates the required fields in a fixed
 * order and builds one flat parameter map from the text fields, category_id and selectedPOI. It
 * posts that map to AppURL.dianpujoin; on a zero code it posts SHANGJIA_RUZHU and moves to
 * ZiZhiShenHeActivity.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.AppURL;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopCategoryDianPuBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 企业商家入驻：店铺信息、联系人、店铺地址、企业信息、营业时间，提交到店铺入驻接口(Save)。
 * 提交成功发 SHANGJIA_RUZHU 并进入资质审核页。
 */
public class QiYeJoinActivity extends BaseActivity {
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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_introduce)
    EditText etShopIntroduce;
    @BindView(R.id.btn_shop_category)
    TextView btnShopCategory;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_tel)
    EditText etContactTel;
    @BindView(R.id.btn_area)
    TextView btnArea;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.square_photo_recycler)
    RecyclerView squarePhotoRecycler;
    @BindView(R.id.rectangle_photo_recycler)
    RecyclerView rectanglePhotoRecycler;
    @BindView(R.id.qiye_name)
    EditText qiyeName;
    @BindView(R.id.qiye_daima)
    EditText qiyeDaima;
    @BindView(R.id.qiye_zhizhao)
    RecyclerView qiyeZhizhao;
    @BindView(R.id.btn_start_week)
    TextView btnStartWeek;
    @BindView(R.id.btn_end_week)
    TextView btnEndWeek;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_end_time)
    TextView btnEndTime;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;
    @BindView(R.id.scroll_layout)
    NestedScrollView scroll_layout;

    /**
     * Each weekday dialog shows these labels, and the chosen label itself, not its index, ends up
     * on the button and in the request.
     */
    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Empty until a category is picked; submit refuses to send while it is still empty.
     */
    private String category_id = "";
    //地图选点得到的省市区和经纬度
    private PoiItem selectedPOI;
    /**
     * The launcher for the map picker; it is registered in initListener and launched from the area
     * button.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int initContentView() {
        return R.layout.activity_qi_ye_join;
    }

    @Override
    protected void initView() {
        // Binding has to happen before any bound field is used, and the lines below already use
        // rlTitle and tvTitle.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("企业入驻");
        // All three photo grids use three columns.
        squarePhotoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        rectanglePhotoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        qiyeZhizhao.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initListener() {
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // or it throws. A result is used only when it has result code 1001 and carries an intent.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1001 && result.getData() != null) {
                selectedPOI = result.getData().getParcelableExtra("selectedPOI");
                // The area label joins the province, city and district names without separators,
                // and the detail address is prefilled with the POI title, which the user can still
                // edit.
                btnArea.setText(selectedPOI.getProvinceName() + selectedPOI.getCityName() + selectedPOI.getAdName());
                etDetailAddress.setText(selectedPOI.getTitle());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_common_back, R.id.btn_shop_category, R.id.btn_area, R.id.btn_start_week, R.id.btn_end_week,
            R.id.btn_start_time, R.id.btn_end_time, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_shop_category:
                chooseCategory();
                break;
            case R.id.btn_area:
                intentActivityResultLauncher.launch(new Intent(this, MapChoosePOIActivity.class));
                break;
            case R.id.btn_start_week:
            case R.id.btn_end_week:
                // The start and end buttons share one handler; the clicked view is the one that
                // receives the choice.
                TextView weekView = (TextView) view;
                new AlertDialog.Builder(this).setItems(WEEKS, (dialog, which) -> weekView.setText(WEEKS[which])).show();
                break;
            case R.id.btn_start_time:
            case R.id.btn_end_time:
                TextView timeView = (TextView) view;
                // The dialog opens at 09:00 in 24-hour mode and writes a zero-padded time, e.g.
                // hour 8 and minute 5 become "08:05".
                new TimePickerDialog(this, (picker, hourOfDay, minute) ->
                        timeView.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute)), 9, 0, true).show();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 店铺分类从店铺分类接口取
     */
    private void chooseCategory() {
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopCategory", new HashMap<>(),
                ShopCategoryDianPuBean.class, new RequestCallBack<ShopCategoryDianPuBean>() {
                    @Override
                    public void requestSuccess(ShopCategoryDianPuBean json) {
                        if (json.getCode() != 0) {
                            showToastShort(json.getMsg());
                            return;
                        }
                        // names and list share indices, so the chosen position maps straight back
                        // to its category id.
                        List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> list = json.getData().getShop_category();
                        String[] names = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            names[i] = list.get(i).getName();
                        }
                        new AlertDialog.Builder(QiYeJoinActivity.this).setItems(names, (dialog, which) -> {
                            // Picking again overwrites both the id and the label.
                            category_id = list.get(which).getId();
                            btnShopCategory.setText(names[which]);
                        }).show();
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });
    }

    /**
     * Returns the trimmed text of any TextView; it is used for both input fields and button
     * labels.
     */
    private String text(TextView view) {
        return view.getText().toString().trim();
    }

    private void submit() {
        // Checks run in this order and stop at the first failure with one toast: shop name,
        // category, contact name and phone, address, then company name and code.
        if (TextUtils.isEmpty(text(etShopName))) {
            showToastShort("请填写店铺名称");
            return;
        }
        if (TextUtils.isEmpty(category_id)) {
            showToastShort("请选择店铺分类");
            return;
        }
        if (TextUtils.isEmpty(text(etContactName)) || TextUtils.isEmpty(text(etContactTel))) {
            showToastShort("请填写联系人和联系电话");
            return;
        }
        if (selectedPOI == null) {
            showToastShort("请选择店铺地址");
            return;
        }
        if (TextUtils.isEmpty(text(qiyeName)) || TextUtils.isEmpty(text(qiyeDaima))) {
            showToastShort("请填写企业名称和统一社会信用代码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", text(etShopName));
        // The description, detail address, weekdays and times are not checked and are sent as they
        // stand, including button labels the user never changed.
        map.put("describe", text(etShopIntroduce));
        map.put("category_id", category_id);
        map.put("contacts_name", text(etContactName));
        map.put("contacts_tel", text(etContactTel));
        map.put("province_name", selectedPOI.getProvinceName());
        map.put("city_name", selectedPOI.getCityName());
        map.put("county_name", selectedPOI.getAdName());
        map.put("address", text(etDetailAddress));
        // Coordinates are sent as decimal strings taken from the picked POI's point, longitude for
        // lng and latitude for lat.
        map.put("lng", selectedPOI.getLatLonPoint().getLongitude() + "");
        map.put("lat", selectedPOI.getLatLonPoint().getLatitude() + "");
        map.put("company_name", text(qiyeName));
        map.put("company_number", text(qiyeDaima));
        map.put("open_week", text(btnStartWeek));
        map.put("close_week", text(btnEndWeek));
        map.put("open_time", text(btnStartTime));
        map.put("close_time", text(btnEndTime));
        // The progress dialog stays up until one of the callbacks closes it.
        showProgressDialog(true);
        HttpUtils.postHttpMessage(AppURL.dianpujoin, map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    // Screens listening on EventBus for SHANGJIA_RUZHU are notified before the
                    // move to the next page.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHANGJIA_RUZHU));
                    openActivityThenKill(ZiZhiShenHeActivity.class);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }
}
