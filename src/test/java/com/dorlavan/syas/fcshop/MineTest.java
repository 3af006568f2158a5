/*
 * Drives the Mine tab and the screens it opens: the VIP card, the profile and account save,
 * favourites and footprints, inviter binding, the settings page, and an account deletion sent
 * while offline. Each test signs in and opens MainActivity through AppFlow, then works through the
 * tab that mineTab returns. Some tests change ApiStore directly before the tab loads, so that the
 * tab shows the changed server data. Server writes caused by taps are polled with
 * ApiHarness.await.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.mineTab;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.root;
import static com.dorlavan.syas.fcshop.AppFlow.shows;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.AccountSettingActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyFootPrintListActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyGoodsAttentionActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyInviteActivity;
import com.dorlavan.syas.fcshop.mine.activity.SettingActivity;
import com.dorlavan.syas.fcshop.mine.activity.VipBenefitsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ApiStore;

/** The Mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    @Test
    public void memberSeesTheVipCardAndEachCouponsEnd() {
        AppFlow.startSignedIn();
        // Buys a membership before MainActivity opens, so the Mine tab loads with the VIP card
        // shown.
        AppFlow.call("level/pay", "type", "1", "payment_id", "3");
        MainActivity main = AppFlow.main();
        // rb_four is the Mine tab, the one AppStart saves as "main-mine".
        main.findViewById(R.id.rb_four).performClick();
        View card = main.findViewById(R.id.sl_vip_activate);
        assertTrue(ApiHarness.await(() -> card.getVisibility() == View.VISIBLE, 5000));
        // The tab shows the first user coupon's "time_end" followed by "到期", for example
        // "<time_end>到期".
        AppFlow.awaitShown(main, ApiStore.s(ApiHarness.server().store().userCoupons.get(0).get("time_end")) + "到期");
        card.performClick();
        // Only checks that VipBenefitsActivity was started.
        AppFlow.next(main, VipBenefitsActivity.class);
        AppFlow.finish();
    }

    @Test
    public void mineTabShowsServerDataAndAccountSettingSaves() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        ApiStore st = ApiHarness.server().store();
        // The name is changed in the store before the tab is opened, so the tab must show the
        // server's value.
        st.user.put("username", "橙子新名");
        View mine = mineTab(main);
        awaitShown(mine, "橙子新名");
        // The phone is shown masked, keeping the first three and last four digits.
        assertTrue(shows(mine, "138****0000"));
        long unused = st.userCoupons.stream().filter(c -> "0".equals(c.get("is_use"))).count();
        // textView50 shows the number of coupons whose "is_use" is "0". With two such coupons it
        // reads "2".
        assertEquals(String.valueOf(unused), ((TextView) mine.findViewById(R.id.textView50)).getText().toString());

        tap(mine, "橙子新名");
        AccountSettingActivity account = next(main, AccountSettingActivity.class);
        assertTrue(shows(root(account), "138****0000"));
        ((EditText) account.findViewById(R.id.et_nickname)).setText("小橙");
        account.findViewById(R.id.btn_save).performClick();
        // Saving writes the new nickname to the store's user as "username".
        assertTrue(ApiHarness.await(() -> "小橙".equals(st.user.get("username")), 5000));
        // The Mine tab reloads and shows the saved name.
        awaitShown(mine, "小橙");
    }

    @Test
    public void favouritesAndFootprintsListWhatTheUserChose() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        // Favours goods 3001 and, through the shop plugin, shop 2, then views goods 1002. Only the
        // view should leave a footprint.
        AppFlow.call("goods/favor", "id", "3001");
        AppFlow.call("plugins/index", "pluginsname", "shop", "pluginscontrol", "shopfavor", "pluginsaction", "favor", "id", "2");
        AppFlow.call("goods/goodsdetail", "id", "1002");
        View mine = mineTab(main);

        tap(mine, "商品收藏");
        MyGoodsAttentionActivity favour = next(main, MyGoodsAttentionActivity.class);
        // The favourites screen opens on its second page, index 1.
        assertEquals(1, ((ViewPager) favour.findViewById(R.id.view_pager)).getCurrentItem());
        awaitShown(root(favour), "草莓奶油蛋糕");
        awaitShown(root(favour), "鲜果园");

        tap(mine, "我的足迹");
        MyFootPrintListActivity footprints = next(main, MyFootPrintListActivity.class);
        awaitShown(root(footprints), "葱油拌面");
        // Favouring goods adds no footprint, so only the viewed goods is listed.
        assertFalse(shows(root(footprints), "草莓奶油蛋糕"));
    }

    /** Types a phone number into the bind-inviter dialog that the Mine tab opened, and submits it. */
    private static void bindInviter(MainActivity main, View mine, String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(mine, "绑定邀请人");
        // Gives the dialog time to show, since it is read as the latest dialog.
        ApiHarness.settle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(phone);
        tap(root(dialog), "提交");
    }

    @Test
    public void boundInviterIsKeptAndListed() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        View mine = mineTab(main);
        bindInviter(main, mine, "13900000001");
        ApiStore st = ApiHarness.server().store();
        // The number belongs to the user with id "2", shown later as "小李".
        assertTrue(ApiHarness.await(() -> "2".equals(st.user.get("inviter_id")), 5000));
        assertTrue(ApiHarness.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Once an inviter is bound, the tab hides its "绑定邀请人" entry.
        assertTrue(ApiHarness.await(() -> !shows(mine, "绑定邀请人"), 5000));

        tap(mine, "我的邀请");
        MyInviteActivity invite = next(main, MyInviteActivity.class);
        // Switches to the tab that lists the user's own inviter.
        TestViews.click(root(invite), "我的邀请人");
        awaitShown(root(invite), "小李");
        assertTrue(shows(root(invite), "13900000001"));
    }

    @Test
    public void unknownInviterIsRefusedWithTheServerMessage() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        View mine = mineTab(main);
        bindInviter(main, mine, "13911112222");
        assertTrue(ApiHarness.await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused number leaves no "inviter_id" and keeps the entry on the tab.
        assertNull(ApiHarness.server().store().user.get("inviter_id"));
        assertTrue(shows(mine, "绑定邀请人"));
    }

    @Test
    public void settingClearsCacheOpensArticlesAndSignsOut() throws Exception {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        tap(mineTab(main), "设置");
        SettingActivity setting = next(main, SettingActivity.class);
        File cached = new File(setting.getCacheDir(), "poster.tmp");
        // An 8192-byte file in the cache directory gives the first clear something to remove.
        Files.write(cached.toPath(), new byte[8192]);
        tap(root(setting), "清除缓存");
        // The clear is confirmed in a popup window, not in a dialog.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        assertTrue(ApiHarness.await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(cached.exists());
        tap(root(setting), "清除缓存");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        // With the cache already empty, the toast comes at once, without waiting.
        assertEquals("没有缓存可以清除", ShadowToast.getTextOfLatestToast());

        tap(root(setting), "常见问题");
        Intent article = next(setting);
        assertEquals(BaseWebActivity.class.getName(), article.getComponent().getClassName());
        // "常见问题" opens article 28 in the web screen.
        assertEquals("https://shop.example/index.php?s=article/index/id/28.html", article.getStringExtra("url"));

        tap(root(setting), "退出登录");
        tap(root(ShadowDialog.getLatestDialog()), "确认");
        // Signing out clears the login flag and the stored users, opens LoginActivity and finishes
        // the settings screen.
        assertFalse(UserManager.IS_LOGIN);
        assertTrue(UserManager.getUserList().isEmpty());
        assertEquals(LoginActivity.class.getName(), next(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void accountDeletionThatCannotBeSentLeavesTheSettingsUsable() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        tap(mineTab(main), "设置");
        SettingActivity setting = next(main, SettingActivity.class);
        tap(root(setting), "注销账号");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // the phone goes offline before the user confirms
        shadowOf((ConnectivityManager) setting.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Confirming with no active network must still close the progress dialog.
        tap(root(confirm), "确认");
        ApiHarness.settle(100);
        assertFalse("progress dialog closed", ShadowDialog.getLatestDialog().isShowing());
        // The user stays signed in because the deletion was never sent.
        assertTrue(UserManager.IS_LOGIN);
    }
}
