/*
 * Response holder with an int code, a msg string and a data wrapper around the goods list; no
 * setters exist, so values only arrive by direct field writes and stay null or 0 until then.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

/**
 * 订单待评价商品(order/comments)的返回，每件商品一条 PIngJiaGoodsBean
 */
public class OrderCommentsBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PIngJiaGoodsBean> goods;

        public List<PIngJiaGoodsBean> getGoods() {
            return goods;
        }
    }
}
