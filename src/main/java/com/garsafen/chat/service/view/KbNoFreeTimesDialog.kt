/*
 * Shows a modal in the given container offering VIP membership when the keyboard has no free uses
 * left. The constructor takes over the container: it shows and clears it, dims its background,
 * inflates the layout into this view, adds the view to the container full-size, and binds the
 * promotion data. With no promotion, the dialog hides itself right away. The VIP type is recorded
 * at bind time, and when the window becomes visible again a changed type triggers a VIP check that
 * can close it.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.extend.createGradientDrawable
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.SchemeUtil

/**
 * 键盘无次数时解锁VIP
 */
@SuppressLint("ViewConstructor")
class KbNoFreeTimesDialog(
    context: Context,
    val pParent: FrameLayout
) : FrameLayout(context, null, 0) {

    /**
     * Assigned from the home config when bound, and read nowhere else in this class.
     */
    private var bPromotion: HomeBean.Promotion? = null
    private val openButton: TextView
    private val closeButton: ImageView
    private val titleText: TextView
    /**
     * Snapshot taken in bindCouponsData(). onWindowVisibilityChanged compares it with the current
     * type to detect a change.
     */
    private var vipType = 0

    init {
        pParent.visibility = VISIBLE
        pParent.removeAllViews()
        pParent.setBackgroundColor(-0x4e000000)

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.kb_no_free_times_dialog, this)

        pParent.addView(this)
        (layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
        // Passing the params back through setLayoutParams makes the new MATCH_PARENT size take
        // effect.
        layoutParams = layoutParams

        openButton = findViewById(R.id.tv_imm_open)
        closeButton = findViewById(R.id.iv_no_free_close)
        titleText = findViewById(R.id.tv_no_free_title)

        bindCouponsData()
    }

    fun hideIfVip() {
        if (GlobalConfig.isVip()) {
            hide()
        }
    }

    fun bindCouponsData() {
        vipType = GlobalConfig.getVipType()
        val promotion = GlobalConfig.getHomeBean()?.kbNoFreeTimes
        bPromotion = promotion
        // Because this runs in the constructor, a missing promotion empties and hides the
        // container just after this view was added to it.
        if (promotion == null) {
            hide()
        } else {
            titleText.text = "成为${appName}会员 \n随时随地回复无忧，解锁无限可能"
            TraceManager.trace(eventName = "键盘无次数解锁会员弹窗")
            openButton.background = createGradientDrawable(
                intArrayOf(-0x64a001, -0x64a001),
                90f
            )

            setOnClickListener { }
            closeButton.setOnClickListener { hide() }
            openButton.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace(eventName = "键盘无次数解锁会员弹窗", isSync = true)
                // The subscribe screen is opened by a posted task on the button, not inside the
                // click callback.
                openButton.postDelayed(
                    { openSubscribe() },
                    50
                )
            }
        }
    }

    fun hide() {
        // Removes every child of the container, this view included, so the dialog cannot be shown
        // again without building a new one.
        pParent.removeAllViews()
        pParent.visibility = GONE
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && vipType != GlobalConfig.getVipType()) {
            hideIfVip()
        }
    }

    private fun openSubscribe() {
        val bundle = Bundle().apply {
            putString("trace_type", "键盘无次数解锁会员弹窗进订阅")
        }
        SchemeUtil.checkLoginGoActivity(
            context,
            "/no_free_times_to_subscribe",
            SubscribeActivity::class.java,
            bundle
        )
    }
}
