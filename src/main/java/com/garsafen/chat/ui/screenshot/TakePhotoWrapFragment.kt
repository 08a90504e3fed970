/*
 * Base fragment that inflates a data-binding layout once, builds its view model after the view
 * exists, and sets up the TakePhoto library for picking, cropping and compressing images.
 * getTakePhoto lazily creates a TakePhotoImpl wrapped by an invocation handler, with this fragment
 * acting as its permission hook through invoke. When that check returns WAIT, the call is stored
 * and an explanation banner may be laid over the activity's content frame. onCreate,
 * onSaveInstanceState and onActivityResult forward to the same instance.
 * onRequestPermissionsResult removes the banner, then either shows a denial toast or calls
 * grantResultSuccess.
 */
package com.garsafen.chat.ui.screenshot

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenHeight
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.utils.logD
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

/**
 * Subclasses supply the layout, view model and first-visible hook, while the class itself is the
 * result listener and invoke listener handed to TakePhoto.
 */
abstract class TakePhotoWrapFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment(),
    TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created on the first getTakePhoto call and reused afterwards; onCreate is the earliest
     * caller.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var mDataBinding: V
    lateinit var mViewModel: VM
    /**
     * Cached so that a later onCreateView returns the same hierarchy and binding instead of
     * inflating again.
     */
    private var rootView: View? = null

    // 权限解释视图相关
    private var explainView: View? = null
    /**
     * The host activity's android.R.id.content frame, which holds the explanation view while it is
     * shown.
     */
    private var contentLayout: FrameLayout? = null
    /**
     * Once true, later permission checks never add a second explanation view.
     */
    private var explainShown = false
    /**
     * Makes removal from the content frame happen at most once per fragment.
     */
    private var explainRemoved = false
    private var pendingInvokeParam: InvokeParam? = null
    // 是否尚未回调首次可见
    private var firstVisiblePending = true

    /**
     * 获取布局 id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * View Model
     */
    abstract fun createViewMode(): VM

    /**
     * 第一次进入可见
     */
    abstract fun onFragmentFirstVisible()

    /**
     * 是否压缩图片，默认 true
     */
    open fun onTakePhotoCompress() = true

    /**
     * 权限全部授予后执行
     */
    open fun grantResultSuccess() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; later calls skip this block and keep the existing binding.
        if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = mDataBinding.root
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mDataBinding is already set when createViewMode builds the
        // view model.
        initViewModel()
    }

    /**
     * The default crop uses an 800 by 800 aspect ratio, which is square, with the library's own
     * crop screen; subclasses may override this or return null.
     */
    open fun getCropOptions(): CropOptions? {
        return CropOptions.Builder().apply {
            setAspectX(800).setAspectY(800)
            setWithOwnCrop(true)
        }.create()
    }

    private fun configureTakePhotoOptions(takePhoto: TakePhoto) {
        val builder = TakePhotoOptions.Builder()
        builder.setWithOwnGallery(true)
        takePhoto.setTakePhotoOptions(builder.create())
    }

    /**
     * 显示权限解释界面
     */
    private fun showPermissionExplain(title: String, explain: String) {
        try {
            // Returns early when the banner is already shown or the explain text is blank, so
            // callbacks without an explanation add nothing.
            if (explainShown) return
            if (explain.isBlank()) return
            val rootView = activity?.window?.decorView ?: return
            // If the decor view is not a FrameLayout, or any later step throws, the exception is
            // logged and no banner state is recorded.
            contentLayout = (rootView as FrameLayout).findViewById(android.R.id.content)
            explainView = layoutInflater.inflate(R.layout.include_permission_explain, null)
            contentLayout!!.addView(explainView)
            val tvTitle = explainView!!.findViewById<TextView>(R.id.tv_title)
            val tvPermission = explainView!!.findViewById<TextView>(R.id.tv_description)
            tvTitle.text = title
            tvPermission.text = "存储、相机、照片/媒体权限：用户选择相册图片、使用相机拍照等，便于使用截图回复功能"
            // The layout params are read after addView because an inflate with a null parent gives
            // none; the banner is then pushed 40 dp down from the top.
            val params = explainView!!.layoutParams as FrameLayout.LayoutParams
            params.topMargin = dp2px(40)
            explainView!!.layoutParams = params
            explainShown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 移除权限解释界面
     */
    private fun removePermissionExplain() {
        try {
            // Does nothing if no banner was ever added.
            if (contentLayout != null) contentLayout!!.removeView(explainView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViewModel() {
        mViewModel = createViewMode()
    }

    private fun enableCompress(takePhoto: TakePhoto) {
        val screenWidth = getScreenWidth()
        val screenHeight = getScreenHeight()
        // Compression is bounded by the current screen width and height, with a max size of 150.
        val config = CompressConfig.ofLuban(
            LubanOptions.Builder()
                .setMaxHeight(screenHeight)
                .setMaxWidth(screenWidth)
                .setMaxSize(150).create()
        )
        // Keeps the raw file alongside the compressed one.
        config.enableReserveRaw(true)
        takePhoto.onEnableCompress(config, true)
    }

    fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            // This fragment is given to the handler as the InvokeListener, so wrapped calls pass
            // through invoke before reaching the implementation.
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        // Options and compression are applied again on every call, not only at creation; a failure
        // is logged and the instance is still returned.
        try {
            configureTakePhotoOptions(takePhoto!!)
            if (onTakePhotoCompress()) enableCompress(takePhoto!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return takePhoto!!
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        // The callback receives a title and an explanation, and both are force-unwrapped, so a
        // null value throws inside the callback.
        val type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam.method
        ) { title: String?, explain: String?, index: Int ->
            showPermissionExplain(title!!, explain!!)
        }
        // WAIT means a permission request is in progress; the parameter is kept until the result
        // arrives.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.pendingInvokeParam = invokeParam
        }
        return type
    }

    override fun takeSuccess(result: TResult) {
        logD("takeSuccess：" + result.image.originalPath)
    }

    override fun takeFail(result: TResult?, msg: String) {
        logD("takeFail:$msg")
    }

    override fun takeCancel() {
        logD(getString(org.devio.takephoto.R.string.msg_operation_canceled))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of -100 starts capture instead of passing the result to the library.
        if (resultCode == -100) getTakePhoto().onPickFromCapture()
        else getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the instance exists and restores its saved state first.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // 首次可见时只回调一次
        if (firstVisiblePending && !isHidden) {
            onFragmentFirstVisible()
            firstVisiblePending = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the library's state so that onCreate can restore it.
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限处理
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // 移除权限解释窗口
        if (!this.explainRemoved) {
            removePermissionExplain()
            explainRemoved = true
        }
        // Types not listed fall back to the combined camera and storage tip.
        val tip = when (type) {
            PermissionManager.TPermissionType.DENIED -> getString(org.devio.takephoto.R.string.tip_permission_camera_storage)
            PermissionManager.TPermissionType.ONLY_CAMERA_DENIED -> getString(org.devio.takephoto.R.string.tip_permission_camera)
            PermissionManager.TPermissionType.ONLY_STORAGE_DENIED -> getString(org.devio.takephoto.R.string.tip_permission_storage)
            else -> getString(org.devio.takephoto.R.string.tip_permission_camera_storage)
        }
        // 权限申请通过
        val grantSuccess = grantResults.isNotEmpty() && grantResults.sum() == 0
        // Every entry must be PERMISSION_GRANTED (0) for the sum to be 0; denied entries are -1
        // and cannot cancel out. An empty result array does not count as granted.
        if (tip.isNotBlank() && !grantSuccess) {
            // Shown only when at least one permission was not granted, or the result array was
            // empty.
            Toast.makeText(activity, tip, Toast.LENGTH_LONG).show()
        }
        if (grantSuccess) {
            // Exceptions from the subclass hook are logged and not propagated.
            try {
                this.grantResultSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
