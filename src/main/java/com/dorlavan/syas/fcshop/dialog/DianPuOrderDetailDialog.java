/*
 * Shows one order's details in a bottom dialog sized to four fifths of mWidthAndHeight[1]. The
 * caller passes an order id through setData before the dialog is shown. initData then wraps the
 * scroll area in a LoadingLayout, attaches GoodsAdapter to the list and calls getData. getData
 * posts the id; on a response with code 0 it stores the DataBean in data and fills the goods list
 * and text fields, otherwise the LoadingLayout shows its error view, whose retry runs getData
 * again. The copy button reads the order number from data, so it depends on a prior successful
 * load.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.bean.DianPuOrderDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import java.util.HashMap;
import java.util.Map;

public class DianPuOrderDetailDialog extends BaseBottomDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.scroll_container)
    NestedScrollView scrollContainer;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_dabao_fei)
    TextView tvDabaoFei;
    @BindView(R.id.tv_kuaidi_fei)
    TextView tvKuaidiFei;
    @BindView(R.id.tv_youhuiquan_fei)
    TextView tvYouhuiquanFei;
    @BindView(R.id.tv_zongji)
    TextView tvZongji;
    @BindView(R.id.tv_zong_money)
    TextView tvZongMoney;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.btn_copy)
    ShadowLayout btnCopy;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_zhifu_fangshi)
    TextView tvZhifuFangshi;
    @BindView(R.id.tv_canju_num)
    TextView tvCanjuNum;
    private LoadingLayout wrap;
    String order_id;
    private GoodsAdapter goodsAdapter;
    private DianPuOrderDetailBean.DataBean data;

    @Override
    public void onStart() {
        super.onStart();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps precision: a value of 1999 gives 1999*4/5 = 1599,
        // while 1999/5*4 would give 1596.
        int height = mWidthAndHeight[1] * 4 / 5;
        mWindow.setLayout(width, height);
    }

    /**
     * Only stores the id; nothing is fetched until initData runs, which sends order_id in its
     * first request.
     */
    public void setData(String order_id) {
        this.order_id = order_id;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_dianpu_order_detail;
    }

    @Override
    protected void initData() {
        // Loading, content and error states are switched on this wrapper. The retry listener calls
        // showLoading and then getData, so each retry issues a fresh request.
        wrap = LoadingLayout.wrap(scrollContainer);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getData();
            }
        });
        // The adapter is attached before the first request so that setNewData in the success
        // callback has a list to fill.
        goodsAdapter = new GoodsAdapter(R.layout.item_dianpu_order_detail);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(goodsAdapter);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/shoporder/Detail", map, DianPuOrderDetailBean.class, new RequestCallBack<DianPuOrderDetailBean>() {
            @Override
            public void requestSuccess(DianPuOrderDetailBean json) {
                // Only code 0 counts as success. Any other code shows the error view and toasts
                // the server's msg, while a failure reported through requestError shows the error
                // view without a toast.
                if (json.getCode() == 0) {
                    // data is kept for the copy button and stays null until this line runs.
                    data = json.getData();
                    wrap.showContent();
                    goodsAdapter.setNewData(json.getData().getOrder_goods());
                    tvDabaoFei.setText("￥"+json.getData().getPack_price());
                    tvKuaidiFei.setText("￥"+json.getData().getMove_price());
                    // The coupon amount gets only a minus sign and no currency symbol, so a
                    // coupon_price of "5" shows as "-5".
                    tvYouhuiquanFei.setText("-"+json.getData().getCoupon_price());
                    tvBeizhu.setText("备注："+json.getData().getUser_note());
                    // The address parts are joined with no separator, in the order province, city,
                    // county, address.
                    tvDizhi.setText(data.getProvince_name()+data.getCity_name()+data.getCounty_name()+data.getAddress());
                    tvLianxiren.setText(data.getRecipient()+" "+data.getTel());
                    tvOrderNum.setText(data.getOrder_no());
                    tvOrderTime.setText(data.getAdd_time_date());
                    tvZhifuFangshi.setText(data.getPayment_name());
                    tvPeisong.setText(data.getExpress_name());
                    tvZongMoney.setText(data.getTotal_price());
                    // The item count is placed inside the bracketed label, so a buy_number_count
                    // of 3 shows as 总计(3件).
                    tvZongji.setText("总计("+data.getBuy_number_count()+"件)");
                } else {
                    wrap.showError();
                    ToastUtils.show(json.getMsg());

                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
            }
        });
    }

    @OnClick({R.id.iv_exit, R.id.btn_copy, R.id.tv_title})
    public void onClick(View view) {
        // tv_title is registered in @OnClick but has no case here, so a click on it falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_exit:
                dismiss();
                break;
            case R.id.btn_copy:
                // Copies the order number as plain text under an empty label; ""+ turns a null
                // order number into the text "null".
                ClipboardManager manager=(ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText("", ""+data.getOrder_no()));
                ToastUtils.show("已复制");
                break;
        }
    }

    /**
     * Renders each OrderGoodsBean of the order as one row of item_dianpu_order_detail.
     */
    class GoodsAdapter extends BaseQuickAdapter<DianPuOrderDetailBean.DataBean.OrderGoodsBean, BaseViewHolder> {
        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, DianPuOrderDetailBean.DataBean.OrderGoodsBean item) {
            helper.setText(R.id.tv_goods_info, item.getTitle());
            helper.setText(R.id.tv_spec, item.getSpec_text());
            // The spec line is hidden when spec_text is null or empty, so goods without a spec
            // show no empty label.
            helper.setVisible(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_text()));
            // Quantity and price get prefixes: a buy_number of 2 and a total_price of "18.00" show
            // as x2 and ￥18.00.
            helper.setText(R.id.tv_num, "x" + item.getBuy_number());
            helper.setText(R.id.tv_price, "￥" + item.getTotal_price());
            CustomShapeImageView imageView = helper.getView(R.id.civ_goods_pic);
            Glide.with(mContext)
                    .load(item.getImages())
                    .into(imageView);
        }
    }
}
