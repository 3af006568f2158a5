/*
 * Shows a coupon popup filled from the coupon passed to setData: discount value, coupon name and
 * end date. setData must come before showing, because initData reads the coupon directly. The
 * close image just dismisses, and the join button dismisses and shows a toast.
 */
package com.dorlavan.syas.fcshop.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;
import com.dorlavan.syas.fcshop.home.bean.KuaiQiangShouGoodsListBean;

public class KQSGetQuanDialog extends BaseCenterDialogFragment {

    @BindView(R.id.guideline14)
    Guideline guideline14;
    @BindView(R.id.guideline15)
    Guideline guideline15;
    @BindView(R.id.imageView26)
    ImageView imageView26;
    @BindView(R.id.imageView33)
    ImageView imageView33;
    @BindView(R.id.btn_lijicanyu)
    ImageView btnLijicanyu;
    @BindView(R.id.textView83)
    TextView textView83;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_daoqi_time)
    TextView tvDaoqiTime;

    KuaiQiangShouGoodsListBean.DataBean.CouponBean coupon;

    public void setData(KuaiQiangShouGoodsListBean.DataBean.CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * The end date is shown with a fixed suffix appended after it.
     */
    @Override
    protected void initData() {
        textView83.setText(coupon.getDiscount_value());
        tvDesc.setText(coupon.getName());
        tvDaoqiTime.setText(coupon.getTime_end_date() + "到期");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_kuaiqiangshou_get_quan;
    }

    /**
     * Both ids close the dialog; only the join button also shows the toast, after dismiss is
     * called.
     */
    @OnClick({R.id.imageView26, R.id.btn_lijicanyu})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.imageView26:
                dismiss();
                break;
            case R.id.btn_lijicanyu:
                dismiss();
                ToastUtils.show("领取成功");
                break;
        }
    }
}
