/*
 * Entry page for shops that want to join: one button opens the rules in a web page and another
 * opens the company form. The page closes itself when a SHANGJIA_RUZHU event arrives.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.AppURL;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;

/**
 * 商家入驻入口：查看商家规则，进入企业入驻填写资料；资料提交(SHANGJIA_RUZHU)后关闭
 */
public class JoinShopActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_join_shop;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商家入驻");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_rule).setOnClickListener(v -> BaseWebActivity.forward(this, AppURL.shangjiaguize, "商家规则"));
        findViewById(R.id.btn_join).setOnClickListener(v -> openActivity(QiYeJoinActivity.class));
    }

    @Override
    protected void initData() {

    }

    /**
     * Any event message other than SHANGJIA_RUZHU is ignored.
     */
    @Override
    public void onEvent(MyEvent event) {
        if (TextUtils.equals(ConstantsFiled.SHANGJIA_RUZHU, event.getMsg())) {
            finish();
        }
    }
}
