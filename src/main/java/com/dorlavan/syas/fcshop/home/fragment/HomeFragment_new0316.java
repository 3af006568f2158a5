/*
 * A home-screen fragment that shows the current delivery address, a cart badge and a search entry,
 * and opens the cart, messages, address picker or search on tap. setInitView inflates and binds
 * the layout, registers for EventBus, wraps the container in a LoadingLayout, and runs
 * getDataFromNet. It then registers the address-picker result callback and requests the user's
 * coupons. The PrefUtils keys "address_id" and "address_name" are shared state: a non-empty
 * address_id means a picked address is in use, and then location results show the stored name
 * instead of overwriting it. Cart counts arrive through onEvent from EventBus.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.DaEHongBaoDialogfragment;
import com.dorlavan.syas.fcshop.home.activity.ChooseReceiveAddressNewActivity;
import com.dorlavan.syas.fcshop.home.activity.SearchGoodsWithHistroyActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeYouHuiQuanBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.permissionx.guolindev.PermissionX;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment_new0316 extends BaseFragment {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_mine_num)
    ImageView ivMineNum;
    @BindView(R.id.ll_container)
    ConstraintLayout ll_container;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_cart_btn)
    RelativeLayout rlCartBtn;
    @BindView(R.id.rl_mine_btn)
    RelativeLayout rlMineBtn;
    /**
     * Created in setInitView; getDataFromNet calls wrap.showContent, so it must be set before that
     * method runs.
     */
    private LoadingLayout  wrap;
    @BindView(R.id.tv_search_recommend_text)
    TextView tvSearchRecommendText;

    @BindView(R.id.tv_address)
    TextView tvAddress;//当前地址

    /**
     * Only logs; no data is refreshed when the fragment becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见","首页");
    }

    @Override
    protected View setInitView() {
        // Inflating with a null parent means the root's layout params from the XML are not applied
        // against a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_0316,null);
        // Binding must come first, because the ImmersionBar call on the next line reads rlTitle.
        ButterKnife.bind(this,view);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        // Greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // skipped when already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The retry listener below shows loading again and repeats the location step.
        wrap = LoadingLayout.wrap(ll_container);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        // getDataFromNet begins with wrap.showContent, so the loading state set above is replaced
        // at once.
        getDataFromNet();
        // After one second on a background thread, dark status bar text is applied again, posted
        // to the UI thread because ImmersionBar changes the window, and only while the fragment is
        // still added: the activity may have closed during the wait.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            ImmersionBar.with(HomeFragment_new0316.this).statusBarDarkFont(true).init();
                        }
                    }
                });
            }
        }).start();
        //获取地址
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(androidx.activity.result.ActivityResult result) {
                        // The picker reports what was chosen through the result code. 102 is a
                        // saved address, so its id and text are stored. 1001 (a POI) and 1002 (a
                        // current-location string) clear address_id, so later location results may
                        // overwrite the name again. Any other code leaves the preferences and the
                        // label unchanged.
                        if(result.getResultCode()==102){
                            Intent data = result.getData();
                            UserAddressListBean.DataBean.DataBean1 serializableExtra = (UserAddressListBean.DataBean.DataBean1) data.getSerializableExtra("selectedHomeAddress");
                            PrefUtils.putParameter("address_id",serializableExtra.getId());//使用地址
                            PrefUtils.putParameter("address_name",serializableExtra.getAddress());//使用地址
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                        }else if(result.getResultCode()==1001){
                            Intent data = result.getData();
                            PoiItem serializableExtra = (PoiItem) data.getParcelableExtra("selectedPOI");
                            Log.i("poi地址3",""+serializableExtra.toString());
                            PrefUtils.putParameter("address_id","");//使用地址
                            PrefUtils.putParameter("address_name",serializableExtra.getTitle());//使用地址
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                        }else if(result.getResultCode()==1002){
                            Intent data = result.getData();
                            String stringExtra = data.getStringExtra("cur_dingwei");
                            PrefUtils.putParameter("address_id","");//使用地址
                            PrefUtils.putParameter("address_name",stringExtra);//使用地址
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                        }
                    }
                });


        // The coupon request runs after the launcher is registered and does not wait for the
        // location result.
        getHongBaoFromNet();

        return  view;
    }
    private void getHongBaoFromNet() {
        // Guests get no request and never see the dialog.
        if(!UserManager.IS_LOGIN)return;
        Map<String,String> map = new HashMap<>();
        // The request sends no parameters; the user is not identified in the map.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=index", map, HomeYouHuiQuanBean.class, new RequestCallBack<HomeYouHuiQuanBean>() {
            @Override
            public void requestSuccess(HomeYouHuiQuanBean json) {
                // The dialog appears only for response code 0 and a non-empty not_use list; an
                // empty or null list shows nothing.
                if(json.getCode()==0){
                    List<HomeYouHuiQuanBean.DataBean.NotUseBean> not_use = json.getData().getNot_use();
                    if(not_use!=null&&not_use.size()>0){
                        DaEHongBaoDialogfragment daEHongBaoDialogfragment = new DaEHongBaoDialogfragment();
                        daEHongBaoDialogfragment.setData(not_use);
                        // Using the child fragment manager ties the dialog to this fragment rather
                        // than to the activity.
                        daEHongBaoDialogfragment.show(getChildFragmentManager(),"daehongbao");
                    }
                }
            }

            // Failures are ignored: no message is shown and no retry is made.
            @Override
            public void requestError(String errorMsg, int errorCode) {

            }
        });
    }

    /**
     * Chooses how to get a location from the "init splash permission" flag. If the flag is unset,
     * PermissionX asks for fine and coarse location with an explanation, and the flag is set so
     * later calls skip the prompt. If the flag is set, the granted state is checked without asking
     * again.
     */
    private void getDataFromNet(){
        wrap.showContent();
        if (!MyPreferences.getInstance(getActivity()).hasInitSplashPermission()) {
            // 需要列出与地理信息有关的权限
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, permissions) ->
                            scope.showRequestReasonDialog(permissions, "为了向您展示附近商家等信息,需要在首页申请示例商城APP访问位置信息。您可以通过系统\"设置\"进行权限管理。", "允许", "拒绝"))
                    .onForwardToSettings((scope, permissions) ->
                            scope.showForwardToSettingsDialog(permissions, "去设置中获取使用权限", "允许", "拒绝"))
                    .request((allGranted, grantedList, deniedList) -> {
                        // 标记已经弹出过去允许授权的对话框
                        MyPreferences.getInstance(getActivity()).setInitSplashPermission(true);
                        // Locating starts, and ALLOW_LOCATION_PERMISSION is posted on EventBus,
                        // only when both permissions were granted; a partial grant does nothing
                        // here.
                        if (allGranted) {
                            new GDLocation().startLocation(new GDLocation.LocationFinishListener() {
                                @Override
                                public void finish(AMapLocation mCurrentLocation) {
                                    Log.i("poi地址1",""+mCurrentLocation);
                                    // A null fix leaves the label as it was.
                                    if (mCurrentLocation == null) return;
                                    // With no saved address, the label becomes city plus POI name,
                                    // e.g. city "A" and POI "B" give "AB", and that text is stored
                                    // as address_name. With a saved address, the stored name is
                                    // shown instead.
                                    if(TextUtils.isEmpty(PrefUtils.getParameter("address_id"))){
                                        tvAddress.setText(mCurrentLocation.getCity()+mCurrentLocation.getPoiName());
                                        PrefUtils.putParameter("address_name",mCurrentLocation.getCity()+mCurrentLocation.getPoiName());
                                    }else {
                                        tvAddress.setText(PrefUtils.getParameter("address_name"));
                                    }
                                }
                            });
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ALLOW_LOCATION_PERMISSION));
                        }
                    });
            // 标记已经弹出过去允许授权的对话框
            MyPreferences.getInstance(getActivity()).setInitSplashPermission(true);
        } else {
            // Because of the &&, the "not authorized" text is shown only when both permissions are
            // missing; if either one is granted, location proceeds.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    &&ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    tvAddress.setText("未授权位置权限");

            }else{
                //以前同意过
                        new GDLocation().startLocation(new GDLocation.LocationFinishListener() {
                            @Override
                            public void finish(AMapLocation mCurrentLocation) {
                                Log.i("poi地址2",""+mCurrentLocation);
                                // Same handling as the first-time branch: a null fix is ignored,
                                // and a saved address_id keeps the stored name.
                                if (mCurrentLocation == null) return;
                                if(TextUtils.isEmpty(PrefUtils.getParameter("address_id"))){
                                    tvAddress.setText(mCurrentLocation.getCity()+mCurrentLocation.getPoiName());
                                    PrefUtils.putParameter("address_name",mCurrentLocation.getCity()+mCurrentLocation.getPoiName());
                                }else {
                                    tvAddress.setText(PrefUtils.getParameter("address_name"));
                                }
                            }
                        });
            }
        }
    }
    /**
     * Assigned in setInitView; the ll_address click depends on it, and the picker result is
     * handled by the callback registered there.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in setInitView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The ids here must match the clickable views in fragment_home_0316, and ButterKnife requires
     * each of them to exist in the layout.
     */
    @OnClick({R.id.rl_cart_btn, R.id.rl_mine_btn, R.id.ll_address, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cart_btn:
                // The cart is not opened here; the JUMP_CART event is posted for another
                // subscriber to handle.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_CART));
                break;
            case R.id.rl_mine_btn:
                // Guests are sent to login with a toast instead of to the conversation list.
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            case R.id.ll_address://选择地址
                Intent intent = new Intent(getContext(), ChooseReceiveAddressNewActivity.class);
                // The result comes back through the callback registered in setInitView, not
                // through onActivityResult.
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.ll_search://搜索框
                // An empty string opens search with no preset keyword.
                SearchGoodsWithHistroyActivity.forward(getContext(),"");
                break;
        }
    }

    /**
     * Greenrobot EventBus delivers events to methods named onEvent on the posting thread, so views
     * here are updated on whichever thread posted the event.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.CART_COUNT, msg)) {
            // The count string is parsed as an int: "5" shows 5, "150" is first set and then
            // replaced by "99+", and "0" or a negative value hides the badge. A non-numeric string
            // makes Integer.parseInt throw NumberFormatException.
            if (Integer.parseInt(event.getData()) > 0) {
                tvCartNum.setText(event.getData());
                if (Integer.parseInt(event.getData()) > 99) {
                    tvCartNum.setText("99+");
                }
                tvCartNum.setVisibility(View.VISIBLE);
            } else {
                tvCartNum.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(ConstantsFiled.EXCHANGE_ADDRESS, msg)) {

        }

    }

 }
