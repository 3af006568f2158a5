// Stand-in for RongCloud's IM kit (a chat server can't be had): where user names and portraits come from.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    public interface UserInfoProvider {
        /** The user's info, or null while it is being fetched (the app then refreshes the cache). */
        UserInfo getUserInfo(String userId);
    }
}
