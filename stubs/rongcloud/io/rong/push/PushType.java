// Stand-in for RongCloud's push library (a push service can't be had): where a push came from.
package io.rong.push;

public enum PushType {
    RONG
}
