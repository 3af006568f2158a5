/*
 * Shows the result of a finished payment. It reads an order id from the launch intent, posts it to
 * the server, and fills the page with the returned description, an optional coupon image and
 * follow-up dialogs. initData registers with EventBus, wraps the scroll view in a loading layout
 * and starts the request. A success code shows the content, while a non-zero code or a network
 * error shows the error state, whose retry sends the request again. The VIP dialogs are shown on a
 * VIP_LEVEL_UP event, which this page posts to itself at once when no coupon name came back.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.activity.YouHuiQuanListActivity;
import com.dorlavan.syas.fcshop.mine.dialog.VipLevelUpDialog;
import com.dorlavan.syas.fcshop.mine.dialog.VipPayTipDialog;
import com.dorlavan.syas.fcshop.shopcart.bean.SuPayBean;
import com.dorlavan.syas.fcshop.shopcart.dialog.PayFinishShowCouponDialog;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessActivity extends BaseActivity {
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
 @BindView(R.id.btn_chakan_order)
 ShadowLayout btnChakanOrder;
 @BindView(R.id.btn_back_home)
 ShadowLayout btnBackHome;
 @BindView(R.id.iv_zhongjiang)
 ImageView ivZhongjiang;
 @BindView(R.id.nestedScrollView)
 NestedScrollView nestedScrollView;
 @BindView(R.id.textView40)
 TextView textView40;

 /**
  * Starts this screen for one order. The "order_id" extra key must match the one read in initView.
  */
 public static void forward(Context context, String mOrder_id) {
  Intent intent = new Intent(context, PaySuccessActivity.class);
  intent.putExtra("order_id", mOrder_id);
  context.startActivity(intent);
 }

 /**
  * Created in initData around the scroll view. The retry listener and both request callbacks
  * switch it between its loading, content and error states.
  */
 private LoadingLayout wrap;
 private String order_id;

 @Override
 protected void initView() {
  ButterKnife.bind(this);
  ImmersionBar.with(this)
          .titleBar(rlTitle)
          .statusBarDarkFont(true)
          .init();
  tvTitle.setText("支付成功");
  order_id = getIntent().getStringExtra("order_id");
 }

 @Override
 protected void initData() {
  // EventBus throws if the same subscriber registers twice, so registration happens only when it
  // has not been done already.
  if (!EventBus.getDefault().isRegistered(this)) {
   EventBus.getDefault().register(this);
  }
  // Loading is shown before the first request, so the page content stays hidden until a response
  // with code 0 arrives.
  wrap = LoadingLayout.wrap(nestedScrollView);
  wrap.showLoading();
  wrap.setRetryListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    wrap.showLoading();
    getDataFromNet();
   }
  });
  getDataFromNet();
 }

 @Override
 protected void initListener() {

 }

 @Override
 public void onDestroy() {
  super.onDestroy();
  EventBus.getDefault().unregister(this);
 }

 /**
  * levelImage and jsonData are set only by a successful response and read later by onEvent.
  */
 private String levelImage;
 private SuPayBean.DataBean jsonData;

 /**
  * On VIP_LEVEL_UP it can show two dialogs in turn. The level-up dialog needs a non-empty level
  * image, and the pay tip needs both its image and its name to be non-empty.
  */
 @Override
 public void onEvent(MyEvent event) {
  if (event.getMsg().equals(ConstantsFiled.VIP_LEVEL_UP)) {
   if (!TextUtils.isEmpty(levelImage)) {
    VipLevelUpDialog vipLevelUpDialog = new VipLevelUpDialog();
    vipLevelUpDialog.setVipImage(levelImage);
    vipLevelUpDialog.show(getSupportFragmentManager(), "vipup");
   }
   if (!TextUtils.isEmpty(jsonData.getLevel_supay_image()) && !TextUtils.isEmpty(jsonData.getLevel_supay_name())) {
    VipPayTipDialog vipPayTipDialog = new VipPayTipDialog();
    vipPayTipDialog.setData(jsonData.getLevel_supay_image(), jsonData.getLevel_supay_name());
    vipPayTipDialog.show(getSupportFragmentManager(), "vipup_t");
   }
  }
 }

 @Override
 protected int initContentView() {
  return R.layout.activity_pay_success;
 }

 /**
  * Sends the stored order id as the only form field and handles the parsed SuPayBean on the
  * callback.
  */
 private void getDataFromNet() {
  Map<String, String> map = new HashMap<>();
  map.put("order_id", order_id);
  HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/SuPay",
          map, SuPayBean.class, new RequestCallBack<SuPayBean>() {
   @Override
   public void requestSuccess(SuPayBean t) {
    // Only code 0 counts as success; any other code shows the error state and the server's
    // message.
    if (t.getCode() == 0) {
     wrap.showContent();
     jsonData = t.getData();
     levelImage = t.getData().getLevel_image();
     textView40.setText(t.getData().getDesc());
     // With no coupon image, the image view is hidden, so it cannot be tapped through to the
     // coupon list.
     if (TextUtils.isEmpty(t.getData().getCoupon_image())) {
      ivZhongjiang.setVisibility(View.GONE);
     } else {
      ivZhongjiang.setVisibility(View.VISIBLE);
      Glide.with(PaySuccessActivity.this).load(t.getData().getCoupon_image()).into(ivZhongjiang);
     }
     if (!TextUtils.isEmpty(t.getData().getCoupon_name())) {
      PayFinishShowCouponDialog payFinishShowCouponDialog = new PayFinishShowCouponDialog();
      payFinishShowCouponDialog.setText(t.getData().getCoupon_name());
      payFinishShowCouponDialog.show(getSupportFragmentManager(), "coupon_paysu");
     } else { //没有优惠券则立即显示会员弹窗
      // greenrobot's onEvent runs on the posting thread, so the VIP dialogs are created within
      // this callback.
      EventBus.getDefault().post(new MyEvent(ConstantsFiled.VIP_LEVEL_UP));
     }
    } else {
     wrap.showError();
     showToastShort(t.getMsg());
    }
   }

   @Override
   public void requestError(String errorMsg, int type) {
    wrap.showError();
   }
  });
 }

 /**
  * Handles back, view order, back home and the coupon image.
  */
 @OnClick({R.id.ll_common_back, R.id.btn_chakan_order, R.id.btn_back_home, R.id.iv_zhongjiang})
 public void onClick(View view) {
  Intent intent;
  switch (view.getId()) {
   case R.id.ll_common_back:
    finish();
    break;
   case R.id.btn_chakan_order:
    intent = new Intent(this, MainActivity.class);
    // The event is posted before MainActivity starts, so only a subscriber already registered at
    // that moment receives it.
    EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_ORDER));
    startActivity(intent);
    break;
   case R.id.btn_back_home:
    intent = new Intent(this, MainActivity.class);
    EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN));
    startActivity(intent);
    break;
   case R.id.iv_zhongjiang:
    // Opens the coupon list marked as coming from elsewhere, then closes this page.
    YouHuiQuanListActivity.forward(this, YouHuiQuanListActivity.from_other);
    finish();
    break;
  }
 }
}
