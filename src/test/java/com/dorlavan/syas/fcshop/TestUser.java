/*
 * Signs in as a person would: it types PHONE into LoginActivity, taps send-code, reads the code
 * ApiHarness recorded for that phone, types it, taps login, then waits until UserManager.IS_LOGIN
 * is set and the activity is finishing.
 */
package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorlavan.syas.fcshop.main.LoginActivity;

import org.robolectric.Robolectric;

/** Signs the stand-in server's user in through LoginActivity, as a person does. */
public final class TestUser {
    public static final String PHONE = "13800000000";

    private TestUser() {
    }

    public static LoginActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.btn_send_code).performClick();
        // The code arrives asynchronously, so this waits up to 5000 ms for it. Without the wait,
        // et_code could be filled with null.
        assertTrue(ApiHarness.await(() -> ApiHarness.smsCode(PHONE) != null, 5000));
        ((EditText) login.findViewById(R.id.et_code)).setText(ApiHarness.smsCode(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue("signed in", ApiHarness.await(() -> UserManager.IS_LOGIN && login.isFinishing(), 5000));
        return login;
    }
}
