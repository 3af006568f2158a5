/*
 * Bottom sheet that shows a vertical list of rows for one order inside a loading wrapper. A retry
 * action shows loading again and repeats the fetch. The adapter styles rows by position, drawing
 * the final row differently from all earlier ones.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

public class BottomOrderGenZongDialog extends BaseBottomDialogFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;

    private ItemAdapter itemAdapter;

    private String order_id;

    public BottomOrderGenZongDialog() {
    }

    /**
     * Stores the order id for the fetch; the no-argument constructor leaves it null.
     */
    public BottomOrderGenZongDialog(String order_id) {
        this.order_id = order_id;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_order_gen_zong;
    }

    @Override
    protected void initData() {
        itemAdapter = new ItemAdapter(R.layout.item_order_gen_zong);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(itemAdapter);

        // wrap is final so the retry listener can reuse the same wrapper; loading is shown before
        // the first fetch starts.
        final LoadingLayout wrap = LoadingLayout.wrap(recycler);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown again before the fetch is repeated, so the retry passes through
                // the same state as the first load.
                wrap.showLoading();
                getData();
            }
        });

        getData();
    }

    private void getData() {

    }

    class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            View shuxian = helper.getView(R.id.shuxian);


            // Here getData() resolves to the adapter's own data list, not the dialog's private
            // getData, because the inner class's inherited member is found first. With three rows,
            // only layout position 2 counts as last.
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                // The last row hides the shuxian view, marks its state icon selected and uses grey
                // text.
                shuxian.setVisibility(View.GONE);
                iv_state.setSelected(true);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#ff999999"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#ff999999"));
            } else {
                // Rows are reused, so every branch sets visibility, selection and both text
                // colours explicitly.
                shuxian.setVisibility(View.VISIBLE);
                iv_state.setSelected(false);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#ff333333"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#ff333333"));
            }
        }
    }


}
