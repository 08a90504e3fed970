/*
 * show adds the dialog under a fixed tag unless the activity is finishing, its state is saved, or
 * the dialog is already shown. It then stores the current time for MainActivity's once-a-day
 * check. initView fills the texts from updateBean and closes at once if updateBean is not set. A
 * forceUpgrade of 1 hides the cancel button and keeps the dialog open after the url is opened.
 */
package com.ixrivio.swtkb.dialog

import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.MMKVUtil
import com.garsafen.chat.R
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.databinding.DialogVersionUpdateBinding

/**
 * 版本更新弹窗: the new version and its notes; "立即更新" opens the download url. Only a
 * non-forced update can be put off, by its own button.
 */
class VerUpdateDialog : AbstractFragmentDialog<DialogVersionUpdateBinding>(false, false) {

    var updateBean: AppUpdateBean? = null

    override fun getLayoutId(): Int = R.layout.dialog_version_update

    override fun initView() {
        val bean = updateBean ?: return disMissDialog()
        mDataBinding?.apply {
            tvNewVersion.text = "发现新版本：${bean.versionName ?: ""}"
            tvUpdateContent.text = bean.content
            tvCancelBtn.text = "以后再说"
            tvOkBtn.text = "立即更新"
            // Any forceUpgrade value other than 1 makes the update optional.
            tvCancelBtn.isVisible = bean.forceUpgrade != 1
            tvCancelBtn.setOnClickListener { disMissDialog() }
            tvOkBtn.setOnClickListener {
                if (!bean.url.isNullOrBlank()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)))
                }
                if (bean.forceUpgrade != 1) disMissDialog()
            }
        }
    }

    companion object {
        fun show(activity: FragmentActivity?, bean: AppUpdateBean) {
            if (activity == null || activity.isFinishing) return
            val fm = activity.supportFragmentManager
            // isStateSaved is checked because a commit after the state is saved throws. The tag
            // lookup keeps a second dialog from stacking.
            if (fm.isStateSaved || fm.findFragmentByTag("verUpdateDialog") != null) return
            fm.beginTransaction().add(VerUpdateDialog().apply { updateBean = bean }, "verUpdateDialog").commit()
            // MainActivity shows a non-forced update at most once a day from this time.
            MMKVUtil.setInformation("key_mm_kv_last_update_time", System.currentTimeMillis())
        }
    }
}
