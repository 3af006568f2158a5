/*
 * Bottom-sheet dialog that fetches the user's addresses for one shop and the stored location,
 * lists them, and marks the row whose id equals curSelectedQuanID. Rows whose inside value isn't
 * "1" are drawn greyed with their check icon hidden, and an inside of "0" can't be picked. Picking
 * a row sends its id to the listener and closes the dialog, while the add button and each row's
 * edit button open NewReceiveAddressActivity. The dialog registers with EventBus in initData and
 * unregisters in onDestroy. In between, a USERADDRESS_SAVE event makes the event's data the
 * selection and refetches, and that refetch reports the default address to the listener. The shop
 * id, the selected id and the listener have to be set before the dialog builds, because the first
 * request reads the first two and clicks and save events call the listener directly.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.shopcart.activity.NewReceiveAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressOrderListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择地址的弹窗
public class ChooseAddressBottomDialog extends BaseBottomDialogFragment {


    @BindView(R.id.btn_xinzeng)
    TextView btn_xinzeng;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.recycler_youhuiquan)
    RecyclerView recyclerYouhuiquan;
    /**
     * Id of the address to show as checked. It is sent as address_id on each request and replaced
     * by the data of a save event.
     */
    private String curSelectedQuanID;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_choose_address_bottom;
    }

    private onShaiXuanDismissListener listener;

    private AddressAdapter addressAdapter;

    public ChooseAddressBottomDialog() {
        super();
    }

    /**
     * The first request goes out only after the adapter is attached, so its success callback
     * always has a list to fill.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        addressAdapter = new AddressAdapter(R.layout.item_acconut_address);
        recyclerYouhuiquan.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerYouhuiquan.setAdapter(addressAdapter);
        btn_xinzeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewReceiveAddressActivity.class);
                startActivity(intent);

            }
        });

        // A tap on a row picks that address, unless the server flagged it as out of range.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserAddressOrderListBean.DataBean> data = addressAdapter.getData();

                // Prefixing "" makes the comparison work whether inside is a number or a string.
                // Only exactly "0" blocks the pick: the toast shows and the dialog stays open.
                if("0".equals(""+data.get(position).getInside())){

                    ToastUtils.show("该地址超出配送范围");
                    return;
                }

                // Both MyEvent arguments carry the address id.
                listener.dialogFragmentDismiss(new com.dorlavan.syas.fcshop.base.MyEvent(data.get(position).getId(),data.get(position).getId()));
                dismiss();
            }
        });

        // Receives only the child views registered through addOnClickListener in convert, which
        // here is btn_edit. It opens the same activity as the add button, in edit mode for the
        // tapped address id.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if(view.getId()== R.id.btn_edit){
                    Intent intent = new Intent(getContext(), NewReceiveAddressActivity.class);
                    intent.putExtra("edit",true);
                    intent.putExtra("id",addressAdapter.getData().get(position).getId());
                    startActivity(intent);
                }

            }
        });


        // false keeps the first load from pushing a default address to the listener. Only a later
        // save event refetches with true.
        getDataFromNet(false);
    }


    public void setOnShaiXuanDismissListener(onShaiXuanDismissListener listener) {
        this.listener = listener;
    }

    public void setCurSelectedID(String curSelectedQuanID) {
        this.curSelectedQuanID = curSelectedQuanID;

    }

    class AddressAdapter extends BaseQuickAdapter<UserAddressOrderListBean.DataBean, BaseViewHolder> {


        public AddressAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one address row. The label row is shown only when the label is non-empty, and the
         * full address is built by concatenating province, city, county and street.
         */
        @Override
        protected void convert(BaseViewHolder helper, UserAddressOrderListBean.DataBean item) {
            helper.setText(R.id.tv_lable, item.getBiaoqian());
            helper.setGone(R.id.ll_lable, !TextUtils.isEmpty(item.getBiaoqian()));
            helper.setText(R.id.receive_name, item.getName());
            helper.setText(R.id.receive_phone, item.getTel());
            helper.setText(R.id.receive_address, item.getProvince_name() + item.getCity_name()
                    + item.getCounty_name() + item.getAddress());


            ImageView imageView = helper.getView(R.id.imageView32);
            imageView.setVisibility(View.VISIBLE);

            // getId is the receiver of equals, so every item needs a non-null id. A null
            // curSelectedQuanID simply leaves every row unchecked.
            if(item.getId().equals(curSelectedQuanID)){
                imageView.setSelected(true);
            }else{
                imageView.setSelected(false);
            }
            // In range ("1"): dark text, check icon visible, tv_chaochu hidden. Any other value:
            // grey text, tv_chaochu shown, and the icon set INVISIBLE so the row keeps its width.
            if ("1".equals(""+item.getInside())) {


                imageView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_chaochu, false);
                helper.setTextColor(R.id.receive_name, Color.parseColor("#ff262424"));
                helper.setTextColor(R.id.receive_phone, Color.parseColor("#ff262424"));
                helper.setTextColor(R.id.receive_address, Color.parseColor("#ff262424"));
            } else {

                imageView.setVisibility(View.INVISIBLE);
                helper.setGone(R.id.tv_chaochu, true);
                helper.setTextColor(R.id.receive_name, Color.parseColor("#FF808080"));
                helper.setTextColor(R.id.receive_phone, Color.parseColor("#FF808080"));
                helper.setTextColor(R.id.receive_address, Color.parseColor("#FF808080"));
            }

            ShadowLayout slMoren = helper.getView(R.id.sl_moren);
            ImageView btnEdit = helper.getView(R.id.btn_edit);
            // The sl_moren view is hidden on every row of this dialog.
            slMoren.setVisibility(View.GONE);

            // Without this registration, taps on btn_edit would not reach the child-click listener
            // set in initData.
            helper.addOnClickListener(R.id.btn_edit);
        }
    }


    public interface onShaiXuanDismissListener {
        void dialogFragmentDismiss(com.dorlavan.syas.fcshop.base.MyEvent v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String shop_id;
    public void setShopId(String shop_id) {
        this.shop_id=shop_id;
    }

    /**
     * EventBus dispatches by the onEvent method name and MyEvent type. Any message other than
     * USERADDRESS_SAVE is ignored.
     */
    public void onEvent(com.dorlavan.syas.fcshop.base.MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.USERADDRESS_SAVE, msg)) {
            curSelectedQuanID=event.getData();
            getDataFromNet(true);
        }
    }

    /**
     * Posts shop_ids, the stored longitude and latitude, and address_id. Only a response with code
     * 0 replaces the list, and requestError does nothing, so on failure the old rows stay.
     */
    private void getDataFromNet(boolean needRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_ids",shop_id);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        map.put("address_id",curSelectedQuanID);

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/useraddress/OrderList", map, UserAddressOrderListBean.class,
                new RequestCallBack<UserAddressOrderListBean>() {

                    @Override
                    public void requestSuccess(UserAddressOrderListBean json) {
                        if (json.getCode() == 0) {

                            List<UserAddressOrderListBean.DataBean> data = json.getData();
                            addressAdapter.setNewData(data);
                            // Finds the first address flagged as default. With needRefresh true,
                            // that address is reported to the listener; with false, the loop just
                            // stops there. If no address is flagged, nothing is reported.
                            for (int i = 0; i < data.size(); i++) {
                                if(data.get(i).isIs_default()){


                                    if(needRefresh){
                                        listener.dialogFragmentDismiss(new com.dorlavan.syas.fcshop.base.MyEvent(data.get(i).getId(),data.get(i).getId()));

                                    }
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                    }
                });
    }

}
