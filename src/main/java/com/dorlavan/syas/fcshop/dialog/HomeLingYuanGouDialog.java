/*
 * Shows a centered dialog with one image, which Glide loads from the value given to setImg, plus a
 * close icon. Touching outside the dialog does not cancel it. Closing posts a MyEvent with
 * HOME_ACTIVATE_VIP on the default EventBus and notifies the optional onFinishDismissListener.
 * Tapping the image opens LingYuanGouActivity for a logged-in user, or LoginActivity otherwise.
 * setImg must run before initData, because the image is loaded only there.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.activity.LingYuanGouActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

import de.greenrobot.event.EventBus;

public class HomeLingYuanGouDialog extends BaseCenterDialogFragment {
    @BindView(R.id.civ)
    CustomShapeImageView civ;
    @BindView(R.id.close)
    ImageView close;
    String images;

    private onFinishDismissListener listener;


    @Override
    protected void initData() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // On dismissal the listener receives an empty string, the HOME_ACTIVATE_VIP event is
        // posted, and dismiss is called on the fragment.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.dialogFragmentDismiss("");
                }
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_ACTIVATE_VIP));
                dismiss();
            }
        });
        Glide.with(getContext())
                .load(images)
                .into(civ);
    }

    public void setOnFinishDismissListener(onFinishDismissListener listener) {
        this.listener = listener;
    }

    public void setImg(String images) {
        this.images = images;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_home_ling_yuan_gou;
    }

    @OnClick({R.id.close, R.id.civ})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // The event is posted before dismiss, and the listener is notified after it, again
                // with an empty string.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_ACTIVATE_VIP));
                dismiss();
                if(listener != null){
                    listener.dialogFragmentDismiss("");
                }
                break;
            case R.id.civ:
                // Without a login the method returns before dismiss, so the dialog stays open
                // while LoginActivity starts.
                if(!UserManager.IS_LOGIN){
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                openActivity(LingYuanGouActivity.class);
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Both calls in this class pass an empty string as platformName.
     */
    public interface onFinishDismissListener {
        void dialogFragmentDismiss(String platformName);
    }

}
