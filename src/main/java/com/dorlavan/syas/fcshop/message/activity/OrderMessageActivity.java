/*
 * Shows the server's message list through a PagedList helper that owns the paging state and calls
 * getDataFromNet to load a page. Every response path reports back to that helper, and only code 0
 * hands over the rows. Tapping an unread row sends a read request, and on success the row's flag
 * is changed in place and only that row is redrawn.
 */
package com.dorlavan.syas.fcshop.message.activity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.message.bean.MessageListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.PagedList;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单消息：服务端的消息列表，点击未读消息标为已读(Message/MessageRead)
 */
public class OrderMessageActivity extends BaseActivity {

    private MessageAdapter messageAdapter;
    /**
     * Built in initView with the adapter and getDataFromNet as its loader, so it must exist before
     * initData runs the first load.
     */
    private PagedList<MessageListBean.DataBean.DataBean1> list;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单消息");
        messageAdapter = new MessageAdapter(R.layout.item_order_message);
        list = new PagedList<>(this, messageAdapter, this::getDataFromNet);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        messageAdapter.setOnItemClickListener((adapter, view, position) -> read(position));
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The page number comes from the helper, so requests follow its paging state.
        map.put("page", list.page() + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Message/Messagelist", map, MessageListBean.class, new RequestCallBack<MessageListBean>() {
            @Override
            public void requestSuccess(MessageListBean json) {
                // Called before the code check and in the error callback, so the helper hears that
                // the request ended on every path.
                list.finish();
                if (json.getCode() != 0) {
                    showToastShort(json.getMsg());
                    return;
                }
                // Reached only for code 0; the inner data list holds the rows for the requested
                // page.
                list.show(json.getData().getData());
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                list.finish();
            }
        });
    }

    private void read(int position) {
        MessageListBean.DataBean.DataBean1 item = messageAdapter.getData().get(position);
        // Messages already marked "1" send no request, so tapping a read message again does
        // nothing.
        if ("1".equals(item.getIs_read())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", item.getId());
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Message/MessageRead", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                if (json.getCode() == 0) {
                    // The item is changed in place and only its row is rebound, so the rest of the
                    // list and the page state stay as they are.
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
            // The unread marker's visibility follows whether is_read is anything other than "1".
            helper.setGone(R.id.iv_unread, !"1".equals(item.getIs_read()));
        }
    }
}
