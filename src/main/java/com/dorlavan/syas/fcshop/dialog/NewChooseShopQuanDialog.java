/*
 * Shows a right-side dialog that lists a shop's coupons for an order and lets the user pick at
 * most one. The picked coupon is passed back through the dismiss listener when the user confirms.
 * Call setData, and optionally setCurSelectedID, before initData runs. The coupon beans' checked
 * flags are the shared selection state: initData sets them from curSelectedQuanID, row taps toggle
 * them, and confirm reads them. Each row can also open an inflate dialog or claim a coupon over
 * HTTP, and both paths post a CHOOSE_COUPON_PENG_ZHANG event on EventBus. refreshData then swaps
 * in a new list.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.bean.NewSubmitOrderBean;
import com.dorlavan.syas.fcshop.mine.dialog.VipCouponsPengZhangDialog;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewChooseShopQuanDialog extends BaseRightInDialogFragment {
    @BindView(R.id.tv_youhui_price)
    TextView tvYouhuiPrice;
    @BindView(R.id.tv_yixuan)
    TextView tvYixuan;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;
    @BindView(R.id.recycler_youhuiquan)
    RecyclerView recyclerYouhuiquan;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_quan_type_name)
    TextView tv_quan_type_name;
    private QuanAdapter quanAdapter;
    /**
     * Coupons shown in the list. initData reads its size with no null check, so setData must be
     * called before the dialog is shown.
     */
    private List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> coupon;
    /**
     * Receives the selection result on confirm. It has no null check, so it must be set before the
     * user can confirm.
     */
    private onShaiXuanDismissListener listener;
    /**
     * Id of the coupon to preselect. When it is null or empty, no id matches it and the beans keep
     * whatever checked flags they came with.
     */
    private String curSelectedQuanID;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_youhui_quan_choose;
    }

    @Override
    protected void initData() {
        // Pads the title bar for the status bar and switches status bar icons to a dark colour so
        // they show on a light header.
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("选择优惠券");
        tv_quan_type_name.setText("商家代金券");

        // Starts the summary at no saving. The loop below overwrites it when a coupon id matches.
        if (TextUtils.isEmpty(curSelectedQuanID)) {
            tvYixuan.setText("");
            tvYouhuiPrice.setText("￥0");
        } else {
            tvYixuan.setText("");
            tvYouhuiPrice.setText("￥0");
        }

        // Marks each coupon whose id equals curSelectedQuanID, so getId must not return null. If
        // ids repeat, every match is checked and the summary shows the last one. For example, with
        // curSelectedQuanID "12" and ids "7","12", only the second bean is checked and its
        // discount value is shown.
        for (int i = 0; i < coupon.size(); i++) {
            if (coupon.get(i).getId().equals(curSelectedQuanID)) {
                coupon.get(i).setChecked(true);
                tvYixuan.setText("已选一张，可减");
                tvYouhuiPrice.setText("￥" + coupon.get(i).getCoupon().getDiscount_value());
            }
        }

        quanAdapter = new QuanAdapter(R.layout.item_choos_youhuiquan_new);

        recyclerYouhuiquan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerYouhuiquan.setAdapter(quanAdapter);
        quanAdapter.setNewData(coupon);

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewChooseShopQuanDialog.this.dismiss();
            }
        });

        // The first checked coupon wins: its id and description go to the listener and the dialog
        // closes. With nothing checked, an event with two empty strings is sent, so the caller can
        // clear a previous choice.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> data = quanAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        listener.dialogFragmentDismiss(new MyEvent(data.get(i).getId(), data.get(i).getCoupon().getDesc()));
                        NewChooseShopQuanDialog.this.dismiss();
                        return;
                    }
                }
                listener.dialogFragmentDismiss(new MyEvent("", ""));
                NewChooseShopQuanDialog.this.dismiss();
            }
        });

        // Keeps the selection to one coupon. Tapping the checked row unchecks it, and tapping
        // another row checks only that row. Rows with is_button 1 are ignored, which matches the
        // hidden checkbox in convert.
        quanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> data = quanAdapter.getData();
                if (1 == data.get(position).getIs_button()) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setChecked(!data.get(i).isChecked());
                    } else {
                        data.get(i).setChecked(false);
                    }
                }
                // A tap can change two rows (the old and the new selection), so the whole list is
                // redrawn.
                quanAdapter.notifyDataSetChanged();
                //更改已减总金额
                int positio = -1;
                // Finds the checked row, if any, to refresh the summary. For example, if row 0 was
                // checked and row 2 is tapped, row 0 is cleared, positio becomes 2, and row 2's
                // discount value is shown. If the checked row itself is tapped, positio stays -1
                // and the summary resets to ¥0.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        positio = i;
                        break;
                    }
                }
                if (positio == -1) {
                    tvYixuan.setText("");
                    tvYouhuiPrice.setText("￥0");
                } else {
                    tvYixuan.setText("已选一张，可减");
                    tvYouhuiPrice.setText("￥" + data.get(positio).getCoupon().getDiscount_value());
                }
            }
        });
    }

    /**
     * ButterKnife click handler. The back area just dismisses. For btn_confirm it sends the first
     * checked coupon's id with its discount value, or two empty strings when nothing is checked.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                dismiss();
                break;
            case R.id.btn_confirm:
                List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> data = quanAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        listener.dialogFragmentDismiss(new MyEvent(data.get(i).getId(), data.get(i).getCoupon().getDiscount_value()));
                        dismiss();
                        return;
                    }
                }
                listener.dialogFragmentDismiss(new MyEvent("", ""));
                dismiss();
                break;
        }
    }

    /**
     * Callback through which the chosen coupon, or an empty choice, leaves the dialog.
     */
    public interface onShaiXuanDismissListener {
        void dialogFragmentDismiss(MyEvent event);
    }

    public void setOnShaiXuanDismissListener(onShaiXuanDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the dialog shows, because initData reads it only once.
     */
    public void setCurSelectedID(String curSelectedID) {
        this.curSelectedQuanID = curSelectedID;
    }

    public void setData(List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * Replaces the list after a claim or inflate. quanAdapter is created in initData, so this
     * needs initData to have run first. curSelectedQuanID is not reapplied, so selection comes
     * only from the new beans' flags.
     */
    public void refreshData(List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> coupon) {
        this.coupon = coupon;
        quanAdapter.setNewData(coupon);
    }

    class QuanAdapter extends BaseQuickAdapter<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean, BaseViewHolder> {

        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean item) {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            RelativeLayout llBg = helper.getView(R.id.ll_bg);
            CheckBox checkbox = helper.getView(R.id.checkbox_child);
            helper.setText(R.id.tv_desc, item.getCoupon().getName());
            helper.setText(R.id.tv_type, item.getCoupon().getDesc());
            helper.setText(R.id.qian, item.getCoupon().getDiscount_value());
            checkbox.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_bukeyong_tips, false);
            checkbox.setChecked(item.isChecked());
            LinearLayout llShuoming = helper.getView(R.id.ll_shuoming);
            helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
            TextView tv_type = helper.getView(R.id.tv_type);
            tv_type.setVisibility(View.VISIBLE);
            // Toggles the description's visibility and flips the arrow image to match.
            llShuoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_type.getVisibility() == View.VISIBLE) {
                        tv_type.setVisibility(View.GONE);
                        helper.setImageResource(R.id.iv_jiantou, R.mipmap.xiajiantou);
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
                    }
                }
            });

            // is_button 2 shows the inflate button and puts the expiry on a new line. 1 shows the
            // claim button and hides the checkbox, so an unclaimed coupon can't be selected. Any
            // value but 2 hides the inflate button.
            if (2 == item.getIs_button()) {
                helper.setGone(R.id.btn_qupengzhang_choose_quan, true);
                helper.setGone(R.id.btn_lingqu, false);
                checkbox.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time, "有效期限至:\n" + item.getTime_end());
            } else if (1 == item.getIs_button()) {
                helper.setGone(R.id.btn_qupengzhang_choose_quan, false);
                helper.setGone(R.id.btn_lingqu, true);
                checkbox.setVisibility(View.GONE);
                helper.setText(R.id.tv_time, "有效期限至:" + item.getTime_end());
            } else {
                helper.setGone(R.id.btn_qupengzhang_choose_quan, false);
                helper.setGone(R.id.btn_lingqu, false);
                checkbox.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time, "有效期限至:" + item.getTime_end());
            }

            helper.setText(R.id.tv_huiyuanquan, item.getLevel_name());
            // The membership-level badge is shown only when the bean has a non-empty level name.
            helper.setGone(R.id.layout_huiyuanquan, !TextUtils.isEmpty(item.getLevel_name()));
            ShadowLayout layoutHuiyuanquan = helper.getView(R.id.layout_huiyuanquan);

            // Opens the inflate dialog with the coupon's discount value, its where_order_price,
            // and its id. When it finishes, the event is posted so the screen that owns this
            // dialog can reload its coupons.
            helper.getView(R.id.btn_qupengzhang_choose_quan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipCouponsPengZhangDialog dialog = new VipCouponsPengZhangDialog();
                    dialog.setData(item.getCoupon().getDiscount_value(), item.getCoupon().getWhere_order_price(), item.getId());
                    dialog.setOnFinishPengZListener(new VipCouponsPengZhangDialog.finishPengZhang() {
                        @Override
                        public void finishPengZ() {
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CHOOSE_COUPON_PENG_ZHANG));
                        }
                    });
                    dialog.show(getChildFragmentManager(), "pangzhang");
                }
            });
            // Claims the coupon by posting its id. On any parsed response, whatever its code, the
            // reload event is posted and the server's message is shown.
            helper.getView(R.id.btn_lingqu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("coupon_id", item.getId());
                    HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=UserReceiveCoupon", map, Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            int code = json.getCode();
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CHOOSE_COUPON_PENG_ZHANG));
                            ToastUtils.show(json.getMsg());
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {

                        }
                    });
                }
            });
        }
    }
}
