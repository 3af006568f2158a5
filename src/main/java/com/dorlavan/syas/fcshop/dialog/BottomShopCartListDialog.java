/*
 * Shows one shop's cart in a bottom sheet, with the packing fee and buttons that change an item's
 * quantity or empty the cart. initData registers with EventBus, reads the shop id from the
 * arguments and the address and coordinates from preferences, then sends two independent requests:
 * one sets the packing-fee label and one fills the adapter. Each quantity change posts an absolute
 * count to the server and broadcasts SHOP_ADD_SHOPCART, and this dialog answers that event by
 * refetching the fee. Payment, order, address-change and login events reload both views until
 * onDestroy unregisters.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.bean.UserShopTotalPriceBean;
import com.dorlavan.syas.fcshop.home.bean.CartSaveBean;
import com.dorlavan.syas.fcshop.shopcart.bean.CartListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomShopCartListDialog extends BaseBottomDialogFragment {


    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    @BindView(R.id.btn_clear_cart)
    LinearLayout btnClearCart;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.layout_cart)
    LinearLayout layoutCart;
    /**
     * Read once from the arguments in initData and sent with both the cart-list and fee requests.
     */
    private String shop_id;
    private ShopCartAdapter shopCartAdapter;
    /**
     * These three are read from preferences in initData and are replaced by a
     * SUBMIT_ORDER_CHANGE_ADDRESS event. Only the fee request sends them.
     */
    private String lng;
    private String lat;
    private String address_id;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to exist next to the argument-taking one.
     */
    public BottomShopCartListDialog() {
    }

    /**
     * shop_id filters both the cart-list and the total-price requests and stays the same for the
     * life of the dialog; it travels in the arguments so a recreated dialog keeps it.
     */
    public BottomShopCartListDialog(String shop_id) {
        Bundle args = new Bundle();
        args.putString("shop_id", shop_id);
        setArguments(args);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_bottom_shop_cart_list;
    }

    @Override
    protected void initData() {
        // Registering first means the SHOP_ADD_SHOPCART events this dialog posts, and events from
        // other screens, reach onEvent. onDestroy must balance this with unregister.
        EventBus.getDefault().register(this);
        // The arguments come from the one-argument constructor, or from saved state when the
        // fragment is recreated.
        shop_id = getArguments().getString("shop_id");
        lng = PrefUtils.getParameter("Longitude");
        lat = PrefUtils.getParameter("Latitude");
        address_id = PrefUtils.getParameter("address_id");
        shopCartAdapter = new ShopCartAdapter(R.layout.item_dianpu_cart_item);
        // The footer belongs to the adapter rather than to its data, so it stays below the rows
        // when setNewData replaces them.
        View view3 = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_cart_footerview, null);
        shopCartAdapter.addFooterView(view3);
        recyclerView4.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView4.setAdapter(shopCartAdapter);
        // The two requests do not depend on each other and may finish in either order. One touches
        // only tvPackPrice and the other only the adapter.
        getDianpuCartState();
        getDianpuCartDataFromNet();
    }


    /**
     * The generated binding routes taps on both views here. A tap on the price label matches a
     * case that does nothing.
     */
    @OnClick({R.id.tv_pack_price, R.id.btn_clear_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear_cart:
                clearShopCart();
                break;
            case R.id.tv_pack_price:
                break;
        }
    }

    /**
     * 清空购物车
     */
    public void clearShopCart() {
        // Joins the ids of every row in the adapter with commas, so ids 5, 8 and 9 give "5,8,9".
        // An empty list leaves join as "".
        List<CartListBean.DataBean.DataBean1.GoodsIdBean> data = shopCartAdapter.getData();
        String join = "";
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i == data.size() - 1) {
                    join += data.get(i).getId();
                } else {
                    join += data.get(i).getId() + ",";
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", join);
        // The toast shows the server message whatever the code. Only code 0 triggers the broadcast
        // and the reloads, and network errors are ignored.
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/delete", params, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_CLEAR_SHOPCART, "清空购物车", "清空购物车"));
                    // Both reloads are needed because clearing changes the rows and the packing
                    // fee.
                    getDianpuCartDataFromNet();
                    getDianpuCartState();
                }
                ToastUtils.show(json.getMsg());
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }


    /**
     * Asks the server for this shop's cart and displays only the goods of the first group in the
     * response.
     */
    private void getDianpuCartDataFromNet() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("shop_id", shop_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/cart", stringMap, CartListBean.class, new RequestCallBack<CartListBean>() {
            @Override
            public void requestSuccess(CartListBean json) {
                if (json.getCode() == 0) {
                    // No groups clears the rows. Otherwise the first group's goods list becomes
                    // the adapter's data, and further groups are not shown.
                    if (json.getData().getData().size() == 0) {
                        shopCartAdapter.setNewData(null);
                    } else {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = json.getData().getData().get(0).getGoods_id();
                        shopCartAdapter.setNewData(goods_id);
                    }
                } else {
                    // A nonzero code leaves the current rows in place and only shows the message.
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * Sends the shop, address id and coordinates, and shows the returned packing price as "￥"
     * followed by the value.
     */
    private void getDianpuCartState() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("shop_id", shop_id);
        stringMap.put("address_id", address_id);
        stringMap.put("lng", lng);
        stringMap.put("lat", lat);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopTotalPriceNew", stringMap, UserShopTotalPriceBean.class, new RequestCallBack<UserShopTotalPriceBean>() {
            @Override
            public void requestSuccess(UserShopTotalPriceBean json) {
                if (json.getCode() == 0) {
                    // The catch absorbs any exception from reading the data or setting the label,
                    // so a bad response leaves the old text.
                    try {
                        tvPackPrice.setText("￥" + json.getData().getPack_price());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * An inner class, so the callbacks can reach the dialog's shopCartAdapter to remove a row once
     * its count reaches zero.
     */
    public class ShopCartAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {
        public ShopCartAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1.GoodsIdBean item) {
            CustomShapeImageView goods_img = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(goods_img);
            //商品规则
            List<CartListBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();
            //对应的商品规则
            String tmp_guige = "";
            // Joins the spec values with commas, e.g. "Large" and "Hot" give "Large,Hot". With no
            // specs the string stays "", which later selects the branch that sends an empty spec.
            if (spec != null && spec.size() != 0) {
                for (int i = 0; i < spec.size(); i++) {
                    if (i == spec.size() - 1) {
                        tmp_guige += spec.get(i).getValue();
                    } else {
                        tmp_guige += spec.get(i).getValue() + ",";
                    }
                }
            }
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, tmp_guige);
            helper.setText(R.id.tv_price, item.getPrice());
            ImageView reduce_btn = helper.getView(R.id.reduce_btn);
            ImageView add_btn = helper.getView(R.id.add_btn);
            TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
            // The item's stock field holds the quantity in the cart, and both buttons adjust that
            // quantity.
            helper.setText(R.id.select_product_quantity, item.getStock() + "");
            // An effectively final copy so the anonymous listeners below can read the joined spec
            // string.
            String finalTmp_guige = tmp_guige;
            add_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled until a response arrives, so repeated taps cannot send overlapping
                    // updates. Both callbacks enable it again.
                    add_btn.setClickable(false);
                    // The request carries the new absolute quantity (2 becomes 3), and the local
                    // item changes only after the server returns code 0.
                    int a = item.getStock() + 1;
                    if (TextUtils.isEmpty(finalTmp_guige)) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("goods_id", item.getGoods_id());
                        stringMap.put("stock", a + "");
                        stringMap.put("spec", "");
                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopCart", stringMap, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                add_btn.setClickable(true);
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    // Carries the goods id and the server's total cart count. This
                                    // dialog's onEvent reacts to it by refreshing the packing fee.
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(a);
                                    helper.setText(R.id.select_product_quantity, item.getStock() + "");
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                add_btn.setClickable(true);
                            }
                        });
                    } else {
                        // For items with specs, the whole spec list is sent as JSON alongside the
                        // goods id so the server can tell the variant apart.
                        Gson gson = new Gson();
                        String tmp = gson.toJson(spec);
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("goods_id", item.getGoods_id());
                        stringMap.put("stock", a + "");
                        stringMap.put("spec", tmp);

                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopCart", stringMap, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                add_btn.setClickable(true);
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(a);
                                    helper.setText(R.id.select_product_quantity, item.getStock() + "");
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                add_btn.setClickable(true);
                            }
                        });
                    }

                }
            });
            reduce_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reduce_btn.setClickable(false);
                    int a = item.getStock() - 1;
                    // A new quantity for which compare against buy_min_number returns -1 becomes
                    // 0, which drops the item. With stock 3 and minimum "3", 2 becomes 0. With
                    // stock 5 and minimum "3", the result is 4.
                    a = BigDecimalUtils.compare(a + "", item.getBuy_min_number()) == -1 ? 0 : a;
                    if (TextUtils.isEmpty(finalTmp_guige)) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("goods_id", item.getGoods_id());
                        stringMap.put("stock", a + "");
                        stringMap.put("spec", "");
                        // A final copy of the adjusted quantity for use inside the callback.
                        int finalA = a;
                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopCart", stringMap, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(finalA);
                                    helper.setText(R.id.select_product_quantity, item.getStock() + "");
                                    // At zero the row leaves the list. The catch covers a layout
                                    // position that no longer matches the adapter's data.
                                    if (item.getStock() <= 0) {
                                        try {
                                            shopCartAdapter.remove(helper.getLayoutPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                                // On success the button is enabled again only after the row is
                                // updated or removed.
                                reduce_btn.setClickable(true);
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                reduce_btn.setClickable(true);
                            }
                        });
                    } else {
                        Gson gson = new Gson();
                        String tmp = gson.toJson(spec);
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("goods_id", item.getGoods_id());
                        stringMap.put("stock", a + "");
                        stringMap.put("spec", tmp);
                        // This mirrors the no-spec branch except that the spec list is sent as
                        // JSON.
                        int finalA1 = a;
                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/UserShopCart", stringMap, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(finalA1);
                                    helper.setText(R.id.select_product_quantity, item.getStock() + "");
                                    if (item.getStock() <= 0) {
                                        try {
                                            shopCartAdapter.remove(helper.getLayoutPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                reduce_btn.setClickable(true);
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                reduce_btn.setClickable(true);
                            }
                        });
                    }

                }
            });
        }
    }


    /**
     * EventBus of this generation finds subscribers by the method name onEvent. Each branch
     * chooses which of the two reloads a message needs.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            // A quantity change here or on another screen changes only the fee. The rows already
            // hold the new counts.
            getDianpuCartState();
        } else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg) || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg) || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg) || ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            getDianpuCartState();
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.SUBMIT_ORDER_CHANGE_ADDRESS.equals(msg)) {
            // Later fee requests then use the address and coordinates chosen on the order screen.
            address_id = event.getAddress_id();
            lng = event.getLng();
            lat = event.getLat();
            getDianpuCartState();
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.LOGIN.equals(msg)) {
            getDianpuCartState();
            getDianpuCartDataFromNet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData, so a destroyed dialog no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
