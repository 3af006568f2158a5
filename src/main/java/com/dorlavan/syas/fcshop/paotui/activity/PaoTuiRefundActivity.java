/*
 * Shows one order's details and lets the user submit a refund reason for it. forward starts the
 * screen with the order id in the "orderid" extra. initView reads that id back, wraps the scroll
 * view in a LoadingLayout and wires the character counter; initData then runs the detail request,
 * which needs both id and wrap to be set first. The detail callback either fills the views or
 * switches the wrapper to its error state, whose retry repeats the same request. Submitting posts
 * the trimmed reason with the order id; on a zero result code it broadcasts a refund event over
 * EventBus and closes the screen.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiOrderDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PaoTuiRefundActivity extends BaseActivity {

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
    @BindView(R.id.textView71)
    TextView textView71;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_youjin)
    TextView tvYoujin;
    @BindView(R.id.layout_bangmai)
    ShadowLayout layoutBangmai;
    @BindView(R.id.layout_bangsong)
    ShadowLayout layoutBangsong;
    @BindView(R.id.layout_bangqu)
    ShadowLayout layoutBangqu;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.view_fenge)
    View viewFenge;
    @BindView(R.id.sl_qu_biaoqian)
    ShadowLayout slQuBiaoqian;
    @BindView(R.id.sl_shou_biaoqian)
    ShadowLayout slShouBiaoqian;
    @BindView(R.id.tv_qu_name)
    TextView tvQuName;
    @BindView(R.id.tv_qu_detail_address)
    TextView tvQuDetailAddress;
    @BindView(R.id.ll_qu_layout)
    LinearLayout llQuLayout;
    @BindView(R.id.tv_tuikuan_state)
    TextView tvTuikuanState;
    @BindView(R.id.layout_tuikuan_state)
    ShadowLayout layoutTuikuanState;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_shou_layout)
    LinearLayout llShouLayout;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.textView67)
    TextView textView67;
    @BindView(R.id.textView69)
    TextView textView69;
    @BindView(R.id.textView70)
    TextView textView70;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_paotui_leixing)
    TextView tvPaotuiLeixing;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Switches the scroll view between loading, content and error states. It stays null until
     * initView runs, and both network callbacks call it.
     */
    private LoadingLayout wrap;
    /**
     * Order id from the "orderid" extra, sent as "id" when fetching details and as "run_id" when
     * submitting. If the extra is missing it is null, and that null is put into both request maps
     * as is.
     */
    private String id;

    /**
     * The extra key written here must match the one initView reads back.
     */
    public static void forward(Context context, String orderID) {
        Intent intent = new Intent(context, PaoTuiRefundActivity.class);
        intent.putExtra("orderid", orderID);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        // Uses dark status bar icons and sets rlTitle as the title bar so the title clears the
        // status bar.
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                titleBar(rlTitle).
                init();
        tvTitle.setText("申请退款");
        id = getIntent().getStringExtra("orderid");

        // Starts in the loading state; only the detail request's callbacks move it to content or
        // error.
        wrap = LoadingLayout.wrap(nestedScrollView);
        wrap.showLoading();
        // Retry from the error view shows loading again and repeats the detail request with the
        // same id.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        // Shows typed length over 66, e.g. "12/66" after twelve characters. It is set once here so
        // an empty field starts at "0/66", then refreshed after every edit; the count only reports
        // the length.
        tvTextNum.setText(editText.getText().toString().length() + "/66");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextNum.setText(editText.getText().toString().length() + "/66");
            }
        });
    }

    @Override
    protected void initData() {
        // Relies on id and wrap already assigned in initView.
        getDataFromNet();
    }

    /**
     * Posts the id to the order detail endpoint. Code 0 shows content and fills the views; any
     * other code shows the error state plus the server message; a transport failure only shows the
     * error state, so retry is offered in both failure cases.
     */
    private void getDataFromNet() {
        Map<String, String> parms = new HashMap<>();
        parms.put("id", id);

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Runfrontorder/Detail",
                parms,
                PaoTuiOrderDetailBean.class,
                new RequestCallBack<PaoTuiOrderDetailBean>() {
                    @Override
                    public void requestSuccess(PaoTuiOrderDetailBean json) {
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            wrap.showContent();
                            PaoTuiOrderDetailBean.DataBean bean = json.getData();
                            // At most one of the three panels shows: type "1", "2" or "3" picks
                            // one, and any other type, including "0", hides all three.
                            layoutBangsong.setVisibility("1".equals(bean.getType()) ? View.VISIBLE : View.GONE);
                            layoutBangqu.setVisibility("2".equals(bean.getType()) ? View.VISIBLE : View.GONE);
                            layoutBangmai.setVisibility("3".equals(bean.getType()) ? View.VISIBLE : View.GONE);

                            // Every type other than "1" and "2", including "0" and unknown values,
                            // falls to the third label.
                            if ("1".equals(bean.getType())) {
                                tvPaotuiLeixing.setText("帮送");
                            } else if ("2".equals(bean.getType())) {
                                tvPaotuiLeixing.setText("帮取");
                            } else {
                                tvPaotuiLeixing.setText("帮买");
                            }
                            // Appending "" turns a null order number into the text "null" rather
                            // than throwing.
                            tvDanhao.setText(bean.getOrder_no() + "");

                            // Types "1", "2" and "0" show sender name and phone under the take
                            // address and hide the address line when it is empty; any other type
                            // keeps the address line and hides the sender line instead.
                            if ("1".equals(bean.getType()) || "2".equals(bean.getType()) || "0".equals(bean.getType())) {
                                tvQuDetailAddress.setText(bean.getSender_name() + " " + bean.getSender_tel());
                                tvQuName.setText(bean.getTake_address());
                                tvQuName.setVisibility(TextUtils.isEmpty(bean.getTake_address()) ? View.INVISIBLE : View.VISIBLE);
                            } else {
                                tvQuName.setText(bean.getTake_address());
                                tvQuDetailAddress.setVisibility(View.INVISIBLE);
                            }
                            tvReceiveAddress.setText(bean.getName() + " " + bean.getTel());
                            tvReceiveName.setText(bean.getAddress());

                            // A fixed placeholder text replaces null or empty notes.
                            tvBeizhu.setText("" + (TextUtils.isEmpty(bean.getNotes()) ? "无备注" : bean.getNotes()));
                            // The price string is shown exactly as the server sent it, with no
                            // formatting.
                            tvRefundMoney.setText(bean.getPrice());

                        } else {
                            wrap.showError();
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // No dialog was shown for this request; closing it here is harmless either
                        // way.
                        stopProgressDialog();
                        wrap.showError();
                    }
                });
    }

    /**
     * 初始化事件监听
     */
    @Override
    protected void initListener() {

    }

    /**
     * Handles both bound clicks; the binding class routes the back view and the submit view here
     * through debounced listeners, so the switch on id picks the action.
     */
    @OnClick({R.id.btn_submit, R.id.ll_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_submit:
                // The reason is trimmed first, so whitespace-only input counts as empty and is
                // rejected with a toast before any request is sent.
                String str = editText.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    showToastShort("请填写退款原因");
                    return;
                }
                Map<String, String> parms = new HashMap<>();
                parms.put("run_id", id);
                parms.put("reason", str);

                // The dialog is shown only for the submit request; both callback paths close it.
                showProgressDialog(true);
                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/runfrontorder/AftersaleCreate",
                        parms,
                        Basebean.class,
                        new RequestCallBack<Basebean>() {
                            @Override
                            public void requestSuccess(Basebean json) {
                                stopProgressDialog();
                                // On code 0 it posts PAOTUI_ORDER_REFUND so EventBus subscribers
                                // can react, then finishes. The server message is toasted whether
                                // or not the code is 0.
                                if (json.getCode() == 0) {
                                    //发送事件通知
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.PAOTUI_ORDER_REFUND));
                                    finish();
                                }
                                showToastShort(json.getMsg());
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                // A network failure only closes the dialog; the screen stays open
                                // with the typed reason, so the user can submit again.
                                stopProgressDialog();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_pao_tui_refund;
    }
}
