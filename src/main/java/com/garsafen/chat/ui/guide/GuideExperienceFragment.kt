/*
 * Runs an onboarding demo in which a scripted chat sits above a mock keyboard, and a finger
 * pointer, a hint bubble and a tinted overlay with a cut-out walk the user through copying a
 * message, picking a persona and sending a typed reply. Taps on the overlay, finger, chat items,
 * persona items, send button and container all call advanceStep, which picks a handler from
 * guideStep % 3. showFingerAt increments guideStep, so successive taps cycle through copy, persona
 * and send. The typing animation blocks sending through isTyping and canAdvanceMessage. Once the
 * last scripted line is shown, the fragment opens MainActivity and finishes its host activity.
 */
package com.garsafen.chat.ui.guide

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.expand.locationInWindow
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.expand.setSize
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideExperienceAdapter
import com.garsafen.chat.adapter.GuideKbCategoryAdapter
import com.garsafen.chat.bean.GuideExampleBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.databinding.FragmentGuideExperienceBinding
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.extend.smoothToPosition
import com.garsafen.chat.extend.unDisplayHeight
import com.garsafen.chat.extend.unDisplayWidth
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.CustomGuideLayout
import com.garsafen.chat.view.RecyclerItemObserve
import com.garsafen.chat.view.SpaceItemDecoration

class GuideExperienceFragment :
    BaseLazyFragment<FragmentGuideExperienceBinding, GuideViewModel>() {
    /**
     * Chooses the scripted conversation, chat title and gender argument. It is set in
     * onFragmentFirstVisible and stays false when the host is not GuideSetInfoActivity.
     */
    var isMale: Boolean = false

    // 引导步骤控制
    var guideStep = 0
    override fun getLayoutId(): Int = R.layout.fragment_guide_experience
    /**
     * Holds a pixel value from dp2px(64), despite the name. showFingerAt swaps this with
     * fingerSizeAltDp between the upright and pointing-down finger images.
     */
    var fingerSizeDp: Int = 0
    var fingerSizeAltDp: Int = 0
    /**
     * Backs the persona row on the mock keyboard. Index 1 is the persona the guide points at, so
     * selection and deselection always target position 1.
     */
    val kbCategoryAdapter by lazy { GuideKbCategoryAdapter(mutableListOf()) }
    /**
     * Displays the visible chat. Its list is shownMessages, handed over in onFragmentFirstVisible.
     */
    val chatAdapter by lazy { GuideExperienceAdapter() }

    /**
     * This class appends to this list only in initExamples. The size checks in revealNextMessage
     * and addNextChatMessage depend on it being the list chatAdapter works on after
     * setNewInstance.
     */
    val shownMessages = mutableListOf<GuideExampleBean>()
    /**
     * The full script in speaking order, rebuilt by initExamples.
     */
    val allMessages = mutableListOf<GuideExampleBean>()
    /**
     * Adapter position of the message the user is asked to copy. It starts at 1, the second seeded
     * line, and is reset from shownMessages.size in addNextChatMessage.
     */
    var currentMessageIndex = 1
    /**
     * Set true only when a typing animation ends. revealNextMessage consumes it, so a send tap
     * before typing finishes does nothing.
     */
    var canAdvanceMessage = false
    /**
     * True while the typing animator runs. advanceStep ignores every tap during that time.
     */
    var isTyping = false
    /**
     * Guards finishGuide so MainActivity is started at most once.
     */
    var guideFinished = false

    /**
     * Clears both lists and refills allMessages with eleven alternating lines, picked by isMale.
     * It then seeds shownMessages with the first two. Entries passed a trailing 1 mark one
     * speaker, and the other speaker's entries omit it. This must run before
     * chatAdapter.setNewInstance, because the adapter receives shownMessages.
     */
    fun initExamples() {
        shownMessages.clear()
        allMessages.clear()
        if (isMale) {
            allMessages.apply {
                add(
                    GuideExampleBean(
                        "我现在有点紧张",
                        R.mipmap.icon_guide_m_male_avatar,
                        1
                    )
                )
                add(GuideExampleBean("为什么?我看起来很凶吗?", R.mipmap.icon_guide_m_female_avatar))
                add(
                    GuideExampleBean(
                        "是你让我移不开眼睛，心跳加速",
                        R.mipmap.icon_guide_m_male_avatar,
                        1
                    )
                )
                add(GuideExampleBean("那你………想做什么?", R.mipmap.icon_guide_m_female_avatar))
                add(
                    GuideExampleBean(
                        "想知道你耳垂是不是像桂花糖藕那样，咬下去会有蜜丝",
                        R.mipmap.icon_guide_m_male_avatar,
                        1
                    )
                )
                add(GuideExampleBean("你都在想些什么呀", R.mipmap.icon_guide_m_female_avatar))
                add(
                    GuideExampleBean(
                        "想你害羞时脸红的温度，能不能融化一块巧克力",
                        R.mipmap.icon_guide_m_male_avatar,
                        1
                    )
                )
                add(GuideExampleBean("现在温度可能真的可以……", R.mipmap.icon_guide_m_female_avatar))
                add(
                    GuideExampleBean(
                        "那你锁骨窝盛的霞光，尝起来是荔枝味还是樱桃味?",
                        R.mipmap.icon_guide_m_male_avatar,
                        1
                    )
                )
                add(GuideExampleBean("你不如……自己试试？", R.mipmap.icon_guide_m_female_avatar))
                add(
                    GuideExampleBean(
                        "我是觉得你很甜，想把你从头到尾尝遍",
                        R.mipmap.icon_guide_m_male_avatar,
                        1
                    )
                )
            }
        } else {
            allMessages.apply {
                add(
                    GuideExampleBean(
                        "我觉得你有点“坏”",
                        R.mipmap.icon_guide_f_female_avatar,
                        1
                    )
                )
                add(GuideExampleBean("哦?我哪里坏了?", R.mipmap.icon_guide_f_male_avatar))
                add(
                    GuideExampleBean(
                        "你坏到严重影响了我的睡眠质量",
                        R.mipmap.icon_guide_f_female_avatar,
                        1
                    )
                )
                add(GuideExampleBean("这罪名从何说起?", R.mipmap.icon_guide_f_male_avatar))
                add(
                    GuideExampleBean(
                        "因为你总在我脑子里开深夜放映会",
                        R.mipmap.icon_guide_f_female_avatar,
                        1
                    )
                )
                add(GuideExampleBean("放映什么?", R.mipmap.icon_guide_f_male_avatar))
                add(
                    GuideExampleBean(
                        "一些以你为主角的第一人称影片",
                        R.mipmap.icon_guide_f_female_avatar,
                        1
                    )
                )
                add(GuideExampleBean("那看来我得负全责了?", R.mipmap.icon_guide_f_male_avatar))
                add(
                    GuideExampleBean(
                        "当然，你不在的夜晚枕巾湿湿的，你在的夜晚床单是湿的",
                        R.mipmap.icon_guide_f_female_avatar,
                        1
                    )
                )
            }
        }

        // Seeding two messages makes index 1 the first line to copy and index 2 the first line to
        // type.
        shownMessages.add(allMessages.first())
        shownMessages.add(allMessages[1])
    }

    /**
     * Single entry point for every guided tap. The step is read from guideStep % 3: 1 copies the
     * message, 2 presses the persona and starts typing, and 0 sends. Exceptions are printed, never
     * thrown, so a tap on an unexpected layout state is dropped.
     */
    private fun advanceStep() {
        try {
            if (isTyping) return
            try {
                // Clears any persona highlight left from the previous step. onCopyStep sets it
                // again straight after, when that branch runs.
                val keyboardInfo = kbCategoryAdapter.data[1]
                keyboardInfo.isSelected = false
                kbCategoryAdapter.notifyItemChanged(1, keyboardInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (guideStep % 3) {
                1 -> {
                    onCopyStep()
                }

                2 -> {
                    onPersonaClickStep()
                }

                0 -> {
                    sendMessageStep()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the send tap. It appends the line that was just typed,
     * allMessages[currentMessageIndex + 1], then hides the pointer, bubble and overlay. It then
     * either ends the guide or adds the other speaker's reply.
     */
    fun revealNextMessage() {
        // Resetting the flag first means a second send tap is ignored until the next typing run
        // completes.
        if (!canAdvanceMessage) return
        canAdvanceMessage = false
        // 添加下一条消息
        chatAdapter.addData(allMessages[currentMessageIndex + 1])
        mDataBinding.includeKb.tvContent.text = ""
        mDataBinding.ivFinger.clearAnimation()
        mDataBinding.ivFinger.isVisible = false
        mDataBinding.clDialog.isVisible = false
        clearGuideOverlay()
        // Example: the script has 11 lines and play starts with 2 shown. If the list grows with
        // the adapter, each cycle adds 2 lines, so the fifth send brings the count to 11 and the
        // guide ends.
        if (shownMessages.size == allMessages.size) {
            mDataBinding.rvChats.smoothToPosition(chatAdapter.data.size - 1)
            finishGuide()
            TraceManager.trace("新人流程第五步键盘体验", "去微信使用按钮")
        } else {
            addNextChatMessage()
        }
    }

    /**
     * Marks persona 1 as selected and puts a message on the clipboard and in the keyboard's parse
     * field. copyCurrentMessage then overwrites both with the line at currentMessageIndex and
     * moves the finger to the persona.
     */
    fun onCopyStep() {
        selectKeyboardItem()
        val message = chatAdapter.data[1]
        mDataBinding.ivFinger.context.copyContentToClipBoard(message.message, false)
        mDataBinding.includeKb.tvParseContent.text = message.message
        copyCurrentMessage()
        TraceManager.trace(
            "新人流程第五步键盘体验", "复制对话",
            true
        )
    }

    /**
     * The persona view is looked up by child index 1 of the keyboard row, matching the item
     * selectKeyboardItem highlights. If the row has fewer children or the index is out of range,
     * the exception is printed and the finger does not move.
     */
    fun copyCurrentMessage() {
        try {
            // 键盘上的第二个人设
            val view = mDataBinding.includeKb.rvReply.getChildAt(1)

            // 当前消息
            val content = chatAdapter.data[currentMessageIndex].message

            context?.copyContentToClipBoard(content, false)

            mDataBinding.includeKb.tvParseContent.text = content

            showFingerAt(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Simulates typing the next line into the keyboard input. ValueAnimator counts from 0 to the
     * text length over 100 ms per character, and each update shows that many leading characters.
     * Example: a 12-character line takes 1200 ms, and at 600 ms the field shows 6 characters. When
     * the animation ends, isTyping is cleared, sending is enabled and the finger moves to the send
     * button.
     */
    fun typeNextMessage() {
        clearGuideOverlay()
        mDataBinding.ivFinger.clearAnimation()
        mDataBinding.ivFinger.isVisible = false
        mDataBinding.clDialog.isVisible = false
        canAdvanceMessage = false
        mDataBinding.includeKb.tvContent.startBlinking()

        val message = allMessages[currentMessageIndex + 1].message ?: ""
        val duration = message.length * 100L
        val typingAnimator = ValueAnimator.ofInt(0, message.length).apply {
            // isTyping is set before start(), so taps are blocked from the moment the animation is
            // created.
            isTyping = true
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                mDataBinding.includeKb.tvContent.text = message.take(animatedValue)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    canAdvanceMessage = true
                    isTyping = false
                    mDataBinding.includeKb.tvContent.stopBlinking() // 关闭闪烁
                    showFingerAt(mDataBinding.includeKb.tvSend)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            this.duration = duration
            interpolator = LinearInterpolator()
            start()
        }
    }


    /**
     * Logs the persona tap and starts typing the reply.
     */
    fun onPersonaClickStep() {
        TraceManager.trace(
            "新人流程第五步键盘体验", "点击人设",
            true
        )
        proceedToNextMessage()
    }

    /**
     * Adds the other speaker's reply at index shownMessages.size and scrolls to the end. After the
     * scroll finishes and a further 144 ms, it points the finger at the new current message. It
     * does nothing once currentMessageIndex reaches the last script index.
     */
    fun addNextChatMessage() {
        if (currentMessageIndex >= allMessages.size - 1) return
        // 添加下一条消息
        chatAdapter.addData(allMessages[shownMessages.size])
        chatAdapter.notifyDataSetChanged()
        // The pointer is positioned after scrolling, so showFingerAt reads the item's on-screen
        // location after the list has moved.
        mDataBinding.rvChats.smoothToPosition(chatAdapter.data.size - 1) {
            mDataBinding.ivFinger.postDelayed({
                showFingerOnCurrentMessage()
            }, 144)
        }
        // 更新当前消息索引
        currentMessageIndex = shownMessages.size - 1
        if (shownMessages.size < allMessages.size) {

        }
    }


    /**
     * Forwards the persona tap to typeNextMessage.
     */
    fun proceedToNextMessage() {
        typeNextMessage()
    }

    /**
     * Opens MainActivity and finishes the host activity; guideFinished makes repeat calls return
     * early.
     */
    fun finishGuide() {
        if (guideFinished) return
        guideFinished = true
        openMainActivity()
        activity?.finish()

    }

    /**
     * Requests keyboard data for the selected gender. The loading state is dismissed on every
     * callback, but the persona row is filled only when the callback reports 0. Any other result
     * leaves emptyView visible, and tapping it retries this call.
     */
    private fun loadKeyboardInfo() {
        UserInfoManage.getKeyboardInfo(if (isMale) "男" else "女") {
            mDataBinding.emptyView.dismissLoading()
            if (it == 0) {
                mDataBinding.emptyView.isVisible = false
                loadKeyboardList()
            }
        }
    }

    /**
     * Highlights persona 1 with a payload update. If the adapter holds fewer than two items, the
     * index error is printed and nothing changes.
     */
    fun selectKeyboardItem() {
        try {
            val keyboardInfo = kbCategoryAdapter.data[1]
            keyboardInfo.isSelected = true
            kbCategoryAdapter.notifyItemChanged(1, keyboardInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getViewByPosition returns null when that item is not bound, and then no pointer is shown.
     */
    fun showFingerOnCurrentMessage() {
        try {
            chatAdapter.getViewByPosition(currentMessageIndex, R.id.tv_message)
                ?.let { showFingerAt(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Places the finger next to referToView, sizes the hint bubble and draws the overlay cut-out
     * around the view. It then increments guideStep, so the next tap goes to the next handler.
     * Every guideStep-based choice in this method reads the value from before the increment.
     */
    fun showFingerAt(
        referToView: View,
    ) {
        // A view that has not been laid out reports 0, so its measured size is used instead.
        val height = referToView.height.takeIf { it != 0 } ?: referToView.unDisplayHeight()
        val width = referToView.width.takeIf { it != 0 } ?: referToView.unDisplayWidth()

        AnimUtil.breathAnim(mDataBinding.ivFinger)
        mDataBinding.ivFinger.isVisible = true
        mDataBinding.clDialog.isVisible = false
        val fingerViewLayoutParams: ConstraintLayout.LayoutParams =
            mDataBinding.ivFinger.layoutParams as ConstraintLayout.LayoutParams
        // Step 2 points at the send button with the downward finger, with width and height swapped
        // compared with the other steps.
        when (guideStep % 3) {
            2 -> {
                mDataBinding.ivFinger.setImageResource(R.mipmap.icon_guide_finger_down)
                mDataBinding.ivFinger.setSize(fingerSizeAltDp, fingerSizeDp)
            }

            else -> {
                mDataBinding.ivFinger.setImageResource(R.mipmap.icon_guide_finger)
                mDataBinding.ivFinger.setSize(fingerSizeDp, fingerSizeAltDp)
            }
        }
        val location: IntArray = referToView.locationInWindow()

        // 设置手指位置
        when (guideStep % 3) {
            2 -> {
                // Example: a send button at x 900, y 1600 and 120 px wide, with fingerSizeDp of
                // 192 px, puts the finger at left 780, top 1408. That is above and to the left of
                // the button.
                fingerViewLayoutParams.leftMargin = location[0] - width
                fingerViewLayoutParams.topMargin = location[1] - fingerSizeDp
            }

            else -> {
                // Example: a target at x 100, y 500, 200 wide and 40 tall puts the finger at left
                // 235, top 540, just under its right edge.
                fingerViewLayoutParams.leftMargin = location[0] + width - 65
                fingerViewLayoutParams.topMargin = location[1] + height
            }

        }
        mDataBinding.ivFinger.layoutParams = fingerViewLayoutParams
        // 设置高亮区域
        val targetRect = RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + width).toFloat(),
            (location[1] + height).toFloat()
        )

        // The hint text uses the raw guideStep value, not the modulo, so only the first cycle gets
        // the copy and persona wording. Every later step shows the send wording.
        mDataBinding.tvDialogHint.text = when (guideStep) {
            0 -> {
                "点击复制小手指示的对话"
            }

            1 -> {
                "点击键盘上小手指示的人设"
            }

            else -> {
                "点击键盘上的发送按钮"
            }
        }
        val contentWidth = mDataBinding.clDialog.unDisplayWidth()
        // The bubble appears only during the first copy, persona and send cycle. Later cycles show
        // just the finger and overlay.
        if (guideStep < 3) {
            mDataBinding.clDialog.isVisible = true
            var dialogY = 0
            var dialogX = 0
            when (guideStep % 3) {
                2 -> {
                    // For the send button, the bubble sits 30 px to the left of the target, level
                    // with its top.
                    mDataBinding.setTriangleType(2)
                    dialogX =
                        (location[0] - contentWidth - 30)
                    dialogY = location[1]

                }

                1 -> {
                    mDataBinding.setTriangleType(1)
                    // For the persona, the bubble is centred over the target and sits 10 px above
                    // it. Its downward triangle is centred in the bubble.
                    dialogX = (location[0] - (contentWidth - width) / 2)

                    dialogY =
                        (location[1]
                                - mDataBinding.clDialog.unDisplayHeight() - 10)
                    val width =
                        contentWidth / 2 - mDataBinding.triangleDown.width / 2
                    mDataBinding.triangleDown.setMargin(width)
                }

                0 -> {
                    mDataBinding.setTriangleType(0)
                    // For the message, the bubble's right edge lines up with the target's right
                    // edge. Example: a 300 px bubble over a 200 px target gives difValue 100, so
                    // the bubble starts 100 px left of the target. The upward triangle is inset by
                    // difValue + 60.
                    val difValue: Int = mDataBinding.clDialog.unDisplayWidth() - width
                    dialogX =
                        (location[0] - difValue)
                    dialogY =
                        (location[1] + height + 15)
                    mDataBinding.triangleUp.setMargin(difValue + 60)
                }
            }

            mDataBinding.clDialog.setMargin(
                dialogX,
                dialogY
            )
        }


        // 显示引导遮罩
        showGuideOverlay(referToView, targetRect)
        guideStep += 1

    }

    /**
     * Removes the overlay views and hides the container, so taps reach the chat and keyboard
     * again.
     */
    fun clearGuideOverlay() {
        mDataBinding.flGuideContainer.removeAllViews()
        mDataBinding.flGuideContainer.isVisible = false
    }

    /**
     * Builds a new overlay each time; removeAllViews keeps at most one overlay in the container.
     */
    fun showGuideOverlay(referToView: View, highlightRect: RectF) {
        mDataBinding.flGuideContainer.isVisible = true
        mDataBinding.flGuideContainer.removeAllViews()

        // 转换为相对于容器的坐标
        val containerLoc = mDataBinding.flGuideContainer.locationInWindow()
        // The rectangle arrives in window coordinates. Example: with the container at window y 80,
        // a target top of 500 becomes 420 inside the container.
        highlightRect.left -= containerLoc[0]
        highlightRect.right -= containerLoc[0]
        highlightRect.top -= containerLoc[1]
        highlightRect.bottom -= containerLoc[1]

        // 创建自定义引导层，直接传递矩形坐标
        val guideLayout = CustomGuideLayout(
            referToView.context,
            GuidePage.newInstance()
                .addHighLight(
                    highlightRect, HighLight.Shape.ROUND_RECTANGLE, dp2px(4)
                )
                .setBackgroundColor(0x33000000)
        )
        // 布局参数
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Touches both inside and outside the cut-out advance the guide, so any tap on the overlay
        // counts as the expected action.
        guideLayout.setHighTouchListener { x, y ->
            advanceStep()
        }
        guideLayout.setHighOutTouchListener { x, y ->
            advanceStep()
        }


        // 添加到容器
        mDataBinding.flGuideContainer.addView(guideLayout, params)
    }

    /**
     * Routes every interactive element to advanceStep, each behind checkAntiShake. Chat items use
     * a 500 ms window keyed by the adapter's hash code; the other elements use the default window
     * keyed by the adapter hash or view id.
     */
    private fun bindClickListeners() {
        // 聊天消息点击
        chatAdapter.setOnItemClickListener { adapter, view, position ->
            if (checkAntiShake(chatAdapter.hashCode(), 500)) {
                return@setOnItemClickListener
            }
            advanceStep()
        }


        // 键盘人设点击
        kbCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (checkAntiShake(kbCategoryAdapter.hashCode())) {
                return@setOnItemClickListener
            }
            advanceStep()
        }


        // 发送按钮
        mDataBinding.includeKb.tvSend.setOnClickListener { v ->
            if (checkAntiShake(v.id)) {
                return@setOnClickListener
            }
            advanceStep()
        }
        // 粘贴按钮
        mDataBinding.includeKb.tvPaste.setOnClickListener { }

        // 手指点击
        mDataBinding.ivFinger.setOnClickListener { v ->
            if (checkAntiShake(v.id)) {
                return@setOnClickListener
            }
            advanceStep()
        }

        mDataBinding.clContainer.setOnClickListener { v ->
            if (checkAntiShake(v.id)) {
                return@setOnClickListener
            }
            advanceStep()
        }

        // Retries loading keyboard info after a failed load.
        mDataBinding.emptyView.registerOnClickListener {
            loadKeyboardInfo()
        }
    }


    /**
     * The extra tags the launch so MainActivity can tell it came from this guide.
     */
    private fun openMainActivity() {
        activity?.let {
            val intent = Intent(it, MainActivity::class.java)
            intent.putExtra("typeTrace", "newbie_guide_go_activities")
            startActivity(intent)
        }
    }

    /**
     * Set-up order matters here. Finger sizes and gender come before anything reads them, and
     * initExamples fills shownMessages before the chat adapter receives it. Listeners are bound
     * after the adapters exist. Keyboard loading is asynchronous, so the first pointer appears
     * only after loadKeyboardList runs.
     */
    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        fingerSizeDp = dp2px(64)
        fingerSizeAltDp = dp2px(74)
        if (activity is GuideSetInfoActivity) {
            val guideSetInfoActivity = (activity as GuideSetInfoActivity)
            // Any gender value other than the female label counts as male.
            isMale = guideSetInfoActivity.selectGender != "女"
        }
        mDataBinding.tvChatName.text = if (isMale) "一只奶团子" else "理想男大（六块腹肌）"
        initExamples()

        mDataBinding.includeKb.rvReply.adapter = kbCategoryAdapter
        mDataBinding.includeKb.rvReply.addItemDecoration(
            SpaceItemDecoration(
                dp2px(6),
                3,
                dp2px(6)
            )
        )
        // 设置聊天内容区域
        mDataBinding.rvChats.adapter = chatAdapter
        chatAdapter.setNewInstance(shownMessages)
        loadKeyboardInfo()


        saveCompletionAndCreateUser()
        bindClickListeners()

        AnimUtil.breathAnim(mDataBinding.ivFinger)

        TraceManager.trace("新人流程第五步键盘体验")
    }

    /**
     * Sets the completion flag in MMKV and asks the view model to create the user, using the
     * chosen gender and fixed birth and age arguments. This runs once, when the fragment first
     * becomes visible.
     */
    fun saveCompletionAndCreateUser() {
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        mViewModel.getCreateUserInfo(
            if (isMale) "男" else "女",
            "2006-05-05",
            18,
            "",
            "",
            intArrayOf()
        )
    }

    /**
     * Logs the send tap, then reveals the typed line.
     */
    fun sendMessageStep() {
        TraceManager.trace(
            "新人流程第五步键盘体验", "发送按钮",
            true
        )
        revealNextMessage()
    }

    /**
     * Copies the global keyboard list, using an empty list if it is null, and keeps at most 9
     * personas. Example: with 12 entries, the first 9 are shown.
     */
    fun loadKeyboardList() {
        try {
            var filterKeyboardInfoList: MutableList<KeyboardInfoBean> =
                GlobalConfig.keyboardInfoList?.toMutableList() ?: mutableListOf()
            // 最多展示 9 个人设
            if (filterKeyboardInfoList.size > 9) {
                filterKeyboardInfoList = filterKeyboardInfoList.take(9).toMutableList()
            }
            // Passing null first discards the previous list before the new one is set.
            kbCategoryAdapter.setNewInstance(null)
            kbCategoryAdapter.setNewInstance(filterKeyboardInfoList)
            // When RecyclerItemObserve hands back the chat item for currentMessageIndex, the first
            // pointer is shown on its message view 165 ms later. That moves guideStep from 0 to 1,
            // so the first tap copies.
            RecyclerItemObserve(mDataBinding.rvChats, currentMessageIndex) { itemView ->
                val argStr = itemView.findViewById<RoundedTextView>(R.id.tv_message)
                argStr.postDelayed({
                    showFingerAt(argStr)
                    // 新人流程第一次进来最开始的时候，手指滑到对话框上
                    TraceManager.trace("新人流程第一步")
                }, 165)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
