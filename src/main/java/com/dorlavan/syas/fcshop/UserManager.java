/*
 * Keeps the current user's login state in static fields built from LoginBean rows stored with
 * LitePal. initData loads every row into login and sets IS_LOGIN and TOKEN. getUser reads the
 * database again on every call, and logout deletes every row and resets both statics. TOKEN
 * changes only through initData or logout, so later database writes do not show in getToken until
 * initData runs again.
 */
package com.dorlavan.syas.fcshop;

import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;

public class UserManager {
    // 用户的信息
    public static List<LoginBean> login;

    public static String TOKEN = "";
    public static boolean IS_LOGIN = false;


    public static void initData() {
        login = LitePal.findAll(LoginBean.class);
        LogUtils.e("sgm", "====长度：" + login.size());

        // Any stored record counts as logged in. TOKEN is the first record flagged as logged in,
        // else the first record's token, matching getUser.
        if (login != null && login.size() > 0) {
            LoginBean current = null;
            try {
                IS_LOGIN = true;
                for (LoginBean loginBean : login) {
                    if (loginBean.getLogin()) {
                        TOKEN = loginBean.getToken();
                        current = loginBean;
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 取第一个登录用户的token
                if (current == null) {
                    // Runs in finally, so it also covers an exception in the loop. With rows [A
                    // not logged in, B logged in], TOKEN is B's token; with neither flagged, it is
                    // A's.
                    TOKEN = login.get(0).getToken();
                }
            }

        }
    }

    public static LoginBean getUser() {
        List<LoginBean> loginBeans = LitePal.findAll(LoginBean.class);

        // Picks the first row flagged as logged in, else the first row, the same rule initData
        // uses for TOKEN.
        if (loginBeans.size() > 0) {
            LoginBean aLoginBean = new LoginBean();
            for (LoginBean loginBean : loginBeans) {
                if (loginBean.getLogin()) {
                    return loginBean;
                }
            }
            return loginBeans.get(0);
        } else {
            // With no stored rows, callers get an empty LoginBean rather than null.
            return new LoginBean();
        }
    }


    public static List<LoginBean> getUserList() {
        return LitePal.findAll(LoginBean.class);
    }

    public static String getToken() {
        return TOKEN;
    }

    public static void logout() {
        // Removes every stored account, not only the current one, so getUser afterwards returns an
        // empty bean.
        LitePal.deleteAll(LoginBean.class);
        IS_LOGIN = false;
        TOKEN = "";
    }
}
