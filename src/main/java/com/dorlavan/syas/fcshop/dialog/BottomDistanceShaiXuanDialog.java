/*
 * Bottom sheet for choosing a distance filter from four labels and reporting the choice as a value
 * string plus its index. labl holds the displayed texts and labl2 the matching values at the same
 * indexes, so the two lists must stay aligned. setCurDistance must be called before initData for
 * the preselection to take effect.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomDistanceShaiXuanDialog extends BaseBottomDialogFragment {

    @BindView(R.id.btn_kuaiya_zhuansong)
    ShadowLayout btnKuaiyaZhuansong;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.btn_chongzhi)
    ShadowLayout btnChongzhi;
    @BindView(R.id.btn_finish)
    ShadowLayout btnFinish;

    /**
     * Defaults to 0, so without setCurDistance the first label is preselected; a negative value
     * preselects nothing.
     */
    private int positon;
    private OnDistanceItemClickListener mListener;
    private List<String> labl;
    private List<String> labl2;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_bottom_distance_shaixuan;
    }

    @Override
    protected void initData() {
        // This button is only marked selected here; its case in onClick does nothing.
        btnKuaiyaZhuansong.setSelected(true);

        labl = new ArrayList<>();
        labl.add("1km内");
        labl.add("2km内");
        labl.add("3km内");
        labl.add("5km内");

        labl2 = new ArrayList<>();
        labl2.add("1");
        labl2.add("2");
        labl2.add("3");
        labl2.add("5");

        labels.setLabels(labl);

        if (positon >= 0) {
            labels.setSelects(new int[]{positon});
        }
    }

    public void setCurDistance(int position) {
        this.positon = position;
    }


    public void setOnDialogClickListener(OnDistanceItemClickListener mListener) {
        this.mListener = mListener;
    }


    @OnClick({R.id.btn_chongzhi, R.id.btn_kuaiya_zhuansong, R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_kuaiya_zhuansong:
                break;
            case R.id.btn_chongzhi:
                // Reset dismisses and reports an empty value with index -1, the same result as
                // finishing with nothing selected.
                dismiss();
                mListener.onItemClick("", -1);
                break;
            case R.id.btn_finish:
                dismiss();
                // Dismissal happens before the selection is read, and the listener must already be
                // set.
                List<Integer> selectLabels = labels.getSelectLabels();
                if (selectLabels != null && selectLabels.size() > 0) {
                    // Only the first selected index is used; for example, index 3 reports the
                    // value "5" and the position 3.
                    mListener.onItemClick(labl2.get(selectLabels.get(0)), selectLabels.get(0));
                } else {
                    mListener.onItemClick("", -1);
                }
                break;
        }
    }

    public interface OnDistanceItemClickListener {
        void onItemClick(String distance, int posotion);
    }
}
