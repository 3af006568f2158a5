// Stand-in for RongCloud's IM library (a chat server can't be had): names a message content type for registration.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Kept in the store only. */
    int ISPERSISTED = 1;
    /** Kept and counted as unread. */
    int ISCOUNTED = 3;

    /** The type's object name, such as "RC:TxtMsg". */
    String value();

    int flag() default ISCOUNTED;
}
