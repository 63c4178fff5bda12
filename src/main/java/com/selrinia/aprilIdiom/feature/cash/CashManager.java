/*
 * Lazily created singleton wiring three cash calls to the game. State and history responses go
 * straight to the game through GameBridge.forward. A withdrawal shows a success dialog on the
 * current activity and sends "cashSuccess" with the response data; a server error instead shows a
 * toast with the server's message and sends "cashFail". A network failure only logs, so the game
 * gets neither event then.
 */
package com.selrinia.aprilIdiom.feature.cash;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.dto.DataDTO;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog.WithDrawSuccessDialog;
import com.selrinia.aprilIdiom.util.ActivityHolder;
import com.selrinia.aprilIdiom.util.SignUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * Cash state, withdrawal history and withdrawals; results go to the game through GameBridge.
 */
public class CashManager {
    private static CashManager instance;

    /**
     * The class lock makes the first-call check and creation atomic, so only one instance is ever
     * built.
     */
    public static CashManager getInstance() {
        synchronized (CashManager.class) {
            if (instance == null) {
                instance = new CashManager();
            }
            return instance;
        }
    }

    public void fetchCashState(int userId) {
        IdiomCommonApi.cashState(userId, GameBridge.forward("cashState"));
    }

    public void showWithdrawHistory(int userId) {
        IdiomCommonApi.withdrawHistory(userId, GameBridge.forward("withdrawHistory"));
    }

    public void withdraw(String adCodeId, int type, String cid, String requestId, boolean flag) {
        // The user id is taken from SignUtil here, while the other calls receive it as a
        // parameter.
        IdiomCommonApi.withdraw(adCodeId, type, cid, requestId, SignUtil.getUserId(), flag, new RequestCallback<DataDTO>() {
            @Override
            public void onRequestSuccess(DataDTO dto) {
                // data is read as a Map both for the dialog amount and for the game payload;
                // String.valueOf turns a missing money key into the text "null".
                Map data = (Map) dto.data;
                // Needs ActivityHolder.activity to be set and to be an AppCompatActivity, since
                // its fragment manager hosts the dialog.
                new WithDrawSuccessDialog(String.valueOf(data.get("money"))).show(ActivityHolder.activity, ((AppCompatActivity) ActivityHolder.activity).getSupportFragmentManager(), null);
                GameBridge.dispatch("cashSuccess", new JSONObject(data));
            }

            @Override
            public void onRequestError(BaseDTO dto) {
                // The super call logs the code and message before the toast shows the message.
                super.onRequestError(dto);
                ToastUtils.show(dto.message);
                // Null data is concatenated as text, so the script ends in ",null)" and the game's
                // handler receives null as its data.
                GameBridge.dispatch("cashFail", null);
            }
        });
    }
}
