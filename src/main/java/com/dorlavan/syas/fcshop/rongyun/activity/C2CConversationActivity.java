/*
 * Shows one conversation, picked by the type and target id in the launch intent, as a list of
 * message rows whose bodies are drawn by the IM kit's message providers. The list is refilled from
 * local history on every resume, every successful send and every incoming message for this same
 * conversation, and messages are marked read only while the page is in the foreground. A text box
 * sends trimmed text, an optional card built from intent extras sends a goods message, and a row
 * of plugin buttons comes from the registered extension config.
 */
package com.dorlavan.syas.fcshop.rongyun.activity;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.rongyun.content.SendGoodsMessageRY;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IPluginModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 单聊页面：按会话类型和 targetId 显示消息（由各消息 provider 绘制），输入框发送文字；
 * 从商品详情进入时带着商品信息，可把商品卡片发给对方。
 */
public class C2CConversationActivity extends BaseActivity {

    // 两条消息相隔超过 5 分钟时显示时间
    private static final long TIME_GAP = 5 * 60 * 1000;

    private TextView tvTitle;
    private RecyclerView rvMessages;
    private LinearLayout llGoodsCard;
    private LinearLayout llPlugins;
    private EditText etMessage;

    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * True between onResume and onPause; loadMessages clears the unread status only while it is
     * set.
     */
    private boolean resumed;
    private final MessageAdapter adapter = new MessageAdapter();

    /**
     * Registered in initData and removed in onDestroy; messages of other conversations are
     * ignored, and any match reloads the whole history rather than appending one message.
     */
    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)) {
                loadMessages();
            }
            return false;
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.rongyun_activity_conversation;
    }

    @Override
    protected void initView() {
        // If fromName yields null, the page treats the conversation as a private chat.
        conversationType = Conversation.ConversationType.fromName(getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE));
        if (conversationType == null) {
            conversationType = Conversation.ConversationType.PRIVATE;
        }
        targetId = getIntent().getStringExtra(RouteUtils.TARGET_ID);

        tvTitle = findViewById(R.id.tv_title);
        rvMessages = findViewById(R.id.rv_messages);
        llGoodsCard = findViewById(R.id.ll_goods_card);
        llPlugins = findViewById(R.id.ll_plugins);
        etMessage = findViewById(R.id.et_message);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list anchored at the bottom, next to the input box.
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        rvMessages.setAdapter(adapter);
        // These calls need the views found above and the type and targetId read from the intent.
        showTitle();
        initGoodsCard();
        initPlugins();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = etMessage.getText().toString().trim();
            // Blank or whitespace-only input sends nothing; the box is cleared only after the send
            // succeeds, so a failed message stays for another try.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            send(TextMessage.obtain(text), () -> etMessage.setText(""));
        });
    }

    @Override
    protected void initData() {
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before loading so messages seen on return are marked read; loading again here also
        // picks up anything received while paused.
        resumed = true;
        loadMessages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops callbacks into a destroyed page.
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        super.onDestroy();
    }

    @Override
    public void onEvent(MyEvent event) {
        // 对方昵称头像拉取完成后重画
        if (TextUtils.equals(ConstantsFiled.RY_USERINFO_UPDATE, event.getMsg())) {
            showTitle();
            adapter.notifyDataSetChanged();
        }
    }

    private void showTitle() {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        // Falls back to the raw targetId until a user name is known; onEvent calls this again when
        // user info updates.
        tvTitle.setText(info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : targetId);
    }

    /**
     * 商品详情带来的 goods_id、title、image、price 显示成待发送的卡片，点发送后作为商品消息发出。
     */
    private void initGoodsCard() {
        final String goodsId = getIntent().getStringExtra("goods_id");
        if (TextUtils.isEmpty(goodsId)) {
            // Without a goods id the card stays hidden and no send action is wired.
            llGoodsCard.setVisibility(View.GONE);
            return;
        }
        final String title = getIntent().getStringExtra("title");
        final String image = getIntent().getStringExtra("image");
        final String price = getIntent().getStringExtra("price");
        llGoodsCard.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_card_title)).setText(title);
        ((TextView) findViewById(R.id.tv_card_price)).setText("¥" + price);
        Glide.with(this).load(image).into((ImageView) findViewById(R.id.iv_card_image));
        // On success the card is hidden, so the same goods message cannot be sent again from this
        // page.
        findViewById(R.id.tv_card_send).setOnClickListener(v ->
                send(SendGoodsMessageRY.obtain(goodsId, title, image, price), () -> llGoodsCard.setVisibility(View.GONE)));
    }

    /** 扩展区按钮，由 MyExtensionConfig 决定有哪些 */
    private void initPlugins() {
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(conversationType, targetId);
        // Clearing first means a repeat call rebuilds the row instead of adding duplicate buttons.
        llPlugins.removeAllViews();
        for (final IPluginModule plugin : plugins) {
            TextView button = (TextView) LayoutInflater.from(this).inflate(R.layout.rongyun_item_plugin, llPlugins, false);
            button.setText(plugin.obtainTitle(this));
            button.setOnClickListener(v -> plugin.onClick(this, conversationType, targetId));
            llPlugins.addView(button);
        }
        // An empty module list hides the whole row.
        llPlugins.setVisibility(plugins.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void send(MessageContent content, final Runnable onSent) {
        Message message = Message.obtain(targetId, conversationType, content);
        // onSent runs only on success and before the reload; on failure nothing is cleared and a
        // short message tells a not-connected state apart from other errors.
        IMCenter.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                onSent.run();
                loadMessages();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (errorCode == RongIMClient.ErrorCode.NOT_CONNECTED) {
                    showToastShort("聊天未连接,请稍后再试");
                } else {
                    showToastShort("发送失败");
                }
            }
        });
    }

    private void loadMessages() {
        // Starting from message id -1 with a count of 200 loads at most 200 of the latest
        // messages, so older history is not shown here.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 200,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<Message> oldestFirst = new ArrayList<>(messages);
                        // Reversed so the oldest message is first and the newest is last, which is
                        // the row scrolled to below.
                        Collections.reverse(oldestFirst);
                        adapter.setMessages(oldestFirst);
                        if (!oldestFirst.isEmpty()) {
                            rvMessages.scrollToPosition(oldestFirst.size() - 1);
                        }
                        // 页面在前台时看到的消息都算已读
                        if (resumed) {
                            IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure the list is emptied rather than left showing stale messages.
                        adapter.setMessages(new ArrayList<>());
                    }
                });
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.RowHolder> {
        private List<Message> messages = new ArrayList<>();
        /**
         * Providers in first-seen order; a provider's index is its view type, and since entries
         * are only appended, each type number keeps the same meaning for the adapter's life.
         */
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

        void setMessages(List<Message> list) {
            messages = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /** 每种 provider 一种行类型 */
        @Override
        public int getItemViewType(int position) {
            BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig()
                    .getMessageProvider(messages.get(position).getContent());
            // E.g. if the first two messages use provider A and the third provider B, they get
            // view types 0, 0 and 1.
            int index = providers.indexOf(provider);
            if (index < 0) {
                providers.add(provider);
                index = providers.size() - 1;
            }
            return index;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rongyun_item_message, parent, false);
            FrameLayout content = row.findViewById(R.id.fl_content);
            // getItemViewType has already registered this provider before RecyclerView asks for a
            // holder of its type, so the index lookup is valid.
            ViewHolder contentHolder = providers.get(viewType).createViewHolder(content);
            content.addView(contentHolder.itemView);
            return new RowHolder(row, providers.get(viewType), contentHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            Message message = messages.get(position);
            boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;

            // Time shows on the first row or after a gap longer than TIME_GAP: sent at 10:00:00
            // then 10:06:00 is 360000 ms > 300000, so shown; exactly 5 minutes apart is not
            // greater, so hidden.
            boolean showTime = position == 0
                    || message.getSentTime() - messages.get(position - 1).getSentTime() > TIME_GAP;
            holder.tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
            holder.tvTime.setText(DateFormat.format("MM-dd HH:mm", message.getSentTime()));

            // Sent messages align to the end with the right portrait, received ones to the start
            // with the left portrait.
            holder.llRow.setGravity(mine ? Gravity.END : Gravity.START);
            holder.ivLeft.setVisibility(mine ? View.GONE : View.VISIBLE);
            holder.ivRight.setVisibility(mine ? View.VISIBLE : View.GONE);
            ImageView portrait = mine ? holder.ivRight : holder.ivLeft;
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            // The portrait is loaded only when the sender's info and portrait URI are known;
            // onEvent redraws rows when info arrives.
            if (sender != null && sender.getPortraitUri() != null) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(
                        C2CConversationActivity.this, sender.getPortraitUri().toString(), portrait, message);
            }
            // The message body is bound by the same provider that created the content holder for
            // this row's type.
            holder.provider.bindViewHolder(holder.contentHolder, message, position);
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final TextView tvTime;
            final LinearLayout llRow;
            final ImageView ivLeft;
            final ImageView ivRight;
            /**
             * Kept with the holder so binding uses the provider matching the row's view type.
             */
            final BaseMessageItemProvider<?> provider;
            final ViewHolder contentHolder;

            RowHolder(View itemView, BaseMessageItemProvider<?> provider, ViewHolder contentHolder) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.tv_time);
                llRow = itemView.findViewById(R.id.ll_row);
                ivLeft = itemView.findViewById(R.id.iv_portrait_left);
                ivRight = itemView.findViewById(R.id.iv_portrait_right);
                this.provider = provider;
                this.contentHolder = contentHolder;
            }
        }
    }
}
