// Stand-in for RongCloud's IM kit (a chat server can't be had): caches user info and asks the app's provider for users it lacks.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    // Users the provider answered null for: it is fetching them and will refresh the cache.
    private final Set<String> pending = new HashSet<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheProvided;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** isCacheUserInfo: keep what the provider answers, so it is asked once per user. */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            cache.put(userInfo.getUserId(), userInfo);
            pending.remove(userInfo.getUserId());
        }
    }

    /** From the cache, else from the provider; null when neither knows the user yet. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        synchronized (this) {
            UserInfo cached = cache.get(userId);
            if (cached != null || pending.contains(userId)) {
                return cached;
            }
        }
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info == null) {
            synchronized (this) {
                pending.add(userId);
            }
        } else if (cacheProvided) {
            refreshUserInfoCache(info);
        }
        return info;
    }
}
