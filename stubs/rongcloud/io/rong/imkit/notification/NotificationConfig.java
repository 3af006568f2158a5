// Stand-in for RongCloud's IM kit (a chat server can't be had): when and how incoming messages are notified.
package io.rong.imkit.notification;

public class NotificationConfig {

    /** What a message does while the app shows a screen other than its conversation. */
    public enum ForegroundOtherPageAction {
        Silent,
        Notification
    }

    private String categoryNotification;
    private ForegroundOtherPageAction foregroundOtherPageAction = ForegroundOtherPageAction.Silent;
    private DefaultInterceptor interceptor = new DefaultInterceptor();

    /** The notification category (Notification.CATEGORY_*) the kit's notifications carry. */
    public void setCategoryNotification(String category) {
        this.categoryNotification = category;
    }

    public String getCategoryNotification() {
        return categoryNotification;
    }

    public void setForegroundOtherPageAction(ForegroundOtherPageAction action) {
        this.foregroundOtherPageAction = action;
    }

    public ForegroundOtherPageAction getForegroundOtherPageAction() {
        return foregroundOtherPageAction;
    }

    public void setInterceptor(DefaultInterceptor interceptor) {
        this.interceptor = interceptor == null ? new DefaultInterceptor() : interceptor;
    }

    public DefaultInterceptor getInterceptor() {
        return interceptor;
    }
}
