/*
 * Fills a layout that holds a product image and title, a list, a star rating bar, a text field, a
 * switch and a submit button. forward packs a content id, an image string and a title into the
 * Intent under fixed keys. initView binds the views and reads those three extras back by the same
 * keys. ButterKnife routes clicks on the back area and on the submit button to onClick.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;

public class ZhuiJiaPingJiaActivity extends BaseActivity {
    /**
     * These three keys must match the ones read in initView. An extra that is not put here is read
     * back as null.
     */
    public static void forward(Context context,String content_id,String images,String title) {
        Intent intent = new Intent(context, ZhuiJiaPingJiaActivity.class);
        intent.putExtra("content_id",content_id);
        intent.putExtra("images",images);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.customShapeImageView5)
    CustomShapeImageView customShapeImageView5;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.shadowLayout5)
    ShadowLayout shadowLayout5;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_pingfen)
    LinearLayout llPingfen;
    @BindView(R.id.scaleRatingBar)
    ScaleRatingBar scaleRatingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_niming)
    LinearLayout llNiming;
    @BindView(R.id.switch_nimming)
    Switch switchNimming;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;


    @Override
    protected void initView() {
        // Every @BindView field stays null until this call, so it must run before any of them is
        // used.
        ButterKnife.bind(this);
        String content_id = getIntent().getStringExtra("content_id");
        String images = getIntent().getStringExtra("images");
        String title = getIntent().getStringExtra("title");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_zhui_jia_ping_jia;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * ButterKnife attaches this method to both ids during bind, and view.getId() tells which one
     * was pressed.
     */
    @OnClick({R.id.ll_common_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_common_back:
                break;
            case R.id.btn_submit:
                break;
        }
    }
}
