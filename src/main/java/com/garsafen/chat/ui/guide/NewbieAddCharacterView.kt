/*
 * Builds a one-page NewbieGuide that highlights targetView as a rounded rectangle with a hint
 * layout below it. NewbieGuideView.newbieShowing is the shared flag that keeps guides from
 * stacking: this guide checks it before showing, sets it on show and clears it on removal.
 * guideController is kept so remove can close the guide from outside.
 */
package com.garsafen.chat.ui.guide

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R

/**
 * The persona market's guide, shown once after the custom persona guide: it points at the
 * first persona, and a tap on it opens that persona's add dialog.
 */
class NewbieAddCharacterView(private val activity: FragmentActivity, private val targetView: View? = null) {

    private var guideController: Controller? = null

    fun remove() {
        guideController?.remove()
    }

    fun showAddCharacterGuide(addCharacter: () -> Unit) {
        // With no target or another guide up it returns at once, and addCharacter never runs.
        if (targetView == null || NewbieGuideView.newbieShowing) return
        val highlightOptions = HighlightOptions.Builder().setRelativeGuide(
            RelativeGuide(R.layout.newbie_guide_personal_setting_one, Gravity.BOTTOM)
        ).setOnClickListener {
            addCharacter()
            // Runs the add action first, then closes the guide, which clears newbieShowing through
            // onRemoved.
            guideController?.remove()
        }.build()
        guideController = NewbieGuide.with(activity).setLabel("newbieAddCharacter").setShowCounts(1).alwaysShow(false)
            .addGuidePage(
                GuidePage().addHighLightWithOptions(targetView, HighLight.Shape.ROUND_RECTANGLE, dp2px(12), 0, highlightOptions)
            ).setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    NewbieGuideView.newbieShowing = true
                }

                override fun onRemoved(controller: Controller?) {
                    NewbieGuideView.newbieShowing = false
                }
            }).show()
    }
}
