/*
 * Opens a page that hosts PingJiaListFragment for a goods id. forward starts it and passes the id
 * in the intent extra goods_id.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.fragment.PingJiaListFragment;

public class PingJiaListActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    public static void forward(Context context, String goods_id) {
        Intent intent = new Intent(context, PingJiaListActivity.class);
        intent.putExtra("goods_id", goods_id);
        context.startActivity(intent);
    }
    private String goods_id;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Null when the activity is started without forward and the extra is absent; the value is
        // passed on to the fragment unchecked.
        goods_id = getIntent().getStringExtra("goods_id");
        PingJiaListFragment pingJiaListFragment = PingJiaListFragment.newInstance(goods_id,"");
        // After recreation, the fragment manager restores the fragment already added to the
        // container, so adding only when it is empty keeps a single list. In that case the new
        // instance built above is not used.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, pingJiaListFragment)
                    .commit();
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_ping_jia_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
