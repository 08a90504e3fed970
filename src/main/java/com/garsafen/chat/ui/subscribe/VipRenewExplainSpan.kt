/*
 * Clickable span that opens the auto-renewal service agreement page from the configured URL,
 * styled bold, dark grey and without an underline.
 */
package com.garsafen.chat.ui.subscribe

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.ui.WebViewActivity

class VipRenewExplainSpan(private val context: Context,private val view: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Uses an empty string when there is no config bean or no renewal URL.
        val vipRenewExplain = GlobalConfig.getConfigBean()?.vipRenewExplainUrl?: ""
        WebViewActivity.start(context, "自动续费服务协议", vipRenewExplain)
        // Sets the TextView's highlight to transparent after the page is started.
        view.highlightColor = Color.TRANSPARENT
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF555555")
        ds.isFakeBoldText = true
        ds.isUnderlineText = false
    }
}
