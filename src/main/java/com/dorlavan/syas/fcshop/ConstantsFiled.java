/*
 * Keeps a long set of short string keys and four article page addresses as static fields of one
 * class. The keys are all different from each other and are written in lower or upper snake case.
 * Most values are the field's own name in one of those cases. The page addresses are literals that
 * use the site's root path with an s parameter, not AppURL's index.php entry.
 */
package com.dorlavan.syas.fcshop;

/**
 * Every member is static, so the class is used through its name alone and needs no instance.
 */
public class ConstantsFiled {

    /**
     * The fields are public static but not final, so any code can reassign one and every later
     * reader sees the new text. They are also not inlined at compile time, unlike the constants of
     * AppURL.
     */
    public static String REFRESH_PAOTUI_XUANFU = "refresh_paotui_xuanfu";
    public static String JUMP_TUIKUAN_SHOUHOU = "jump_tuikuan_shouhou";
    public static String JUMP_CART = "jump_cart";
    public static String JUMP_ORDER = "jump_order";
    public static String PAOTUI_ORDER_REFUND = "PAOTUI_ORDER_REFUND";
    public static String RUN_PAY_SUCUESS = "run_pay_sucuess";
    public static String RUN_PAY_SUCUESS_CLEANDATA = "run_pay_sucuess_cleandata";

    /**
     * Some values keep upper case, such as VIP_PAY_SUCUESS, while the nearby run_pay_sucuess is
     * lower case. String.equals treats case as significant, so the exact text matters whenever two
     * keys are compared.
     */
    public static String VIP_PAY_SUCUESS = "VIP_PAY_SUCUESS";
    public static String ALLOW_LOCATION_PERMISSION = "ALLOW_LOCATION_PERMISSION";
    public static String USERADDRESS_SAVE = "useraddress_save";
    public static String GOODS_DETAIL_CHANGE_ADDRESS = "goods_detail_change_address";
    public static String REFRESH_MY_INVITE = "refresh_my_invite";
    public static String RY_USERINFO_UPDATE = "ry_userinfo_update";

    public static String ORDER_REFRESH_ZHUDONG = "order_refresh_zhudong";
    public static String ORDER_LIST_REFRESH_ALL = "ORDER_LIST_REFRESH_ALL";
    public static String wechat_login_code = "wechat_login_code";
    public static String refreshMine = "refresh_mine";
    public static String LOGOUT = "LOGOUT";
    /**
     * The value jump_main is the start of four other values here. Only a whole-string comparison,
     * not a prefix test, keeps these keys apart.
     */
    public static String JUMP_MAIN = "jump_main";
    public static String JUMP_MAIN_MAIN = "jump_main_main";
    public static String JUMP_MAIN_30_JIAN_15 = "jump_main_30_jian_15";
    public static String JUMP_MAIN_MIAN_PEISONGFEI = "jump_main_mian_peisongfei";
    public static String JUMP_MAIN_MAN_JIAN_HUO_DONG = "jump_main_man_jian_huo_dong";
    public static String JUMP_MINE = "jump_mine";
    public static String EXCHANGE_ADDRESS = "exchange_address";
    public static String ANIMA_ADD_CART = "anima_add_cart";
    public static String CART_COUNT = "cart_count";

    public static String ORDER_ALI_PAY_ERROR = "order_ali_pay_error";
    public static String ORDER_PAY_SUCUESS = "order_pay_sucuess";
    public static String BAOZHENGJIN_PAY_SUCUESS = "baozhengjin_pay_sucuess";
    public static String ORDER_PAY_CANCEL = "order_pay_cancel";
    public static String SHOW_SPEC = "show_spec";
    public static String KUAI_QIANG_SHOU_CHANGE_LOCATION = "kuai_qiang_shou_change_location";

    public static String REFRESH_AFTER_CHOOSE_LOCATION = "refresh_after_choose_location";
    public static String SHANGJIA_RUZHU = "shangjia_ruzhu";


    public static String MESSAGE_SCROLL_EVENT = "message_scroll_event";
    /**
     * The field name and its value differ here: LOGIN holds login_status, just as refreshMine
     * above holds refresh_mine.
     */
    public static String LOGIN = "login_status";
    public static String CART_REFRESH = "cart_refresh";
    public static String DELETE_RECEIVE_ADDRESS = "delete_receive_address";
    public static String SPEC_CHANGE = "spec_change";
    public static String GOODS_DETAIL_SPEC_CHANGE = "goods_detail_spec_change";
    public static String GOODS_DETAIL_REFRESH = "goods_detail_refresh";
    public static String GOODS_DETAIL_CANTUAN = "goods_detail_cantuan";
    public static String BUY_GOODS_SUCCESS = "BUY_GOODS_SUCCESS";
    public static String SPEC_CHANGE_PRICE = "spec_change_price";
    public static String SUBMIT_ORDER = "submit_order";
    public static String REQUEST_HANDLE_RUN_PRICE = "request_handle_run_price";
    public static String GO_TO_USE_QUAN = "go_to_use_quan";
    public static String DIANPU_ORDER_FAHUO = "dianpu_order_fahuo";
    public static String ORDER_COMMENTS_SAVE = "order_comments_save";
    public static String ORDER_LIST_DELETE = "order_list_delete";
    public static String SUBMIT_ORDER_CHANGE_ADDRESS = "submit_order_change_address";
    public static String LINGYUANGOU_SUBMIT_ORDER = "lingyuangou_submit_order";
    public static String LING_YUAN_GOU_DIALOG = "ling_yuan_gou_dialog";
    public static String VIP_LEVEL_UP = "vip_level_up";
    public static String OPEN_TIMES = "OPEN_TIMES";
    public static String recome = "recome";
    public static String wechat_shoukuan_liperi = "wechat_shoukuan_liperi";
    public static String SHOP_ADD_SHOPCART = "SHOP_ADD_SHOPCART";
    public static String SHOP_CLEAR_SHOPCART = "SHOP_CLEAR_SHOPCART";
    public static String HOME_VIP_DAY = "home_vip_day";
    public static String HOME_VIP_DAY_CLOSE = "home_vip_day_close";
    /**
     * This value mixes cases, with upper-case VIP after a lower-case prefix.
     */
    public static String HOME_ACTIVATE_VIP = "home_activate_VIP";
    /**
     * This is the last key. The four page addresses that follow are built from literals, not from
     * AppURL.BASE_URL, so a change of host must be made in them separately.
     */
    public static String CHOOSE_COUPON_PENG_ZHANG = "choose_coupon_peng_zhang";

    //*******************协议地址************************************************************************************************************************************************************************************************
    //用户协议
    public static String user_rule_address = "https://api.mall.example/?s=article/index/id/31.html";
    //隐私协议
    public static String privacy_rule_address = "https://api.mall.example/?s=article/index/id/30.html";
    //零元购规则
    public static String lingyuangou_rule_address = "https://api.mall.example/?s=article/index/id/42.html";
    //会员权益规则
    public static String vip_benefits_rules = "https://api.mall.example/?s=article/index/id/43.html";


}
