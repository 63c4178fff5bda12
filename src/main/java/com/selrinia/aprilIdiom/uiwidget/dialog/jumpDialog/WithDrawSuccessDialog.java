/*
 * Dialog that shows the withdrawn amount given to its constructor and closes through its one
 * button; CashManager creates it with the money value from a successful withdrawal response.
 */
package com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selrinia.aprilIdiom.R;

/**
 * Tells the user a withdrawal succeeded and how much it was.
 */
public class WithDrawSuccessDialog extends DialogFragment {
    private final String money;

    public WithDrawSuccessDialog(String money) {
        this.money = money;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The amount is appended to the success text as given, so money "1.5" shows as "1.5" after
        // the ¥ sign, and a null string shows as "null".
        View view = inflater.inflate(R.layout.dialog_withdraw_success, container, false);
        ((TextView) view.findViewById(R.id.tv_withdraw_money)).setText("提现成功 ¥" + money);
        // The close button dismisses the dialog.
        view.findViewById(R.id.btn_withdraw_close).setOnClickListener(v -> dismiss());
        return view;
    }

    public void show(Activity activity, FragmentManager manager, String tag) {
        // Shows through the given manager and tag.
        show(manager, tag);
    }
}
