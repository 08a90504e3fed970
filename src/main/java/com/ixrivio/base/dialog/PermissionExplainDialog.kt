/*
 * Permission explanation dialog that shows a title and description and runs a callback when the
 * confirm button is pressed. Callers use show, which sets the fields before the fragment is shown
 * so initView can bind them.
 */
package com.ixrivio.base.dialog

import androidx.fragment.app.FragmentActivity

import com.ixrivio.base.R
import com.ixrivio.base.databinding.DialogPermissionExplainBinding
import com.ixrivio.base.utils.checkAntiShake

/**
 * Passing false twice turns off dismissal by back key and by outside tap, so only the two buttons
 * close the dialog.
 */
class PermissionExplainDialog constructor() :
    AbstractFragmentDialog<DialogPermissionExplainBinding>(false, false) {

    private var title: String? = null
    private var description: String? = null
    private var sureListener: (() -> Unit)? = {}

    companion object {
        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            description: String? = null,
            sureListener: (() -> Unit)? = null
        ) {
            if (activity == null || activity.isFinishing) return
            val dialog = PermissionExplainDialog()
            dialog.title = title
            dialog.description = description
            dialog.sureListener = sureListener
            dialog.show(activity.supportFragmentManager, "permissionExplainDialog")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_explain
    }

    override fun initView() {
        mDataBinding?.apply {
            setTitle(this@PermissionExplainDialog.title)
            setDescription(this@PermissionExplainDialog.description)
            tvCancelBtn.setOnClickListener {
                disMissDialog()
            }
            tvOkBtn.setOnClickListener {
                if(checkAntiShake(it.id)) return@setOnClickListener
                // The dialog is dismissed before the callback runs. A tap for which checkAntiShake
                // returns true does neither.
                disMissDialog()
                sureListener?.invoke()
            }
        }
    }


}
