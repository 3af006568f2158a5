/*
 * Binds one shop row of a shop list: logo, name, score, monthly sales, delivery fee, time and
 * distance, a resting badge, a horizontal strip of goods and a foldable strip of coupon and
 * full-reduction tags. Each convert call builds new GoodsAdapter and ManJianItemAdapter instances
 * for the row's two nested RecyclerViews and fills them from the same item. Tapping a goods item
 * opens ShopDetailActivity with the shop id, that goods id and searchKey. Tapping the strip's
 * blank margin opens it with an empty goods id. The tag strip's fold arrow is driven by
 * MYFlexboxLayoutManager together with the item's getZhedieZhanKai state object.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.MYFlexboxLayoutManager;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.utils.RecyclerMarginClickHelper;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class DianPuListWithGoodsAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1, BaseViewHolder> {
    /**
     * Read only inside click listeners, so the keyword current at tap time is passed on, not the
     * one present at bind time. It stays null until setKeywords is called.
     */
    String searchKey;
    public DianPuListWithGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1 item) {

        CustomShapeImageView customShapeImageView4 = (CustomShapeImageView) helper.getView(R.id.customShapeImageView4);
        Glide.with(mContext).load(item.getLogo()).into(customShapeImageView4);

        TextView tv_shop_name = (TextView) helper.getView(R.id.tv_shop_name);
        tv_shop_name.setText(item.getName());

        // The score gets the suffix 分, so a score of 4.8 shows as "4.8分".
        helper.setText(R.id.textView17,item.getScore()+"分");
        // The empty-string prefix turns the sales value into text, so the CharSequence overload of
        // setText is used. An int value is never taken as a string resource id.
        helper.setText(R.id.tv_xiaoshou,"" + item.getYuexiao());
        helper.setText(R.id.tv_peisongfei,item.getFree_str());
        // Only the exact text 免配送费 gets the red colour. Every other value, null included, gets
        // dark grey, because equals is called on the literal.
        if ("免配送费".equals(item.getFree_str())){
            helper.setTextColor(R.id.tv_peisongfei, Color.parseColor("#FFFE2C4C"));
        } else {
            helper.setTextColor(R.id.tv_peisongfei, Color.parseColor("#333333"));
        }

        //时间和距离
        helper.setText(R.id.tv_time_distance,
                (TextUtils.isEmpty(item.getTimes()) ? "" : (item.getTimes() + "  "))
                        + (TextUtils.isEmpty(item.getJuli()) ? "" : (item.getJuli() + "")));
        //营业状态
        helper.setText(R.id.tv_trade,"休息中");
        // The label text is always 休息中. Only the visibility of the shadowLayout16 container
        // depends on the trade name, so the badge appears only for shops whose trade name is that
        // text.
        if ("休息中".equals(item.getTrade_name())){
            helper.getView(R.id.shadowLayout16).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.shadowLayout16).setVisibility(View.GONE);
        }

        //满减商户标志
        ShadowLayout layout_manjianshanghu = (ShadowLayout) helper.getView(R.id.layout_manjianshanghu);
        // This list is read twice: here it decides the full-reduction badge, and further down each
        // entry becomes a type-2 tag.
        List<ShopDetailBean.DataBean.ShopBean.FullReductionBean> full_reduction = item.getFull_reduction();
        if (full_reduction == null || full_reduction.size() == 0){
            layout_manjianshanghu.setVisibility(View.GONE);
        } else {
            layout_manjianshanghu.setVisibility(View.VISIBLE);
        }


        //商品滑动列表
        RecyclerView recycler_goods = (RecyclerView) helper.getView(R.id.recycler_goods);
        // A new adapter and layout manager are set on every bind. A recycled row therefore never
        // shows the previous shop's goods.
        GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_search_goods_result_goodsitem);
        recycler_goods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recycler_goods.setAdapter(goodsAdapter);

        goodsAdapter.setNewData(item.getGoods());
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes item.getGoods() directly. This is valid because the adapter was
                // given that same list by setNewData just above.
                ShopDetailActivity.forward(mContext,item.getId(),((ShopListBean.DataBean.DataBean1.GoodsBean)(item.getGoods().get(position))).getId(),searchKey);
            }
        });

        // Taps that land on the goods strip but not on a goods card open the shop page with an
        // empty goods id.
        RecyclerMarginClickHelper.setOnMarginClickListener(recycler_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.forward(mContext,item.getId(),"",searchKey);
            }
        });

        //滚动item 满减商户标志列表
        LinearLayout ll_jiantou = (LinearLayout) helper.getView(R.id.ll_jiantou);//展开收起
        // Arrow icon inside ll_jiantou. The fold listener below swaps it between the expanded and
        // collapsed images.
        ImageView iv_jiantou = (ImageView) helper.getView(R.id.iv_jiantou);
        //先隐藏
        ll_jiantou.setVisibility(View.GONE);

        //标签列表
        ManJianItemAdapter manJianItemAdapter = new ManJianItemAdapter(R.layout.item_shop_manjian);
        RecyclerView recycler_manjian = (RecyclerView) helper.getView(R.id.recycler_manjian);

        // A new manager per bind limits the tag flow to one line and receives the arrow container
        // together with this item's fold state object.
        MYFlexboxLayoutManager manager = new MYFlexboxLayoutManager(mContext, 1);
        manager.setMaxShowLine(1);
        manager.setLayoutzhedie(ll_jiantou,item.getZhedieZhanKai());//控制什么时候显示
        manager.setFlexDirection(FlexDirection.ROW);//行
        manager.setFlexWrap(FlexWrap.WRAP);//自动换行
        manager.setJustifyContent(JustifyContent.FLEX_START);//左对齐
        recycler_manjian.setLayoutManager(manager);
        //展开收起监听
        manager.setFoldStateListener(new MYFlexboxLayoutManager.OnFoldStateListener() {
            @Override
            public void stateChange(MYFlexboxLayoutManager.State state) {
                // OPEN shows icon_zhankai. Any other state shows icon_shouqi.
                if (state == MYFlexboxLayoutManager.State.OPEN) { //展开
                    iv_jiantou.setImageResource(R.mipmap.icon_zhankai);
                } else {
                    iv_jiantou.setImageResource(R.mipmap.icon_shouqi);
                }
            }
        });

        ll_jiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the arrow area flips the manager's fold state. The icon change then
                // comes from the stateChange listener above.
                manager.toggle();
            }
        });

        //满减商户标志列表
        List<ShopListBean.DataBean.DataBean1.CouponsBean> list = new ArrayList<>();
        // Tags are added in a fixed order: kuaiyaquan as type 0, fanquan as type 1, then one type
        // 2 per full-reduction entry in list order. For example, both coupon texts plus two
        // reductions give four tags.
        if (!TextUtils.isEmpty(item.getKuaiyaquan())){
            ShopListBean.DataBean.DataBean1.CouponsBean couponsBean1 = new ShopListBean.DataBean.DataBean1.CouponsBean();
            couponsBean1.setType(0);
            couponsBean1.setName(item.getKuaiyaquan());
            list.add(couponsBean1);
        }
        if (!TextUtils.isEmpty(item.getFanquan())){
            ShopListBean.DataBean.DataBean1.CouponsBean couponsBean2 = new ShopListBean.DataBean.DataBean1.CouponsBean();
            couponsBean2.setType(1);
            couponsBean2.setName(item.getFanquan());
            list.add(couponsBean2);
        }
        if (full_reduction!=null && full_reduction.size()>0){
            for (int i = 0; i < full_reduction.size(); i++) {
                ShopDetailBean.DataBean.ShopBean.FullReductionBean fullReductionBean = full_reduction.get(i);
                ShopListBean.DataBean.DataBean1.CouponsBean fullReductionCoupon = new ShopListBean.DataBean.DataBean1.CouponsBean();
                fullReductionCoupon.setType(2);
                fullReductionCoupon.setName(fullReductionBean.getFull_name());
                list.add(fullReductionCoupon);
            }
        }



        // The adapter is attached after the layout manager is fully configured, and the data is
        // set last.
        recycler_manjian.setAdapter(manJianItemAdapter);
        manJianItemAdapter.setNewData(list);

        // The arrow first follows the item's getVisable flag. The check below then hides it
        // whenever no tag was built, whatever that flag says.
        ll_jiantou.setVisibility(item.getZhedieZhanKai().getVisable() == true ? View.VISIBLE : View.GONE);
        if (list.size() == 0){//没有券，不显示箭头
            ll_jiantou.setVisibility(View.GONE);
        }


    }

    //标签
    class ManJianItemAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1.CouponsBean, BaseViewHolder> {
        public ManJianItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Type 0 shows only the kuaiyaquan icon and type 1 shows only the fanquan icon. Type 2
         * full-reduction tags bind only their text and leave both icons untouched.
         */
        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1.CouponsBean item) {
            helper.setText(R.id.tv_desc,item.getName());
            ImageView iv_xiadanfanquan = (ImageView) helper.getView(R.id.iv_xiadanfanquan);
            ImageView iv_kuaiyaquan = (ImageView) helper.getView(R.id.iv_kuaiyaquan);
            if (item.getType() == 0){  //快鸭券
                iv_kuaiyaquan.setVisibility(View.VISIBLE);
                iv_xiadanfanquan.setVisibility(View.GONE);
            } else if (item.getType() == 1){ // 下单返券
                iv_kuaiyaquan.setVisibility(View.GONE);
                iv_xiadanfanquan.setVisibility(View.VISIBLE);
            }
        }
    }
    //商品
    public class GoodsAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1.GoodsBean, BaseViewHolder> {
        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1.GoodsBean item) {

            CustomShapeImageView customShapeImageView9 = (CustomShapeImageView) helper.getView(R.id.customShapeImageView9);
            Glide.with(mContext).load(item.getImages()).into(customShapeImageView9);

            helper.setText(R.id.textView65,item.getTitle());
            // The price is shown after a ￥ sign, e.g. 9.9 becomes "￥9.9".
            helper.setText(R.id.tv_price,"￥" + item.getPrice());
        }
    }

    /**
     * Stores the search keyword that goods and margin clicks pass to ShopDetailActivity.
     */
    public void setKeywords(String keywords) {
        searchKey = keywords;
    }
}
