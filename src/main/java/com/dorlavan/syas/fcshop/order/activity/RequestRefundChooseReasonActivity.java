/*
 * Shows the refund-reason strings passed in by the caller as a single-choice list and returns the
 * index the user picks. A caller starts it through froward, which packs the list and any
 * preselected index into the Intent and launches it via an ActivityResultLauncher. initView reads
 * those extras back and fills the StepAdapter. The index in curSelected is shared with the inner
 * adapter, which draws one row as selected, and with the submit button's selected state. Submit
 * returns that index with result code 100; back closes without a result.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

public class RequestRefundChooseReasonActivity extends BaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;

    private StepAdapter stepAdapter;
    /**
     * Index into reason of the chosen row, or -1 for none; StepAdapter.convert reads it to decide
     * which row looks selected.
     */
    private int curSelected;
    /**
     * The extra keys "curSelected" and "reason" must match the ones read in initView; pass -1 to
     * open with nothing chosen.
     */
    public static void froward(Context context, ArrayList<String> reason, int curSelected,
                               ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        Intent intent = new Intent(context, RequestRefundChooseReasonActivity.class);
        intent.putExtra("curSelected", curSelected);
        intent.putStringArrayListExtra("reason", reason);
        intentActivityResultLauncher.launch(intent);
    }

    private ArrayList<String> reason;
    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Binding must run first, since every later line here uses a bound view such as rlTitle or
        // recycler.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("订单取消原因");
        // Defaults to -1 when the caller sent no index, so no row starts selected.
        curSelected = getIntent().getIntExtra("curSelected", -1);
        reason = getIntent().getStringArrayListExtra("reason");
        stepAdapter = new StepAdapter(R.layout.item_refuse_tuikuan_reason);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(stepAdapter);
        // Rebuilding every row is needed so the previously chosen row is redrawn unselected, not
        // only the new one.
        stepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                curSelected = position;
                stepAdapter.notifyDataSetChanged();
                handelButton();
            }
        });
        stepAdapter.setNewData(reason);

    }

    /**
     * Only changes the button's look; onClick checks -1 again because the button stays clickable.
     */
    private void handelButton() {
        if (curSelected == -1) {
            btnSubmit.setSelected(false);
        } else {
            btnSubmit.setSelected(true);
        }
    }
    @Override
    protected void initData() {
        // Sets the starting look of the submit button from the index read out of the Intent.
        handelButton();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_request_refund_choose_reason;
    }

    @OnClick({R.id.ll_common_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_submit:
                // With nothing chosen, a toast asks the user to pick a cancellation reason and the
                // screen stays open.
                if (curSelected == -1) {
                    showToastShort("请选择一个取消原因");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("curSelected", curSelected);
                    // The caller must test for result code 100 and read the "curSelected" extra.
                    setResult(100, intent);
                    finish();
                }
                break;
        }
    }

    private Context getContext() {
        return this;
    }
    /**
     * A non-static inner class, so convert can read the activity's curSelected directly.
     */
    public class StepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        
        public StepAdapter(int layoutResId) {
            super(layoutResId);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_reason, item);
            ImageView imageView = helper.getView(R.id.btn_selector);
            // With curSelected 2 only the row at layout position 2 is marked; with -1 no row
            // matches.
            if (helper.getLayoutPosition() == curSelected) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            
            
        }
    }
}
