/*
 * LitePal model for the signed-in user. LoginActivity takes it from the SMS login response and
 * stores it as the only row. AccountSettingActivity reads it through UserManager and writes back a
 * changed username.
 */
package com.dorlavan.syas.fcshop.main;

import org.litepal.crud.LitePalSupport;

public class LoginBean extends LitePalSupport {
    /**
     * Set only by LoginActivity, to true just before the row is saved.
     */
    private boolean login;
    private String token;
    private String ry_id;
    private String nickname;
    private String avatar;
    private String ry_token;
    /**
     * The account settings page edits this as the nickname, so the name shown there is this field
     * and not nickname.
     */
    private String username;
    private String mobile;

    public boolean getLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getToken() {
        return token;
    }

    public String getRy_id() {
        return ry_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRy_token() {
        return ry_token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }
}
