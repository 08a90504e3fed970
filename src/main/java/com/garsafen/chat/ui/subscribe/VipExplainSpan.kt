/*
 * Clickable span that opens the paid-membership service agreement in WebViewActivity and draws its
 * text bold, dark grey and without an underline.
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

class VipExplainSpan(private val context: Context,private val view: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Falls back to an empty string when the config bean or its URL is null.
        val vipExplain = GlobalConfig.getConfigBean()?.vipExplainUrl?: ""
        WebViewActivity.start(context, "付费会员服务协议", vipExplain)
        // Clears the TextView's tap highlight colour after the page is started.
        view.highlightColor = Color.TRANSPARENT
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF555555")
        ds.isFakeBoldText = true
        ds.isUnderlineText = false
    }
}
