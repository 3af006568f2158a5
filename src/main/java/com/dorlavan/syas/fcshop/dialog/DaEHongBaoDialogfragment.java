/*
 * Centred dialog that shows the coupon list given to setData in a vertical list. When there are
 * more than four entries, it caps the container's height. The close button dismisses it through a
 * ButterKnife @OnClick binding. setData must run before the dialog builds, because initData reads
 * the list's size.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.HomeYouHuiQuanBean;
import com.dorlavan.syas.fcshop.utils.UIUtils;

import java.util.List;

public class DaEHongBaoDialogfragment extends BaseCenterDialogFragment {
    @BindView(R.id.layout_linear)
    LinearLayout layoutLinear;
    @BindView(R.id.recycler_hongbao)
    RecyclerView recyclerHongbao;
    @BindView(R.id.btn_close)
    ImageView btnClose;


    /**
     * Set only through setData and handed straight to the adapter.
     */
    private List<HomeYouHuiQuanBean.DataBean.NotUseBean> coupon;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_hongbao_dae;
    }

    @Override
    protected void initData() {

        QuanAdapter quanAdapter = new QuanAdapter(R.layout.item_home_hongbao);
        recyclerHongbao.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerHongbao.setAdapter(quanAdapter);

        quanAdapter.setNewData(coupon);
        ViewGroup.LayoutParams layoutParams = layoutLinear.getLayoutParams();
        // Five or more coupons fix the height at 370dp, converted to pixels for the current
        // screen. With four or fewer, the layout's own height is kept.
        if(coupon.size()>4){
            layoutParams.height = UIUtils.dp2px(getContext(),370);
        }

        // The params are assigned back so a changed height takes effect. This runs even when the
        // height was left as it was.
        layoutLinear.setLayoutParams(layoutParams);

    }

    public void setData(List<HomeYouHuiQuanBean.DataBean.NotUseBean> coupon) {
        this.coupon = coupon;
    }

    class QuanAdapter extends BaseQuickAdapter<HomeYouHuiQuanBean.DataBean.NotUseBean, BaseViewHolder> {


        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeYouHuiQuanBean.DataBean.NotUseBean item) {

            CheckBox checkbox = helper.getView(R.id.checkbox_child);

            // Fills each row from the coupon: where_order_price goes in the desc view, the
            // coupon's description in the type view, and a fixed tag text in the corner label.
            helper.setText(R.id.tv_desc, item.getCoupon().getWhere_order_price());
            helper.setText(R.id.tv_type, item.getCoupon().getDesc());
            helper.setText(R.id.tv_time, "有效期限至" + item.getTime_end());
            helper.setText(R.id.tv_jiaobiao, "外卖满减卷");
            helper.setText(R.id.qian, item.getCoupon().getDiscount_value());
            checkbox.setVisibility(View.VISIBLE);
        }
    }


    /**
     * ButterKnife wires this method to btn_close. The id check repeats that binding, so a tap
     * there always dismisses.
     */
    @OnClick(R.id.btn_close)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {

            dismiss();
        }
    }
}
