/*
 * Shows a centered, dimmed dialog that lists up to six coupons from a HomeYouHuiQuanBean.DataBean
 * and opens a matching screen when one is tapped. The caller hands the data over through setData
 * before the dialog is shown. The initData override then loads the top image and fills one of
 * several prebuilt rows of coupon cards, chosen by how many not_use entries there are. Taps on a
 * card or its button go through onClick to jump, which picks an activity from the coupon's
 * url_type, may post an EventBus event first, and closes the dialog. Closing through the close
 * button or through the dialog's dismiss listener posts the LING_YUAN_GOU_DIALOG event.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.activity.KuaiQiangShouActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeYouHuiQuanBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DaEHongBaoTwoDialogfragment extends BaseCenterDialogFragment {
    /**
     * Target of the Glide request in initData, which fills it with the data's top_image.
     */
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.layout_linear)
    LinearLayout layoutLinear;

    /**
     * Dialog windows already dim what is behind them; this only raises the strength of that dim.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart so it works on mWindow as the base class leaves it; the dim
        // amount runs from 0 (no dim) to 1 (fully dark), so 0.8 hides most of the screen behind
        // the dialog.
        mWindow.setDimAmount(0.8f);
    }

    @Override
    protected void initData() {
        // setData must have been called before this runs, because mData and its not_use list are
        // dereferenced here without checks. A copy that the system recreates after a rotation has
        // no data and closes; the recreated home screen asks for the coupons again.
        if (mData == null) {
            dismiss();
            return;
        }
        Dialog dialog = getDialog();
        // Touches outside the card do not close the dialog, so the user has to pick a coupon,
        // press the close button or use the back key.
        dialog.setCanceledOnTouchOutside(false);
        // This listener fires for any dismissal of the dialog window, back key included. It posts
        // LING_YUAN_GOU_DIALOG and then also dismisses the fragment, so closing the window ends
        // the fragment too.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.LING_YUAN_GOU_DIALOG));
                DaEHongBaoTwoDialogfragment.this.dismiss();
            }
        });

        // Glide loads the image in the background, so the coupon rows below are filled before the
        // picture appears.
        Glide.with(getContext()).load(mData.getTop_image()).into(topImg);
        //优惠券资格人数
        List<HomeYouHuiQuanBean.DataBean.NotUseBean> not_use = mData.getNot_use();
        // The list size picks which prebuilt row becomes visible. For example, two entries put
        // not_use[0] into the 2_1 card and not_use[1] into the 2_2 card, then show layoutQuan2.
        // For a size of 0 or more than 6 no case matches, so no row is made visible here and no
        // coupon text is written.
        switch (not_use.size()) {
            case 1:
                layoutQuan1.setVisibility(View.VISIBLE);
                writeData(discountValue11, typeName11, desc11, not_use.get(0));
                break;
            case 2:
                writeData(discountValue21, typeName21, desc21, not_use.get(0));
                writeData(discountValue22, typeName22, desc22, not_use.get(1));
                layoutQuan2.setVisibility(View.VISIBLE);
                break;
            case 3:
                writeData(discountValue31, typeName31, desc31, not_use.get(0));
                writeData(discountValue32, typeName32, desc32, not_use.get(1));
                writeData(discountValue33, typeName33, desc33, not_use.get(2));
                layoutQuan3.setVisibility(View.VISIBLE);
                break;
            case 4:
                writeData(discountValue41, typeName41, desc41, not_use.get(0));
                writeData(discountValue42, typeName42, desc42, not_use.get(1));
                writeData(discountValue43, typeName43, desc43, not_use.get(2));
                writeData(discountValue44, typeName44, desc44, not_use.get(3));
                layoutQuan4.setVisibility(View.VISIBLE);
                break;
            case 5:
                writeData(discountValue51, typeName51, desc51, not_use.get(0));
                writeData(discountValue52, typeName52, desc52, not_use.get(1));
                writeData(discountValue53, typeName53, desc53, not_use.get(2));
                writeData(discountValue54, typeName54, desc54, not_use.get(3));
                writeData(discountValue55, typeName55, desc55, not_use.get(4));
                layoutQuan5.setVisibility(View.VISIBLE);
                break;
            // Six coupons have no row of their own. The first three reuse the three-card row (3_1
            // to 3_3), and the last three go into layout_quan_6, whose cards are numbered 6_4 to
            // 6_6. Both rows are shown, so onClick can map 3_x ids to indexes 0 to 2 and 6_x ids
            // to indexes 3 to 5.
            case 6:
                writeData(discountValue31, typeName31, desc31, not_use.get(0));
                writeData(discountValue32, typeName32, desc32, not_use.get(1));
                writeData(discountValue33, typeName33, desc33, not_use.get(2));
                writeData(discountValue64, typeName64, desc64, not_use.get(3));
                writeData(discountValue65, typeName65, desc65, not_use.get(4));
                writeData(discountValue66, typeName66, desc66, not_use.get(5));
                layoutQuan3.setVisibility(View.VISIBLE);
                layoutQuan6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Copies one coupon into the three text views of a single card. It reads the nested coupon
     * object three times, so a NotUseBean whose getCoupon() returns null fails on the first
     * setText.
     */
    private void writeData(TextView discountValue, TextView typeName, TextView desc, HomeYouHuiQuanBean.DataBean.NotUseBean notUseBean) {
        discountValue.setText(notUseBean.getCoupon().getDiscount_value());
        typeName.setText(notUseBean.getCoupon().getType_name());
        // The type name is written and then hidden with INVISIBLE rather than GONE, so the view
        // still takes up its space and the card's layout does not shift.
        typeName.setVisibility(View.INVISIBLE);
        desc.setText(notUseBean.getCoupon().getName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_hongbao_dae2;
    }

    /**
     * Set only through setData and read by initData and onClick. A null value makes initData close
     * the dialog right away, before the click handlers can use it.
     */
    private HomeYouHuiQuanBean.DataBean mData;

    /**
     * Must be called before the dialog is shown, because initData reads the field once when the
     * views are set up.
     */
    public void setData(HomeYouHuiQuanBean.DataBean data) {
        mData = data;
    }

    @BindView(R.id.btn_close)
    ImageView btnClose;

    /**
     * Each coupon card is clickable in two places, its whole container (layout_quan_*) and its use
     * button (btn_use_*), and both ids of a card lead to the same coupon. The 6_x ids cover only
     * cards four to six, because the first three cards of a six-coupon list are the 3_x views.
     */
    @OnClick({R.id.btn_close,
            R.id.btn_use_1_1, R.id.layout_quan_1,
            R.id.btn_use_2_1, R.id.btn_use_2_2, R.id.layout_quan_2_1, R.id.layout_quan_2_2,
            R.id.btn_use_3_1, R.id.btn_use_3_2, R.id.btn_use_3_3, R.id.layout_quan_3_1, R.id.layout_quan_3_2, R.id.layout_quan_3_3,
            R.id.btn_use_4_1, R.id.btn_use_4_2, R.id.btn_use_4_3, R.id.btn_use_4_4, R.id.layout_quan_4_1, R.id.layout_quan_4_2, R.id.layout_quan_4_3, R.id.layout_quan_4_4,
            R.id.btn_use_5_1, R.id.btn_use_5_2, R.id.btn_use_5_3, R.id.btn_use_5_4, R.id.btn_use_5_5, R.id.layout_quan_5_1, R.id.layout_quan_5_2, R.id.layout_quan_5_3, R.id.layout_quan_5_4, R.id.layout_quan_5_5,
            R.id.btn_use_6_4, R.id.btn_use_6_5, R.id.btn_use_6_6, R.id.layout_quan_6_4, R.id.layout_quan_6_5, R.id.layout_quan_6_6

    })
    public void onClick(View v) {
        // The second number in each id is the card's position, and the handler reads entry
        // position minus one from not_use. For example, btn_use_5_4 opens not_use.get(3), and
        // btn_use_6_6 opens not_use.get(5). Only cards inside the visible row can be tapped, so
        // the index is always within the list size chosen in initData.
        switch (v.getId()) {
            // Posts the same event as the dismiss listener before closing, so code that listens
            // for LING_YUAN_GOU_DIALOG learns the dialog is gone.
            case R.id.btn_close:
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.LING_YUAN_GOU_DIALOG));
                dismiss();
                break;
            case R.id.btn_use_1_1:
            case R.id.layout_quan_1:
                jump(mData.getNot_use().get(0));
                break;
            case R.id.btn_use_2_1:
            case R.id.layout_quan_2_1:
                jump(mData.getNot_use().get(0));
                break;
            case R.id.btn_use_2_2:
            case R.id.layout_quan_2_2:
                jump(mData.getNot_use().get(1));
                break;
            case R.id.btn_use_3_1:
            case R.id.layout_quan_3_1:
                jump(mData.getNot_use().get(0));
                break;
            case R.id.btn_use_3_2:
            case R.id.layout_quan_3_2:
                jump(mData.getNot_use().get(1));
                break;
            case R.id.btn_use_3_3:
            case R.id.layout_quan_3_3:
                jump(mData.getNot_use().get(2));
                break;
            case R.id.btn_use_4_1:
            case R.id.layout_quan_4_1:
                jump(mData.getNot_use().get(0));
                break;
            case R.id.btn_use_4_2:
            case R.id.layout_quan_4_2:
                jump(mData.getNot_use().get(1));
                break;
            case R.id.btn_use_4_3:
            case R.id.layout_quan_4_3:
                jump(mData.getNot_use().get(2));
                break;
            case R.id.btn_use_4_4:
            case R.id.layout_quan_4_4:
                jump(mData.getNot_use().get(3));
                break;
            case R.id.btn_use_5_1:
            case R.id.layout_quan_5_1:
                jump(mData.getNot_use().get(0));
                break;
            case R.id.btn_use_5_2:
            case R.id.layout_quan_5_2:
                jump(mData.getNot_use().get(1));
                break;
            case R.id.btn_use_5_3:
            case R.id.layout_quan_5_3:
                jump(mData.getNot_use().get(2));
                break;
            case R.id.btn_use_5_4:
            case R.id.layout_quan_5_4:
                jump(mData.getNot_use().get(3));
                break;
            case R.id.btn_use_5_5:
            case R.id.layout_quan_5_5:
                jump(mData.getNot_use().get(4));
                break;
            case R.id.btn_use_6_4:
            case R.id.layout_quan_6_4:
                jump(mData.getNot_use().get(3));
                break;
            case R.id.btn_use_6_5:
            case R.id.layout_quan_6_5:
                jump(mData.getNot_use().get(4));
                break;
            case R.id.btn_use_6_6:
            case R.id.layout_quan_6_6:
                jump(mData.getNot_use().get(5));
                break;
        }
    }

    /**
     * Chooses a destination from the coupon's url_type string. Values "1", "3" and "4" all start
     * MainActivity but first post a different EventBus event, and "2" starts
     * KuaiQiangShouActivity. Any other value starts nothing, and the dialog still closes.
     */
    private void jump(HomeYouHuiQuanBean.DataBean.NotUseBean notUseBean) {
        switch (notUseBean.getUrl_type()) {
            case "1":
                //超市
                Intent intent = new Intent(getContext(), MainActivity.class);
                // The event is posted before startActivity. A plain post reaches only subscribers
                // registered at that moment, so an instance of MainActivity created by this intent
                // would not receive it.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_MAIN));
                startActivity(intent);
                break;
            case "2":
                //快抢购
                Intent kuaiQianGou = new Intent(getContext(), KuaiQiangShouActivity.class);
                startActivity(kuaiQianGou);
                break;
            case "3":
                //免配送费
                Intent intent3 = new Intent(getContext(), MainActivity.class);
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_MIAN_PEISONGFEI));
                startActivity(intent3);
                break;
            case "4":
                //活动
                Intent intent4 = new Intent(getContext(), MainActivity.class);
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_MAN_JIAN_HUO_DONG));
                startActivity(intent4);
                break;
        }
        // Runs after every url_type, matched or not, so picking any coupon always closes the
        // dialog. That dismissal also reaches the window's dismiss listener set in initData.
        dismiss();
    }

    /**
     * Row containers for the two- to six-coupon layouts. initData makes one of them visible, or
     * two in the six-coupon case. The single-coupon container is the ConstraintLayout layoutQuan1
     * further down, which also takes clicks as a whole.
     */
    @BindView(R.id.layout_quan_2)
    LinearLayout layoutQuan2;
    @BindView(R.id.layout_quan_3)
    LinearLayout layoutQuan3;
    @BindView(R.id.layout_quan_4)
    LinearLayout layoutQuan4;
    @BindView(R.id.layout_quan_5)
    LinearLayout layoutQuan5;
    @BindView(R.id.layout_quan_6)
    LinearLayout layoutQuan6;


    /**
     * 1人优惠券
     */
    @BindView(R.id.layout_quan_1)
    ConstraintLayout layoutQuan1;

    /**
     * Text views of the one-coupon card. writeData fills the discount value, the hidden type name
     * and the coupon name in that order.
     */
    @BindView(R.id.discount_value_1_1)
    TextView discountValue11;
    @BindView(R.id.type_name_1_1)
    TextView typeName11;
    @BindView(R.id.desc_1_1)
    TextView desc11;

    @BindView(R.id.btn_use_1_1)
    TextView btnUse11;

    @BindView(R.id.textView84_1_1)
    TextView textView8411;
    @BindView(R.id.guideline17)
    Guideline guideline17;
    @BindView(R.id.guideline18)
    Guideline guideline18;
    @BindView(R.id.imageView35)
    ImageView imageView35;


    //2个人的优惠券==========================================
    @BindView(R.id.layout_quan_2_1)
    ConstraintLayout layoutQuan21;
    /**
     * Left card of the two-coupon row, filled from not_use[0]. Its layout_quan_2_1 and btn_use_2_1
     * ids both lead to index 0 in onClick.
     */
    @BindView(R.id.discount_value_2_1)
    TextView discountValue21;
    @BindView(R.id.type_name_2_1)
    TextView typeName21;
    @BindView(R.id.desc_2_1)
    TextView desc21;
    @BindView(R.id.btn_use_2_1)
    TextView btnUse21;
    @BindView(R.id.textView84_2_1)
    TextView textView8421;


    /**
     * Right card of the two-coupon row, filled from not_use[1].
     */
    @BindView(R.id.layout_quan_2_2)
    ConstraintLayout layoutQuan22;
    @BindView(R.id.discount_value_2_2)
    TextView discountValue22;
    @BindView(R.id.type_name_2_2)
    TextView typeName22;
    @BindView(R.id.desc_2_2)
    TextView desc22;

    @BindView(R.id.btn_use_2_2)
    TextView btnUse22;
    @BindView(R.id.textView84_2_2)
    TextView textView8422;

    //3个人的优惠券==========================================
    @BindView(R.id.layout_quan_3_1)
    ConstraintLayout layoutQuan31;
    /**
     * Cards of the three-coupon row. They hold entries 0 to 2 both when the list has three coupons
     * and when it has six, so changing these views affects both cases.
     */
    @BindView(R.id.discount_value_3_1)
    TextView discountValue31;
    @BindView(R.id.type_name_3_1)
    TextView typeName31;
    @BindView(R.id.desc_3_1)
    TextView desc31;
    @BindView(R.id.btn_use_3_1)
    TextView btnUse31;
    @BindView(R.id.textView84_3_1)
    TextView textView8431;


    @BindView(R.id.layout_quan_3_2)
    ConstraintLayout layoutQuan32;
    @BindView(R.id.discount_value_3_2)
    TextView discountValue32;
    @BindView(R.id.type_name_3_2)
    TextView typeName32;
    @BindView(R.id.desc_3_2)
    TextView desc32;

    @BindView(R.id.btn_use_3_2)
    TextView btnUse32;
    @BindView(R.id.textView84_3_2)
    TextView textView8432;


    @BindView(R.id.layout_quan_3_3)
    ConstraintLayout layoutQuan33;
    @BindView(R.id.discount_value_3_3)
    TextView discountValue33;
    @BindView(R.id.type_name_3_3)
    TextView typeName33;
    @BindView(R.id.desc_3_3)
    TextView desc33;

    @BindView(R.id.btn_use_3_3)
    TextView btnUse33;
    @BindView(R.id.textView84_3_3)
    TextView textView8433;
    @BindView(R.id.imageView35_3_3)
    ImageView imageView3533;

    //4个人的优惠券==========================================
    @BindView(R.id.layout_quan_4_1)
    ConstraintLayout layoutQuan41;
    /**
     * Cards of the four-coupon row, filled from not_use[0] to not_use[3] in order of their last
     * digit.
     */
    @BindView(R.id.discount_value_4_1)
    TextView discountValue41;
    @BindView(R.id.type_name_4_1)
    TextView typeName41;
    @BindView(R.id.desc_4_1)
    TextView desc41;
    @BindView(R.id.btn_use_4_1)
    TextView btnUse41;
    @BindView(R.id.textView84_4_1)
    TextView textView8441;

    @BindView(R.id.layout_quan_4_2)
    ConstraintLayout layoutQuan42;
    @BindView(R.id.discount_value_4_2)
    TextView discountValue42;
    @BindView(R.id.type_name_4_2)
    TextView typeName42;
    @BindView(R.id.desc_4_2)
    TextView desc42;

    @BindView(R.id.btn_use_4_2)
    TextView btnUse42;
    @BindView(R.id.textView84_4_2)
    TextView textView8442;


    @BindView(R.id.layout_quan_4_3)
    ConstraintLayout layoutQuan43;
    @BindView(R.id.discount_value_4_3)
    TextView discountValue43;
    @BindView(R.id.type_name_4_3)
    TextView typeName43;
    @BindView(R.id.desc_4_3)
    TextView desc43;

    @BindView(R.id.btn_use_4_3)
    TextView btnUse43;
    @BindView(R.id.textView84_4_3)
    TextView textView8443;

    @BindView(R.id.layout_quan_4_4)
    ConstraintLayout layoutQuan44;
    @BindView(R.id.discount_value_4_4)
    TextView discountValue44;
    @BindView(R.id.type_name_4_4)
    TextView typeName44;
    @BindView(R.id.desc_4_4)
    TextView desc44;

    @BindView(R.id.btn_use_4_4)
    TextView btnUse44;
    @BindView(R.id.textView84_4_4)
    TextView textView8444;


    //5个人的优惠券==========================================
    @BindView(R.id.layout_quan_5_1)
    ConstraintLayout layoutQuan51;
    /**
     * Cards of the five-coupon row, filled from not_use[0] to not_use[4]. Each card's id suffix
     * minus one gives its list index.
     */
    @BindView(R.id.discount_value_5_1)
    TextView discountValue51;
    @BindView(R.id.type_name_5_1)
    TextView typeName51;
    @BindView(R.id.desc_5_1)
    TextView desc51;
    @BindView(R.id.btn_use_5_1)
    TextView btnUse51;
    @BindView(R.id.textView84_5_1)
    TextView textView8451;


    @BindView(R.id.layout_quan_5_2)
    ConstraintLayout layoutQuan52;
    @BindView(R.id.discount_value_5_2)
    TextView discountValue52;
    @BindView(R.id.type_name_5_2)
    TextView typeName52;
    @BindView(R.id.desc_5_2)
    TextView desc52;

    @BindView(R.id.btn_use_5_2)
    TextView btnUse52;
    @BindView(R.id.textView84_5_2)
    TextView textView8452;
    @BindView(R.id.guideline17_5_2)
    Guideline guideline1752;
    @BindView(R.id.imageView35_5_2)
    ImageView imageView3552;


    @BindView(R.id.layout_quan_5_3)
    ConstraintLayout layoutQuan53;
    @BindView(R.id.discount_value_5_3)
    TextView discountValue53;
    @BindView(R.id.type_name_5_3)
    TextView typeName53;
    @BindView(R.id.desc_5_3)
    TextView desc53;

    @BindView(R.id.btn_use_5_3)
    TextView btnUse53;
    @BindView(R.id.textView84_5_3)
    TextView textView8453;

    @BindView(R.id.guideline17_5_3)
    Guideline guideline1753;
    @BindView(R.id.imageView35_5_3)
    ImageView imageView3553;

    @BindView(R.id.layout_quan_5_4)
    ConstraintLayout layoutQuan54;
    @BindView(R.id.discount_value_5_4)
    TextView discountValue54;
    @BindView(R.id.type_name_5_4)
    TextView typeName54;
    @BindView(R.id.desc_5_4)
    TextView desc54;

    @BindView(R.id.btn_use_5_4)
    TextView btnUse54;
    @BindView(R.id.textView84_5_4)
    TextView textView8454;
    @BindView(R.id.guideline17_5_4)
    Guideline guideline1754;
    @BindView(R.id.imageView35_5_4)
    ImageView imageView3554;

    @BindView(R.id.layout_quan_5_5)
    ConstraintLayout layoutQuan55;
    @BindView(R.id.discount_value_5_5)
    TextView discountValue55;
    @BindView(R.id.type_name_5_5)
    TextView typeName55;
    @BindView(R.id.desc_5_5)
    TextView desc55;

    @BindView(R.id.btn_use_5_5)
    TextView btnUse55;
    @BindView(R.id.textView84_5_5)
    TextView textView8455;
    @BindView(R.id.guideline17_5_5)
    Guideline guideline1755;
    @BindView(R.id.imageView35_5_5)
    ImageView imageView3555;


    //6个人的优惠券==========================================
    @BindView(R.id.layout_quan_6_4)
    ConstraintLayout layoutQuan64;
    /**
     * Cards four to six of the six-coupon layout, filled from not_use[3] to not_use[5]. They sit
     * in layout_quan_6, below the reused three-coupon row.
     */
    @BindView(R.id.discount_value_6_4)
    TextView discountValue64;
    @BindView(R.id.type_name_6_4)
    TextView typeName64;
    @BindView(R.id.desc_6_4)
    TextView desc64;
    @BindView(R.id.btn_use_6_4)
    TextView btnUse64;
    @BindView(R.id.textView84_6_4)
    TextView textView8464;


    @BindView(R.id.layout_quan_6_5)
    ConstraintLayout layoutQuan65;
    @BindView(R.id.discount_value_6_5)
    TextView discountValue65;
    @BindView(R.id.type_name_6_5)
    TextView typeName65;
    @BindView(R.id.desc_6_5)
    TextView desc65;

    @BindView(R.id.btn_use_6_5)
    TextView btnUse65;
    @BindView(R.id.textView84_6_5)
    TextView textView8465;
    @BindView(R.id.guideline17_6_5)
    Guideline guideline1765;
    @BindView(R.id.imageView35_6_5)
    ImageView imageView3565;

    /**
     * The last card of the six-coupon layout, and the highest index (5) that onClick ever reads
     * from not_use.
     */
    @BindView(R.id.layout_quan_6_6)
    ConstraintLayout layoutQuan66;
    @BindView(R.id.discount_value_6_6)
    TextView discountValue66;
    @BindView(R.id.type_name_6_6)
    TextView typeName66;
    @BindView(R.id.desc_6_6)
    TextView desc66;

    @BindView(R.id.btn_use_6_6)
    TextView btnUse66;
    @BindView(R.id.textView84_6_6)
    TextView textView8466;
    @BindView(R.id.guideline18_6_6)
    Guideline guideline1866;
    @BindView(R.id.imageView35_6_6)
    ImageView imageView3566;
}
