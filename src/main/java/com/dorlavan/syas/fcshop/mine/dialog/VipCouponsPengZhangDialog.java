/*
 * Shows a coupon card that the user can expand through a server request, then flips it to reveal
 * the expanded coupon. The caller sets the data with setData and registers both listeners before
 * the dialog is shown, and initData fills the unexpanded card from those values. Tapping the
 * expand button posts coupon_user_id; a success response with code 0 fills the result views,
 * stores the new coupon id and starts a Y-axis flip. At the end of the flip the unexpanded card is
 * swapped for the result card. The use button then hands that stored id to the use listener.
 */
package com.dorlavan.syas.fcshop.mine.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;
import com.dorlavan.syas.fcshop.mine.bean.CouponPengZhangBean;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class VipCouponsPengZhangDialog extends BaseCenterDialogFragment {
    @BindView(R.id.guideline23)
    Guideline guideline23;
    @BindView(R.id.textView87)
    TextView textView87;
    @BindView(R.id.layout_wei_pengzhang)
    ShadowLayout layoutWeiPengzhang;
    @BindView(R.id.textView88)
    TextView textView88;
    @BindView(R.id.textView89)
    TextView textView89;
    @BindView(R.id.layout_yi_pengzhang)
    ConstraintLayout layoutYiPengzhang;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.btn_use)
    ImageView btnUse;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_use_type2)
    TextView tvUseType2;
    @BindView(R.id.textView93)
    TextView textView93;
    @BindView(R.id.linearLayout27)
    LinearLayout linearLayout27;
    @BindView(R.id.btn_pengzhang)
    ImageView btnPengzhang;
    @BindView(R.id.tv_pengzhanghou_user_type)
    TextView tvPengzhanghouUserType;

    /**
     * Optional callback for the use button; when it is null, onClick instead posts a
     * JUMP_MAIN_MAIN event and opens MainActivity.
     */
    private clickUseButton mClickUseButton;
    /**
     * Notified from the finally block after every response whose code is 0, whether or not the
     * result views were filled.
     */
    private finishPengZhang mFinishPengZhang;

    /**
     * Stays null until an expansion response with code 0 arrives, so the use listener receives
     * null if use is tapped before that.
     */
    private String coupon_id;

    /**
     * Set by setData and read in initData, so setData must run before the dialog's views are
     * initialised.
     */
    String discount_value;
    String where_order_price;

    String coupon_user_id;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_vip_coupons_peng_zhang;
    }

    /**
     * Starts in the unexpanded state: the result layout is INVISIBLE rather than GONE, so it keeps
     * its place for the later swap.
     */
    @Override
    protected void initData() {
        layoutYiPengzhang.setVisibility(View.INVISIBLE);

        layoutWeiPengzhang.setVisibility(View.VISIBLE);
        textView87.setText(discount_value);

        // When BigDecimalUtils.compare returns 0 for "0" against where_order_price, both labels
        // read 无门槛; any other result shows 优惠券.
        if (BigDecimalUtils.compare("0", where_order_price) == 0) {
            tvUseType.setText("无门槛");
            tvUseType2.setText("无门槛");
        } else {
            tvUseType.setText("优惠券");
            tvUseType2.setText("优惠券");
        }

        // Re-enables the expand button, which onClick disables while a request is in flight.
        btnPengzhang.setClickable(true);
    }

    /**
     * Clicks on the two card layouts also arrive here, but the switch has no case for them, so
     * they have no effect.
     */
    @OnClick({R.id.layout_wei_pengzhang, R.id.layout_yi_pengzhang, R.id.btn_close, R.id.btn_use, R.id.btn_pengzhang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_use:
                if (mClickUseButton != null) {
                    mClickUseButton.use(coupon_id);
                } else {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_MAIN));
                    startActivity(intent);
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_pengzhang:
                final float scale = getResources().getDisplayMetrics().density;  // 获得手机屏幕像素密度
                // The camera distance grows with screen density, so the flip's perspective stays
                // similar across devices; at density 3 it is 24000.
                layoutWeiPengzhang.setCameraDistance(8000 * scale);//这个可以根据自己需求设置一个合适的值就好了

                // 使用ObjectAnimator 让View 绕Y轴翻转
                final ObjectAnimator animator = ObjectAnimator.ofFloat(layoutWeiPengzhang, View.ROTATION_Y, 0f, 90f);
                // The flip runs 0 to 90 degrees at constant speed over 600 ms; at 90 degrees the
                // card is edge-on, which hides the visibility swap done when it ends.
                animator.setDuration(600);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // A hardware layer is used only while the card rotates and is released in
                        // onAnimationEnd.
                        layoutWeiPengzhang.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutWeiPengzhang.setLayerType(View.LAYER_TYPE_NONE, null);

                        // After the flip, the result layout takes the unexpanded card's place; the
                        // flipped card stays at 90 degrees but is invisible.
                        layoutYiPengzhang.setVisibility(View.VISIBLE);
                        layoutWeiPengzhang.setVisibility(View.INVISIBLE);
                    }
                });
                // Disabling the button blocks a second request until this one succeeds or fails;
                // both callbacks re-enable it.
                btnPengzhang.setClickable(false);
                Map<String, String> map = new HashMap();
                map.put("coupon_user_id", coupon_user_id);
                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=PengZUp", map, CouponPengZhangBean.class, new RequestCallBack<CouponPengZhangBean>() {
                    @Override
                    public void requestSuccess(CouponPengZhangBean json) {
                        btnPengzhang.setClickable(true);
                        // Only code 0 counts as success; any other code shows the server message
                        // and leaves the card unflipped.
                        if (json.getCode() == 0) {
                            // Replaces coupon_id with the id of the expanded coupon, so the use
                            // button acts on the new coupon.
                            coupon_id = json.getData().getId();
                            // An exception while filling the result views is swallowed and skips
                            // animator.start(), so the card is not flipped in that case.
                            try {
                                textView88.setText(json.getData().getCoupon().getDiscount_value());
                                if (BigDecimalUtils.compare("0", json.getData().getCoupon().getWhere_order_price()) == 0) {
                                    tvPengzhanghouUserType.setText("无门槛");
                                } else {
                                    tvPengzhanghouUserType.setText(json.getData().getCoupon().getName());
                                }
                                textView89.setText("有效期至：" + json.getData().getTime_end());
                                animator.start();
                            } catch (Exception e) {

                            } finally {
                                mFinishPengZhang.finishPengZ();
                            }
                        } else {
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int type) {
                        // On error the button is only re-enabled, and the card stays in its
                        // unexpanded state.
                        btnPengzhang.setClickable(true);
                    }
                });
                break;
        }
    }

    /**
     * Squeezes the unexpanded card horizontally from full width to zero around its centre over 400
     * ms, then swaps in the result layout.
     */
    private void startAnimation() {
        ScaleAnimation mS = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mS.setDuration(400);
        mS.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutYiPengzhang.setVisibility(View.VISIBLE);
                layoutWeiPengzhang.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        layoutWeiPengzhang.startAnimation(mS);
    }

    /**
     * Resets scale and alpha, then pulses the card from 1.0 down to 0.85, up to 1.2 and back to
     * 1.0 on both axes over 1200 ms before revealing the result.
     */
    private void playRedPacketAnimation() {
        layoutWeiPengzhang.setVisibility(View.VISIBLE);
        // 重置红包初始状态
        layoutWeiPengzhang.setScaleX(1.0f);
        layoutWeiPengzhang.setScaleY(1.0f);
        layoutWeiPengzhang.setAlpha(1.0f);

        // 创建动画集合
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(layoutWeiPengzhang, "scaleX", 1.0f, 0.85f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(layoutWeiPengzhang, "scaleY", 1.0f, 0.85f, 1.2f, 1.0f);
        // Alpha runs from 1.0 to 1.0, so the card stays fully opaque during the pulse.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layoutWeiPengzhang, "alpha", 1.0f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new OvershootInterpolator(1.5f)); // 带有弹性回弹效果

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 隐藏拆开状态，显示结果状态
                layoutWeiPengzhang.setVisibility(View.INVISIBLE);
                layoutYiPengzhang.setVisibility(View.VISIBLE);

                // 对结果布局也添加动画
                showResultLayoutWithAnimation();
            }
        });

        animatorSet.start();
    }

    /**
     * The result layout starts transparent and 100 px below its place, then fades in and slides up
     * to position 0 over 500 ms.
     */
    private void showResultLayoutWithAnimation() {
        layoutYiPengzhang.setAlpha(0f);
        layoutYiPengzhang.setTranslationY(100f); // 从下方滑入

        layoutYiPengzhang.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(500)
                .start();
    }

    /**
     * Only stores the values; they reach the views in initData, so this must be called before the
     * dialog is shown.
     */
    public void setData(String discount_value, String where_order_price, String coupon_user_id) {
        this.discount_value = discount_value;
        this.where_order_price = where_order_price;
        this.coupon_user_id = coupon_user_id;
    }

    public interface clickUseButton {
        void use(String couponId);
    }

    public void setUseButtonListener(clickUseButton mClickUseButton) {
        this.mClickUseButton = mClickUseButton;
    }

    public interface finishPengZhang {
        void finishPengZ();
    }

    public void setOnFinishPengZListener(finishPengZhang mFinishPengZhang) {
        this.mFinishPengZhang = mFinishPengZhang;
    }

    /**
     * Rotates a view about its Y axis by building a Camera-based matrix for each animated value.
     */
    public class RotateYAnimator extends ValueAnimator {
        private final View mView;
        private final float mCenterX;
        private final float mCenterY;

        public RotateYAnimator(View view, float from, float to) {
            mView = view;
            // The centre is read when the object is built, so the view must already be laid out;
            // an unmeasured view gives a centre of 0,0.
            mCenterX = view.getWidth() / 2f;
            mCenterY = view.getHeight() / 2f;

            setFloatValues(from, to);
            addUpdateListener(animation -> {
                float rotationY = (float) animation.getAnimatedValue();
                applyRotation(rotationY);  // 更新矩阵变换
            });
        }

        /**
         * Builds a fresh Camera and Matrix on every frame, and the save/restore pair keeps the
         * rotation from adding up across frames.
         */
        private void applyRotation(float degrees) {
            // 3D变换矩阵
            Camera camera = new Camera();
            camera.save();
            camera.rotateY(degrees);
            Matrix matrix = new Matrix();
            camera.getMatrix(matrix);
            camera.restore();

            // 调整中心点
            matrix.preTranslate(-mCenterX, -mCenterY);
            // Moving the view by minus the centre, rotating, then moving it back pivots the turn
            // on the middle; a 200 x 100 view pivots at 100,50.
            matrix.postTranslate(mCenterX, mCenterY);

            // 应用变换
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setAnimationMatrix is only called on API 29 and above, so on older devices this
                // animator changes nothing on screen.
                mView.setAnimationMatrix(matrix);
            }
        }
    }

}
