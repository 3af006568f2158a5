/*
 * Shows a paged list of coupons fetched from the server, filtered by the status passed in the
 * fragment arguments, inside a pull-to-refresh layout. Each fetch goes through getDataFromNet,
 * which reads the shared pager field: refresh, the EventBus refund event, the dialog callback and
 * the receive button all reset it to 1, while load-more increments it. A first-page response
 * replaces the adapter data and puts the response's receivable coupons at the top; later pages are
 * appended. QuanAdapter then styles each row by its valid, expired and used flags and wires the
 * per-row buttons back into the same reload path.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.activity.YouHuiQuanListActivity;
import com.dorlavan.syas.fcshop.mine.bean.GoodsCouponListBean;
import com.dorlavan.syas.fcshop.mine.dialog.VipCouponsPengZhangDialog;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link YouHuiQuanListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YouHuiQuanListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Key for the first factory argument, which becomes OrderState and is sent to the server as
     * the "status" filter.
     */
    private static final String ARG_OrderState = "param1";
    /**
     * Key for the second factory argument, which becomes mType and decides whether the use button
     * posts a navigation event.
     */
    private static final String ARG_PARAM2 = "param2";

    private QuanAdapter quanAdapter;
    /**
     * Wraps smartRefreshLayout and switches between the loading, content and error states; its
     * retry re-fetches the current pager.
     */
    private LoadingLayout wrap;
    private String mType;
    private String OrderState;

    /**
     * Page number sent with each list request, starting at 1; every reload path resets it to 1
     * before fetching.
     */
    int pager = 1;

    public YouHuiQuanListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment YouHuiQuanListFragment.
     */
    public static YouHuiQuanListFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle rather than fields, so onCreate can read them back whenever
        // the fragment is created.
        YouHuiQuanListFragment fragment = new YouHuiQuanListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both OrderState and mType stay null, so the use button posts no event.
        if (getArguments() != null) {
            OrderState = getArguments().getString(ARG_OrderState);
            mType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        View view = View.inflate(getContext(), R.layout.fragment_you_hui_quan_list, null);
        ButterKnife.bind(this, view);
        // The check keeps register from running twice if the view is built again while the
        // fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }

        quanAdapter = new QuanAdapter(R.layout.item_choos_youhuiquan_new);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The empty view appears whenever the adapter holds no rows, for example when the first
        // page and the receivable list are both empty.
        quanAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(quanAdapter);
        wrap = LoadingLayout.wrap(smartRefreshLayout);
        // Loading stays visible until the first request calls showContent or showError.
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry keeps the current pager, so after a failed load-more it asks for the same
                // page again.
                getDataFromNet();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so getDataFromNet already sees the new
                // number.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pager = 1;
                // Load-more is turned back on here because an empty page disables it in
                // requestSuccess.
                refreshlayout.setEnableLoadMore(true);
                getDataFromNet();
            }
        });

        quanAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        quanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        quanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_to_use:
                        break;
                }
            }
        });
        // The first page is requested as soon as the view is built, not from lazyLoad.
        getDataFromNet();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh re-enables load-more and restarts at page 1; load-more advances the page
                // first.
                smartRefreshLayout.setEnableLoadMore(true);
                pager = 1;
                getDataFromNet();

            }
        });

        return view;
    }

    /**
     * EventBus 2 delivers posted MyEvent objects to this onEvent method by name; only the refund
     * message causes a first-page reload.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.PAOTUI_ORDER_REFUND.equals(msg)) {
            pager = 1;
            getDataFromNet();
        }

    }

    /**
     * Fragment销毁时会执行该方法，取消EventBus的注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setInitView so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {

    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // Both values are sent as text, so pager 3 becomes "3".
        map.put("page", "" + pager);
        map.put("status", "" + OrderState);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/CouponList", map, GoodsCouponListBean.class, new RequestCallBack<GoodsCouponListBean>() {
            @Override
            public void requestSuccess(GoodsCouponListBean json) {
                // Both refresh and load-more are finished on every reply, whichever one started
                // the request.
                wrap.showContent();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

                List<GoodsCouponListBean.DataBean.DataListBean> quanList = json.getData().getData_list();
                // On page 1 the adapter data is replaced; on later pages the rows are appended.
                if (pager == 1) {
                    if (quanList == null) {
                        quanList = new ArrayList<>();
                    }
                    // 第一页时把可领取的券插到列表前面
                    List<GoodsCouponListBean.DataBean.DataListBean.CouponBean> receive_coupon = json.getData().getReceive_coupon();
                    // Each receivable coupon is inserted at index 0, so the order reverses:
                    // receivable [A, B] with page rows [C] gives [B, A, C].
                    for (int i = 0; receive_coupon != null && i < receive_coupon.size(); i++) {
                        GoodsCouponListBean.DataBean.DataListBean.CouponBean couponBean = receive_coupon.get(i);
                        GoodsCouponListBean.DataBean.DataListBean dataListBean = new GoodsCouponListBean.DataBean.DataListBean();
                        // Rows built from receivable coupons are marked valid, not expired and not
                        // used, so convert always draws them in the active style.
                        dataListBean.setIs_valid("1");
                        dataListBean.setIs_expire("0");
                        dataListBean.setIs_use("0");
                        dataListBean.setCoupon(couponBean);

                        dataListBean.setId(couponBean.getId());
                        dataListBean.setLevel_name(couponBean.getLevel_name());
                        // The server sends the button code as a string; it is parsed to the int
                        // that convert compares with 1, 2 and 3.
                        dataListBean.setIs_button(Integer.parseInt(couponBean.getIs_button()));
                        dataListBean.setTime_end(couponBean.getTime_end_date());
                        dataListBean.setIs_pengzhang(couponBean.getIs_pengzhang());
                        quanList.add(0,dataListBean);

                    }
                    quanAdapter.setNewData(quanList);

                } else {
                    quanAdapter.addData(quanList);
                }


                // An empty result turns off load-more; on page 1 any receivable coupons make the
                // list non-empty, so load-more stays on.
                if(quanList==null|| quanList.size()==0){
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Any failure replaces the list with the error view, including a failed load-more.
                wrap.showError();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Binds one coupon row, using the fragment's fields and reload path from inside its button
     * listeners.
     */
    class QuanAdapter extends BaseQuickAdapter<GoodsCouponListBean.DataBean.DataListBean, BaseViewHolder> {

        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodsCouponListBean.DataBean.DataListBean item) {
            // Rows are recycled by the RecyclerView, so every visibility, color and image below is
            // set on each bind rather than only when it differs from the layout default.
            final ShadowLayout sl_item = helper.getView(R.id.sl_item);
            final ShadowLayout shadowLayout = helper.getView(R.id.shadowLayout22);
            final CheckBox checkbox = helper.getView(R.id.checkbox_child);

            helper.setText(R.id.tv_time, "有效期限至" + item.getTime_end());
            helper.setText(R.id.tv_desc, item.getCoupon().getName());
            // The description text and the arrow image are reset below so a recycled row never
            // keeps another coupon's collapsed state.
            helper.setText(R.id.tv_type, item.getCoupon().getDesc());

            helper.setText(R.id.qian,  item.getCoupon().getDiscount_value());
            checkbox.setVisibility(View.GONE);
            helper.setText(R.id.tv_huiyuanquan,item.getLevel_name());
            // The level badge is hidden when the level name is null or empty.
            helper.setGone(R.id.layout_huiyuanquan,TextUtils.isEmpty(item.getLevel_name()) ? false:true);
            ShadowLayout layout_huiyuanquan = helper.getView(R.id.layout_huiyuanquan);
            final LinearLayout ll_shuoming = helper.getView(R.id.ll_shuoming);
            helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
            final TextView tv_type = helper.getView(R.id.tv_type);
            tv_type.setVisibility(View.VISIBLE);
            // Tapping the description area toggles the description text and swaps the arrow image
            // to match.
            ll_shuoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_type.getVisibility() == View.VISIBLE) {
                        tv_type.setVisibility(View.GONE);
                        helper.setImageResource(R.id.iv_jiantou, R.mipmap.xiajiantou);
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
                    }
                }
            });
            // Hidden on every bind; no branch below shows this tip again.
            helper.setGone(R.id.tv_bukeyong_tips, false);
            //设置优惠券的不可用状态
            if (item.getIs_valid().equals("0")  || item.getIs_expire().equals("1")||item.getIs_use().equals("1")) {

                sl_item.setLayoutBackground(Color.parseColor("#FFF2F3F5"));
                sl_item.setShadowColor(Color.parseColor("#26C8C8C8"));
                shadowLayout.setLayoutBackground(Color.parseColor("#29AEAEAE"));
                layout_huiyuanquan.setLayoutBackground(Color.parseColor("#29AEAEAE"));
                helper.setTextColor(R.id.qian, Color.parseColor("#FF999999"));
                helper.setTextColor(R.id.tv_danwei, Color.parseColor("#FF999999"));

                // All action buttons and the stamp are hidden first; then at most one stamp is
                // shown.
                helper.setGone(R.id.iv_biaozhi, false);
                helper.setGone(R.id.btn_to_use, false);
                helper.setGone(R.id.btn_qupengzhang, false);
                helper.setGone(R.id.btn_lingqu, false);
                helper.setVisible(R.id.iv_new, false);
                // Expired wins over used when both flags are set; a coupon that is only invalid
                // gets no stamp.
                if(item.getIs_expire().equals("1")){
                    helper.setGone(R.id.iv_biaozhi, true);
                    helper.setImageResource(R.id.iv_biaozhi,R.mipmap.icon_quan_guoqi);
                }else if(item.getIs_use().equals("1")){
                    helper.setGone(R.id.iv_biaozhi, true);
                    helper.setImageResource(R.id.iv_biaozhi,R.mipmap.icon_quan_shiyong);
                }
            } else {
                sl_item.setLayoutBackground(Color.parseColor("#ffffff"));
                shadowLayout.setLayoutBackground(Color.parseColor("#29FE2C4C"));
                layout_huiyuanquan.setLayoutBackground(Color.parseColor("#FFFE2C4C"));
                sl_item.setShadowColor(Color.parseColor("#0DFE2C4C"));
                helper.setTextColor(R.id.qian, Color.parseColor("#FFFE2C4C"));
                helper.setTextColor(R.id.tv_danwei, Color.parseColor("#FFFE2C4C"));

                // Reset first so that at most one of the three action buttons is shown, chosen by
                // the button code.
                helper.setGone(R.id.iv_biaozhi, false);
                helper.setGone(R.id.btn_to_use, false);
                helper.setGone(R.id.btn_qupengzhang, false);
                helper.setGone(R.id.btn_lingqu, false);
                // The stamp image is shown only when is_pengzhang equals 1.
                if(1 == item.getIs_pengzhang()){
                    helper.setGone(R.id.iv_biaozhi, true);
                    helper.setImageResource(R.id.iv_biaozhi,R.mipmap.icon_coupon_yipengzhang);

                }
                // Code 3 shows btn_to_use, 2 shows btn_qupengzhang, 1 shows btn_lingqu; any other
                // code leaves all three hidden.
                if(3 == item.getIs_button() ){
                    helper.setGone(R.id.btn_to_use, true);
                }else if(2 == item.getIs_button()){
                    helper.setGone(R.id.btn_qupengzhang, true);
                }else if(1 == item.getIs_button()){
                    helper.setGone(R.id.btn_lingqu, true);

                }

                //左侧显示哪个标志

                if(TextUtils.isEmpty(item.getCoupon().getDate_type())){
                    helper.setVisible(R.id.iv_new,false);
                }else if("每日券".equals(item.getCoupon().getDate_type())){
                    helper.setVisible(R.id.iv_new,true);
                    helper.setImageResource(R.id.iv_new,R.mipmap.icon_jiaobiao_meirijuan);
                }else if("每月券".equals(item.getCoupon().getDate_type())){
                    helper.setVisible(R.id.iv_new,true);
                    helper.setImageResource(R.id.iv_new,R.mipmap.icon_jiaobiao_meiyuejuan);
                }else{
                    helper.setGone(R.id.iv_new,item.getIs_new() == 1);
                    helper.setImageResource(R.id.iv_new,R.mipmap.quan_new_lable);
                }
            }

            helper.getView(R.id.btn_to_use).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // finish only schedules the activity to close, so the event below is still
                    // posted from this click.
                    getActivity().finish();
                    // Only when the fragment was opened with the from_mine type is a navigation
                    // event posted, and its target depends on whether index_type is "1".
                    if (YouHuiQuanListActivity.from_mine.equals(mType)) {
                        if("1".equals(item.getIndex_type())){
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_30_JIAN_15));
                        }else{
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_MAIN));
                        }
                    }
                }
            });

            helper.getView(R.id.btn_qupengzhang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipCouponsPengZhangDialog dialog = new VipCouponsPengZhangDialog();
                    // The dialog gets the coupon's discount value, its order threshold and the row
                    // id.
                    dialog.setData(item.getCoupon().getDiscount_value(),item.getCoupon().getWhere_order_price(),item.getId());
                    dialog.setOnFinishPengZListener(new VipCouponsPengZhangDialog.finishPengZhang() {
                        @Override
                        public void finishPengZ() {
                            // When the dialog reports completion the list reloads from page 1,
                            // with load-more turned back on.
                            smartRefreshLayout.setEnableLoadMore(true);
                            pager = 1;
                            getDataFromNet();
                        }
                    });
                    dialog.show(getChildFragmentManager(), "pangzhang");
                }
            });

            helper.getView(R.id.btn_lingqu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog(getActivity(), false);
                    Map<String, String> map = new HashMap<>();
                    // The request carries only the row id, under the coupon_id key.
                    map.put("coupon_id", item.getId());
                    HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=UserReceiveCoupon", map, Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            stopProgressDialog();
                            // Only code 0 reloads the list; the server message is shown as a toast
                            // whatever the code.
                            if(json.getCode() == 0){
                                smartRefreshLayout.setEnableLoadMore(true);
                                pager = 1;
                                getDataFromNet();
                            }
                            showToastShort(json.getMsg());

                        }
                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            stopProgressDialog();
                            // A failed request switches the whole list to the error view, and its
                            // retry re-fetches the current pager.
                            wrap.showError();
                        }
                    });
                }
            });
        }
    }

}
