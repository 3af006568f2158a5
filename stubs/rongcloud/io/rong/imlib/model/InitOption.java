// Stand-in for RongCloud's IM library (a chat server can't be had): start-up settings.
package io.rong.imlib.model;

public class InitOption {

    private final boolean enablePush;

    private InitOption(Builder builder) {
        this.enablePush = builder.enablePush;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public static class Builder {
        private boolean enablePush = true;

        public Builder enablePush(boolean enablePush) {
            this.enablePush = enablePush;
            return this;
        }

        public InitOption build() {
            return new InitOption(this);
        }
    }
}
