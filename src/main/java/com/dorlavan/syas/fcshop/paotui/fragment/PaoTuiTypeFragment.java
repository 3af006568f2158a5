/*
 * Collects the inputs for one errand order: pickup and delivery addresses, a note, and for some
 * types a designated shop, each kept in public fields. The type passed to newInstance chooses the
 * layout. Types 0 and 1 show both address cards, and any other type hides pickup and shows the
 * shop picker. The address pickers and the map picker share one ActivityResultLauncher, and the
 * result code decides which fields are filled (1001 shop, 102 chosen address, 103 newly saved
 * address). After each of those, a REQUEST_HANDLE_RUN_PRICE event is posted so a subscriber can
 * recompute the fee. A RUN_PAY_SUCUESS_CLEANDATA event whose data equals this fragment's type
 * resets every field and card.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.paotui.activity.ShouJianMessageActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddAddressBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddressListBean;
import com.dorlavan.syas.fcshop.paotui.dialog.BottomInputToRiderDialog;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;

import de.greenrobot.event.EventBus;

/**
 * 跑腿
 */
public class PaoTuiTypeFragment extends BaseFragment {

    /**
     * ARG_PARAM1 carries the type name string and ARG_PARAM2 carries the int type that drives
     * handleLayout and the clear-data match.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_qujian_name_tel)
    TextView tvQujianNameTel;
    @BindView(R.id.tv_qujian_address)
    TextView tvQujianAddress;
    @BindView(R.id.layout_qujian_filled)
    LinearLayout layoutQujianFilled;
    @BindView(R.id.layout_qujian_kong)
    LinearLayout layoutQujianKong;

    @BindView(R.id.tv_shoujian_name_tel)
    TextView tvShoujianNameTel;
    @BindView(R.id.tv_shoujian_address)
    TextView tvShoujianAddress;
    @BindView(R.id.layout_shoujian_filled)
    LinearLayout layoutShoujianFilled;
    @BindView(R.id.layout_shoujian_kong)
    LinearLayout layoutShoujianKong;

    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.layout_beizhu)
    ShadowLayout layoutBeizhu;
    @BindView(R.id.tv_bangmai_beizhu)
    TextView tvBangmaiBeizhu;
    @BindView(R.id.layout_bangmai_beizhu)
    ShadowLayout layoutBangmaiBeizhu;
    @BindView(R.id.ll_zhiding_shop)
    LinearLayout llZhidingShop;
    @BindView(R.id.tv_zhiding_shop_name)
    TextView tvZhidingShopName;
    @BindView(R.id.sl_qujian)
    ShadowLayout slQujian;
    @BindView(R.id.sl_shoujian)
    ShadowLayout slShoujian;
    @BindView(R.id.sl_zhiding_shop)
    ShadowLayout slZhidingShop;

    /**
     * Address IDs and the note start as empty strings and are reset to empty strings, not null,
     * after payment. The coordinate fields below start and reset as null.
     */
    public String qujianAddressID = "";
    public String shoujianAddressID = "";
    public String textBeizhu = "";

    /**
     * Filled from the map picker result, and null when no shop has been chosen or after a clear.
     */
    public PoiItem selectedPOIZhidingShop;//指定购买店铺
    private String mParam1;
    private int mType;

    //指定店铺坐标
    public String zhidingShop_lat;
    /**
     * Built by concatenating the POI's double coordinates with an empty string, so a latitude of
     * 31.5 is stored as "31.5".
     */
    public String zhidingShop_lng;

    /**
     * Copied as strings from whichever address bean the picker returned. They stay null until a
     * pickup address is chosen.
     */
    public String selectedQuJianLat;
    public String selectedQuJianlng;

    public String selectedShouJianLat;
    public String selectedShouJianlng;

    /**
     * onCreate falls back to type 0 when the int argument is absent.
     */
    public static PaoTuiTypeFragment newInstance(String typeName, int type) {
        PaoTuiTypeFragment fragment = new PaoTuiTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeName);
        args.putInt(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    public PaoTuiTypeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mType = getArguments().getInt(ARG_PARAM2, 0);
        }
    }

    /**
     * The isRegistered guard matters because EventBus rejects registering the same subscriber
     * twice. Until setInitView has run, this fragment receives no events.
     */
    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pao_tui_type, null);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // AndroidX requires result launchers to be registered before the fragment is started,
        // which this setup step satisfies. The callback branches only on the result code, and any
        // other code is ignored.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Code 1001 comes from the shop picker. If the "selectedPOI" extra is missing, the
                // label reverts to its placeholder and the price is not recomputed. Otherwise the
                // coordinates and title are stored and a new price is requested.
                if (result.getResultCode() == 1001) {
                    selectedPOIZhidingShop = result.getData().getParcelableExtra("selectedPOI");
                    Log.i("poi地址", "" + selectedPOIZhidingShop);
                    if (selectedPOIZhidingShop == null) {
                        tvZhidingShopName.setText("指定购买店铺");
                    } else {
                        zhidingShop_lat = "" + selectedPOIZhidingShop.getLatLonPoint().getLatitude();
                        zhidingShop_lng = "" + selectedPOIZhidingShop.getLatLonPoint().getLongitude();

                        tvZhidingShopName.setText(selectedPOIZhidingShop.getTitle());
                        //重新请求计算跑腿费
                        requestHandleRunPrice();
                    }
                } else if (result.getResultCode() == 102) {
                    // Code 102 means an existing address was chosen. The shown address is the POI
                    // name joined to the detail with no separator, and name and phone are joined
                    // by one space. The card switches from its empty layout to its filled layout.
                    PaoTuiAddressListBean.DataBean.DataListBean serializableExtra = (PaoTuiAddressListBean.DataBean.DataListBean) result.getData().getSerializableExtra("selectedAddress");
                    int type = result.getData().getIntExtra("type", 0);//0收件地址 1取件地址
                    if (type == 0) {
                        shoujianAddressID = serializableExtra.getId();
                        layoutShoujianKong.setVisibility(View.GONE);
                        layoutShoujianFilled.setVisibility(View.VISIBLE);
                        tvShoujianAddress.setText(serializableExtra.getAddress_poi() + serializableExtra.getAddress());
                        tvShoujianNameTel.setText(serializableExtra.getName() + " " + serializableExtra.getTel());
                        selectedShouJianLat = serializableExtra.getLat();
                        selectedShouJianlng = serializableExtra.getLng();

                    } else {
                        qujianAddressID = serializableExtra.getId();
                        layoutQujianKong.setVisibility(View.GONE);
                        layoutQujianFilled.setVisibility(View.VISIBLE);

                        tvQujianAddress.setText(serializableExtra.getAddress_poi() + serializableExtra.getAddress());
                        tvQujianNameTel.setText(serializableExtra.getName() + " " + serializableExtra.getTel());
                        selectedQuJianLat = serializableExtra.getLat();
                        selectedQuJianlng = serializableExtra.getLng();
                    }
                    //重新请求计算跑腿费
                    requestHandleRunPrice();

                } else if (result.getResultCode() == 103) {
                    // Code 103 is handled exactly like 102, but the bean comes from the
                    // add-address flow under the "saveAndUserAddress" key.
                    PaoTuiAddAddressBean.DataBean serializableExtra = (PaoTuiAddAddressBean.DataBean) result.getData().getSerializableExtra("saveAndUserAddress");
                    int type = result.getData().getIntExtra("type", 0);//0收件地址 1取件地址

                    if (type == 0) {
                        shoujianAddressID = serializableExtra.getId();
                        layoutShoujianKong.setVisibility(View.GONE);
                        layoutShoujianFilled.setVisibility(View.VISIBLE);
                        tvShoujianAddress.setText(serializableExtra.getAddress_poi() + serializableExtra.getAddress());
                        tvShoujianNameTel.setText(serializableExtra.getName() + " " + serializableExtra.getTel());
                        selectedShouJianLat = serializableExtra.getLat();
                        selectedShouJianlng = serializableExtra.getLng();
                    } else {
                        qujianAddressID = serializableExtra.getId();
                        layoutQujianKong.setVisibility(View.GONE);
                        layoutQujianFilled.setVisibility(View.VISIBLE);
                        tvQujianAddress.setText(serializableExtra.getAddress_poi() + serializableExtra.getAddress());
                        tvQujianNameTel.setText(serializableExtra.getName() + " " + serializableExtra.getTel());
                        selectedQuJianLat = serializableExtra.getLat();
                        selectedQuJianlng = serializableExtra.getLng();
                    }
                    //重新请求计算跑腿费
                    requestHandleRunPrice();
                }
            }
        });

        // Both address cards start empty on every view setup, and only then does handleLayout hide
        // or show whole sections for the type.
        layoutShoujianFilled.setVisibility(View.GONE);
        layoutShoujianKong.setVisibility(View.VISIBLE);
        layoutQujianFilled.setVisibility(View.GONE);
        layoutQujianKong.setVisibility(View.VISIBLE);
        handleLayout(mType);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setInitView so the destroyed fragment stops receiving
        // posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only posts an event. The fee itself is computed by whatever subscriber handles
     * REQUEST_HANDLE_RUN_PRICE.
     */
    private void requestHandleRunPrice() {
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.REQUEST_HANDLE_RUN_PRICE));
    }

    /**
     * Assigned in setInitView, so onClick depends on the view having been set up first.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    /**
     * Every branch first checks login, opening LoginActivity with a toast and returning if not
     * logged in.
     */
    @OnClick({R.id.layout_qujian_kong, R.id.layout_qujian_filled, R.id.layout_beizhu, R.id.tv_beizhu,
            R.id.layout_shoujian_kong, R.id.layout_shoujian_filled, R.id.layout_bangmai_beizhu, R.id.tv_bangmai_beizhu
            , R.id.sl_shoujian, R.id.sl_qujian, R.id.ll_zhiding_shop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sl_shoujian:
            case R.id.layout_shoujian_kong:
            case R.id.layout_shoujian_filled:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                // The "type" extra tells ShouJianMessageActivity which address is wanted: 0 for
                // delivery here, 1 for pickup below. The callback then reads a "type" extra from
                // the result to pick the card to fill.
                Intent intent = new Intent(getContext(), ShouJianMessageActivity.class);
                intent.putExtra("type", 0);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.sl_qujian:
            case R.id.layout_qujian_kong:
            case R.id.layout_qujian_filled:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                Intent intent2 = new Intent(getContext(), ShouJianMessageActivity.class);
                intent2.putExtra("type", 1);
                intentActivityResultLauncher.launch(intent2);
                break;
            case R.id.layout_beizhu:
            case R.id.tv_beizhu:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                // The dialog is seeded with the current note, and confirming replaces textBeizhu
                // and shows it with the "备注:" prefix. The note does not trigger a price request.
                BottomInputToRiderDialog inputRiderDialog = new BottomInputToRiderDialog();
                inputRiderDialog.setData(textBeizhu);
                inputRiderDialog.setOnDialogSureClickListener(new BottomInputToRiderDialog.OnDialogSureClickListener() {
                    @Override
                    public void onClickSure(String content) {
                        textBeizhu = content;
                        tvBeizhu.setText("备注:" + textBeizhu);

                    }
                });
                inputRiderDialog.show(getChildFragmentManager(), "beizhu");
                break;
            case R.id.ll_zhiding_shop:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                // Both location permissions are requested, with an explanation shown first and a
                // settings prompt offered if they are refused. The map picker launches only when
                // all are granted; otherwise only a toast appears.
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
                                Intent intent3 = new Intent(getContext(), MapChoosePOIActivity.class);
                                intentActivityResultLauncher.launch(intent3);
                            } else {
                                showToastShort("没有权限无法使用");
                            }
                        });
                break;
        }
    }

    /**
     * Both branches keep the general note visible and the buy-note section hidden, and differ only
     * in hiding pickup and showing the shop picker for types other than 0 and 1. For example, type
     * 2 shows delivery plus the shop. The type is then recorded in curSelectedType.
     */
    private void handleLayout(int type) {
        if (type == 0 || type == 1) {
            slQujian.setVisibility(View.VISIBLE);
            slShoujian.setVisibility(View.VISIBLE);
            slZhidingShop.setVisibility(View.GONE);

            layoutBeizhu.setVisibility(View.VISIBLE);
            layoutBangmaiBeizhu.setVisibility(View.GONE);
        } else {
            slQujian.setVisibility(View.GONE);
            slShoujian.setVisibility(View.VISIBLE);
            slZhidingShop.setVisibility(View.VISIBLE);

            layoutBeizhu.setVisibility(View.VISIBLE);
            layoutBangmaiBeizhu.setVisibility(View.GONE);
        }
        curSelectedType = type;
    }

    /**
     * Holds the last type passed to handleLayout.
     */
    int curSelectedType = 0;

    /**
     * EventBus delivers posts to a public method named onEvent taking the event type. The event
     * data and mType are compared numerically through BigDecimalUtils, so data "1" matches type 1,
     * and only the fragment of the paid type clears itself.
     */
    public void onEvent(MyEvent event) {
        if (event.getMsg().equals(ConstantsFiled.RUN_PAY_SUCUESS_CLEANDATA)) {
            if (BigDecimalUtils.compare(event.getData(), mType + "") == 0) {
                //清除数据
                selectedPOIZhidingShop = null;
                qujianAddressID = "";
                shoujianAddressID = "";
                textBeizhu = "";

                selectedShouJianLat = null;
                selectedShouJianlng = null;
                selectedQuJianLat = null;
                selectedQuJianlng = null;

                zhidingShop_lat = null;
                zhidingShop_lng = null;

                // Puts the note label back to its placeholder text, and the shop label follows the
                // now-cleared POI.
                tvBeizhu.setText("备注:点击输入你的商品要求，如某品牌珍珠奶茶，大杯，热，半糖");
                if (selectedPOIZhidingShop == null) {
                    tvZhidingShopName.setText("指定购买店铺");
                } else {
                    tvZhidingShopName.setText(selectedPOIZhidingShop.getTitle());
                }

                // Returns both address cards to their empty layout, then requests a price with the
                // cleared inputs.
                layoutShoujianKong.setVisibility(View.VISIBLE);
                layoutShoujianFilled.setVisibility(View.GONE);
                layoutQujianKong.setVisibility(View.VISIBLE);
                layoutQujianFilled.setVisibility(View.GONE);
                //重新计算金额
                requestHandleRunPrice();
            }
        }
    }
}
