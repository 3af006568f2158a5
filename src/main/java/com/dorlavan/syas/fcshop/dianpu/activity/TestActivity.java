/*
 * Shows a vertical list of three identical product rows and plays a fly-to-cart animation when a
 * row's add button is tapped. initView binds the annotated fields, initContentView supplies the
 * layout, and initData builds the adapter and attaches the click handling. initData reads
 * recyclerGoods and layoutDianpuCart, so it depends on initView's binding having run before it.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.dianpu.utils.ShoppingCartUtils;
import com.lihang.ShadowLayout;

public class TestActivity extends BaseActivity{

    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.tv_peisongfei1)
    TextView tvPeisongfei1;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.tv_cha_money_song)
    TextView tvChaMoneySong;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.imageView30)
    ImageView imageView30;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.layout_dianpu_cart)
    ConstraintLayout layoutDianpuCart;

    @Override
    protected void initView() {
        // Fills the @BindView fields through TestActivity_ViewBinding, looking up views from the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        DianPuGoodsListAdapter adapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerGoods.setAdapter(adapter);

        // Three empty strings give three rows; convert never reads the item, so every row looks
        // the same.
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // reduce_btn and btn_select_spec clicks also reach this listener, but only add_btn
                // acts.
                if (view.getId() == R.id.add_btn){
                    // Both the start and end positions are taken in screen coordinates, so they
                    // share one frame of reference whichever parents the two views sit in.
                    int[] startLocation = new int[2];
                    view.getLocationOnScreen(startLocation);
                    int[] endLocation = new int[2];
                    layoutDianpuCart.getLocationOnScreen(endLocation);

                    // The decor view spans the whole window, so the animation can move across the
                    // list and cart bar alike.
                    ViewGroup parent = (ViewGroup) getWindow().getDecorView();
                    ShoppingCartUtils.addCartAnimator(TestActivity.this, parent, startLocation, endLocation, null);
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_test;
    }

    @Override
    protected void initListener() {
    }


    class DianPuGoodsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ConstraintLayout layoutAddReduce = helper.getView(R.id.layout_add_reduce);
            ImageView reduceBtn = helper.getView(R.id.reduce_btn);
            TextView selectProductQuantity = helper.getView(R.id.select_product_quantity);
            ShadowLayout btnSelectSpec = helper.getView(R.id.btn_select_spec);
            TextView tvNum = helper.getView(R.id.tv_num);


            // Every row hides the spec button and shows the add/reduce controls.
            btnSelectSpec.setVisibility(View.GONE);
            layoutAddReduce.setVisibility(View.VISIBLE);


            // Registering these child ids is what makes their clicks arrive in onItemChildClick
            // with the row position.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);

        }
    }
}
