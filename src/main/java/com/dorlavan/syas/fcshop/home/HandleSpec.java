/*
 * Adds a goods item to the shop cart. A user who is not logged in is shown a toast and sent to the
 * login screen. When the specification bean has a non-empty choose list, a spec dialog is shown
 * and the cart request is posted only on confirm. Otherwise the given view is locked and the
 * request is posted at once with an empty spec. A response code of 0 posts a SHOP_ADD_SHOPCART
 * MyEvent carrying the goods id and the cart total; any other code toasts the server message. The
 * shorter overloads pass a new, detached View, so the lock affects nothing on screen.
 */
package com.dorlavan.syas.fcshop.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.bean.CartSaveBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandleSpec {

    public static void addtoDianPuCart(BaseActivity activity, GoodsSpecificationsBean goodsSpecificationsBean, String goods_id, String curSelected, String count, String title, View view) {
        // Stops here for users who are not logged in, so no request is sent.
        if (!UserManager.IS_LOGIN) {
            ToastUtils.show("请先登录");
            activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            return;
        }
        // The dialog path needs a non-empty choose list and ObjectUtils.allFieldIsNULL reporting
        // at least one field set; anything else adds directly with the given count.
        if (!ObjectUtils.allFieldIsNULL(goodsSpecificationsBean) && goodsSpecificationsBean != null && goodsSpecificationsBean.getChoose() != null && goodsSpecificationsBean.getChoose().size() != 0) {
            //属性不为空
            SelectMoreDialogDianPuCartNoCheck selectMoreDialogDianPuCartNoCheck = new SelectMoreDialogDianPuCartNoCheck(activity, goodsSpecificationsBean,title,goods_id);
            selectMoreDialogDianPuCartNoCheck.setonConfirmListener(new SelectMoreDialogDianPuCartNoCheck.OnConfirmListener() {
                @Override
                public void specChanged(List<SelectedSpecBean> selectedSpecBeans) {
                    // Keeps the bean's selection in step with the dialog while the user changes
                    // options.
                    goodsSpecificationsBean.setSelectedSpecBeans(selectedSpecBeans);
                }

                @Override
                public void confirm(List<SelectedSpecBean> selectedSpecBeans, String stockNum) {
                    //选择了specs进入购物车
                    goodsSpecificationsBean.setSelectedSpecBeans(selectedSpecBeans);
                    // The selected specs are sent as one Gson JSON string in the "spec" field,
                    // with the dialog's stock number as the quantity.
                    String s = new Gson().toJson(selectedSpecBeans);
                    Map<String,String> map = new HashMap<>();
                    map.put("goods_id", goods_id);
                    map.put("stock",stockNum);
                    map.put("spec",s);
                    HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopCart",map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                        @Override
                        public void requestSuccess(CartSaveBean json) {
                            // The progress dialog is stopped in both callbacks so it does not stay
                            // open after the response.
                            activity.stopProgressDialog();
                            if (json.getCode()==0){
                                // The dialog closes only on code 0, so after a server error it
                                // stays open for another try.
                                selectMoreDialogDianPuCartNoCheck.dismiss();
                                // The cart total is sent as a string together with the goods id so
                                // subscribers can refresh counts.
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART,goods_id,json.getData().getTotal_cart_goods_num()+""));
                            }else {
                                ToastUtils.show(json.getMsg());
                            }
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            activity.stopProgressDialog();
                        }
                    });
                }
            });
            // Preselects the caller's current choice before the dialog is shown.
            selectMoreDialogDianPuCartNoCheck.setCurrentSelect(curSelected);
            selectMoreDialogDianPuCartNoCheck.show();
        } else {
            view.setClickable(false); //防止一直点击
            // A touch listener that returns true consumes every touch, so the view ignores taps
            // until a callback restores a listener returning false.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            //属性为空，直接入购物车
            Map<String,String> map = new HashMap<>();
            map.put("goods_id",goods_id);
            map.put("stock",count);
            // Goods without spec options are sent with an empty spec string.
            map.put("spec","");
            HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopCart", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {

                @Override
                public void requestSuccess(CartSaveBean json) {
                    // Unlocks the view on success before the response is checked, so an error code
                    // also allows another tap.
                    view.setClickable(true);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });

                    activity.stopProgressDialog();
                    if (json.getCode()==0){
                        //刷新购物车
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART,goods_id, json.getData().getTotal_cart_goods_num()+""));
                    }else {
                        ToastUtils.show(json.getMsg());
                    }
                }

                @Override
                public void requestError(String errorMsg, int errorType) {
                    // Unlocks the view on failure too, so a network error does not leave it dead.
                    view.setClickable(true);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });

                    activity.stopProgressDialog();
                }
            });
        }
    }

    /**
     * 列表里的规格直接就是弹窗要的规格
     */
    public static GoodsSpecificationsBean handleData(GoodsSpecificationsBean specifications) {
        // Returns the same instance, as the list's specifications are already the dialog's format.
        return specifications;
    }

    /**
     * 列表里加入购物车一件：有规格时走规格弹窗
     */
    public static void addCart(BaseActivity activity, GoodsSpecificationsBean goodsSpecificationsBean, String goods_id, String curSelected) {
        // Adds one unit with an empty title; the new View exists only to satisfy the locking step.
        addtoDianPuCart(activity, goodsSpecificationsBean, goods_id, curSelected, "1", "", new View(activity));
    }

    /**
     * 没有按钮要锁定时的加入购物车
     */
    public static void addtoDianPuCart(BaseActivity activity, GoodsSpecificationsBean goodsSpecificationsBean, String goods_id, String curSelected, String count, String title) {
        // Same as the full version, with a detached View so the lock does not touch any visible
        // control.
        addtoDianPuCart(activity, goodsSpecificationsBean, goods_id, curSelected, count, title, new View(activity));
    }

    /**
     * Plain holder for a type and value pair.
     */
    public static class Spec{
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
