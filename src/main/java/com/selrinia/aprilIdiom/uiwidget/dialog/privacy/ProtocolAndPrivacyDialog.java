/*
 * Consent dialog built entirely in its constructor: no title, the privacy layout, and not
 * cancelable, so back presses and outside taps do nothing. Each button dismisses the dialog first
 * and then notifies the listener with onAgree or onCancel.
 */
package com.selrinia.aprilIdiom.uiwidget.dialog.privacy;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.selrinia.aprilIdiom.R;

/**
 * User agreement and privacy policy consent. It can only be closed by agreeing or declining.
 */
public class ProtocolAndPrivacyDialog extends Dialog {
    /**
     * Must be set before either button is tapped, since both handlers call it without a null
     * check.
     */
    private OnProtocolAndPrivacyDialogClickListener listener;

    public interface OnProtocolAndPrivacyDialogClickListener {
        void onAgree();

        void onCancel();
    }

    public ProtocolAndPrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.btn_privacy_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.btn_privacy_decline).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnProtocolAndPrivacyDialogClickListener(OnProtocolAndPrivacyDialogClickListener listener) {
        this.listener = listener;
    }
}
