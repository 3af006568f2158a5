// Stand-in for RongCloud's IM library (a chat server can't be had): a user's id, name and portrait.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    private String userId;
    private String name;
    private Uri portraitUri;

    /**
     * Three fields only; RongCloud's UserInfo also carries an extra string.
     */
    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(Uri portraitUri) {
        this.portraitUri = portraitUri;
    }

    @Override
    public String toString() {
        return "UserInfo{" + userId + ", " + name + ", " + portraitUri + "}";
    }
}
