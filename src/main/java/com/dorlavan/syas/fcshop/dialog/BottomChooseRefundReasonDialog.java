/*
 * Bottom sheet that lists refund reasons, lets the user pick one, and passes the choice to a
 * callback on confirm. The current choice lives in refundReson: the constructor can seed it, a row
 * click replaces it, the adapter reads it to mark the matching row, and confirm passes it on. Both
 * the reason list and the seed come only from the two-argument constructor.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

public class BottomChooseRefundReasonDialog extends BaseBottomDialogFragment {
    @BindView(R.id.recycler_reason)
    RecyclerView recyclerReason;
    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;
    private onClickSureListener listener;

    private ItemAdapter itemAdapter;
    private String refundReson;
    private ArrayList<String> only_money_reason_list;

    /**
     * Public no-argument constructor that Android uses to recreate fragments; it leaves the reason
     * and the list unset.
     */
    public BottomChooseRefundReasonDialog() {
    }

    public BottomChooseRefundReasonDialog(String refundReson, ArrayList<String> only_money_reason_list) {
        this.refundReson = refundReson;
        this.only_money_reason_list = only_money_reason_list;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_choose_refund_dialog;
    }

    @Override
    protected void initData() {

        itemAdapter = new ItemAdapter(R.layout.item_refund_reason);
        recyclerReason.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerReason.setAdapter(itemAdapter);

        // The constructor's list backs the adapter directly; a seeded reason shows as selected
        // only if it equals one of the entries.
        itemAdapter.setNewData(only_money_reason_list);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is rebound because the previously marked row must also be cleared;
                // selection is compared by string, so duplicate reasons are marked together.
                refundReson = only_money_reason_list.get(position);
                itemAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Covers both a null seed and an empty one; this class does not dismiss the dialog
                // on confirm, which is left to the callback.
                if (TextUtils.isEmpty(refundReson)) {
                    ToastUtils.show("请选择退款原因");
                    return;
                }
                listener.clickSureDismiss(refundReson);
                break;
        }
    }

    public void setOnClickSureDismissListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickSureDismiss(String reason);
    }

    class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_reason, item);
            ImageView iv_selected = helper.getView(R.id.iv_selected);
            // equals returns false for a null refundReson, so no row is marked before a choice is
            // made.
            if (item.equals(refundReson)) {
                iv_selected.setSelected(true);
            } else {
                iv_selected.setSelected(false);
            }
        }
    }

}
