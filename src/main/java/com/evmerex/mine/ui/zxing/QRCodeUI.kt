/*
 * Shows the current user's QR code and lets them save it to the gallery. initData builds a 160dp
 * code from a check-in URL that carries the user id, plus an image: the round-cropped avatar or
 * the default header. The result is stored in bitmap. Tapping save asks for storage write
 * permission, inserts that bitmap into MediaStore and asks the media scanner to index the file. It
 * then shows a small confirmation dialog that closes itself after two seconds. onDestroy cancels
 * any pending close and dismisses the dialog, and unbindBinding detaches the presenter.
 */
package com.evmerex.mine.ui.zxing

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evmerex.base.BaseUI
import com.evmerex.base.entity.user.UserInfo
import com.evmerex.base.utils.DensityUtils
import com.evmerex.base.utils.QrUrls
import com.evmerex.mine.R
import com.evmerex.mine.databinding.MineQrCodeActivityBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.QRCodeUtils
import unnamed.ToastUtils
import java.io.File

/**
 * Describe:我的码
 */
@Route(path = "/mine/QR")
class QRCodeUI : BaseUI(), ZxingView {
    /**
     * Created on first use in initView, which attaches this screen as its view; unbindBinding
     * detaches it.
     */
    private val mEnterCodeP by lazy { QRCodePresenter() }
    /**
     * Lazy, so the activity is cast only when the save button is first tapped, after the screen
     * exists.
     */
    private val permissions: RxPermissions by lazy { RxPermissions(activity as FragmentActivity) }
    private val dismissHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the last confirmation dialog so onDestroy can close it if it is still showing.
     */
    private var saveDialog: AlertDialog? = null
    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_qr_code_activity)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        initToolBar(true, R.string.mine_qr_code)
        setTop(R.id.v_top)
        mEnterCodeP.attachView(this)
        @Suppress("DEPRECATION")
        mBinding?.qrSave?.setOnClickListener {
            // The request emits a Boolean: true once the permission is granted, false if refused;
            // errors and completion are ignored.
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(object : Observer<Boolean> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Boolean) {
                    if (t) {
                        try {
                            // Writes the current QR bitmap into the system image store and returns
                            // a content URI string for the new entry.
                            val url = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "", null)
                            // 把文件插入到系统图库
                            val file = File(getRealPathFromURI(activity, Uri.parse(url)))
                            //通知图库更新
                            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                            //自定义dialog
                            val view = LayoutInflater.from(activity).inflate(R.layout.mine_fragment_app_gone_update, null)
                            // show() displays the dialog; its window is then made transparent,
                            // centred and fixed to 154dp wide.
                            val dialog = AlertDialog.Builder(activity).setView(view).show()
                            saveDialog = dialog
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            val params = dialog.window?.attributes
                            params?.gravity = Gravity.CENTER
                            params?.width = DensityUtils.dp2px(154f)
                            // Writing the attributes back makes the window apply the new gravity
                            // and width.
                            dialog.window?.attributes = params
                            // This Handler is tied to the main looper, so the
                            // dismissal runs on the UI thread.
                            dismissHandler.postDelayed(DismissDialogRunnable(dialog), 2000)
                        } catch (ignored: Exception) {
                        }

                    } else {
                        // On refusal only a toast is shown and nothing is written.
                        ToastUtils.showShort(R.string.picture_jurisdiction)
                    }
                }

                override fun onError(e: Throwable) {}
            })
        }
    }

    /**
     * Holds the last generated QR code; it stays null until a code is built, and it is what the
     * save button writes.
     */
    private var bitmap: Bitmap? = null
    override fun initData() {
        val user = UserInfo.getInstance().user
        val urls = HashMap<String, String>()
        // Falls back to id 0 when no user is stored, so the URL still carries a CHECKIN_USER_ID
        // value.
        val id = if (UserInfo.getInstance().user != null) {
            UserInfo.getInstance().user.id
        } else {
            0
        }
        urls[QrUrls.CHECKIN_USER_ID] = id.toString()
        try {
            // An empty avatar path builds the code at once with the default header. Otherwise
            // Glide loads the avatar asynchronously and the code is built in onResourceReady.
            if (user.avatar.isEmpty()) {
                // Both branches ask for a 160dp by 160dp code, converted to pixels for the screen
                // density.
                bitmap = QRCodeUtils.createQRCode(QrUrls.initZxingUrl(urls),
                        DensityUtils.dp2px(160f), DensityUtils.dp2px(160f),
                        BitmapFactory.decodeResource(resources, R.drawable.default_userheader))
                mBinding?.qrImage?.setImageBitmap(bitmap)
            } else {
                //如果头像路径有问题，就直接 白给
                Glide.with(context).asBitmap().load(user.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(object : SimpleTarget<Bitmap>(DensityUtils.dp2px(38f), DensityUtils.dp2px(38f)) {
                            // The code is built with the avatar on success; if the avatar fails
                            // to load, the default header is used instead.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // Passing a null transition routes the fallback image through the
                                // same building and display code.
                                onResourceReady(BitmapFactory.decodeResource(resources, R.drawable.default_userheader), null)
                            }

                            // Glide sizes the cropped avatar to the 38dp square target before this
                            // runs, so the image passed to createQRCode is small beside the 160dp
                            // code.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                bitmap = QRCodeUtils.createQRCode(QrUrls.initZxingUrl(urls),
                                        DensityUtils.dp2px(160f), DensityUtils.dp2px(160f),
                                        resource)
                                mBinding?.qrImage?.setImageBitmap(bitmap)
                            }
                        })
            }
        } catch (ignored: Exception) {
        }
    }

    private var mBinding: MineQrCodeActivityBinding? = null

    /**
     * Unbinds data binding and detaches the presenter from this screen.
     */
    override fun unbindBinding() {
        mBinding?.unbind()
        mEnterCodeP.detachView()
    }

    override fun onDestroy() {
        // A null token removes every callback and message posted to this handler, so a pending
        // dismiss cannot run after destruction.
        dismissHandler.removeCallbacksAndMessages(null)
        saveDialog?.dismiss()
        saveDialog = null
        super.onDestroy()
    }

    /**
     * Resolves a MediaStore content URI to a file path by reading the DATA column of the first
     * row.
     */
    private fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)?.also {
                cursor?.moveToFirst()
            }
            // A null cursor reaches the throw. That and other failures, such as an empty result,
            // fall to the catch and return an empty string.
            return cursor?.getString(column_index!!) ?: throw NullPointerException()
        } catch (e: Exception) {
            return ""
        } finally {
            // The cursor is closed on both the success and the empty-string path.
            cursor?.close()
        }
    }
}
