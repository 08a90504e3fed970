/*
 * Shows one-off overlay guides on top of an activity, each highlighting the view passed to the
 * constructor and then running a caller callback. Every show method follows the same path: it
 * returns early when the activity or target is null or the guide was already seen, builds a
 * Controller from NewbieGuide, and keeps it in guideController. A click handler or remove()
 * dismisses it. The OnGuideChangedListener callbacks keep the shared companion flags and the MMKV
 * keys up to date. The newbieShowing flag is shared by all guides, but only showCourse refuses to
 * start while another guide is up.
 */
package com.garsafen.chat.ui.guide

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.expand.setSize
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.utils.InputUtil
import kotlin.jvm.internal.Ref

/**
 * Several instances can exist, but they all read and write the same companion flags.
 */
class NewbieGuideView(private val activity:FragmentActivity?, private val targetView: View? = null) {

    /**
     * Holds the controller from the most recent show call, and each call replaces it. Click
     * handlers and remove() dismiss whatever controller it holds at that moment.
     */
    private var guideController: Controller? = null


    fun remove() {
        guideController?.remove()
    }

    /**
     * These flags live only for the process. The MMKV keys checked below keep the "already seen"
     * state across launches, and a guide that finds its key copies it into the matching flag so
     * later calls return without reading storage.
     */
    companion object {
        var newBieListener: (() -> Unit)? = null
        var personalShowedListener: (() -> Unit)? = null
        var subjectShowedListener: (() -> Unit)? = null

        /**
         * 首页体验键盘按钮引导
         */
        var newbieGuideHome = false

        /**
         * 课程页面引导
         */
        var newbieGuideCourse = false

        /**
         * 个性化设置引导
         */
        var newbieGuidePersonal = false

        /**
         * 账号正在使用引导
         */
        var newbieGuideSubject = false

        /**
         * 我的键盘引导
         */
        var newbieGuideMyKeyboard = false

        /**
         * 体验键盘引导
         */
        var newbieGuideExperience = false

        /**
         * 定制专属聊天人设，新手引导
         */
        var newbieGuideCustomCharacter = false

        /**
         * 新手引导显示中
         */
        var newbieShowing = false
    }

    /**
     * 首页体验键盘按钮引导
     */
    fun showHomeGuide(newbieRemoveCallBack: () -> Unit) {
        // Without both an activity to attach to and a view to highlight, no guide is built.
        if (activity == null || targetView == null) return
        if (newbieGuideHome) return
        if (MMKVUtil.getInformation("key_new_bie_home_showed", false)) {
            newbieGuideHome = true
            return
        }
        TraceManager.trace("首页", "体验键盘按钮引导")
        val context = targetView.context
        val highlightOptions = HighlightOptions.Builder().setRelativeGuide(
            RelativeGuide(
                R.layout.newbie_guide_home,
                Gravity.BOTTOM
            )
        ).setOnClickListener { v ->
            val isSelected = InputUtil.isIMSAdded(context) && InputUtil.isSelectedInputMethod(context)
            TraceManager.trace("首页", "体验键盘按钮引导_点击按钮", true)
            if (isSelected) {
                GuideExperienceActivity.start(context)
            } else {
                if (GlobalConfig.isVip()) {
                    GuidePermissionActivity.start(context, 102)
                } else {
                    GuideExperienceActivity.start(context)
                }
            }
            // Removing the guide fires onRemoved, which saves the seen key and then runs
            // newbieRemoveCallBack.
            guideController?.remove()
        }.build()
        // alwaysShow(true) tells the library to skip its own show-count limit, so whether this
        // guide appears again depends only on the flag and the MMKV key checked above.
        guideController = NewbieGuide.with(activity).setLabel("newbieGuideHome").setShowCounts(100).alwaysShow(true)
            .addGuidePage(
                GuidePage().addHighLightWithOptions(
                    targetView, HighLight.Shape.ROUND_RECTANGLE,
                    dp2px(30), 0, highlightOptions
                )
            ).setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    newbieGuideHome = true
                    newbieShowing = true
                }

                override fun onRemoved(controller: Controller?) {
                    newbieShowing = false
                    // The key is saved only when the guide is removed. If the process dies while
                    // the guide is on screen, the home guide appears again on the next launch.
                    MMKVUtil.setInformation("key_new_bie_home_showed", true)
                    newbieRemoveCallBack()
                }
            }).show()
    }

    /**
     * 授课页面，点击体验小键盘、体验标签时的引导图
     * 当且仅当授课页面刚进入的时候展示一次
     */
    fun showCourse(callback: () -> Unit) {
        if (activity == null || targetView == null) return
        // This is the only guide that won't start while another guide is marked as showing.
        if (newbieShowing || newbieGuideCourse) return
        if (MMKVUtil.getInformation("key_new_bie_subject_showed", false)) {
            newbieGuideCourse = true
            return
        }
        // Records whether onShowed actually fired, so the posted check below can tell a real
        // display from a call that did nothing.
        val shown = Ref.BooleanRef()
        TraceManager.trace("课程页面", "课程引导")
        val highlightOptions = HighlightOptions.Builder().setRelativeGuide(
            RelativeGuide(
                R.layout.newbie_guide_course,
                Gravity.BOTTOM
            )
        ).setOnClickListener { v ->
            TraceManager.trace("课程页面", "课程引导点击引导图", true)
            // The caller's callback runs before removal, so it runs while the overlay is still
            // attached.
            callback()
            guideController?.remove()

        }.build()
        // Unlike the other guides, this one relies on the library's own count: one display per
        // label, because alwaysShow is false.
        guideController =
            NewbieGuide.with(activity).setLabel("newbieGuideCourse").setShowCounts(1).alwaysShow(false)
                .addGuidePage(
                    GuidePage().addHighLightWithOptions(
                        targetView, HighLight.Shape.ROUND_RECTANGLE,
                        dp2px(12), 0, highlightOptions
                    )
                ).setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {

                    override fun onShowed(controller: Controller?) {
                        // Lets code outside this class dismiss the course guide. It resets the
                        // personal flag, newbieShowing and the MMKV key to false, then clears
                        // itself so it runs at most once.
                        personalShowedListener = {
                            controller?.remove()
                            newbieGuidePersonal = false
                            newbieShowing = false
                            MMKVUtil.setInformation("key_new_bie_personal_showed", false)
                            personalShowedListener = null
                        }
                        shown.element = true
                        newbieGuidePersonal = true
                        newbieShowing = true
                        MMKVUtil.setInformation("key_new_bie_personal_showed", true)
                    }

                    override fun onRemoved(controller: Controller?) {
                        personalShowedListener = null
                        newbieShowing = false
                    }

                }).build()
        if (newbieShowing) return
        // Claims the showing flag before show() so that a second guide requested in the same pass
        // finds it already set.
        newbieShowing = true
        guideController?.show()
        // show() displays nothing once the label's show count is used up, and no callback fires then.
        activity.window.decorView.post {
            // If onShowed never set shown, the claim made above is dropped so other guides are not
            // blocked.
            if (!shown.element) newbieShowing = false
        }
    }

    /**
     * 定制专属聊天人设，新手引导
     */
    fun showCustomCharacterGuide(callback: (isClick: Boolean) -> Unit) {
        if (activity == null || targetView == null) return
        if (newbieGuideCustomCharacter) return
        if (MMKVUtil.getInformation("key_new_bie_custom_character", false)) {
            newbieGuideCustomCharacter = true
            return
        }

        // Set only by the highlight click. onRemoved passes it on, so the callback receives false
        // when the guide was dismissed in any other way.
        val isClick = Ref.BooleanRef()
        TraceManager.trace("人设市场", "定制专属聊天人设_按钮引导")
        val highlightOptions = HighlightOptions.Builder().setRelativeGuide(
            RelativeGuide(
                R.layout.newbie_guide_personal_setting_custom,
                Gravity.BOTTOM
            )
        ).setOnClickListener { v ->
            isClick.element = true
            guideController?.remove()

        }.build()
        guideController =
            NewbieGuide.with(activity).setLabel("newbieCustomCharacter").setShowCounts(100).alwaysShow(false)
                .addGuidePage(
                    GuidePage().addHighLightWithOptions(
                        targetView, HighLight.Shape.ROUND_RECTANGLE,
                        dp2px(12), 0, highlightOptions
                    )
                ).setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {

                    override fun onShowed(controller: Controller?) {
                        newbieGuideCustomCharacter = true
                        newbieShowing = true
                    }

                    override fun onRemoved(controller: Controller?) {
                        newbieShowing = false
                        callback(isClick.element)
                        // The key is saved on every removal, whether or not the user tapped the
                        // highlight.
                        MMKVUtil.setInformation("key_new_bie_custom_character", true)
                    }

                }).show()
    }

    /**
     * 体验键盘引导
     */
    fun showExperienceGuide(removeCallback: (() -> Unit)? = null, callback: (Controller) -> Unit) {
        if (activity == null || targetView == null) return
        // This guide checks only the in-memory flag and reads no MMKV key. onRemoved sets the flag
        // back to false, so the guide can appear again in the same process.
        if (newbieGuideExperience) return
        TraceManager.trace("体验键盘", "体验键盘复制按钮引导")
        guideController = NewbieGuide.with(activity).setLabel("newbieGuideExperience").setShowCounts(100)
            .alwaysShow(true)
            .addGuidePage(
                GuidePage()
                    .setLayoutRes(R.layout.newbie_guide_experience)
                    .setEverywhereCancelable(false)
                    .setOnLayoutInflatedListener { view, controller ->

                        val container: RelativeLayout = view.findViewById(R.id.rl_container)
                        val tvNext: RoundedTextView = view.findViewById(R.id.tv_next)
                        val iv: AppCompatImageView = view.findViewById(R.id.iv_img)
                        val flGuideContainer: LinearLayout = view.findViewById(R.id.fl_guide_container)

                        // The frame width is the screen width minus 14dp and 16dp margins on each
                        // side. For example, on a 1080px screen at 3x density: 1080 − 84 − 96 =
                        // 900px.
                        val width = getScreenWidth() - (dp2px(14) * 2) - (dp2px(16) * 2)
                        val location = IntArray(2)
                        targetView.getLocationInWindow(location)
                        // Places the frame at the target's position in the window and gives it the
                        // target's height, so the overlay's frame sits over the real view.
                        container.setMargin(location[0], location[1])
                        container.setSize(width, targetView.height)

                        val tvMessage: TextView = view.findViewById<View>(R.id.layout_message).findViewById(R.id.tv_message)
                        val quesExampleBean = GlobalConfig.getConfigBean()?.quesExample
                        var startExcel = "我想你了"
                        if (!quesExampleBean.isNullOrEmpty()) {
                            // the last top message that has tips supplies the sample text
                            var messageId = 0
                            // Keeps the index of the last top message that has non-empty tips. For
                            // items [top with tips, other, top with tips], messageId ends at 2. If
                            // no item matches, it stays 0 and index 0 is still tried.
                            quesExampleBean.forEachIndexed { index, quesExampleBean ->
                                if (quesExampleBean.messageType == QuesExampleBean.TOP_MESSAGE) {
                                    if (!quesExampleBean.tips.isNullOrEmpty()) {
                                        messageId = index
                                    }
                                }
                            }
                            // Uses the first tip of the chosen item. If that item has no tips, the
                            // default text set above stays.
                            quesExampleBean.getOrNull(messageId)?.tips?.getOrNull(0)?.let {
                                startExcel=it
                            }
                        }

                        tvMessage.text = startExcel

                        // Replaces any earlier listener with one that does nothing.
                        newBieListener = {

                        }

                        flGuideContainer.setOnClickListener {
                            container.visibility = View.GONE
                            tvNext.visibility = View.GONE
                            iv.visibility = View.GONE
                            // Hides the frame, the next button and the image, then stops further
                            // clicks so callback runs only once. The controller goes to the
                            // caller, which decides when to remove the guide.
                            flGuideContainer.isClickable = false
                            callback(controller)
                            TraceManager.trace("体验键盘", "体验键盘复制按钮引导", true)
                        }

                    })
            .setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {

                override fun onShowed(controller: Controller?) {
                    newbieGuideExperience = true
                    newbieShowing = true
                }

                override fun onRemoved(controller: Controller?) {
                    newbieGuideExperience = false
                    newbieGuideMyKeyboard = false
                    newbieShowing = false
                    // This key is written here but never read in this class.
                    MMKVUtil.setInformation("key_new_bie_experience_showed", true)
                    removeCallback?.invoke()
                }

            }).build()
        // show() is called right after build(), with no newbieShowing check.
        guideController?.show()
    }

}
