// Stand-in for the screen-size adaptation library's per-screen hook (not served): an interface only, nothing reads it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** True when the design size is a width, false when it is a height. */
    boolean isBaseOnWidth();

    /** The design size in dp along the chosen side. */
    float getSizeInDp();
}
