package com.dorlavan.syas.fcshop.message.activity;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.message.bean.MessageListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单消息：服务端的消息列表，点击未读消息标为已读(Message/MessageRead)
 */
public class OrderMessageActivity extends BaseActivity {

    private SmartRefreshLayout smartRefresh;
    private MessageAdapter messageAdapter;
    private int pager = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单消息");
        smartRefresh = findViewById(R.id.smart_refresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        messageAdapter = new MessageAdapter(R.layout.item_order_message);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        messageAdapter.setOnItemClickListener((adapter, view, position) -> read(position));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                refreshLayout.setEnableLoadMore(true);
                getDataFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getDataFromNet();
            }
        });
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Message/Messagelist", map, MessageListBean.class, new RequestCallBack<MessageListBean>() {
            @Override
            public void requestSuccess(MessageListBean json) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() != 0) {
                    showToastShort(json.getMsg());
                    return;
                }
                List<MessageListBean.DataBean.DataBean1> data = json.getData().getData();
                if (pager == 1) {
                    messageAdapter.setNewData(data);
                } else if (data != null) {
                    messageAdapter.addData(data);
                }
                if (data == null || data.size() == 0) {
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    private void read(int position) {
        MessageListBean.DataBean.DataBean1 item = messageAdapter.getData().get(position);
        if ("1".equals(item.getIs_read())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", item.getId());
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Message/MessageRead", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                if (json.getCode() == 0) {
                    item.setIs_read("1");
                    messageAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    class MessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.DataBean1, BaseViewHolder> {

        public MessageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_msg_title, item.getTitle());
            helper.setText(R.id.tv_msg_content, item.getDetail());
            helper.setText(R.id.tv_msg_time, item.getAdd_time());
            helper.setGone(R.id.iv_unread, !"1".equals(item.getIs_read()));
        }
    }
}
