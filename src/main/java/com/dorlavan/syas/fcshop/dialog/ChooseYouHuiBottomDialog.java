/*
 * Bottom-sheet dialog that lists the coupons passed through setData and pre-checks the one whose
 * id matches setCurSelectedID. Tapping a row toggles it and unchecks all the others, so at most
 * one coupon is checked. Confirm sends the checked coupon's id and description to the listener, or
 * two empty strings when none is checked, and then closes. The exit icon closes the dialog without
 * calling the listener. The data, the selected id and the listener must be set before the dialog
 * builds, because initData loops over the list straight away.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.shopcart.bean.OrderConfirmBean;
import com.lihang.ShadowLayout;

import java.util.List;

public class ChooseYouHuiBottomDialog extends BaseBottomDialogFragment {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.recycler_youhuiquan)
    RecyclerView recyclerYouhuiquan;
    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;
    /**
     * The caller's list, used directly as the adapter data, so the checked flags are written onto
     * the caller's objects.
     */
    private List<OrderConfirmBean.DataBean.CouponBean> coupon;
    private String curSelectedQuanID;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_shaixuan;
    }

    private onShaiXuanDismissListener listener;


    private QuanAdapter quanAdapter;

    public ChooseYouHuiBottomDialog() {
        super();
    }

    @Override
    protected void initData() {

        // This loop only sets flags to true. A flag already true on these objects from an earlier
        // use stays true.
        for (int i = 0; i < coupon.size(); i++) {

            if (coupon.get(i).getId().equals(curSelectedQuanID)) {
                coupon.get(i).setChecked(true);
            }


        }


        quanAdapter = new QuanAdapter(R.layout.item_choos_youhuiquan_bottom);
        recyclerYouhuiquan.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerYouhuiquan.setAdapter(quanAdapter);

        quanAdapter.setNewData(coupon);

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                List<OrderConfirmBean.DataBean.CouponBean> data = quanAdapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        // The first checked coupon wins. The return stops the empty fallback event
                        // below from firing as well.
                        listener.dialogFragmentDismiss(new MyEvent(data.get(i).getId(), data.get(i).getCoupon().getDesc()));
                        dismiss();
                    return;
                    }
                }

                // Reached only when nothing is checked. The empty id and description tell the
                // caller that no coupon is chosen.
                listener.dialogFragmentDismiss(new MyEvent("", ""));
                dismiss();


            }
        });

        quanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<OrderConfirmBean.DataBean.CouponBean> data = quanAdapter.getData();

                // Example: A checked and B unchecked; tapping B leaves A false and B true. Tapping
                // B again leaves nothing checked.
                for (int i = 0; i < data.size(); i++) {

                    if (position == i) {
                        data.get(i).setChecked(!data.get(i).isChecked());
                    } else {
                        data.get(i).setChecked(false);

                    }

                }

                // Every row's flag can change on a tap, so the whole list is redrawn rather than
                // only the tapped position.
                quanAdapter.notifyDataSetChanged();

            }
        });

    }


    public void setOnShaiXuanDismissListener(onShaiXuanDismissListener listener) {
        this.listener = listener;
    }

    public void setCurSelectedID(String curSelectedQuanID) {
        this.curSelectedQuanID = curSelectedQuanID;

    }

    public void setData(List<OrderConfirmBean.DataBean.CouponBean> coupon) {
        this.coupon = coupon;

    }


    class QuanAdapter extends BaseQuickAdapter<OrderConfirmBean.DataBean.CouponBean, BaseViewHolder> {


        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderConfirmBean.DataBean.CouponBean item) {

            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            RelativeLayout llBg = helper.getView(R.id.ll_bg);
            CheckBox checkbox = helper.getView(R.id.checkbox_child);

            helper.setText(R.id.tv_time, "有效期限至" + item.getTime_end());
            helper.setText(R.id.tv_desc, item.getCoupon().getDesc());
            helper.setText(R.id.tv_name, item.getCoupon().getName());

            String[] split = item.getCoupon().getDiscount_value().split("\\.");
            helper.setText(R.id.qian, item.getCoupon().getDiscount_value());

            clItem.setBackgroundColor(Color.parseColor("#FFE9E8"));

            // The tv_type view is visible only for coupons whose type is "2".
            helper.setVisible(R.id.tv_type, "2".equals(item.getCoupon().getType()));

            checkbox.setVisibility(View.VISIBLE);
            // The checkbox is set from the model on every bind, so a recycled row never keeps
            // another coupon's check state.
            checkbox.setChecked(item.isChecked());


        }
    }


    public interface onShaiXuanDismissListener {
        void dialogFragmentDismiss(MyEvent v);
    }
}
