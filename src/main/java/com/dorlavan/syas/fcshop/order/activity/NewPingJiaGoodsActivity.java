/*
 * Collects one review for an order. The shop side has a star rating, preset tags and free text,
 * and the rider side has the same; each side has an anonymous checkbox. initData loads the order's
 * goods, and the first goods supplies the title and picture shown. On submit the shop's tags and
 * text are merged into one string and repeated, with one rating, for every goods in the order. The
 * rider fields are sent once, and the finished map is passed to PingJiaGoodsActivity.save.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.mine.bean.OrderCommentsBean;
import com.dorlavan.syas.fcshop.mine.bean.PIngJiaGoodsBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单评价：给商家(商品)和骑手打星、选标签、写评价，提交到 order/commentssave
 */
public class NewPingJiaGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.cb_niming_shop)
    CheckBox cbNimingShop;
    @BindView(R.id.customShapeImageView5)
    CustomShapeImageView customShapeImageView5;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.scaleRatingBar_shop)
    ScaleRatingBar scaleRatingBarShop;
    @BindView(R.id.scaleRatingBar_shop_desc)
    TextView scaleRatingBarShopDesc;
    @BindView(R.id.ll_pingfen)
    LinearLayout llPingfen;
    @BindView(R.id.labels_shop)
    LabelsView labelsShop;
    @BindView(R.id.et_content_shop)
    EditText etContentShop;
    @BindView(R.id.recyclerView_shop)
    RecyclerView recyclerViewShop;
    @BindView(R.id.shadowLayout5)
    ShadowLayout shadowLayout5;
    @BindView(R.id.layout_shop_pingjia_content)
    LinearLayout layoutShopPingjiaContent;

    @BindView(R.id.cb_niming_qishou)
    CheckBox cbNimingQishou;
    @BindView(R.id.scaleRatingBar_qishou)
    ScaleRatingBar scaleRatingBarQishou;
    @BindView(R.id.scaleRatingBar_qishou_desc)
    TextView scaleRatingBarQishouDesc;
    @BindView(R.id.ll_pingfen_qishou)
    LinearLayout llPingfenQishou;
    @BindView(R.id.labels_qishou)
    LabelsView labelsQishou;
    @BindView(R.id.et_content_qishou)
    EditText etContentQishou;
    @BindView(R.id.layout_qishou_pingjia_content)
    LinearLayout layoutQishouPingjiaContent;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    /**
     * Indexed by stars minus one: 1 star is index 0 and 5 stars is index 4.
     */
    private static final String[] RATING_DESC = {"非常差", "差", "一般", "满意", "非常满意"};
    /**
     * These two lists are given to the LabelsViews and also used by content to turn selected
     * indices back into text, so the positions must stay the same in both places.
     */
    private final List<String> shopLabels = Arrays.asList("味道赞", "包装精美", "分量足", "性价比高");
    private final List<String> qishouLabels = Arrays.asList("准时送达", "态度好", "穿着整洁", "餐品完好");
    private String order_id;
    /**
     * Replaced by the server's list after loading; it can become null if the response carries
     * none, which submit checks.
     */
    private List<PIngJiaGoodsBean> goods = new ArrayList<>();

    public static void forward(Context context, String order_id) {
        Intent intent = new Intent(context, NewPingJiaGoodsActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_ping_jia_goods_order;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("评价");
        // Read from the extra that forward sets. It is sent as "id" both when loading and when
        // submitting.
        order_id = getIntent().getStringExtra("order_id");
        recyclerViewShop.setLayoutManager(new GridLayoutManager(this, 4));
        labelsShop.setLabels(shopLabels);
        labelsQishou.setLabels(qishouLabels);
        scaleRatingBarShop.setRating(5);
        scaleRatingBarQishou.setRating(5);
        // The labels are set directly to the 5-star text so they match the initial ratings set
        // just above.
        scaleRatingBarShopDesc.setText(RATING_DESC[4]);
        scaleRatingBarQishouDesc.setText(RATING_DESC[4]);
    }

    @Override
    protected void initListener() {
        // fromUser is ignored, so a change made in code refreshes the label as well as one made by
        // touch.
        scaleRatingBarShop.setOnRatingChangeListener((ratingBar, rating, fromUser) -> scaleRatingBarShopDesc.setText(desc(rating)));
        scaleRatingBarQishou.setOnRatingChangeListener((ratingBar, rating, fromUser) -> scaleRatingBarQishouDesc.setText(desc(rating)));
    }

    private String desc(float rating) {
        // Rounds and clamps to 1..5 before subtracting one. E.g. 3.4 gives 3 and index 2. 0 is
        // raised to 1, giving index 0. 5.6 rounds to 6 and is capped at 5, giving index 4.
        int index = Math.max(1, Math.min(5, Math.round(rating))) - 1;
        return RATING_DESC[index];
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/comments", map, OrderCommentsBean.class, new RequestCallBack<OrderCommentsBean>() {
            @Override
            public void requestSuccess(OrderCommentsBean json) {
                // A non-zero code counts as failure: the server message is shown and goods keeps
                // its empty list.
                if (json.getCode() != 0) {
                    showToastShort(json.getMsg());
                    return;
                }
                goods = json.getData().getGoods();
                if (goods != null && !goods.isEmpty()) {
                    // Only the first goods is shown, even when the order has several; all of them
                    // are still reviewed on submit.
                    tvGoodsTitle.setText(goods.get(0).goods_title);
                    Glide.with(NewPingJiaGoodsActivity.this).load(goods.get(0).goods_image).into(customShapeImageView5);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * 选中的标签和输入的文字合成评价内容
     */
    private String content(LabelsView labelsView, List<String> labels, EditText editText) {
        StringBuilder sb = new StringBuilder();
        // getSelectLabels gives positions in labels, each followed by a space. E.g. positions 0
        // and 2 plus the text "好吃" give "味道赞 分量足 好吃".
        for (Integer i : labelsView.getSelectLabels()) {
            sb.append(labels.get(i)).append(" ");
        }
        sb.append(editText.getText().toString().trim());
        // The final trim drops the trailing space when only tags are chosen. With no tags and
        // blank text the result is empty.
        return sb.toString().trim();
    }

    @OnClick({R.id.ll_common_back, R.id.tv_title, R.id.btn_sl_submit})
    public void onClick(View view) {
        // The title is registered for clicks but falls through to default, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_sl_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String shopContent = content(labelsShop, shopLabels, etContentShop);
        // Only the shop side is required; the rider content may be empty and is still sent.
        if (TextUtils.isEmpty(shopContent)) {
            showToastShort("请填写评价内容");
            return;
        }
        // This check runs after the content check, so a missing-text toast can appear before goods
        // load. With no goods, nothing is sent and no message is shown.
        if (goods == null || goods.isEmpty()) {
            return;
        }
        // Stars are rounded to a whole number; Math.round rounds a half up, so 3.5 is sent as 4.
        String shopRating = String.valueOf(Math.round(scaleRatingBarShop.getRating()));
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        // The same rating and content go with every goods. E.g. two goods give goods_id[0],
        // rating[0], content[0], goods_id[1], rating[1] and content[1].
        for (int i = 0; i < goods.size(); i++) {
            map.put("goods_id[" + i + "]", goods.get(i).goods_id);
            map.put("rating[" + i + "]", shopRating);
            map.put("content[" + i + "]", shopContent);
        }
        // Shop anonymity is one flag for the whole order, not one per goods.
        map.put("is_anonymous", cbNimingShop.isChecked() ? "1" : "0");
        map.put("rider_rating", String.valueOf(Math.round(scaleRatingBarQishou.getRating())));
        map.put("rider_content", content(labelsQishou, qishouLabels, etContentQishou));
        map.put("rider_anonymous", cbNimingQishou.isChecked() ? "1" : "0");
        // Sending the request and handling its result are left to PingJiaGoodsActivity.save, which
        // also gets this activity as its first argument.
        PingJiaGoodsActivity.save(this, map);
    }
}
