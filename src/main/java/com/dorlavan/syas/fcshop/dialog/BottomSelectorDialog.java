/*
 * Shows an AddressSelector in a full-width dialog pinned to the bottom of the screen, sliding in
 * with the input-method window animation. The constructor builds the selector and makes its view
 * the dialog content. Callers feed region data through getSelector and get results through the
 * listener set here, which is passed straight on to the selector.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.dorlavan.syas.fcshop.dialog.addressselector.AddressSelector;
import com.dorlavan.syas.fcshop.dialog.addressselector.OnAddressSelectedListener;

/**
 * 从底部弹出的省市区选择对话框，内容是一个 AddressSelector
 */
public class BottomSelectorDialog extends Dialog {
    private final AddressSelector selector;

    public BottomSelectorDialog(Context context) {
        super(context);
        // Must come before setContentView, because Dialog rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        selector = new AddressSelector(context);
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            // Clears the decor view's default padding so the MATCH_PARENT width below reaches both
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public AddressSelector getSelector() {
        return selector;
    }
}
