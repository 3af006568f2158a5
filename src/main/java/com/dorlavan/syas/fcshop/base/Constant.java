/*
 * Declares string constants shared across the app, such as the logout action key.
 */
package com.dorlavan.syas.fcshop.base;

/**
 * function:常量接口
 */

public interface Constant {
    String LOGOUT = "APP_LOGOUT";//退出登录
}
