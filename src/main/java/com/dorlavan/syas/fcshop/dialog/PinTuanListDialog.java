/*
 * Shows a bottom dialog listing the open group-buy groups for one product, fetched by goods id.
 * setData must be called before the dialog shows. initData wraps the list container in a
 * LoadingLayout, builds the adapter with an empty view, then calls getData, which switches the
 * wrapper to content or error. Each row shows the member avatars in a nested horizontal list. Its
 * join button posts GOODS_DETAIL_CANTUAN with the group's order id on EventBus and closes the
 * dialog.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.bean.PinDanListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PinTuanListDialog extends BaseBottomDialogFragment {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_pintuan)
    RecyclerView recyclerPintuan;
    private LoadingLayout wrap;
    private MemberAdapter memberAdapter;
    /**
     * Product id sent with each request; set through setData before initData runs.
     */
    String goods_id;

    public void setData(String goods_id){
        this.goods_id = goods_id;
    }

    @Override
    protected void initData() {
        // The wrapper swaps the container between loading, content and error states. Retry shows
        // the loading state again and repeats the request.
        wrap = LoadingLayout.wrap(llContainer);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getData();
            }
        });

        memberAdapter = new MemberAdapter(R.layout.item_pindan_chengyuan);
        // Shown by the adapter when the list is empty, for example when the request returns code 0
        // with no groups. The image is hidden so only the message appears.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        RelativeLayout rlEmptyView = emptyView.findViewById(R.id.rl_empty_view);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmptyMessage = emptyView.findViewById(R.id.tv_empty_message);
        ivEmpty.setVisibility(View.GONE);
        tvEmptyMessage.setText("暂时没有拼团");
        memberAdapter.setEmptyView(emptyView);

        recyclerPintuan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerPintuan.setAdapter(memberAdapter);

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PinTuanListDialog.this.dismiss();
            }
        });

        getData();
    }

    /**
     * Posts goods_id to the group list endpoint. Code 0 shows the content and loads the groups.
     * Any other code shows the error state plus the server message. A failed request shows the
     * error state, from which retry calls this method again.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/GroupUserList", map, PinDanListBean.class, new RequestCallBack<PinDanListBean>() {
            @Override
            public void requestSuccess(PinDanListBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();
                    memberAdapter.setNewData(json.getData());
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

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pintuan_list;
    }

    class MemberAdapter extends BaseQuickAdapter<PinDanListBean.DataBean,BaseViewHolder>{

        public MemberAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PinDanListBean.DataBean item) {
            helper.setText(R.id.textView47,item.getUser_name());
            helper.setText(R.id.tv_desc,item.getPeople_type());
            RecyclerView recyclerPinguo = helper.getView(R.id.recycler_pinguo);
            // A new avatar adapter is created on every bind, so a recycled row never shows the
            // previous group's avatars.
            PinGuoHeadImageAdapter adapter = new PinGuoHeadImageAdapter(R.layout.item_pindan_touxiang36);
            adapter.setNewData(item.getUser_images());
            // reverseLayout is true, so the first avatar is placed at the right end and the rest
            // extend to the left.
            recyclerPinguo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
            recyclerPinguo.setAdapter(adapter);
            ImageView btnPintuan = helper.getView(R.id.btn_pintuan);
            btnPintuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts this group's order id so the product screen can join it, then closes
                    // the list.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_CANTUAN,item.getOrder_group_buy_id()));
                    PinTuanListDialog.this.dismiss();
                }
            });
            CustomShapeImageView imageView7 = helper.getView(R.id.customShapeImageView7);
            imageView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the same event as the join button, but leaves the dialog open.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_CANTUAN,item.getOrder_group_buy_id()));
                }
            });
        }
    }

    /**
     * Shows one member avatar for each URL string in a group's user_images.
     */
    class PinGuoHeadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PinGuoHeadImageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            CustomShapeImageView head = helper.getView(R.id.head);
            Glide.with(mContext).load(item).into(head);
        }
    }
}
