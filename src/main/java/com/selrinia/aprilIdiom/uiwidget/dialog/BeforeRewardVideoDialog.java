/*
 * Dialog that offers a reward video for a task and reward id. selectView decides from the reward
 * id alone whether a dialog layout applies. The button dismisses the dialog and then requests the
 * reward ad with the stored event name, task id and reward id.
 */
package com.selrinia.aprilIdiom.uiwidget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selrinia.aprilIdiom.R;

import sdk.bridge.AdRewardManager;

/**
 * Shown before a reward video; its button asks AdRewardManager for the ad.
 */
public class BeforeRewardVideoDialog extends DialogFragment {
    /**
     * Set once in the constructor and passed unchanged to the reward-ad request.
     */
    private final String eventName;
    private final int taskId;
    private final int rewardId;

    public BeforeRewardVideoDialog(String eventName, int taskId, int rewardId) {
        this.eventName = eventName;
        this.taskId = taskId;
        this.rewardId = rewardId;
    }

    // The dialog's layout when the game names a reward id, else -1 (no dialog).
    public static int selectView(int taskId, int rewardId) {
        // taskId does not affect the result: selectView(3, 0) gives -1 and selectView(3, 2) gives
        // the dialog layout.
        return rewardId > 0 ? R.layout.dialog_before_reward_video : -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_before_reward_video, container, false);
        view.findViewById(R.id.btn_watch_video).setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the ad request starts.
            dismiss();
            AdRewardManager.getInstance().requestRewardAd("", eventName, taskId, rewardId);
        });
        return view;
    }

    public void show(Activity activity, FragmentManager manager, String tag) {
        // Delegates to DialogFragment.show with the manager and tag.
        show(manager, tag);
    }
}
