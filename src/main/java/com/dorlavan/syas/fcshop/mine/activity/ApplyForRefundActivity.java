/*
 * Lets the user request after-sales service for one item of an order. The order and item ids come
 * in through forward's extras. A reason from a fixed list is required, a type is taken from the
 * radio group and a note is optional. On success the order lists are told to refresh and the
 * refund details page for the same ids opens in place of this one.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BottomChooseRefundReasonDialog;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请退款/退货：对订单里的一件商品(order_id + 订单商品id)选择类型和原因，提交到 orderaftersale/create，
 * 成功后打开退款详情
 */
public class ApplyForRefundActivity extends BaseActivity {

    /**
     * Fixed choices shown by the reason dialog; the chosen string is sent as is.
     */
    private static final ArrayList<String> REASONS = new ArrayList<>(Arrays.asList(
            "不想要了", "商品质量问题", "商品与描述不符", "少发/漏发", "商家发错货", "其他"));

    private TextView tvReason;
    private EditText etMsg;
    private RadioGroup rgType;
    private String order_id;
    private String order_detail_id;
    private String reason;

    /**
     * The extra keys set here must match the ones initView reads back.
     */
    public static void forward(Context context, String order_id, String order_detail_id) {
        Intent intent = new Intent(context, ApplyForRefundActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("order_detail_id", order_detail_id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_for_refund;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("申请售后");
        tvReason = findViewById(R.id.tv_reason);
        etMsg = findViewById(R.id.et_msg);
        rgType = findViewById(R.id.rg_type);
        order_id = getIntent().getStringExtra("order_id");
        order_detail_id = getIntent().getStringExtra("order_detail_id");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        tvReason.setOnClickListener(v -> {
            // The current choice, null until one is picked, is handed to the dialog along with the
            // list.
            BottomChooseRefundReasonDialog dialog = new BottomChooseRefundReasonDialog(reason, REASONS);
            dialog.setOnClickSureDismissListener(r -> {
                // Stored and shown only once the dialog confirms, so closing it any other way
                // keeps the old choice.
                reason = r;
                tvReason.setText(r);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "reason");
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {

    }

    private void submit() {
        // A reason is the only required input; the note may be empty.
        if (TextUtils.isEmpty(reason)) {
            showToastShort("请选择退款原因");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("order_detail_id", order_detail_id);
        //0 仅退款，1 退货退款
        map.put("type", rgType.getCheckedRadioButtonId() == R.id.rb_return ? "1" : "0");
        map.put("reason", reason);
        // The note is trimmed and sent even when empty.
        map.put("msg", etMsg.getText().toString().trim());
        showProgressDialog(true);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderaftersale/create", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    // Posted before the details page opens, so order lists get the refresh request
                    // first.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                    // Opens the details for the same order and item, then finish removes this
                    // form, so going back from the details skips it.
                    RefundDetailsActivity.forward(ApplyForRefundActivity.this, order_id, order_detail_id);
                    finish();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }
}
