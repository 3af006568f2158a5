/*
 * Lets the user rate and review each good in one order. initData posts the order id, gives every
 * returned good a default rating of "5", and loads them into GoodsAdapter. Each adapter row writes
 * star and text changes straight back into its bean. submit checks that every good has text,
 * flattens all goods into indexed form fields, and passes them to the static save. save posts
 * them, notifies listeners through EventBus and closes the activity on success.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.bean.OrderCommentsBean;
import com.dorlavan.syas.fcshop.mine.bean.PIngJiaGoodsBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价订单商品：取订单待评价商品(order/comments)，每件商品打星和填写评价，提交到 order/commentssave
 */
public class PingJiaGoodsActivity extends BaseActivity {

    private GoodsAdapter goodsAdapter;
    private CheckBox cbNiming;
    private String order_id;
    private String type;

    /**
     * The short entry point; type defaults to "0" and is sent unchanged in the submit request.
     */
    public static void forward(Context context, String order_id) {
        forward(context, order_id, "0");
    }

    public static void forward(Context context, String order_id, String type) {
        Intent intent = new Intent(context, PingJiaGoodsActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_ping_jia_goods;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("评价");
        // Both extras are read once here; both forward overloads always set them.
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getStringExtra("type");
        cbNiming = findViewById(R.id.cb_niming);
        RecyclerView recycler = findViewById(R.id.recycler);
        goodsAdapter = new GoodsAdapter(R.layout.item_ping_jia_goods);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(goodsAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/comments", map, OrderCommentsBean.class, new RequestCallBack<OrderCommentsBean>() {
            @Override
            public void requestSuccess(OrderCommentsBean json) {
                if (json.getCode() == 0) {
                    List<PIngJiaGoodsBean> goods = json.getData().getGoods();
                    for (PIngJiaGoodsBean bean : goods) {
                        // Every good starts at five stars, so convert can parse rating with
                        // Float.parseFloat and submit has a value even for bars the user never
                        // touched.
                        bean.rating = "5";
                    }
                    // setNewData replaces any rows already shown.
                    goodsAdapter.setNewData(goods);
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    private void submit() {
        List<PIngJiaGoodsBean> goods = goodsAdapter.getData();
        // With no goods loaded, for example before initData's request returns or after it fails,
        // the button does nothing.
        if (goods.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        map.put("type", type);
        map.put("is_anonymous", cbNiming.isChecked() ? "1" : "0");
        for (int i = 0; i < goods.size(); i++) {
            PIngJiaGoodsBean bean = goods.get(i);
            // A null or whitespace-only review stops the whole submit at the first such good, and
            // nothing is sent.
            if (TextUtils.isEmpty(bean.content) || TextUtils.isEmpty(bean.content.trim())) {
                showToastShort("请填写评价内容");
                return;
            }
            // Fields are indexed by list position, e.g. the second good becomes goods_id[1],
            // rating[1] and content[1].
            map.put("goods_id[" + i + "]", bean.goods_id);
            map.put("rating[" + i + "]", bean.rating);
            map.put("content[" + i + "]", bean.content.trim());
        }
        save(this, map);
    }

    /**
     * 把评价提交到 order/commentssave；成功后通知订单列表刷新，关闭 activity
     */
    public static void save(BaseActivity activity, Map<String, String> map) {
        // save is static and takes the activity as a parameter, so any BaseActivity can post
        // through it; the progress dialog stays up until a callback closes it.
        activity.showProgressDialog(true);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/commentssave", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                activity.stopProgressDialog();
                activity.showToastShort(json.getMsg());
                // Only a zero code posts the two events and finishes; otherwise the activity stays
                // open with the message shown.
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_COMMENTS_SAVE));
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                    activity.finish();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // On a request error only the progress dialog is closed, and no toast is shown.
                activity.stopProgressDialog();
            }
        });
    }

    class GoodsAdapter extends BaseQuickAdapter<PIngJiaGoodsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PIngJiaGoodsBean item) {
            helper.setText(R.id.tv_goods_title, item.goods_title);
            Glide.with(mContext).load(item.goods_image).into((ImageView) helper.getView(R.id.iv_goods));
            RatingBar ratingBar = helper.getView(R.id.rating_bar);
            // The listener is cleared first because a recycled bar's old listener still points at
            // the previous item, and setRating would otherwise copy this item's rating into it.
            ratingBar.setOnRatingBarChangeListener(null);
            ratingBar.setRating(Float.parseFloat(item.rating));
            // The float rating is cut to a whole number, e.g. 3.5 becomes "3".
            ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> item.rating = String.valueOf((int) rating));

            //复用的输入框先去掉上一条的监听，再写入本条内容
            EditText etContent = helper.getView(R.id.et_content);
            // The tag holds the watcher that was added the last time this holder was bound.
            Object old = etContent.getTag();
            if (old instanceof TextWatcher) {
                etContent.removeTextChangedListener((TextWatcher) old);
            }
            // The text is set while no watcher is attached, so loading it writes nothing back into
            // any item.
            etContent.setText(item.content);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.content = s.toString();
                }
            };
            etContent.addTextChangedListener(watcher);
            // Storing the watcher in the tag lets the next bind of this holder find and remove it.
            etContent.setTag(watcher);
        }
    }
}
