/*
 * Offers a banner dialog after a membership purchase, but only when the config bean has a
 * non-blank mentorBgUrl. When the fragment manager's state is saved, show adds nothing and never
 * runs the callback. initView logs an open trace, loads the banner, and wires the close and image
 * clicks; both clicks run btnListener and then dismiss.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogPaySuccessMentorBinding
import com.garsafen.chat.ui.WebViewActivity

class PaySuccessMentorDialog : AbstractFragmentDialog<DialogPaySuccessMentorBinding>(false, false) {

	private val layoutId = R.layout.dialog_pay_success_mentor

	var btnListener: (() -> Unit)? = null

	override fun getLayoutId(): Int = layoutId

	companion object {
		/** 显示对话框：情感导师 */
		fun show(
			activity: FragmentActivity?,
			btnListener: (() -> Unit)? = null
		) {
			if (activity == null || activity.isFinishing) return
			if (GlobalConfig.getConfigBean()?.mentorBgUrl.isNullOrBlank()) return
			val dialog = PaySuccessMentorDialog().apply {
				this.btnListener = btnListener
			}
			val fm = activity.supportFragmentManager
			if (!fm.isStateSaved) {
				fm.beginTransaction().add(dialog, "mentorDialog").commit()
			}
		}
	}

	@Suppress("DEPRECATION")
	@SuppressLint("SetTextI18n")
	override fun initView() {
		TraceManager.trace("情感导师入口", null, false, "购买会员后情感导师弹窗")
		mDataBinding?.apply {
			// 关闭按钮逻辑
			ivClose.setOnClickListener { view ->
				btnListener?.invoke()
				disMissDialog()
			}

			// 设置图片和 Glide 加载回调
			val bgUrl = GlobalConfig.getConfigBean()?.mentorBgUrl
			// The URL is read again from the config here rather than passed in from show, so it is
			// checked again before loading.
			if (!bgUrl.isNullOrBlank()) {
				GlideUtils.loadUrl(context, bgUrl) { bitmap ->
					val params = ivImg.layoutParams as LinearLayout.LayoutParams
					params.width = bitmap.width
					params.height = bitmap.height
					ivImg.layoutParams = params
					ivImg.setImageBitmap(bitmap)
				}
			}

			// 图片点击逻辑
			ivImg.setOnClickListener { view ->
				TraceManager.trace("情感导师入口", "点击banner弹窗按钮", true, "购买会员后情感导师弹窗")
				btnListener?.invoke()
				// When the config or the link is null, an empty string is passed to the web page.
				val linkUrl = GlobalConfig.getConfigBean()?.adHomeBannerLinkUrl ?: ""
				WebViewActivity.start(context, "情感导师", linkUrl, "购买会员后情感导师弹窗")
				disMissDialog()
			}
		}
	}
}
