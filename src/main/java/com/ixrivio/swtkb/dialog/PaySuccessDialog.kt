/*
 * Shows a payment-success dialog, one at a time, and records the VIP type current when it opens.
 * The companion flag isShowing is set by show and cleared in onDestroyView, so those two must stay
 * paired. The callbacks are stored on the instance before it is added, and the buttons wired in
 * initView run them.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.garsafen.chat.R
import com.garsafen.chat.controller.SpecialPayAssist
import com.garsafen.chat.databinding.DialogPaySuccessBinding

class PaySuccessDialog : AbstractFragmentDialog<DialogPaySuccessBinding>(false, false) {

	private val layoutId = R.layout.dialog_pay_success

	var connectListener: (() -> Unit)? = null

	var btnListener: (() -> Unit)? = null

	override fun getLayoutId(): Int = layoutId

	companion object {
		/** 避免重复显示的标记 */
		var isShowing = false

		/** 显示对话框：支付成功 */
		fun show(
			activity: FragmentActivity?,
			connectOnlineService: (() -> Unit)? = null,
			btnListener: (() -> Unit)? = null
		) {
			if (activity == null || activity.isFinishing || isShowing) return
			// Set before the commit, so a repeat call made before this dialog's view exists is
			// already turned away.
			isShowing = true
			val dialog = PaySuccessDialog().apply {
				this.btnListener = btnListener
				this.connectListener = connectOnlineService
			}
			val fm = activity.supportFragmentManager
			if (!fm.isStateSaved) {
				fm.beginTransaction().add(dialog, "updateDialog").commit()
			} else {
				// Nothing was added, so onDestroyView will not run to clear the flag; resetting it
				// here keeps later calls from being blocked.
				isShowing = false
			}
		}
	}

	@Suppress("DEPRECATION")
	@SuppressLint("SetTextI18n")
	override fun initView() {
		// 支付成功后记录当前 vipType
		SpecialPayAssist.oldVipType = GlobalConfig.getVipType()
		PaymentManager.oldVipType = GlobalConfig.getVipType()
		mDataBinding?.apply {
			tvSubmit.setOnClickListener { view ->
				btnListener?.invoke()
				disMissDialog()
			}
			tvTitle.text = GlobalConfig.getUserBean()?.getVipDescription()
			// With no user bean the template prints the label followed by the text null.
			tvExpire.text = "有效期:\n${GlobalConfig.getUserBean()?.exp}"

			tvConnectService.setOnClickListener { view ->
				// 防抖：短时间内重复点击直接忽略
				if (checkAntiShake(view.id)) return@setOnClickListener
				connectListener?.invoke()
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		isShowing = false
	}
}
