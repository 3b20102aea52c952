/*
 * Shows a dialog with an ad's name, price and image and a QR code built from supplied content, and
 * offers a save tap that hands the save-area view to a callback. setContent must run before the
 * view is created. onCreateView then styles the window, inflates the layout, binds the views and
 * fills them through setData. The save callback runs at most once per instance, and onResume
 * narrows the dialog on wide screens.
 */
package com.evmerex.base.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evmerex.base.R;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.widget.MultiImageView;

import unnamed.GlideImageLoader;
import unnamed.QRCodeUtils;

public class OlistQRDialog extends DialogFragment {

    private SaveClickListener saveListener;
    private TextView adNameView;
    private TextView adPriceView;
    private ImageView qrImageView;
    private MultiImageView adImageView;
    private TextView saveQrView;
    private View saveLayout;

    private String adName;
    private String adPrice;
    private String imgUrl;
    private String qrContent;

    /**
     * Set on the first save tap so the listener runs at most once; nothing in this class clears
     * it.
     */
    private boolean saveClicked = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window styling comes before inflation because requestFeature has to be called before
        // content is added to the window.
        setAnimation();
        View view = inflater.inflate(R.layout.dialog_qr, null);
        adNameView = (TextView) view.findViewById(R.id.tv_ad_name);
        adPriceView = (TextView) view.findViewById(R.id.tv_ad_price);
        adImageView = (MultiImageView) view.findViewById(R.id.ad_img);
        qrImageView = (ImageView) view.findViewById(R.id.img_qr);
        saveLayout = view.findViewById(R.id.ll_save);
        saveQrView = (TextView) view.findViewById(R.id.tv_save_qr);
        setData();
        return view;
    }

    /**
     * Centres the dialog, lets outside taps cancel it and gives the window a transparent
     * background so only the layout's own background shows.
     */
    private void setAnimation() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Call before the dialog is shown; setData reads these fields when the view is created, and a
     * null listener makes the save tap do nothing.
     */
    public void setContent(String adName, String adPrice, String imgUrl,
                           String qrContent, SaveClickListener listener) {
        this.adName = adName;
        this.adPrice = adPrice;
        this.imgUrl = imgUrl;
        this.qrContent = qrContent;
        this.saveListener = listener;
    }

    private void setData() {
        adNameView.setText(adName);
        adPriceView.setText(adPrice);
        LogUtils.e("------imgUrl--"+imgUrl);
        // Relative image paths are resolved against the avatar base URL
        if(!CommonUtils.isNormalImgUrl(imgUrl)){
            // This overwrites the imgUrl field itself, so the prefixed URL replaces the relative
            // path for the rest of this instance.
            imgUrl=new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(imgUrl).toString();
        }
        GlideImageLoader.loadMultiImageView(imgUrl, adImageView);
        saveQrView.setOnClickListener(v -> {
            // The listener receives saveLayout, the whole save area, not the tapped text view.
            if (!saveClicked && saveListener != null) {
                saveClicked = true;
                saveListener.saveQRClick(saveLayout);
            }
        });
        // The QR bitmap is square, 170 dp converted to pixels for the screen density; any failure
        // while generating it is only logged, and the dialog still shows without a QR image.
        int qrSize = DensityUtils.dp2px(170.0F);
        try {
            Bitmap QRImage = QRCodeUtils.createQRCode(qrContent, qrSize, qrSize, null);
            qrImageView.setImageBitmap(QRImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only widths above 600 get an explicit size: 1080 becomes 1080 - 240 = 840 with wrapped
        // height, while narrower screens keep the default layout.
        if (ShareUtils.getScreenWidth() > 600) {
            getDialog().getWindow().setLayout((int) ShareUtils.getScreenWidth() - 240, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    public interface SaveClickListener {

        void saveQRClick(View view);
    }
}
