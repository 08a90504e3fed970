/*
 * Displays user, build and device values and lets the user ID, Xid and push-token rows copy their
 * values to the clipboard. initView fills the quick fields at once from GlobalConfig, MMKVUtil and
 * DeviceUtils. loadDeviceInfoAsync then builds a longer device summary on ThreadUtils.executor.
 * That summary comes back through runOnUiThread into tvBackdoorParams, which becomes visible only
 * at that point. The companion helpers take the activity as a parameter rather than being instance
 * members.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.DeviceUtils
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.BuildConfig
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.androidId
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.appVersionName
import com.ixrivio.base.utils.manufacturer
import com.ixrivio.base.utils.model
import com.ixrivio.base.utils.getSDKVersionName
import com.ixrivio.base.utils.getNetworkType
import com.ixrivio.base.utils.getSimOperatorByMnc
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityBackDoorBinding
import com.garsafen.chat.extend.copyContentToClipBoard

class BackDoorActivity : BaseActivity<ActivityBackDoorBinding, BaseViewModel<*>>() {
    override fun getLayoutId() = R.layout.activity_back_door

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding?.run {
            titleBar.setTitle("后门")

            // When userBean is null, the two ID fields keep their layout text, and the copy
            // listeners then copy that text.
            GlobalConfig.userBean?.let {
                tvUserIdValue.text = it.userId
                tvUserXidValue.text = it.userXid
            }
            tvPackValue.text = packageName
            tvChannelCodeValue.text = AnalysisHelp.getCurChannel()
            tvSurroundingsValue.text =
                if (BuildConfig.HTTP_DEBUG) "测试" else "正式"
            tvVersionValue.text = appVersionName
            tvAndroidId.text = DeviceUtils.getAndroidID()
            // A missing token reads as an empty string. The row's click copies this value as
            // captured here, so a token stored after the screen opens is not picked up.
            val pushToken = MMKVUtil.getInformation("key_mm_push_token", "")
            tvPushTokenVal.text = pushToken
            tvPushToken.text = "推送Token: "
            rlJPush.setOnClickListener { copyPushToken(this@BackDoorActivity, pushToken) }

            tvVersionCodeValue.text = String.format("%s", appVersionCode)
            rlUserId.setOnClickListener { copyUserId(this@BackDoorActivity) }
            rlUserXid.setOnClickListener { copyUserXid(this@BackDoorActivity) }
            // When no did is stored, the Android ID is shown instead.
            tvDid.text = MMKVUtil.getInformation("key_mm_kv_did", DeviceUtils.getAndroidID())

            loadDeviceInfoAsync()
        }
    }

    fun loadDeviceInfoAsync() {
        // Network type, carrier and the other device queries run on the executor. The result is
        // handed back through runOnUiThread because Android views may only be changed on the main
        // thread.
        ThreadUtils.executor.execute { 
            buildDeviceInfo(this)
        }
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, BackDoorActivity::class.java))
        }

        private fun showDeviceInfo(activity: BackDoorActivity, stringBuffer: StringBuffer) {
            // If the binding is null when the posted runnable runs, nothing is shown.
            activity.mDataBinding?.tvBackdoorParams?.let {
                it.visibility = View.VISIBLE
                it.text = stringBuffer.toString()
            }
        }

        private fun buildDeviceInfo(activity: BackDoorActivity) {
            // Each entry is a "key : value" line ended by a newline, and a missing oaid appears as
            // an empty value.
            val stringBuffer = StringBuffer()
                .append("android_id ：" + androidId() + "\n")
                .append("is_emulator : " + DeviceUtils.isEmulator() + "\n")
                .append("device_brand : " + manufacturer + "\n")
                .append("device_model : " + model + "\n")
                .append("device_os : " + getSDKVersionName() + "\n")
                .append("device_osv : " + DeviceUtils.getSDKVersionCode() + "\n")
                .append("net_type : " + getNetworkType() + "\n")
                .append("net_carrier : " + getSimOperatorByMnc() + "\n")
                .append(
                    "oaid : " + MMKVUtil.getInformation(
                        "key_mm_kv_oa_id",
                        ""
                    ) + "\n"
                )

            activity.runOnUiThread {
                showDeviceInfo(activity, stringBuffer)
            }
        }

        private fun copyUserId(activity: BackDoorActivity) {
            // String interpolation turns a null binding or view into the text "null", and that
            // text is what gets copied.
            val content = "${activity.mDataBinding?.tvUserIdValue?.text}"
            activity.copyContentToClipBoard(content)
        }

        private fun copyUserXid(activity: BackDoorActivity) {
            val content = "${activity.mDataBinding?.tvUserXidValue?.text}"
            activity.copyContentToClipBoard(content)
        }

        private fun copyPushToken(activity: BackDoorActivity, pushToken: String?) {
            activity.copyContentToClipBoard(pushToken)
        }
    }
}
