/*
 * Shows an order confirmation screen with a vertical goods list, address and order-number text,
 * and a choice between two delivery options. initView binds the views through ButterKnife, wraps
 * llContent in a LoadingLayout and preselects option 0. initData attaches GoodsListAdapter and
 * then loads the screen through getDataFromNet. getDataFromNet switches the wrapper to content,
 * hands the adapter a null list and fills the address, name/phone and order-number views with
 * fixed text. Clicks on the bound buttons all reach onClick, which finishes the screen, copies to
 * the clipboard or switches the delivery option through handlePeiSong, and handlePeiSong keeps the
 * choice in peiSongWay.
 */
package com.dorlavan.syas.fcshop.mine.shangjia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.OrderConfirmBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

import java.util.List;

public class ShopOrderConfirmActivity extends BaseActivity {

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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.receive_address)
    TextView receiveAddress;
    @BindView(R.id.btn_edit)
    ImageView btnEdit;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_order_bianhao)
    TextView tvOrderBianhao;
    @BindView(R.id.btn_copy_bianhao)
    ImageView btnCopyBianhao;
    @BindView(R.id.sl_receive_address)
    ConstraintLayout slReceiveAddress;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.btn_peisong_kuaiya)
    LinearLayout btnPeisongKuaiya;
    @BindView(R.id.btn_peisong_zipei)
    LinearLayout btnPeisongZipei;
    @BindView(R.id.iv_peisong_kuaiya)
    ImageView ivPeisongKuaiya;
    @BindView(R.id.iv_peisong_zipei)
    ImageView ivPeisongZipei;
    @BindView(R.id.guideline9)
    Guideline guideline9;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.ll_youhuiquan)
    RelativeLayout llYouhuiquan;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_yunfei_price)
    TextView tvYunfeiPrice;
    @BindView(R.id.tv_youhui_price)
    TextView tvYouhuiPrice;
    @BindView(R.id.tv_shifu_jine)
    TextView tvShifuJine;
    @BindView(R.id.btn_submit)
    LinearLayout btnSubmit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Loading and retry wrapper around llContent, created in initView; getDataFromNet calls it, so
     * loading must not start before initView has run.
     */
    private LoadingLayout wrap;


    /**
     * Created in initData, and getDataFromNet dereferences it, so the retry path depends on
     * initData having run first.
     */
    private GoodsListAdapter goodsListAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_order_confirm;
    }

    /**
     * Starts this screen with the id stored under the extra key "order_id". Pass an Activity
     * context, because no FLAG_ACTIVITY_NEW_TASK is added and Android requires that flag when
     * starting an activity from other contexts.
     */
    public static void froward(Context context , String order_id) {
        Intent intent = new Intent(context, ShopOrderConfirmActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // This must come first: it fills every @BindView field, and the calls below dereference
        // llContent and the delivery icons.
        ButterKnife.bind(this);
        wrap = LoadingLayout.wrap(llContent);
        wrap.showLoading();
        // Retry shows the spinner again and reloads; getDataFromNet uses goodsListAdapter, so this
        // relies on initData having already run.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        // Starts with option 0 selected, so exactly one delivery icon is selected before any
        // click.
        handlePeiSong(0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Each row inflates item_shop_confirm_order and is filled in by GoodsListAdapter.convert.
        goodsListAdapter = new GoodsListAdapter(R.layout.item_shop_confirm_order);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerGoods.setAdapter(goodsListAdapter);
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The content is shown at once, because nothing in this method waits for a response.
        wrap.showContent();
        List<OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean> list = null;
        goodsListAdapter.setNewData(list);
        receiveAddress.setText("发货地址：示例省示例市示例区示例路1号");
        tvNamePhone.setText("示例用户 1300****000");
        tvOrderBianhao.setText("订单编号 151616161616");
    }

    /**
     * Current delivery choice, which is written only by handlePeiSong: 0 after initView or after
     * the first option is clicked, 1 after the second.
     */
    int peiSongWay = 0;

    /**
     * Any way other than 0 counts as the second option: handlePeiSong(2) stores 2 in peiSongWay
     * but selects ivPeisongZipei exactly as 1 does. The paired setSelected calls keep exactly one
     * icon selected.
     */
    public void handlePeiSong(int way) {
        if (way == 0) {
            peiSongWay = way;
            ivPeisongKuaiya.setSelected(true);
            ivPeisongZipei.setSelected(false);
        } else {
            peiSongWay = way;
            ivPeisongKuaiya.setSelected(false);
            ivPeisongZipei.setSelected(true);
        }
    }

    /**
     * A single handler for the six listed ids; the binding class installs a debounced listener on
     * each of them that forwards the clicked view here, and the switch dispatches on its id.
     */
    @OnClick({R.id.btn_copy_bianhao, R.id.tv_order_bianhao, R.id.ll_common_back, R.id.btn_peisong_kuaiya, R.id.btn_peisong_zipei, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_order_bianhao:
            case R.id.btn_copy_bianhao:
                // Puts a plain-text clip with an empty label on the system clipboard, replacing
                // what was there, then confirms with a short toast.
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("", "单号"));
                showToastShort("已复制订单编号");
                break;
            case R.id.btn_peisong_kuaiya:
                handlePeiSong(0);
                break;
            case R.id.btn_peisong_zipei:
                handlePeiSong(1);
                break;
        }
    }


    /**
     * Fills one item_shop_confirm_order row for each goods item in the adapter's data.
     */
    class GoodsListAdapter extends BaseQuickAdapter<OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean, BaseViewHolder> {

        public GoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean item) {
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.tv_price, item.getPrice());
            // tv_num and tv_goods_count both show the stock value, so a stock of 3 appears as "3"
            // and as "x3".
            helper.setText(R.id.tv_num, item.getStock());
            helper.setText(R.id.tv_goods_count, "x" + item.getStock());

            CustomShapeImageView civ = helper.getView(R.id.draw_goods);
            // Glide loads the images value asynchronously into the custom-shaped view, using the
            // adapter's context.
            Glide.with(mContext).load(item.getImages()).into(civ);

            List<OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean.SpecBean> spec = item.getSpec();
            // A null or empty spec list still sets tv_type to an empty string, so a recycled row
            // does not keep the previous item's text.
            if (spec == null || spec.size() == 0) {
                helper.setText(R.id.tv_type, "");
            } else {
                // Joins every spec value, each followed by a space: values "Red" and "XL" give
                // "Red XL " with a trailing space.
                String s = "";
                for (int i = 0; i < spec.size(); i++) {
                    OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean.SpecBean specBean = spec.get(i);
                    s += specBean.getValue() + " ";
                }
                helper.setText(R.id.tv_type, s);
            }
        }
    }

}
