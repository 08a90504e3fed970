/*
 * Hands the subscription data request to SubscribeModel and links the agreement titles inside a
 * text.
 */
package com.garsafen.chat.ui.subscribe

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ixrivio.base.viewmodel.BaseViewModel

class SubscribeViewModel : BaseViewModel<SubscribeModel>() {

    override fun createModel(): SubscribeModel {
        return SubscribeModel()
    }

    fun getSubscribeData(isInstallAlipay: Int, addLauncherCount: Int) =
        mModel.getSubscribeData(isInstallAlipay, addLauncherCount)

    /**
     * Shows content with its agreement titles made links to the agreements.
     */
    fun setDealSpan(tv: TextView, content: String) {
        val span = SpannableString(content)
        mapOf(
            "《付费会员服务协议》" to VipExplainSpan(tv.context, tv),
            "《自动续费服务协议》" to VipRenewExplainSpan(tv.context, tv)
        ).forEach { (title, link) ->
            val start = content.indexOf(title)
            // A title found at 10 with length 10 spans 10 to 20, end exclusive.
            if (start >= 0) span.setSpan(link, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = span
        // Needed for spans on the TextView to receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
