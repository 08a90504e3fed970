/*
 * Base activity that wraps the TakePhoto library for subclasses. getTakePhoto builds a proxied
 * TakePhoto bound to this activity when first needed, and the lifecycle overrides pass onCreate,
 * onSaveInstanceState and activity results to it. Permission checks arrive through invoke, which
 * may store the request and show an explanation panel over the content view.
 * onRequestPermissionsResult hands the stored request back to PermissionManager, removes the panel
 * and calls grantResultSuccess when every permission was granted. Subclasses change crop,
 * compression and permission text through the open methods and get results through the empty take
 * callbacks.
 */
package com.garsafen.chat.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenHeight
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

abstract class WrapTakePhotoActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseActivity<VD, VM>(), TakePhoto.TakeResultListener, InvokeListener {
    private var takePhoto: TakePhoto? = null
    /**
     * Becomes true after the first permission result and is never cleared here, so only that first
     * result reaches PermissionManager and removes the panel.
     */
    var hasPermissionRequestResult = false
    private var contentLayout: FrameLayout? = null
    private var permissionView: View? = null
    /**
     * Request saved by invoke when the check returns WAIT, and handed back once the permission
     * result arrives.
     */
    private var pendingInvokeParam: InvokeParam? = null

    private fun showPermissionExplain(title: String, description: String) {
        try {
            // removePermissionExplain does not reset explainShown, so the panel appears at most
            // once per activity instance. A blank description shows nothing at all.
            if (explainShown) return
            if (description.isBlank()) return
            contentLayout =
                (window.decorView as FrameLayout).findViewById(android.R.id.content)
            permissionView = layoutInflater.inflate(R.layout.include_permission_explain, null)
            // The panel is laid over the activity's content FrameLayout, 40 dp from its top.
            contentLayout!!.addView(permissionView)
            with(permissionView!!) {
                val titleView = findViewById<TextView>(R.id.tv_title)
                val descriptionView = findViewById<TextView>(R.id.tv_description)
                titleView.text = title
                if (getPermissionDes().isNullOrBlank())
                    descriptionView.text = description //如果没配置，使用系统默认
                else
                    descriptionView.text = getPermissionDes()
                val lp = (this.layoutParams as FrameLayout.LayoutParams)
                lp.topMargin = dp2px(40)
                layoutParams = lp
            }
            explainShown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var explainShown = false

    open fun getPermissionDes(): String? = null

    private fun removePermissionExplain() {
        try {
            contentLayout?.removeView(permissionView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configureTakePhotoOptions(takePhoto: TakePhoto) {
        val builder = TakePhotoOptions.Builder()
        builder.setWithOwnGallery(true)
        takePhoto.setTakePhotoOptions(builder.create())
    }

    /**
     * 权限申请结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (!hasPermissionRequestResult) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            PermissionManager.handlePermissionsResult(
                this,
                PermissionManager.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                ),
                pendingInvokeParam,
                this
            )
            removePermissionExplain()
            hasPermissionRequestResult = true
        }
        //0有权限，-1没有权限
        if (grantResults.isNotEmpty() && grantResults.sum() == PackageManager.PERMISSION_GRANTED) {
            try {
                grantResultSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 权限全部授予
     */
    open fun grantResultSuccess() {
    }

    /**
     * 裁剪设置
     */
    open fun getCropOptions():CropOptions?{
        val builder = CropOptions.Builder()
        // An 800 by 800 aspect gives a square 1:1 crop on the library's own crop screen.
        builder.setAspectX(800).setAspectY(800)
        builder.setWithOwnCrop(true)
        return builder.create()
    }

    /**
     * 压缩开关
     */
    open fun onTakePhotoCompress() = true

    open fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            // Built once. The invocation handler wraps TakePhotoImpl with this activity as its
            // InvokeListener, so calls go through the permission check in invoke.
            takePhoto = TakePhotoInvocationHandler.of(this).bind(
                TakePhotoImpl(this, this)!!
            ) as TakePhoto
            configureTakePhotoOptions(takePhoto!!)
        }
        // The switch is checked on every call, so compression is applied again each time while it
        // is on.
        if (onTakePhotoCompress()){
            configureCompress(takePhoto!!)
        }
        return takePhoto
    }

    private fun configureCompress(takePhoto: TakePhoto) {
        val width = getScreenWidth()
        val height = getScreenHeight()
        // Output is capped at the screen's width and height with a max size of 100, and
        // config.enableReserveRaw(true) keeps the raw image as well.
        val config = CompressConfig.ofLuban(
            LubanOptions.Builder().setMaxHeight(height)
                .setMaxWidth(width)
                .setMaxSize(100)
                .create()
        )
        config.enableReserveRaw(true) //保留原图
        takePhoto.onEnableCompress(config, true) //设置为需要压缩
    }

    override fun takeSuccess(result: TResult) {
    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of -100 starts a camera capture instead of passing the result on. Every
        // other result goes to TakePhoto before the base class sees it.
        if (resultCode == -100) {
            getTakePhoto()?.onPickFromCapture()                //拍照
        } else {
            getTakePhoto()!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto is created and restored before the base onCreate, so an override of
        // onTakePhotoCompress runs before any of the base class's onCreate work.
        getTakePhoto()!!.onCreate(savedInstanceState)

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto()!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam.method
        ) { permission, positionStr, permissionArray ->
            showPermissionExplain(permission, positionStr)
        }
        // Only WAIT stores the request. The type is still returned in every case, telling the
        // caller whether to go ahead.
        if (PermissionManager.TPermissionType.WAIT == type) {
            pendingInvokeParam = invokeParam
        }
        return type
    }


}
