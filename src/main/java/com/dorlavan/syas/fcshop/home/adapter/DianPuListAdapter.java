/*
 * Renders one shop card per list entry: logo, name, score, monthly sales, description, delivery
 * terms, a foldable strip of coupon tags, an optional top-goods grid and an optional banner
 * carousel. On every bind, convert builds fresh nested adapters (ManJianItemAdapter for the tags,
 * GoodsAdapter for the goods) and feeds them lists derived from the item. The strip's fold state
 * comes from the item's getZhedieZhanKai object and is handed to MYFlexboxLayoutManager, whose
 * listener swaps the arrow icon. initBanner configures the carousel and routes page clicks by
 * event type to a web page, a named activity or a chat, sending logged-out users to login instead.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.MYFlexboxLayoutManager;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.home.widget.NoScrollRecyclerView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout id given to the constructor must contain every view id that convert looks up.
 */
public class DianPuListAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1, BaseViewHolder> {

    public DianPuListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1 item) {
        // The new-shop badge shows only when the flag is exactly the string "1"; null or any other
        // value hides it.
        helper.setVisible(R.id.iv_new_shop,"1".equals(item.getIs_shop_new()));
        CustomShapeImageView imageView = helper.getView(R.id.customShapeImageView4);
        CustomShapeImageView imageView_chang = helper.getView(R.id.customShapeImageView4_chang);
        NoScrollRecyclerView recycler_goods = helper.getView(R.id.recyclerview_goods);
        Glide.with(mContext).load(item.getLogo()).into(imageView);
        helper.setText(R.id.tv_shop_name, item.getName());
        // Units are added around the raw values, so a score "4.8" shows as "4.8分" and a yuexiao of
        // "120" shows as "月售120".
        helper.setText(R.id.textView17, item.getScore()+"分");
        String str_xiaoshou = item.getYuexiao();
        helper.setText(R.id.tv_xiaoshou,"月售"+str_xiaoshou);
        helper.setText(R.id.tv_trade,item.getTrade());
        helper.setText(R.id.tv_desc,item.getDescribe().trim());
        // In this library setGone(id, true) shows the view and false hides it, so the description
        // row is hidden when the trimmed text is empty; for example "  " trims to "" and hides it.
        helper.setGone(R.id.ll_desc,!TextUtils.isEmpty(item.getDescribe().trim()));
        ShadowLayout sl_hot = helper.getView(R.id.shadowLayout16);
        sl_hot.setVisibility(TextUtils.isEmpty(item.getTrade())?View.GONE:View.VISIBLE);
        sl_hot.setVisibility(View.GONE);

        ShadowLayout layout_manjian = helper.getView(R.id.layout_manjian);
        LabelsView labels = helper.getView(R.id.lable_manjian);
        // This list drives only the outer full-reduction container here; the same list also
        // supplies the type-2 entries of the coupon strip built below.
        List<ShopDetailBean.DataBean.ShopBean.FullReductionBean> list = item.getFull_reduction();
        if(list == null || list.size() == 0){
            layout_manjian.setVisibility(View.GONE);
            labels.setVisibility(View.GONE);
        }else{
            layout_manjian.setVisibility(View.VISIBLE);
            labels.setVisibility(View.GONE);

            labels.setLabels(list, new LabelsView.LabelTextProvider<ShopDetailBean.DataBean.ShopBean.FullReductionBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ShopDetailBean.DataBean.ShopBean.FullReductionBean data) {
                    return data.getFull_name();
                }
            });
        }

        LinearLayout ll_jiantou = helper.getView(R.id.ll_jiantou);
        ImageView iv_jiantou = helper.getView(R.id.iv_jiantou);
        ll_jiantou.setVisibility(View.GONE);
        // A new tag adapter and layout manager are created on every bind, so nothing carries over
        // from a recycled row except what the item's fold-state object holds.
        ManJianItemAdapter adapter = new ManJianItemAdapter(R.layout.item_shop_manjian);
        RecyclerView recyclerView = helper.getView(R.id.recycler_manjian);
        MYFlexboxLayoutManager flexboxLayoutManager = new MYFlexboxLayoutManager(mContext, LinearLayoutManager.VERTICAL);
        // While folded, the strip is limited to one line of tags; the manager receives the arrow
        // container and the item's own fold-state object, so the fold state travels with the data
        // item rather than the recycled view.
        flexboxLayoutManager.setMaxShowLine(1);
        flexboxLayoutManager.setLayoutzhedie(ll_jiantou,item.getZhedieZhanKai());

        // LinearLayoutManager.HORIZONTAL is 0, which the flexbox reads as a row direction, so tags
        // flow left to right from the start edge and wrap onto new lines.
        flexboxLayoutManager.setFlexDirection(LinearLayoutManager.HORIZONTAL);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The listener only swaps the arrow icon; the fold itself happens in toggle(), which the
        // click listener below calls when the arrow row is tapped.
        flexboxLayoutManager.setFoldStateListener(new MYFlexboxLayoutManager.OnFoldStateListener() {
            @Override
            public void stateChange(MYFlexboxLayoutManager.State state) {
                if(state == MYFlexboxLayoutManager.State.OPEN){
                    //展开 ， 需要变成收起按钮
                    iv_jiantou.setImageResource(R.mipmap.icon_zhankai);
                }else{
                    //收起 ， 需要变成展开按钮
                    iv_jiantou.setImageResource(R.mipmap.icon_shouqi);
                }
            }
        });

        ll_jiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flexboxLayoutManager.toggle();
            }
        });

        // Tags are ordered as follows: the getKuaiyaquan entry, then the getFanquan entry, then
        // one entry per full-reduction rule. A shop with both strings and two rules therefore
        // yields four tags typed 0, 1, 2, 2, and empty strings add nothing.
        List<ShopListBean.DataBean.DataBean1.CouponsBean> couponsBeans = new ArrayList<>();
        //        type   0 是快鸭券 ， 1 是下单返现（返券） ，2是满减
        if(!TextUtils.isEmpty(item.getKuaiyaquan())){
            ShopListBean.DataBean.DataBean1.CouponsBean couponsBean = new ShopListBean.DataBean.DataBean1.CouponsBean();
            couponsBean.setType(0);
            couponsBean.setName(item.getKuaiyaquan());
            couponsBeans.add(couponsBean);
        }if(!TextUtils.isEmpty(item.getFanquan())){
            ShopListBean.DataBean.DataBean1.CouponsBean couponsBean = new ShopListBean.DataBean.DataBean1.CouponsBean();
            couponsBean.setType(1);
            couponsBean.setName(item.getFanquan());
            couponsBeans.add(couponsBean);
        }
        List<ShopDetailBean.DataBean.ShopBean.FullReductionBean> dianpuManjianList = item.getFull_reduction();
        if(dianpuManjianList!= null && dianpuManjianList.size()>0){
            for(int i =0 ; i<dianpuManjianList.size(); i++){
                ShopDetailBean.DataBean.ShopBean.FullReductionBean fullReductionBean = dianpuManjianList.get(i);
                ShopListBean.DataBean.DataBean1.CouponsBean couponsBean = new ShopListBean.DataBean.DataBean1.CouponsBean();
                couponsBean.setType(2);
                couponsBean.setName(fullReductionBean.getFull_name());
                couponsBeans.add(couponsBean);
            }
        }

        // The arrow row's visibility comes from the item's fold-state object, but it is forced
        // hidden when there are no tags at all.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(couponsBeans);
        ll_jiantou.setVisibility(item.getZhedieZhanKai().getVisable()? View.VISIBLE:View.GONE);
        if(couponsBeans.size()==0){
            ll_jiantou.setVisibility(View.GONE);
        }
        // The resting overlay shows only when the trade name equals the literal "休息中"; any other
        // value, including null, hides it.
        helper.setGone(R.id.layout_xiuxizhong,"休息中".equals(item.getTrade_name()));
        // A minimum order of 20, for example, renders as "起送￥20".
        helper.setText(R.id.textView66,"起送￥"+item.getMin_buy_price());

        helper.setText(R.id.tv_tiaojian,item.getFree());
        helper.setText(R.id.tv_peisongfei,item.getFree_str());

        // Visibility is keyed on getFree even though this view displays getFree_str, so the fee
        // text disappears whenever the condition text is empty.
        helper.setGone(R.id.tv_peisongfei,TextUtils.isEmpty(item.getFree()));

        // A space is added only after a present time. Times "30分钟" with juli "1.2km" gives "30分钟
        // 1.2km", a missing time gives "1.2km", and both missing give an empty text.
        String str_times = TextUtils.isEmpty(item.getTimes())?"":item.getTimes()+" ";
        String str_juli = TextUtils.isEmpty(item.getJuli())?"":item.getJuli();
        String str_time_distance = str_times +str_juli;
        helper.setText(R.id.tv_time_distance,str_time_distance);
        // The rank view is shown only when getFirst is non-empty; the fallback text is assigned
        // for the empty case, in which the view is hidden.
        helper.setText(R.id.tv_first,TextUtils.isEmpty(item.getFirst())?"暂无排名":item.getFirst());
        helper.setGone(R.id.tv_first,!TextUtils.isEmpty(item.getFirst()));

        // When the tall-logo URL is empty nothing is loaded here, but every branch below hides
        // that view in that case.
        if(!TextUtils.isEmpty(item.getShu_logo())){
            Glide.with(mContext).load(item.getShu_logo()).into(imageView_chang);

        }
        // There are three cases. No goods shows the square logo and hides the grid. Goods together
        // with a tall logo shows the grid and the tall logo, keeping the square logo INVISIBLE so
        // it still takes space. Goods without a tall logo falls back to the first case.
        if( item.getGoods() == null || item.getGoods().size() == 0){
            helper.setGone(R.id.recyclerview_goods,false);
            helper.setGone(R.id.ll_goods,false);
            imageView_chang.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }else if(item.getGoods().size()>0 && !TextUtils.isEmpty(item.getShu_logo())){
            helper.setGone(R.id.recyclerview_goods,true) ;
            helper.setGone(R.id.ll_goods,true);
            imageView_chang.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_home_dianpu_goods);
            // The goods grid has three columns laid out vertically.
            recycler_goods.setLayoutManager(new GridLayoutManager(mContext,3, LinearLayoutManager.VERTICAL,false));
            recycler_goods.setAdapter(goodsAdapter);
            goodsAdapter.setNewData(item.getGoods());
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes item.getGoods(), the same list given to the grid
                    // adapter, so the tapped cell's goods id is passed with the shop id and an
                    // empty last argument.
                    ShopDetailActivity.forward(mContext,item.getId(),item.getGoods().get(position).getId(),"");
                }
            });
        }else{
            helper.setGone(R.id.recyclerview_goods,false);
            helper.setGone(R.id.ll_goods,false);
            imageView_chang.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }


        // The banner block shows only when the item has a banner object whose Android list is
        // non-empty; initBanner then reconfigures and recreates the pager on every bind.
        ConstraintLayout layout_banner = helper.getView(R.id.layout_banner);
        BannerViewPager mViewPager = helper.getView(R.id.banner_view);
        if(item.getBanner() == null){
            layout_banner.setVisibility(View.GONE);
        }else{
            List<ShopListBean.DataBean.DataBean1.BannerBean.BannerListBean> list_banner = item.getBanner().getBanner_list_android();
            if(list_banner == null  || list_banner.size() ==0){
                layout_banner.setVisibility(View.GONE);
            }else{
                layout_banner.setVisibility(View.VISIBLE);
                initBanner(mViewPager,list_banner);
            }

        }


    }

    /**
     * Ranks goods cells by layout position. Positions 0 and 1 each get their own badge color,
     * every later cell shares a third, and the badge reads TOP plus position + 1, so the third
     * cell shows "TOP3".
     */
    class GoodsAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1.GoodsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1.GoodsBean item) {
            CustomShapeImageView imageView = helper.getView(R.id.customShapeImageView4);
            Glide.with(mContext).load(item.getImages()).into(imageView);
            ShadowLayout sl_top = helper.getView(R.id.sl_top);
            TextView tv_top = helper.getView(R.id.tv_top);

            if(helper.getLayoutPosition() == 0){
                sl_top.setLayoutBackground(Color.parseColor("#FFFE2C4C"));
            }else if(helper.getLayoutPosition()==1){
                sl_top.setLayoutBackground(Color.parseColor("#FFFE9544"));
            }else{
                sl_top.setLayoutBackground(Color.parseColor("#FFFFC92A"));
            }
            helper.setText(R.id.tv_top,"TOP"+(helper.getLayoutPosition()+1));
            helper.setText(R.id.textView75,item.getTitle());
            helper.setText(R.id.tv_price,item.getPrice());
        }
    }

    /**
     * Shows each tag's name with at most one leading icon chosen by type; type 2 and any unknown
     * type show text only.
     */
    class ManJianItemAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1.CouponsBean, BaseViewHolder> {

        public ManJianItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1.CouponsBean item) {
            helper.setText(R.id.tv_desc,item.getName());
            ImageView iv_fanquan = helper.getView(R.id.iv_xiadanfanquan);
            ImageView iv_kuaiyaquan = helper.getView(R.id.iv_kuaiyaquan);
            //        type   0 是快鸭券 ， 1 是下单返现（返券） ，2是满减
            if(item.getType() == 0){
                iv_kuaiyaquan.setVisibility(View.VISIBLE);
                iv_fanquan.setVisibility(View.GONE);
            }else if(item.getType()==1){
                iv_kuaiyaquan.setVisibility(View.GONE);
                iv_fanquan.setVisibility(View.VISIBLE);
            }else{
                iv_kuaiyaquan.setVisibility(View.GONE);
                iv_fanquan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the indicator look and scroll speed, installs a click handler over the given list,
     * and then sets a page adapter before calling create, so every setting is in place when the
     * pages are built.
     */
    private void initBanner(BannerViewPager mViewPager,  List<ShopListBean.DataBean.DataBean1.BannerBean.BannerListBean> banner_list) {


        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        // Page transitions animate over 1500 ms.
        mViewPager.setScrollDuration(1500);
        mViewPager.setIndicatorStyle(4);
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        mViewPager.setIndicatorSlideMode(4);
        // Height and widths come from the dp_5 and dp_10 dimensions. Widths and colors are given
        // as the normal value first and the selected value second.
        mViewPager.setIndicatorHeight(
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5));
        mViewPager.setIndicatorSliderColor(mContext.getResources().getColor(R.color.colorLine),
                mContext.getResources().getColor(R.color.title_color));
        mViewPager.setIndicatorSliderWidth(
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10));
        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5));
        mViewPager.setIndicatorGravity(0);
        //设置点击事件
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // The position indexes banner_list, the same list passed to create, so each click
                // reads the tapped page's event data.
                String event_value = banner_list.get(position).getEvent_value();
                //跳转事件类型 0 链接， 1原生， 2客服
                if("0".equals(banner_list.get(position).getEvent_type())){
                    // An empty URL does nothing. A logged-out user is sent to login with a toast
                    // and the page is not opened. Otherwise the parameters are appended with "&"
                    // when the URL already has "?" and with "?" when it does not, so "p?id=3"
                    // becomes "p?id=3&platform=android&lng=…&lat=…".
                    if(!TextUtils.isEmpty(banner_list.get(position).getEvent_value())){
                        if(!UserManager.IS_LOGIN){
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        BaseWebActivity.forward(mContext, banner_list.get(position).getEvent_value() +(banner_list.get(position).getEvent_value().contains("?") ? "&" : "?")+"platform=android&lng="+ PrefUtils.getParameter("Longitude")+"&lat="+ PrefUtils.getParameter("Latitude"),"banner");

                    }
                }else if("1".equals(banner_list.get(position).getEvent_type())){
                    //启动原生，用ComponentName
                    String[] split = event_value.split("\\?");
                    // The text before the first "?" is the activity class name, and the text after
                    // it is read as comma-separated key=value pairs that become string extras. For
                    // example "a.b.C?k=1,m" starts a.b.C with k="1" and m="".
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(mContext, split[0]));
                    if (split.length > 1) {
                        String[] split1 = split[1].split(",");
                        for (int i = 0; i < split1.length; i++) {
                            String[] split2 = split1[i].split("=");
                            intent.putExtra(split2[0], split2.length > 1 ? split2[1] : "");
                        }
                    }
                    mContext.startActivity(intent);


                }else if("2".equals(banner_list.get(position).getEvent_type())){
                    // This branch opens a private chat with a fixed target id when logged in;
                    // otherwise it starts login and shows a toast. Any other event type does
                    // nothing.
                    if(UserManager.IS_LOGIN){
                        Bundle bundle = new Bundle();
                        RouteUtils.routeToConversationActivity(mContext, Conversation.ConversationType.PRIVATE, "s_"+7+"", bundle);
                    }else{
                        Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                        mContext.startActivity(intent);
                        ToastUtils.show("请先登录");
                    }
                }
            }
        });

        ViewPagerBannerAdapter ViewPagerBannerAdapter = new ViewPagerBannerAdapter();
        mViewPager.setAdapter(ViewPagerBannerAdapter);
        mViewPager.create(banner_list);
    }

    /**
     * The intent is built on the application context but started from the adapter's context.
     */
    protected void openActivity (Class<?> pClass){
        Intent intent=new Intent(MyApplication.context, pClass);
        mContext.startActivity(intent);
    }

    /**
     * The banner's link branch uses this to show its login prompt.
     */
    protected void showToastShort (String Msg){
        ToastUtils.showShort(Msg);
    }

}
