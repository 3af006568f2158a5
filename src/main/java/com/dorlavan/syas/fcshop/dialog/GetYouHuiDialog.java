/*
 * Shows a bottom dialog that reuses the dialog_shaixuan layout, replaces its button text and
 * title, and lists coupon rows. initData fills the list with six empty-string items and wires the
 * exit icon to dismiss. QuanAdapter draws each row by rendering a small inflated layout into a
 * bitmap. It then hands that bitmap, together with a fixed long text, to an ElipsisArrowTextView.
 * A listener can be registered through setOnShaiXuanDismissListener and is stored in listener.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.view.ElipsisArrowTextView;
import com.lihang.ShadowLayout;

public class GetYouHuiDialog extends BaseBottomDialogFragment {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.recycler_youhuiquan)
    RecyclerView recyclerYouhuiquan;
    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;
    private onShaiXuanDismissListener listener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_shaixuan;
    }

    @Override
    protected void initData() {
        tvSure.setText("确定领取");
        tvTitle.setText("领券");
        QuanAdapter adapter = new QuanAdapter(R.layout.item_choose_youhuiquan);
        recyclerYouhuiquan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerYouhuiquan.setAdapter(adapter);
        // Six items are added one at a time, and each produces a row whose content does not depend
        // on the item value.
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnShaiXuanDismissListener(onShaiXuanDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives a MyEvent. The dialog holds at most one listener, so a later call to
     * setOnShaiXuanDismissListener replaces the earlier one.
     */
    public interface onShaiXuanDismissListener {
        void dialogFragmentDismiss(MyEvent event);
    }

    class QuanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            final ElipsisArrowTextView eatv = helper.getView(R.id.eatv);
            eatv.setBitmap(createTaskTag(helper, item));
            // measure(0, 0) passes two specs of value 0, which is MeasureSpec UNSPECIFIED, so
            // getMeasuredWidth reports the view's own desired width for updateForRecyclerView.
            eatv.measure(0, 0);
            eatv.updateForRecyclerView("这里是券的名称，超出一行内容折行显示这里是券的名称，超出一行内容折行显示这里是券的名称，超出一行内容折行显示", eatv.getMeasuredWidth());
        }

        /**
         * Inflates a new view for every bound row, so each bind renders the tag layout again.
         */
        private Bitmap createTaskTag(BaseViewHolder helper, String item) {
            View flagView = LayoutInflater.from(mContext).inflate(R.layout.layout_quan_user_info, null);
            flagView.setDrawingCacheEnabled(false);
            int viewWidth = UIUtils.dp2px(mContext, 47);
            // Both specs are UNSPECIFIED, which lets the view pick its height. layout then fixes
            // the width at 47 dp, converted by UIUtils.dp2px, and uses that measured height.
            flagView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            flagView.layout(0, 0, viewWidth,
                    flagView.getMeasuredHeight());
            flagView.buildDrawingCache();
            // The drawing cache is copied into a separate bitmap before destroyDrawingCache, so
            // the returned bitmap stays usable after the cache is released.
            Bitmap bitmap = Bitmap.createBitmap(flagView
                    .getDrawingCache());
            flagView.destroyDrawingCache();
            return bitmap;
        }
    }
}
