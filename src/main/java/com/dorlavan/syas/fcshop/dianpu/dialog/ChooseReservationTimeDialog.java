/*
 * Shows a bottom sheet for picking a reservation slot, with a list of dates on the left and a list
 * of time ranges on the right. Tapping a date row stores its position in LeftAdapter, which
 * redraws the left list. The click handler then redraws the right list, because its check mark
 * depends on that position. A right row shows the check mark only when the selected date string
 * equals the preset date from setChoosedDateAndTime and the row's own string equals the preset
 * time. The close button dismisses the sheet.
 */
package com.dorlavan.syas.fcshop.dianpu.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseBottomDialogFragment;
import com.lihang.ShadowLayout;

public class ChooseReservationTimeDialog extends BaseBottomDialogFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    OnChooseTimeListener mOnChooseTimeListener;
    /**
     * Preset date and time compared by RightAdapter; while either is null, equals never matches,
     * so no check mark shows.
     */
    String mChooseddate, mChoosedtime;

    @Override
    protected int setLayoutId() {
        return R.layout.bottom_dialog_choose_reservation_time;
    }

    @Override
    protected void initData() {
        leftAdapter = new LeftAdapter(R.layout.yuyue_time_date);
        recyclerLeft.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerLeft.setAdapter(leftAdapter);
        // The listener reads rightAdapter only when a tap happens, which is after initData has
        // assigned it below, so creating it later does not leave it null here.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                // setSelectItem refreshes only the left list; the right list must rebind too
                // because its check marks compare against the newly selected date.
                rightAdapter.notifyDataSetChanged();
            }
        });


        rightAdapter = new RightAdapter(R.layout.yuyue_time_time);
        recyclerRight.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerRight.setAdapter(rightAdapter);
    }

    private void getYuYueTime() {

    }

    /**
     * These values are read only when right rows bind, so values set after rows are shown appear
     * on the next redraw.
     */
    public void setChoosedDateAndTime(String d, String t) {
        mChooseddate = d;
        mChoosedtime = t;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Height is three fifths of the second entry of the base class's mWidthAndHeight.
        // Multiplying before dividing keeps integer precision: 1999 gives 5997/5 = 1199 rather
        // than 399*3 = 1197.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mWidthAndHeight[1] * 3 / 5);
    }

    @OnClick({2131298704, R.id.btn_close})
    public void onClick(View view) {
        // Only btn_close acts; a click from the other bound id falls through with no effect.
        if (view.getId() == R.id.btn_close) {
            this.dismiss();
        }
    }

    class LeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Starts at 0, so the first date row shows as selected until a tap; RightAdapter reads
         * this field directly.
         */
        private int selectItem = 0;

        public LeftAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void setSelectItem(int select) {
            this.selectItem = select;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_date, "今天(周一)"
            );
            ShadowLayout rootView = helper.getView(R.id.sl_root);
            // Compares against the row's layout position, so the selection follows the row's
            // position rather than its item string.
            if (selectItem == helper.getLayoutPosition()) {
                rootView.setSelected(true);
            } else {
                rootView.setSelected(false);
            }
        }
    }

    class RightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public RightAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.time, "14:50-15:10");
            TextView v = helper.getView(R.id.time);
            // Needs the left list to hold an item at selectItem; with an empty left list, binding
            // a right row would throw on get.
            helper.setVisible(R.id.iv_duihao, leftAdapter.getData().get(leftAdapter.selectItem).equals(mChooseddate) && item.equals(mChoosedtime));
        }
    }

    public interface OnChooseTimeListener {
        void chooseTime(String d, String t);
    }

    public void setOnChooseTimeListener(OnChooseTimeListener listener) {
        mOnChooseTimeListener = listener;
    }
}
