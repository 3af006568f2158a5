/*
 * Groups public fields for one goods entry: image, title, id, content, a rating String, a list of
 * image Strings and a list of LocalMedia items, all null until assigned.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PIngJiaGoodsBean {
    public String goods_image;
    public String goods_title;
    public String goods_id;
    public String content;
    public String rating;
    public List<String> images;
    public ArrayList<LocalMedia> mData;
}
