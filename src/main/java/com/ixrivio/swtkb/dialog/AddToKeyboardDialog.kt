package com.ixrivio.swtkb.dialog

import android.os.Bundle
import android.text.Html
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.DialogAddToKeyboardBinding
import com.garsafen.chat.extend.urlToDrawable

/**
 * Shows one persona's details. Every display value comes from the arguments Bundle that show()
 * fills, so initView only reads that Bundle.
 */
class AddToKeyboardDialog : AbstractFragmentDialog<DialogAddToKeyboardBinding>(
    dismissOnBackPressed = false,
    dismissOnTouchOutside = false
) {

    var btnSureListener: () -> Unit = {}

    override fun getLayoutId(): Int
        = R.layout.dialog_add_to_keyboard

    override fun initView() {
        mDataBinding?.apply {
            var title = ""
            var avatar = ""
            var hint = ""
            var useCount = ""
            var answer = ""
            var question = ""
            var isShowVipLock = false
            // With no arguments, every string stays empty, isShowVipLock is false and isExist is
            // 0, which renders the dimmed added state.
            var isExist = 0
            arguments?.run {
                title = getString("title", "")
                avatar = getString("avatar", "")
                hint = getString("hint", "")
                useCount = getString("useCount", "")
                answer = getString("answer", "")
                question = getString("question", "")
                isShowVipLock = getBoolean("isShowVipLock", false)
                isExist = getInt("isExist", 0)
            }

            TraceManager.trace("人设市场各人设弹窗", null, false, title)
            updateAddStatus(isExist)

            tvTitle.text = title
            if (avatar.isNotBlank()) {
                context.urlToDrawable(avatar) {
                    it?.apply {
                        // 小于最小尺寸时居中裁切保留宽高比填满容器
                        val imgWidth = intrinsicWidth
                        val imgHeight = intrinsicHeight
                        // The crop applies only when both intrinsic sides are under the minimum.
                        // If dp2px gives 136 x 184, a 100 x 150 image is cropped to fill that box,
                        // while a 200 x 150 one is shown at its own size.
                        val minWidth = dp2px(68)
                        val minHeight = dp2px(92)
                        if (imgWidth < minWidth && imgHeight < minHeight) {
                            ivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
                            ivAvatar.updateLayoutParams<FrameLayout.LayoutParams> {
                                width = minWidth
                                height = minHeight
                            }
                        }
                        ivAvatar.setImageDrawable(this)
                    }
                }
            }
            // The spaces inside the font tag pad the highlighted count from the surrounding text.
            tvUseCount.text = Html.fromHtml("有<font color='#FF8787'> $useCount </font>人选择了这个人设")

            if (!isShowVipLock) {
                // Clears every compound drawable on the label, so nothing sits beside the text
                // unless the VIP lock is requested.
                tvAddToKeyboard.setCompoundDrawables(null, null, null, null)
            }

            ivInterrupt.setOnClickListener {
                disMissDialog()
            }
            // The dialog is dismissed before btnSureListener runs, so the callback fires while the
            // dialog is already closing.
            llAddToKeyboard.setOnClickListener {
                TraceManager.trace("人设市场各人设弹窗", "人设弹窗添加按钮", true, title)
                disMissDialog()
                btnSureListener.invoke()
            }

            tvQuestion.text = question
            tvAnswer.text = answer
        }
    }

    /**
     * isExist 0 shows the added label at 30% opacity. Any other value shows the add label at full
     * opacity.
     */
    fun updateAddStatus(isExist: Int) {
        mDataBinding?.apply {
            if (isExist == 0) {
                setAddButtonState("已添加到键盘", 0.3f)
            } else {
                setAddButtonState("添加到键盘", 1f)
            }
        }
    }

    fun setAddButtonState(btnText: String, alpha: Float) {
        mDataBinding?.apply {
            tvAddToKeyboard.text = btnText
            llAddToKeyboard.alpha = alpha
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            bean: CategoryInfoBean,
            isShowVipLock: Boolean = false,
            btnSureListener: () -> Unit
        ) {
            if (activity != null && !activity.isFinishing) {
                val supportFragmentManager = activity.supportFragmentManager
                // Committing after state is saved throws IllegalStateException, so in that case
                // nothing is shown and the listener is never called.
                if (!supportFragmentManager.isStateSaved) {
                    val dialog = AddToKeyboardDialog()
                    dialog.btnSureListener = btnSureListener
                    val args = Bundle()
                    args.putString("title", bean.name)
                    args.putString("hint", bean.prompt)
                    args.putString("avatar", bean.avatar)
                    args.putString("useCount", bean.useCount())
                    args.putString("answer", bean.answer)
                    args.putString("question", bean.question)
                    args.putBoolean("isShowVipLock", isShowVipLock)
                    args.putInt("isExist", bean.isExist())
                    dialog.arguments = args
                    supportFragmentManager.beginTransaction()
                        .add(dialog, "addKbDialog")
                        .commit()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
