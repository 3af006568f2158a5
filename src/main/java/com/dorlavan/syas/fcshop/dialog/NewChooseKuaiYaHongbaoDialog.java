/*
 * Slide-in dialog that lets the user pick at most one KuaiYa coupon from a list and shows the
 * picked coupon's discount in the header. The caller must call setData, and may call
 * setCurSelectedID, before the view is built, because initData reads both to pre-check a row.
 * After initData, refreshData swaps in a new list and restores the selection by id. Tapping a row
 * toggles it and unchecks all others; confirm passes the checked coupon's id and discount, or two
 * empty strings, to the listener. Each row can also open a boost dialog or send a claim request,
 * and both end by posting a CHOOSE_COUPON_PENG_ZHANG event on EventBus.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.graphics.Color;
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

/**
 * @explain 选择优惠券
 */
public class NewChooseKuaiYaHongbaoDialog extends BaseRightInDialogFragment {

    @BindView(R.id.iv_exit)
    ImageView ivExit;

    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yixuan)
    TextView tvYixuan;
    @BindView(R.id.tv_youhui_price)
    TextView tvYouhuiPrice;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_quan_type_name)
    TextView tv_quan_type_name;

    @BindView(R.id.recycler_youhuiquan)
    RecyclerView recyclerYouhuiquan;

    private QuanAdapter quanAdapter;
    private onShaiXuanDismissListener listener;
    /**
     * Id of the checked coupon. Empty or null means nothing is selected. It is set by
     * setCurSelectedID and updated by row taps, refreshData and finishPengZ.
     */
    private String curSelectedQuanID;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_youhui_quan_choose;
    }

    @Override
    protected void initData() {
        // Offsets the title bar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("选择优惠券");
        tv_quan_type_name.setText("快鸭红包");
        // With a preselected id, the labels are set only by the loop below and only if that id
        // is in coupon.
        if (TextUtils.isEmpty(curSelectedQuanID)) {
            tvYixuan.setText("");
            tvYouhuiPrice.setText("￥0");
        } else {
            tvYixuan.setText("");
            tvYouhuiPrice.setText("￥0");
        }


        // coupon must already be set here, or size() throws. There is no break, so every row whose
        // id matches is checked, and the labels show the last match's discount.
        for (int i = 0; i < coupon.size(); i++) {
            if (coupon.get(i).getId().equals(curSelectedQuanID)) {
                coupon.get(i).setChecked(true);
                tvYixuan.setText("已选一张，可减");
                tvYouhuiPrice.setText("￥" + coupon.get(i).getCoupon().getDiscount_value());
            }
        }

        quanAdapter = new QuanAdapter(R.layout.item_choos_youhuiquan_new);
        recyclerYouhuiquan.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerYouhuiquan.setAdapter(quanAdapter);
        // The adapter shows the same coupon list that the selection loops above just flagged.
        quanAdapter.setNewData(coupon);
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        quanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on an unusable coupon only shows a toast. Otherwise the tapped row's flag
                // is flipped and every other row is cleared, so at most one row stays checked. For
                // example, with A checked, tapping B leaves only B checked, and tapping B again
                // leaves none.
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> data = quanAdapter.getData();
                if (data.get(position).isBukeyong()) {
                    ToastUtils.show("此优惠券不可用");
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (position == i) {
                            data.get(i).setChecked(!data.get(i).isChecked());
                        } else {
                            data.get(i).setChecked(false);
                        }
                    }
                    quanAdapter.notifyDataSetChanged();
                }

                // Finds the first checked row. After the toggle above that is the only checked
                // row, or -1 if none is. This also runs after an unusable tap, which resyncs the
                // labels with the existing state.
                int j = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        j = i;
                        break;
                    }
                }
                // curSelectedQuanID follows the checked coupon. When none is checked, it is
                // cleared and the labels are reset.
                if (j == -1) {
                    curSelectedQuanID = "";
                    tvYixuan.setText("");
                    tvYouhuiPrice.setText("￥0");
                } else {
                    curSelectedQuanID = data.get(j).getId();
                    tvYixuan.setText("已选一张，可减");
                    tvYouhuiPrice.setText("￥" + data.get(j).getCoupon().getDiscount_value());
                }
            }
        });
    }

    /**
     * Must be set before confirm is tapped, because onClick calls listener without a null check.
     */
    public void setOnShaiXuanDismissListener(onShaiXuanDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Has effect at startup only if called before initData, which pre-checks the matching coupon.
     */
    public void setCurSelectedID(String id) {
        this.curSelectedQuanID = id;
    }

    private List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> coupon;

    /**
     * Must be called before the view is built, since initData iterates this list.
     */
    public void setData(List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * 刷新优惠券列表，并恢复之前的选中状态
     */
    public void refreshData(List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> coupon) {
        if (TextUtils.isEmpty(curSelectedQuanID)) {
            tvYixuan.setText("");
            tvYouhuiPrice.setText("￥0");
        }

        // Checks the first coupon whose id matches the stored id and shows its discount. If
        // nothing matches, including when the id is empty, the id is cleared and the labels read
        // ￥0. For example, an id "12" that is absent from the new list resets the selection.
        boolean isContan = false;
        for (int i = 0; i < coupon.size(); i++) {
            if (coupon.get(i).getId().equals(curSelectedQuanID)) {
                coupon.get(i).setChecked(true);
                tvYixuan.setText("已选一张，可减");
                tvYouhuiPrice.setText("￥" + coupon.get(i).getCoupon().getDiscount_value());
                isContan = true;
                break;
            }
        }
        if (!isContan) {
            curSelectedQuanID = "";
            tvYixuan.setText("");
            tvYouhuiPrice.setText("￥0");
        }

        this.coupon = coupon;
        // quanAdapter is created in initData, so refreshData only works after the view is built.
        quanAdapter.setNewData(coupon);
    }

    @OnClick({R.id.btn_confirm, R.id.ll_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Reports the first checked coupon's id and discount, then dismisses. The return
                // stops the "nothing selected" event below from also being sent.
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> data = quanAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        listener.dialogFragmentDismiss(new MyEvent(data.get(i).getId(), data.get(i).getCoupon().getDiscount_value()));
                        dismiss();
                        return;
                    }
                }
                // No row is checked, so two empty strings tell the listener that no coupon is
                // chosen.
                listener.dialogFragmentDismiss(new MyEvent("", ""));
                dismiss();

                break;
            case R.id.ll_common_back:
                // Back closes the dialog without calling the listener.
                dismiss();
                break;
        }
    }

    /**
     * Inner class, so row callbacks can read and change the dialog's list, labels and
     * curSelectedQuanID.
     */
    class QuanAdapter extends BaseQuickAdapter<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean, BaseViewHolder> {
        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean item) {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            RelativeLayout llBg = helper.getView(R.id.ll_bg);
            CheckBox checkBox = helper.getView(R.id.checkbox_child);
            helper.setText(R.id.tv_time, "有效期限至:" + item.getTime_end());
            helper.setText(R.id.tv_desc, item.getCoupon().getName());
            helper.setText(R.id.qian, item.getCoupon().getDiscount_value());
            helper.setText(R.id.tv_type, item.getCoupon().getDesc());
            checkBox.setVisibility(View.VISIBLE);
            // The checkbox only mirrors item.isChecked. Selection changes through the row click
            // listener and the boost callback, not through the checkbox.
            checkBox.setChecked(item.isChecked());
            LinearLayout llShuoming = helper.getView(R.id.ll_shuoming);
            helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
            TextView tv_type = helper.getView(R.id.tv_type);
            tv_type.setVisibility(View.VISIBLE);
            // Collapsing the description is view state only and is not stored in the item. The
            // next bind shows it expanded again with the up arrow.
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

            ShadowLayout slItem = helper.getView(R.id.sl_item);
            ShadowLayout shadowLayout22 = helper.getView(R.id.shadowLayout22);
            helper.setGone(R.id.tv_bukeyong_tips, false);


            helper.setText(R.id.tv_huiyuanquan, item.getLevel_name());
            // The member badge shows only when the item has a level name.
            helper.setGone(R.id.layout_huiyuanquan, !TextUtils.isEmpty(item.getLevel_name()));
            ShadowLayout layoutHuiyuanquan = helper.getView(R.id.layout_huiyuanquan);
            // Unusable coupons are drawn grey, with the boost button, claim button, boost mark and
            // corner tag hidden.
            if (item.isBukeyong()) {
                slItem.setLayoutBackground(Color.parseColor("#FFF2F3F5"));
                slItem.setShadowColor(Color.parseColor("#26C8C8C8"));

                shadowLayout22.setLayoutBackground(Color.parseColor("#29AEAEAE"));
                helper.setTextColor(R.id.qian, Color.parseColor("#FF999999"));
                helper.setTextColor(R.id.tv_danwei, Color.parseColor("#FF999999"));
                helper.setGone(R.id.iv_biaozhi, false);
                helper.setGone(R.id.btn_qupengzhang_choose_quan, false);
                helper.setGone(R.id.btn_lingqu, false);
                helper.setVisible(R.id.iv_new, false);

                helper.setText(R.id.tv_bukeyong_tips, item.getNot_activity_shop_use());
                helper.setGone(R.id.tv_bukeyong_tips, !TextUtils.isEmpty(item.getNot_activity_shop_use()));

                layoutHuiyuanquan.setLayoutBackground(Color.parseColor("#29AEAEAE"));
            } else {
                layoutHuiyuanquan.setLayoutBackground(Color.parseColor("#FFFE2C4C"));
                slItem.setLayoutBackground(Color.parseColor("#ffffff"));

                shadowLayout22.setLayoutBackground(Color.parseColor("#29FE2C4C"));
                slItem.setShadowColor(Color.parseColor("#0DFE2C4C"));

                helper.setTextColor(R.id.qian, Color.parseColor("#FFFE2C4C"));
                helper.setTextColor(R.id.tv_danwei, Color.parseColor("#FFFE2C4C"));
                helper.setGone(R.id.iv_biaozhi, false);


                //是否已经膨涨 is_pengzhang:1表示是已经膨涨的
                if (item.getIs_pengzhang() == 1) {
                    helper.setGone(R.id.iv_biaozhi, true);
                    helper.setImageResource(R.id.iv_biaozhi, R.mipmap.icon_coupon_yipengzhang);
                }


                // Both buttons are hidden and the checkbox shown first, so a recycled row keeps no
                // state from the item it showed before.
                helper.setGone(R.id.btn_qupengzhang_choose_quan, false);
                checkBox.setVisibility(View.VISIBLE);
                helper.setGone(R.id.btn_lingqu, false);
                // is_button 2 shows the boost button and puts the expiry date on its own line. 1
                // shows the claim button and hides the checkbox, so the coupon cannot be ticked.
                // Any other value shows neither button.
                if (2 == item.getIs_button()) {
                    //显示膨涨
                    helper.setGone(R.id.btn_qupengzhang_choose_quan, true);
                    checkBox.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_time, "有效期限至:\n" + item.getTime_end());
                } else if (1 == item.getIs_button()) {
                    helper.setGone(R.id.btn_lingqu, true);
                    //显示领取
                    checkBox.setVisibility(View.GONE);
                } else {
                    helper.setGone(R.id.btn_qupengzhang_choose_quan, false);
                    checkBox.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_time, "有效期限至:" + item.getTime_end());
                }

                // Corner tag: an empty date type hides it, the two named date types show their own
                // icons, and any other type shows the "new" label only when is_new is 1.
                if (TextUtils.isEmpty(item.getCoupon().getDate_type())) {
                    helper.setVisible(R.id.iv_new, false);
                } else {
                    if ("每日券".equals(item.getCoupon().getDate_type())) {
                        helper.setGone(R.id.iv_new, true);
                        helper.setImageResource(R.id.iv_new, R.mipmap.icon_jiaobiao_meirijuan);
                    } else if ("每月券".equals(item.getCoupon().getDate_type())) {
                        helper.setGone(R.id.iv_new, true);
                        helper.setImageResource(R.id.iv_new, R.mipmap.icon_jiaobiao_meiyuejuan);
                    } else {
                        helper.setGone(R.id.iv_new, 1 == item.getIs_new());
                        helper.setImageResource(R.id.iv_new, R.mipmap.quan_new_lable);
                    }
                }
            }

            //去膨涨
            helper.getView(R.id.btn_qupengzhang_choose_quan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new boost dialog is built for each click. It gets the coupon's discount,
                    // its minimum order price and its id.
                    VipCouponsPengZhangDialog vipCouponsPengZhangDialog = new VipCouponsPengZhangDialog();
                    //设置参数
                    vipCouponsPengZhangDialog.setData(item.getCoupon().getDiscount_value(), item.getCoupon().getWhere_order_price(), item.getId());
                    //设置使用监听回调
                    vipCouponsPengZhangDialog.setUseButtonListener(new VipCouponsPengZhangDialog.clickUseButton() {
                        @Override
                        public void use(String coupon_id) {
                            vipCouponsPengZhangDialog.dismiss();


                            // The boost dialog returns a coupon id. If no row has that id, a toast
                            // is shown and nothing changes. Otherwise the list scrolls to that row
                            // and toggles it the same way a row tap does.
                            List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> data = quanAdapter.getData();

                            int j = -1;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getId().equals(coupon_id)) {
                                    //如果存在此优惠券...
                                    j = i;
                                    break;
                                }
                            }

                            if (j == -1) {
                                //如果不存在此优惠券
                                ToastUtils.show("此优惠券不可用");
                                return;
                            } else {
                                //定位
                                recyclerYouhuiquan.scrollToPosition(j);

                                if (data.get(j).isBukeyong()) {
                                    ToastUtils.show("此优惠券不可用");
                                } else {
                                    for (int i = 0; i < data.size(); i++) {
                                        if (j == i) {
                                            data.get(i).setChecked(!data.get(i).isChecked());
                                        } else {
                                            data.get(i).setChecked(false);
                                        }
                                    }
                                    quanAdapter.notifyDataSetChanged();
                                }
                            }


                            // Only the labels are recomputed here. curSelectedQuanID is set later,
                            // in finishPengZ.
                            int k = -1;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isChecked()) {
                                    k = i;
                                    break;
                                }
                            }
                            if (k == -1) {
                                tvYixuan.setText("");
                                tvYouhuiPrice.setText("￥0");
                            } else {
                                tvYixuan.setText("已选一张，可减");
                                tvYouhuiPrice.setText("￥" + data.get(k).getCoupon().getDiscount_value());
                            }
                        }
                    });
                    vipCouponsPengZhangDialog.setOnFinishPengZListener(new VipCouponsPengZhangDialog.finishPengZhang() {
                        @Override
                        public void finishPengZ() {
                            // Stores the id of the first checked coupon, or clears it, so a later
                            // refreshData can restore that selection.
                            boolean isContain = false;
                            for (int i = 0; i < coupon.size(); i++) {
                                if (coupon.get(i).isChecked()) {
                                    curSelectedQuanID = coupon.get(i).getId();
                                    isContain = true;
                                    break;
                                }
                            }

                            if (!isContain) {
                                curSelectedQuanID = "";
                            }

                            // Posts the same event as a successful claim.
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CHOOSE_COUPON_PENG_ZHANG));
                        }
                    });
                    // Using the child fragment manager ties the boost dialog to this dialog's
                    // lifecycle.
                    vipCouponsPengZhangDialog.show(getChildFragmentManager(), "pangzhang");
                }
            });

            //领取
            helper.getView(R.id.btn_lingqu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the coupon id as coupon_id. On any response the event is posted and
                    // the server message is shown. The error callback is empty.
                    Map<String, String> map = new HashMap<>();
                    map.put("coupon_id", item.getId());

                    HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=UserReceiveCoupon", map, Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            int code = json.getCode();
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CHOOSE_COUPON_PENG_ZHANG));
                            ToastUtils.show(json.getMsg());
                        }

                        @Override
                        public void requestError(String msg, int errorNo) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Receives the chosen coupon's id and discount value, or empty strings when no coupon is
     * checked.
     */
    public interface onShaiXuanDismissListener {
        void dialogFragmentDismiss(MyEvent data);
    }
}
