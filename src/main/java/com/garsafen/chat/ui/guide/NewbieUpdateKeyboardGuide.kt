/*
 * Runs a three-step highlight walkthrough over firstView's container, then secondView, then
 * thirdView, but only when an activity exists, no other guide is on screen and a stored flag says
 * this guide has not been shown. The steps are chained through the shared mController: each page's
 * click handler traces the end of its own step and the start of the next, then shows the next
 * page, and the last one removes the guide. NewbieGuideView.newbieShowing is shared with other
 * guides; it is set just before show() and cleared in onRemoved, so only one guide is shown at a
 * time.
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
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.view.NewbieGuideRelativeGuide

class NewbieUpdateKeyboardGuide(
    private val activity: FragmentActivity?,
    private val firstView: View,
    private val secondView: View,
    private val thirdView: View
) {

    /**
     * Null until showAddCharacterGuide builds the guide; the click listeners read it at click time
     * rather than capturing it, which only works because it is assigned before show() is called.
     */
    var mController: Controller? = null

    fun showAddCharacterGuide() {
        // With a null activity the method does nothing.
        activity?.let {

            if (NewbieGuideView.newbieShowing) {
                return
            }

            // Defaults to false when the key is absent; when true, the method records that this
            // guide is done on NewbieGuideView and returns without building anything.
            val isNewbieShow = MMKVUtil.getInformation("key_new_bie_my_keyboard_showed", false)

            if (isNewbieShow) {
                NewbieGuideView.newbieGuideMyKeyboard = true
                return
            }

            // The first page highlights this child of firstView, not firstView itself.
            val containerLayout: RoundedLinearLayout =
                firstView.findViewById<RoundedLinearLayout>(R.id.rl_container)

            // Starts the trace for step one; each click handler then traces its own step with true
            // and the next step without it, so every step is logged in a start and finish pair.
            TraceManager.trace("我的键盘","我的键盘拖动按钮引导")

            val highlightOptions1 = HighlightOptions.Builder()
                .setRelativeGuide(
                    RelativeGuide(
                        R.layout.newbie_guide_update_keyboard_one,
                        Gravity.BOTTOM
                    )
                )
                .setOnClickListener {
                    TraceManager.trace("我的键盘","我的键盘拖动按钮引导",true)
                    TraceManager.trace("我的键盘","我的键盘删除按钮引导")
                    // Page indexes follow the order the pages are added below, so 1 is the
                    // secondView page and 2 is the thirdView page.
                    mController?.showPage(1)
                }
                .build()

            val highlightOptions2 = HighlightOptions.Builder()
                .setRelativeGuide(
                    RelativeGuide(
                        R.layout.newbie_guide_update_keyboard_two,
                        Gravity.TOP
                    )
                )
                .setOnClickListener {
                    TraceManager.trace("我的键盘","我的键盘删除按钮引导",true)
                    TraceManager.trace("我的键盘","我的键盘保存按钮引导")
                    mController?.showPage(2)
                }
                .build()

            val highlightOptions3 = HighlightOptions.Builder()
                .setRelativeGuide(
                    NewbieGuideRelativeGuide(
                        R.layout.newbie_guide_update_keyboard_three,
                        Gravity.TOP
                    )
                )
                .setOnClickListener {
                    TraceManager.trace("我的键盘","我的键盘保存按钮引导",true)
                    // Removing the guide ends the sequence and fires onRemoved below, which
                    // releases the shared flag.
                    mController?.remove()
                }
                .build()

            // The label, show count and alwaysShow settings are the library's own display limit,
            // separate from the stored flag checked above.
            val builder = NewbieGuide.with(activity)
                .setLabel("newbieGuidePersonal")
                .setShowCounts(100)
                .alwaysShow(false)

            // The first two pages use a 12dp corner radius and the third 30dp, all with zero
            // padding.
            mController =
                builder.addGuidePage(
                    GuidePage().addHighLightWithOptions(
                        containerLayout,
                        HighLight.Shape.ROUND_RECTANGLE,
                        dp2px(12),
                        0,
                        highlightOptions1
                    )
                )
                    .addGuidePage(
                        GuidePage().addHighLightWithOptions(
                            secondView,
                            HighLight.Shape.ROUND_RECTANGLE,
                            dp2px(12),
                            0,
                            highlightOptions2
                        )
                    )
                    .addGuidePage(
                        GuidePage().addHighLightWithOptions(
                            thirdView,
                            HighLight.Shape.ROUND_RECTANGLE,
                            dp2px(30),
                            0,
                            highlightOptions3
                        )
                    )
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller?) {
                        }

                        // Runs on every removal, so a later guide can claim the flag.
                        override fun onRemoved(controller: Controller?) {
                            NewbieGuideView.newbieShowing = false
                        }
                    }).build()


            if (NewbieGuideView.newbieShowing) {
                return
            }

            // Claimed before show() so any guide started meanwhile sees the flag and returns
            // early.
            NewbieGuideView.newbieShowing = true
            mController?.show()

        }
    }

}
