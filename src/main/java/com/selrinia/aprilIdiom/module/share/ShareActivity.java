/*
 * Invite screen that shows how many users the current user invited and the gold earned, and lets
 * them share an invite image. onCreate inflates the layout and then calls bindViews before
 * loadInviteStats and setupListeners, because both use the bound view fields. The share button
 * builds a QR code for the stored shared URL plus the user id, combines it with a scaled
 * background image and passes the result to ShareHelper. The close button just finishes the
 * activity.
 */
package com.selrinia.aprilIdiom.module.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.dto.InviterGoldAndStudentDTO;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.common.ScreenInfo;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.util.bitmap.BitmapUtil;
import com.selrinia.aprilIdiom.util.qrcode.QrCodeUtil;
import com.selrinia.aprilIdiom.util.share.ShareHelper;

import org.json.JSONException;

public class ShareActivity extends AppCompatActivity {

    private TextView inviteCountView;
    private TextView inviteGoldView;
    private Button shareButton;
    private ImageView closeButton;
    /**
     * Last loaded stats; both stay 0 until a response carrying data arrives.
     */
    private int inviteGold;
    private int inviteCount;

    private void loadInviteStats() {
        // The user id string must be numeric; parseInt throws NumberFormatException for anything
        // else, before any request is sent.
        IdiomCommonApi.inviterAndStudent(Integer.parseInt(SignUtil.getUserId()), new RequestCallback<InviterGoldAndStudentDTO>() {

            @Override
            public void onRequestSuccess(InviterGoldAndStudentDTO data) throws JSONException {
                // When the response has no data, the views still update but show the earlier
                // values, which are 0 on first load.
                if (data.data != null) {
                    inviteCount = data.data.getInviteCnt();
                    inviteGold = data.data.getInviteGoldVal();
                }
                // Adding "" turns the int into text; passing the int itself to setText would treat
                // it as a string resource id.
                inviteCountView.setText(inviteCount + "");
                inviteGoldView.setText(inviteGold + "");
            }

            }
        );
    }

    private void setupListeners() {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id is appended directly to the stored shared URL with no separator
                // added.
                String requestUrl = PrefsUtil.getSharedUrl() + SignUtil.getUserId();
                Bitmap qrCodeBitmap = QrCodeUtil.createQrCode(requestUrl);
                Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.share_new);
                // Scaled to 617 by 1110 dp converted to pixels, so the image size in pixels
                // depends on the screen density.
                Bitmap scaledBackground = BitmapUtil.scale(background, ScreenInfo.dpToPx(617.0F), ScreenInfo.dpToPx(1110.0F));
                // The scaled background and the QR code are combined by BitmapUtil.merge into the
                // single image that gets shared.
                Bitmap compositeBitmap = BitmapUtil.merge(scaledBackground, qrCodeBitmap);
                new ShareHelper().shareImage(compositeBitmap);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        }
        );
    }

    private void bindViews() {
        this.shareButton = this.findViewById(R.id.btn_share_invite);
        this.inviteGoldView = this.findViewById(R.id.tv_share_invite_gold_value);
        this.inviteCountView = this.findViewById(R.id.tv_share_invite_user_number);
        this.closeButton = this.findViewById(R.id.iv_share_return);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fullScreen(true).init();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_share, null);
        setContentView(view);
        bindViews();
        loadInviteStats();
        setupListeners();
    }
}
