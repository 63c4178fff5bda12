/*
 * Hosts the full-screen game page that subclasses fill in. onCreate inflates the layout chosen by
 * LayoutConfig, keeps the overlay view and game container in public fields for subclasses, and
 * stores itself in ActivityHolder. System UI state is reapplied through SystemUiUtil on resume and
 * whenever the window regains focus. A back key press is consumed and sent to exitOnDoubleBack,
 * which subclasses may override. Permission results are passed on to ScreenshotUtil.
 */
package com.selrinia.aprilIdiom.module.game;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.util.ActivityHolder;
import com.selrinia.aprilIdiom.util.ActivitySetup;
import com.selrinia.aprilIdiom.util.LayoutConfig;
import com.selrinia.aprilIdiom.util.ScreenshotUtil;
import com.selrinia.aprilIdiom.util.SystemUiUtil;

/**
 * 游戏/h5主页面
 */
public class GameActivity extends AppCompatActivity {

    /**
     * Time in milliseconds of the last back press that showed the toast; it starts at 0, so the
     * first press always falls outside the 2000 ms window.
     */
    private long lastBackTime = 0;// 点击返回键退出应用
    public String pageUrl;
    public FrameLayout gameContainer;
    public View contentView;
    public View overlayView;
    /**
     * 按两次返回退出
     */
    public void exitOnDoubleBack() {
        // Two presses within 2000 ms exit: a press at t=10000 shows the toast and stores 10000; a
        // press at t=11500 gives 1500, which is not over 2000, so the activity finishes and the
        // process ends.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            Toast.makeText(GameActivity.this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            lastBackTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 skips the auto-repeat events sent while the key is held, so holding
        // back never counts as a second press; returning true stops the default back handling from
        // finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitOnDoubleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fullScreen(true).init();
        LayoutInflater contentLayoutInflater = LayoutInflater.from(this);
        contentView = contentLayoutInflater.inflate(LayoutConfig.getGameLayoutId(), null);
        setContentView(contentView);
        // These lookups only work after setContentView; called before it they would return null.
        overlayView = findViewById(LayoutConfig.getOverlayViewId());
        gameContainer = findViewById(R.id.game_container);
        // Static reference that other code reads to reach the current activity; each newly created
        // instance replaces it.
        ActivityHolder.activity = this;
        SystemUiUtil.attach(this);
        ActivitySetup.apply(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 申请权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ScreenshotUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also called from onWindowFocusChanged, because closing a dialog over the activity gives
        // focus back without calling onResume.
        SystemUiUtil.refresh();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            SystemUiUtil.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
