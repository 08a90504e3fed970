/*
 * Shows a tip dialog that slides in with the BOTTOM_IN animation and closes when tvSure is tapped.
 * The companion show adds a new instance through a fragment transaction. It does nothing when the
 * activity is null or finishing, or when the fragment manager has already saved its state.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogScreenShotTipsBinding

class ScreenShotTipsDialog : AbstractFragmentDialog<DialogScreenShotTipsBinding>(true, true) {
    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN
    companion object{
        fun show(
            activity: FragmentActivity?,
        ) {
            if (activity != null) {
                if (!activity.isFinishing) {
                    val fragment = ScreenShotTipsDialog()
                    val fragmentManager = activity.supportFragmentManager
                    // A commit after state is saved throws IllegalStateException, so in that case
                    // the dialog is skipped without any notice.
                    if (!fragmentManager.isStateSaved) {
                        fragmentManager.beginTransaction().add(fragment, "loginDialog").commit()
                    }
                }


            }

        }
    }
    override fun getLayoutId(): Int = R.layout.dialog_screen_shot_tips

    override fun initView() {
        mDataBinding?.tvSure?.setOnClickListener {
            disMissDialog()
        }

    }
}
