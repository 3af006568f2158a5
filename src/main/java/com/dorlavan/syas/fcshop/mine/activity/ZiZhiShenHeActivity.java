/*
 * Shows the shop-entry review state. Once the layout and title are set, initData posts an empty
 * form to the status endpoint and parses the reply into DianPuShenHeBean. It then writes one of
 * five fixed messages into tvStatus, chosen by data.status. A nonzero code shows the server msg as
 * a short toast instead. Tapping the back view finishes the activity.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.widget.TextView;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.mine.bean.DianPuShenHeBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import java.util.HashMap;

/**
 * 资质审核：显示入驻申请的审核状态(StatusBond)
 */
public class ZiZhiShenHeActivity extends BaseActivity {

    /**
     * Bound in initView and written only from the request callback, so initView has to have run
     * before the reply arrives.
     */
    private TextView tvStatus;

    @Override
    protected int initContentView() {
        return R.layout.activity_zi_zhi_shen_he;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("资质审核");
        tvStatus = findViewById(R.id.tv_status);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The body map is empty, so the endpoint is chosen by the query string alone. The class
        // argument names the type the reply is parsed into.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=StatusBond", new HashMap<>(), DianPuShenHeBean.class, new RequestCallBack<DianPuShenHeBean>() {
            @Override
            public void requestSuccess(DianPuShenHeBean json) {
                // Code 0 is the only success value. Any other code shows msg and leaves tvStatus
                // as the layout set it.
                if (json.getCode() != 0) {
                    showToastShort(json.getMsg());
                    return;
                }
                //[0.未申请，1.申请已提后审核中，2.审核成功,3.已拒绝,4.已冻结]
                switch (json.getData().getStatus()) {
                    case 0:
                        tvStatus.setText("您还未提交入驻申请");
                        break;
                    case 1:
                        tvStatus.setText("资料已提交，正在审核中，请耐心等待");
                        break;
                    case 2:
                        tvStatus.setText("审核已通过");
                        break;
                    case 3:
                        tvStatus.setText("审核未通过，请重新提交资料");
                        break;
                    case 4:
                        tvStatus.setText("店铺已冻结");
                        break;
                    // A status outside 0 to 4, for example 5, changes nothing on screen.
                    default:
                        break;
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }
}
