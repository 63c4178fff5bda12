package com.selrinia.aprilIdiom.uiwidget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.util.ActivityHolder;

/**
 * Shows the coins of a reward, with "again" (another video) and close. The setters may run before
 * the view exists: the state is kept and applied once it does.
 */
public class AfterRewardAgainDialog extends DialogFragment {
    private boolean againBtnShow = true;
    private int rewardCoin;
    private AgainBtnClick againBtnClick;

    public interface AgainBtnClick {
        void exit();

        void click(int tId);
    }

    public AfterRewardAgainDialog() {
        // Closed only through its buttons, so exit() always runs.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_after_reward_again, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_reward_close).setOnClickListener(v -> againBtnClick.exit());
        view.findViewById(R.id.btn_again).setOnClickListener(v -> againBtnClick.click(0));
        applyState();
    }

    private void applyState() {
        View view = getView();
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tv_reward_coin)).setText("+" + rewardCoin + " 金果");
        view.findViewById(R.id.btn_again).setVisibility(againBtnShow ? View.VISIBLE : View.GONE);
    }

    public void show() {
        show(((AppCompatActivity) ActivityHolder.activity).getSupportFragmentManager(), "AfterRewardAgainDialog");
    }

    public void setAgainBtnShow(boolean show) {
        againBtnShow = show;
        applyState();
    }

    public void setRewardCoin(int coin) {
        rewardCoin = coin;
        applyState();
    }

    // One listener: a later call replaces the earlier one.
    public void addAgainBtnClick(AgainBtnClick click) {
        againBtnClick = click;
    }

    public void hideAgainButton() {
        setAgainBtnShow(false);
    }
}
