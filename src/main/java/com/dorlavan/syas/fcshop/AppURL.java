/*
 * Gathers server addresses as string constants in one interface. Most are built by appending a
 * route to BASE_URL, and that route becomes the value of its trailing s query parameter. Plugin
 * entries then add pluginsname, pluginscontrol and pluginsaction as further query parameters. A
 * few entries spell out the host in full instead of using BASE_URL: the three article pages,
 * home_hongbao, the shop detail, tab and goods-list routes, and the SMS routes. Nothing here sends
 * a request; each constant only holds text.
 */
package com.dorlavan.syas.fcshop;

/**
 * Fields of an interface are implicitly public static final. Each one here is a constant
 * expression of string literals, so the compiler copies its final text into every class that reads
 * it. After changing BASE_URL or a route, every class that uses it must be recompiled to see the
 * new value.
 */
public interface AppURL {

    /**
     * The value ends with the query parameter s left empty, so each route below becomes that
     * parameter's value: BASE_URL + "/order/cancel" yields a request whose s is /order/cancel. A
     * route written without a leading slash starts the s value directly with its first letter.
     */
    String BASE_URL = "https://api.mall.example/api.php?s=";
    /**
     * These three article pages go through index.php rather than the api.php entry of BASE_URL.
     * They are full literals, so moving the server means editing them by hand alongside BASE_URL.
     */
    String changjianwenti = "https://api.mall.example/index.php?s=article/index/id/28.html";
    String liaojiepingtai = "https://api.mall.example/index.php?s=article/index/id/29.html";
    String shangjiaguize = "https://api.mall.example/index.php?s=article/index/id/32.html";

    //————————————————————页面API接口——————————————————————————————————————————————————————————————//
    //banner图
    String BannerCustom = BASE_URL + "/Banner/BannerCustom";
    //首页商城页面数据
    String HomeGoodsList = BASE_URL + "/index/grouptehui";
    //商城首页数据
    String HomeIndex = BASE_URL + "/index/HomeIndex";
    //优惠专区
    String Discount_Index = BASE_URL + "/Discount/Index";
    //团购界面标题列表
    String GroupBuyList = BASE_URL + "/index/GroupBuyList";
    //团购参团会员列表
    String GroupUserList = BASE_URL + "/goods/GroupUserList";
    //团购列表
    String tehui = BASE_URL + "/index/TehuiList";
    //插入订单
    String OrderConfirm = BASE_URL + "/buy/buy";
    //取消订单 OrderId
    String OrderCancel = BASE_URL + "/order/cancel";
    //确认收货
    String OrderCollect = BASE_URL + "/order/collect";
    //订单类型  未支付 已支付 已收货 已完成   0123
    String OrderIndex = BASE_URL + "/order/IndexNew";
    //订单详情  OrderId
    String OederDetail = BASE_URL + "/order/Detail";
    //删除已取消订单
    String OrderDelete = BASE_URL + "/order/delete";
    //订单支付
    String orderpay = BASE_URL + "/order/pay";
    //商品详情页面
    //商品详情
    String GoodsDetail = BASE_URL + "/goods/GoodsDetail";
    String GoodsDetailNoBrowse = BASE_URL + "/goods/GoodsDetailNoBrowse";
    //商品收藏
    String GoodsFavor = BASE_URL + "/goods/favor";
    //我的————————————————————————————————————————————————————————开始
    //我的界面数据
    String Userinfo = BASE_URL + "/user/Userinfo";
    //用户中心
    String userCenter = BASE_URL + "user/userCenter";
    //我的积分
    String Points_index = BASE_URL + "/Points/index";
    /**
     * The points group holds three routes: buy, pay and addbuy. The field points_BuyAdd names the
     * last one with its words in the other order, so search by route text as well as by field name
     * when tracing a call.
     */
    String points_buy = BASE_URL + "/points/buy";
    String points_pay = BASE_URL + "/points/pay"; // 积分兑换
    String points_BuyAdd = BASE_URL + "/points/addbuy";
    //购物金、激励金
    String SuPay = BASE_URL + "/user/SuPay";
    //会员说明详情
    String OrderDesc = BASE_URL + "/index/OrderDesc";
    //会员弹框
    String index_OrderIndexWindow = BASE_URL + "/index/OrderIndexWindow";
    String Points_IndexWindow = BASE_URL + "/Points/IndexWindow";
    //        会员中心二级界面
    String level_IndexWindows = BASE_URL + "/level/IndexWindows";

    //        会员中心购买会员接口
    String level_pay = BASE_URL + "/level/pay";
    //会员购买 商品列表接口
    String level_GoodsList = BASE_URL + "/level/GoodsList";
    //平台优惠券
    String goods_Coupon = BASE_URL + "/goods/CouponList";
    //领取优惠券
    String index_RobList = BASE_URL + "/index/RobList";
    //会员中心  我的权益  升级合伙人商品
    String level_IndexWeekWindows = BASE_URL + "level/IndexWeekWindows";
    //会员中心 升级会员
    String level_LevelCoupon = BASE_URL + "/level/LevelCoupon";
    /**
     * The ampersand after /plugins/index ends the s value. The server therefore receives
     * s=/plugins/index plus separate pluginsname, pluginscontrol and pluginsaction parameters, and
     * it is those three that pick the handler for this and every other plugin constant in this
     * interface.
     */
    String level_PengZUp = BASE_URL + "/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=PengZUp";
    //新升级会员数据
    String level_QuanYi = BASE_URL + "/level/QuanYi";

    //观察者获取权益
    String level_UserReceiveCoupon = BASE_URL + "/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=UserReceiveCoupon";
    //会员上级会员总结接口
    String level_LevelCouponList = BASE_URL + "/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=LevelCouponList";
    //推荐人
    String user_DownLoad = BASE_URL + "/user/DownLoad";
    //解绑推荐人
    String user_IsTop = BASE_URL + "/user/IsTop";
    //    授权设置
    String user_InviterWeixin = BASE_URL + "/user/InviterWeixin";
    //自定义邀请人
    String user_Inviter = BASE_URL + "user/Inviter";
    String user_InviterList = BASE_URL + "/user/InviterList";
    //消息列表
    String Message_Messagelist = BASE_URL + "/Message/Messagelist";
    //消息已读未读修改
    String Message_MessageRead = BASE_URL + "/Message/MessageRead";
    String index_NewShop = BASE_URL + "/index/NewShop";
    //个人资料  保存修改
    String personalsave = BASE_URL + "/personal/save";
    //设置我的二维码
    String user_referrer = BASE_URL + "/user/referrer";
    //地址管理 获取地址
    String IndexAddress = BASE_URL + "/index/IndexAddress";
    //地址管理 新增/修改 地址
    String UseraddressSave = BASE_URL + "/useraddress/save";
    //地址管理 获取全部地址
    String UseraddressIndex = BASE_URL + "/useraddress/index";
    //地址管理 删除地址 DELETE
    String UseraddressDelete = BASE_URL + "/useraddress/delete";
    //地址管理 获取详情
    String UseraddressDetail = BASE_URL + "/useraddress/detail";
    //地区列表
    String RegionIndex = BASE_URL + "/region/index";
    //收藏 索引
    String usergoodsfavor = BASE_URL + "/usergoodsfavor/index";
    //商品足迹
    String usergoodsbrowse = BASE_URL + "/usergoodsbrowse/index";
    String usergoodsbrowse_Delete = BASE_URL + "/usergoodsbrowse/Delete";
    String index_Appindex = BASE_URL + "/index/Appindex";
    String Cartstock = BASE_URL + "/cart/stock";

    String goods_SpecDetail = BASE_URL + "/goods/SpecDetail";
    //购物车
    String Cart = BASE_URL + "/cart/cart";
    //购物车修改
    String CartSave = BASE_URL + "/cart/save";
    //购物车删除
    String CartDelete = BASE_URL + "/cart/delete";
    //从购物车进入
    String buy_index = BASE_URL + "/buy/index";
    // 一级分类
    String goods_CategoryOne = BASE_URL + "/goods/Category";
    String home_CategoryOne = BASE_URL + "/goods/CategoryOne";
    // 二级分类
    String goods_CategoryBelow = BASE_URL + "/goods/CategoryBelow";
    String goods_decrypt = BASE_URL + "/goods/decrypt";
    String goods_encrypt = BASE_URL + "/goods/encrypt";
    String BuyAdd = BASE_URL + "/buy/add";
    // 保证金缴纳
    String baozhengjin_pay = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=BondPay";
    String goods_GoodsSell = BASE_URL + "/goods/GoodsSell";


    String cart_MoreBuy = BASE_URL + "/cart/MoreBuy";//直接购买

    String Cart_newcarts = BASE_URL + "/cart/newcarts";
    /**
     * The routes from here to runfrontorder_Detail mix the spellings Runfrontorder, runfrontorder
     * and Runorder. The string is sent exactly as written, so keep each route's letter case when
     * editing one.
     */
    String Runfrontorder_OrderNum = BASE_URL + "/Runfrontorder/OrderNum";
    String orderCommentssave = BASE_URL + "/order/commentssave";
    String Customer_kefu = BASE_URL + "/index/Customer";
    String Umverify_Login = BASE_URL + "/Umverify/Login";
    /**
     * Both after-sale controllers, orderaftersale and orderspeedaftersale, have a cancel route,
     * and each also has its own create and aftersaleDetail routes further down. The create route
     * of the speed controller is named SpeedCreate rather than create.
     */
    String orderaftersale_cancel = BASE_URL + "/orderaftersale/cancel";
    String orderspeedaftersale_cancel = BASE_URL + "/orderspeedaftersale/cancel";
    String Runorderindex = BASE_URL + "/Runorder/index";
    String runfrontorder_index = BASE_URL + "runfrontorder/list";
    String Runorderadd = BASE_URL + "/Runorder/add";
    String runfrontorder_AddressList = BASE_URL + "/runfrontorder/AddressList";
    String runfrontorder_AddressAdd = BASE_URL + "/Runfrontorder/AddressAdd";
    String runfrontorder_AddressDelete = BASE_URL + "/Runfrontorder/AddressDelete";
    String runfrontorder_price = BASE_URL + "/Runfrontorder/price";
    String runfrontorder_pay = BASE_URL + "/Runfrontorder/pay";
    //审核跑腿下单支付后订单
    String runfrontorder_Detail = BASE_URL + "/Runfrontorder/Detail";


    String orderaftersale_delivery = BASE_URL + "/orderaftersale/delivery";
    String orderaftersale_create = BASE_URL + "/orderaftersale/create";
    String orderaftersale_aftersaleDetail = BASE_URL + "/orderaftersale/aftersaleDetail";

    String orderspeedaftersaleIndex = BASE_URL + "/orderspeedaftersale/Index";
    String orderspeedaftersale_GoodsPrice = BASE_URL + "/orderspeedaftersale/GoodsPrice";
    String orderspeedaftersale_SpeedCreate = BASE_URL + "/orderspeedaftersale/SpeedCreate";
    String orderspeedaftersale_aftersaleDetail = BASE_URL + "/orderspeedaftersale/aftersaleDetail";

    /**
     * A third after-sale set sits under runfrontorder, with New-suffixed detail routes and an
     * AftersaleCreate route.
     */
    String runfrontorder_DetailNew = BASE_URL + "/runfrontorder/DetailNew";
    String runfrontorder_AftersaleDetailNew = BASE_URL + "/runfrontorder/AftersaleDetailNew";
    String runfrontorder_AftersaleCreate = BASE_URL + "/runfrontorder/AftersaleCreate";
    String OrderaftersaleIndex = BASE_URL + "/Orderaftersale/index";
    String Timelytreasure_AppWeixin = BASE_URL + "Timelytreasure/AppWeixin";
    String Timelytreasure_SettlementClaim = BASE_URL + "Timelytreasure/SettlementClaim";
    //获取版本号
    String update_android = BASE_URL + "/version/android";
    //session 过期 清空本地数据使用
    String logout = BASE_URL + "/safety/logout";

    /**
     * Its text equals BASE_URL followed by a coupon plugin route, but the value is a full literal
     * and will not follow a change to BASE_URL.
     */
    String home_hongbao = "https://api.mall.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=index";
    String datalist = BASE_URL + "/search/datalist";
    String UserShopCart = BASE_URL + "/cart/UserShopCart";
    String freshfood_index = BASE_URL + "/freshfood/index";
    String freshfood_daygod = BASE_URL + "/freshfood/daygod";
    String shopslist = BASE_URL + "/search/shoplist";
    String goodsbannerList = BASE_URL + "/search/goodsbannerList";
    String fenxianghaibao = BASE_URL + "user/romotion";
    String goodsComments = BASE_URL + "/goods/Comments";
    String order_comments = BASE_URL + "/order/comments";
    String payment = BASE_URL + "goods/payment";

    //抢手版查询属于本店的订单
    String shoporderIndex = BASE_URL + "/shoporder/index";
    // 快抢手
    String shoporderDetail = BASE_URL + "/shoporder/Detail";

    //        抢手版出货
    String shoporder_Delivery = BASE_URL + "/shoporder/Delivery";
    String order_reminder = BASE_URL + "/order/reminder";
    //获取骑手
    String order_gaode = BASE_URL + "/order/gaode";
    //快递公司信息
    String order_express = BASE_URL + "/order/express";


    // 商城成为商家基本信息
    String dianpshenhe = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=StatusBond";// 获取审核状态
    String dianpuBanner = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shop";
    String dianpujoin = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=Save";

    /**
     * Only the plugin entry route is present here. Unlike the other plugin constants, the string
     * itself carries no pluginsname, pluginscontrol or pluginsaction.
     */
    String dianpupinglunlist = BASE_URL + "/plugins/index";

    //商品评论list
    String Goodscomments_Comments = BASE_URL + "/Goodscomments/Comments";
    String Goodscomments_CommentsSave = BASE_URL + "/Goodscomments/CommentsSave";

    //用户收货地址  用户余额（会员积分）
    String Useraddress_OrderList = BASE_URL + "/useraddress/OrderList";
    //积分商城
    String Points_detail = BASE_URL + "/points/detail";
    String Points_share = BASE_URL + "/Points/share";
    /**
     * The field name drops the New suffix that the route UserShopTotalPriceNew carries.
     */
    String UserShopTotalPrice = BASE_URL + "/cart/UserShopTotalPriceNew";

    /**
     * All shop plugin constants here share pluginsname=shop. The control (index, shopfavor or
     * ShopBrowse) and the action are the only parts that vary, so another shop call takes the same
     * form with those two parts changed.
     */
    String ShopsListRecommend = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopsListRecommend";//店铺推荐
    String shopfavor = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=favor";//店铺收藏和取消收藏
    String shopfavorlist = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=index";//店铺收藏的列表
    String userShopbrowse = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=ShopBrowse&pluginsaction=index";//用户店铺的足迹列表
    String ShopCategory = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopCategory";//店铺分类
    String Homeshopslist = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=IndexShopListNew";//商品店铺列表
    String shopslistnew = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopsListNew";

    String erjifenlei = BASE_URL + "/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopCategoryIAndSon";

    /**
     * ShopDetail and the shop tab and goods-list constants after it repeat the host in full
     * instead of using BASE_URL, so edits to BASE_URL do not reach them.
     */
    String ShopDetail = "https://api.mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew";

    //热门店铺推荐
    String ShopTab_index = "https://api.mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopTab";
    String ShopDetailGoodsListnew = "https://api.mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopGoodsListSpec";
    /**
     * This route differs from the one above only in its action, ShopGoodsListNotPage instead of
     * ShopGoodsListSpec.
     */
    String ShopDetailGoodsListnew_nopage = "https://api.mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopGoodsListNotPage";


    //注册登录获取短信验证码接口
    String AppMobileBindVerifySend = "https://api.mall.example/api.php?s=user/AppMobileBindVerifySend";
    /**
     * SmsLogin, like AppMobileBindVerifySend above it, is a full literal whose s value has no
     * leading slash and which does not track BASE_URL.
     */
    String SmsLogin = "https://api.mall.example/api.php?s=user/SmsLogin";
}
