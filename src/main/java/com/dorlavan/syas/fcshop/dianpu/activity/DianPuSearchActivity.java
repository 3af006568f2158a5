package com.dorlavan.syas.fcshop.dianpu.activity;

/**
 * 店铺搜索：与 NewDianPuSearchActivity 是同一个页面(输入关键字搜索店铺，点击进入店铺)
 */
public class DianPuSearchActivity extends NewDianPuSearchActivity {
}
