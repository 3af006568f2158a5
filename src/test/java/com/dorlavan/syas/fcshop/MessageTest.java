/*
 * Covers chat, customer service, the unread badge, goods cards in chat and order notices, all
 * through IMCenter. Each test begins with start(), which signs in, opens MainActivity and removes
 * the conversations these tests write to. incoming() then puts the other side's messages into the
 * local store. Where a message is expected to change the screen, the tests poll with
 * ApiHarness.await or AppFlow.awaitShown. Server records are read from
 * ApiHarness.server().store().
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.call;
import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.mineTab;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.root;
import static com.dorlavan.syas.fcshop.AppFlow.shows;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.message.activity.OrderMessageActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.C2CConversationActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.rongyun.content.SendLinkContentMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import server.ApiStore;

/** Messages and customer service on the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** Signed in and connected, with no conversations left from earlier tests. */
    private static MainActivity start() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        // Removes the two private conversations used by these tests.
        for (String id : new String[]{"s_7", "s_21"})
            IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, id, null);
        // The order-notice conversation is a SYSTEM one, so it is removed separately.
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, "s_dingdanxiaoxi", null);
        // Lets the removals take effect before the test reads any unread counts.
        ApiHarness.settle(100);
        return main;
    }

    /** What the other side sends (the stand-in has no server to bring it). */
    private static void incoming(Conversation.ConversationType type, String from, io.rong.imlib.model.MessageContent content) {
        // The target id and the sender are both `from`, and the sent time is 0. The settle lets
        // listeners update the screens before the caller checks them.
        IMCenter.getInstance().insertIncomingMessage(type, from, from, null, content, 0, null);
        ApiHarness.settle(100);
    }

    @Test
    public void customerServiceChatsAndCountsUnread() {
        MainActivity main = start();
        View mine = mineTab(main);
        tap(mine, "客服中心");
        // The customer-service dialog is found by the phone number it shows. "在线客服" starts the
        // chat from main.
        tap(AppFlow.dialogShowing("400-800-0000"), "在线客服");
        // The chat is built through a controller so its lifecycle can be ended further down.
        ActivityController<C2CConversationActivity> chat = Robolectric.buildActivity(C2CConversationActivity.class, AppFlow.next(main)).setup();
        View screen = root(chat.get());
        awaitShown(screen, "客服");
        ((EditText) chat.get().findViewById(R.id.et_message)).setText("请问几点送达");
        tap(screen, "发送");
        awaitShown(screen, "请问几点送达");
        // The chat's lifecycle ends before the link message arrives. The badge check below expects
        // that message to count as unread.
        chat.pause().stop().destroy();

        // A link message from "s_7". The conversation list previews it as "[链接] 配送说明".
        incoming(Conversation.ConversationType.PRIVATE, "s_7", SendLinkContentMessage.obtain("配送说明", "30分钟送达", "https://app.example/help", ""));
        TextView badge = main.findViewById(R.id.tv_unread_num);
        // The badge must be both visible and reading "1".
        assertTrue(ApiHarness.await(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()), 5000));

        tap(mine, "我的消息");
        MyConversationListActivity list = next(main, MyConversationListActivity.class);
        awaitShown(root(list), "[链接] 配送说明");
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_unread)).getText().toString());
        tap(root(list), "[链接] 配送说明");
        // The chat opened from the conversation list is started by the list, not by main.
        C2CConversationActivity again = next(list, C2CConversationActivity.class);
        awaitShown(root(again), "30分钟送达");
        // Opening the conversation clears the unread count, and the badge hides with GONE.
        assertTrue(ApiHarness.await(() -> badge.getVisibility() == View.GONE, 5000));
        tap(root(again), "配送说明");
        Intent web = AppFlow.next(again);
        // Tapping the link card opens a web screen with the message's URL as the "url" extra.
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/help", web.getStringExtra("url"));
    }

    @Test
    public void goodsCardGoesToTheShopFromGoodsDetails() {
        MainActivity main = start();
        Intent intent = new Intent(main, GoodsDetailsActivity.class).putExtra("goods_id", "1002");
        GoodsDetailsActivity goods = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // Gives the goods detail time to load before the customer-service button is pressed.
        ApiHarness.settle(1500);
        goods.findViewById(R.id.btn_kefu).performClick();
        C2CConversationActivity chat = next(goods, C2CConversationActivity.class);
        View screen = root(chat);
        // A chat opened from a goods page shows that goods' card, with its price, before anything
        // is sent.
        assertTrue(shows(screen, "¥12.00"));
        tap(screen, "发送商品");
        // After "发送商品" the card panel hides and the goods goes out as a message.
        assertTrue(ApiHarness.await(() -> chat.findViewById(R.id.ll_goods_card).getVisibility() == View.GONE, 5000));
        awaitShown(chat.findViewById(R.id.rv_messages), "葱油拌面");
        tap(chat.findViewById(R.id.rv_messages), "葱油拌面");
        // Tapping the sent goods message opens goods details for the same goods id.
        assertEquals("1002", AppFlow.next(chat).getStringExtra("goods_id"));
    }

    @Test
    public void shopCustomerServiceOnAShopTheServerNoLongerHasOpensNothing() {
        MainActivity main = start();
        // Shop "99" is absent on the server, which answers with the "店铺不存在" toast.
        ShopDetailActivity.forward(main, "99", "", "");
        ShopDetailActivity shop = next(main, ShopDetailActivity.class);
        assertTrue(ApiHarness.await(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // no shop came back, so there is no one to chat with
        shop.findViewById(R.id.toolbar_kefu).performClick();
        // No activity is started.
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void orderMessagesListFromTheServerAndAreMarkedRead() {
        MainActivity main = start();
        // Places an order. The test later reads the title of the first entry in the store's
        // messages.
        call("buy/add", "goods_id", "3002", "stock", "1", "address_id", "1");
        incoming(Conversation.ConversationType.SYSTEM, "s_dingdanxiaoxi", TextMessage.obtain("订单已提交"));
        // the notice's notification opens the order messages (MyNewNotificationInterceptor)
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Takes the most recently posted notification and reads the intent behind its content
        // PendingIntent.
        Intent tapped = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        assertEquals(OrderMessageActivity.class.getName(), tapped.getComponent().getClassName());
        tap(mineTab(main), "我的消息");
        MyConversationListActivity list = next(main, MyConversationListActivity.class);
        awaitShown(root(list), "订单已提交");
        tap(root(list), "订单已提交");
        // The order-message screen is started by main, not by the conversation list.
        OrderMessageActivity messages = next(main, OrderMessageActivity.class);
        View screen = root(messages);
        ApiStore st = ApiHarness.server().store();
        String title = ApiStore.s(st.messages.get(0).get("title"));
        awaitShown(screen, title);
        tap(screen, title);
        // Tapping a message sets its "is_read" to "1" in the store.
        assertTrue(ApiHarness.await(() -> "1".equals(st.messages.get(0).get("is_read")), 5000));
    }
}
