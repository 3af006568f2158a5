// Stand-in for RongCloud's IM library (a chat server can't be had): the body of a message; each type encodes itself and has a constructor taking those bytes.
package io.rong.imlib.model;

public abstract class MessageContent {

    /** The content as bytes (the message types here write JSON). */
    public abstract byte[] encode();
}
