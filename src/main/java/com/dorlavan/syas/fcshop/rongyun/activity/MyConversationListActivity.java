package com.dorlavan.syas.fcshop.rongyun.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * 会话列表：列出本地的会话（最新消息、未读数），点击时先交给 MainActivity 设置的监听处理，
 * 未处理的打开单聊页面。
 */
public class MyConversationListActivity extends BaseActivity {

    private RecyclerView rvConversations;
    private TextView tvEmpty;
    private final ConversationAdapter adapter = new ConversationAdapter();

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            loadConversations();
            return false;
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.rongyun_activity_conversation_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        rvConversations = findViewById(R.id.rv_conversations);
        tvEmpty = findViewById(R.id.tv_empty);
        rvConversations.setLayoutManager(new LinearLayoutManager(this));
        rvConversations.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从会话返回时未读数已变，重新读取
        loadConversations();
    }

    @Override
    protected void onDestroy() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        super.onDestroy();
    }

    @Override
    public void onEvent(MyEvent event) {
        if (TextUtils.equals(ConstantsFiled.RY_USERINFO_UPDATE, event.getMsg())) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                adapter.setConversations(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                adapter.setConversations(new ArrayList<>());
            }
        });
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {
        private List<Conversation> conversations = new ArrayList<>();

        void setConversations(List<Conversation> list) {
            conversations = list;
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rongyun_item_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Conversation conversation = conversations.get(position);
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            holder.tvName.setText(info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : conversation.getTargetId());
            if (info != null && info.getPortraitUri() != null) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(
                        MyConversationListActivity.this, info.getPortraitUri().toString(), holder.ivPortrait, conversation);
            }

            MessageContent latest = conversation.getLatestMessage();
            holder.tvSummary.setText(latest == null ? "" : RongConfigCenter.conversationConfig()
                    .getMessageProvider(latest).getSummary(MyConversationListActivity.this, latest));
            holder.tvTime.setText(conversation.getSentTime() > 0
                    ? DateFormat.format("MM-dd HH:mm", conversation.getSentTime()) : "");

            // 未读数超过 99 显示 99+
            int unread = conversation.getUnreadMessageCount();
            holder.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));

            final ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            holder.itemView.setOnClickListener(v -> {
                if (listener != null && listener.onConversationClick(MyConversationListActivity.this, v,
                        new BaseUiConversation(conversation))) {
                    return;
                }
                RouteUtils.routeToConversationActivity(MyConversationListActivity.this,
                        conversation.getConversationType(), conversation.getTargetId(), (Bundle) null);
            });
            holder.itemView.setOnLongClickListener(v -> listener != null && listener.onConversationLongClick(
                    MyConversationListActivity.this, v, new BaseUiConversation(conversation)));
            holder.ivPortrait.setOnClickListener(v -> {
                if (listener == null || !listener.onConversationPortraitClick(MyConversationListActivity.this,
                        conversation.getConversationType(), conversation.getTargetId())) {
                    holder.itemView.performClick();
                }
            });
            holder.ivPortrait.setOnLongClickListener(v -> listener != null && listener.onConversationPortraitLongClick(
                    MyConversationListActivity.this, conversation.getConversationType(), conversation.getTargetId()));
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView ivPortrait;
            final TextView tvName;
            final TextView tvSummary;
            final TextView tvTime;
            final TextView tvUnread;

            Holder(View itemView) {
                super(itemView);
                ivPortrait = itemView.findViewById(R.id.iv_portrait);
                tvName = itemView.findViewById(R.id.tv_name);
                tvSummary = itemView.findViewById(R.id.tv_summary);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvUnread = itemView.findViewById(R.id.tv_unread);
            }
        }
    }
}
