/*
 * Holds one boxed visibility flag starting false; setVisable(null) makes getVisable return null,
 * and unboxing then throws.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class ZhedieZhanKaiBean {


    /**
     * isVisable : true/false
     */

    private Boolean isVisable = false;

    public Boolean getVisable() {
        return isVisable;
    }

    public void setVisable(Boolean visable) {
        isVisable = visable;
    }
}
