/*
 * Shows a keyboard panel where the user picks an intimacy value on a vertical ruler, then saves
 * it. The constructor attaches the panel over the keyboard, binds its views, wires listeners and
 * calls refresh() to show the stored value. Ruler moves update the percent label, the description
 * and the looping PAG animation together. The description uses the relation list shared in the
 * companion, which is fetched once, or fixed text while that list is empty.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.view.VerticalRulerView
import com.valmetia.imemodule.keyboard.InputView
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

@SuppressLint("ViewConstructor")
class KbIntimacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
    private val candidateBarView: CandidateBarView
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Bound in initView(), so any method that touches these views must run after it; the
     * constructor keeps that order.
     */
    private lateinit var backButton: ImageView
    private lateinit var saveButton: TextView
    private lateinit var rulerView: VerticalRulerView
    private lateinit var percentText: TextView
    private lateinit var descText: TextView
    private lateinit var pagView: PAGView
    private val intimacyItems: ArrayList<IntimacyBean> by lazy {
        createIntimacyList()
    }
    private var pagFileName: String? = null
    /**
     * Starts at 0 with a null pagFileName, so the first updatePagAnimation call always loads a
     * file.
     */
    private var cachedStep: Int = 0

    init {
        View.inflate(context, R.layout.keyboard_view_intimacy, this)
        // Must come before reading layoutParams: the parent supplies the params on addView, and
        // the cast assumes that parent produces RelativeLayout params.
        kbView.addView(this)
        val layoutParams = layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Copies the keyboard root's height at construction time and does not follow later changes
        // to it.
        layoutParams.height = kbView.mSkbRoot.height
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        setLayoutParams(layoutParams)
        setBackgroundResource(R.color.keyboard_view_color)

        initView()
        initListeners()
        refresh()
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressOfText(progress: Int) {
        // Every item whose half-open range [min, max) holds the progress writes descText, so the
        // last match wins; if none matches, the old text stays.
        intimacyItems.forEach { item ->
            val min = item.min
            val max = item.max
            if (progress < max && min <= progress) {
                descText.text = item.relation.toString()
            }
        }
    }

    private fun createIntimacyList(): ArrayList<IntimacyBean> {
        val list = ArrayList<IntimacyBean>()
        return list
    }

    private fun initView() {
        backButton = findViewById(R.id.iv_back)
        saveButton = findViewById(R.id.tv_save)
        rulerView = findViewById(R.id.ruler_view)
        percentText = findViewById(R.id.tv_intimacy_percent)
        descText = findViewById(R.id.tv_intimacy_desc)
        pagView = findViewById(R.id.pag_view)
    }

    fun refresh() {
        val intimacy = GlobalConfig.getUserIntimacy()
        percentText.text = "$intimacy%"
        updateDescription(intimacy)
        updatePagAnimation(intimacy)
        rulerView.setCurrentValue(intimacy.toFloat())
        TraceManager.trace("键盘","键盘_亲密度页")
    }

    fun saveIntimacy() {
        // Worked values: 37 has remainder 2 and becomes 35, while 38 has remainder 3 and becomes
        // 40.
        var value = rulerView.getCurrentValue().toInt()
        // Round to the nearest multiple of 5
        val remainder = value % 5
        if (remainder != 0) {
            value = if (remainder > 2) {
                value - remainder + 5
            } else {
                value - remainder
            }
        }
        TraceManager.trace("键盘","键盘_亲密度_保存按钮",true, eventValue = value.toFloat())
        // The panel closes and the candidate bar is told only when the result code is 0; any other
        // code leaves the panel open.
        UserInfoManage.modifyIntimacy(value) { code: Int ->
            if (code == 0) {
                candidateBarView.intimacyNotify()
                kbView.removeView(this)
                inputService.showToast("修改成功")
            }
        }
    }

    fun updateDescription(progress: Int) {
        // Fixed text is used only until a relation list has been copied into intimacyItems.
        if (intimacyItems.isEmpty()) {
            val desc = when {
                progress in 0..10 -> "陌生人时期"
                progress in 11..30 -> "接触了解时期"
                progress in 31..50 -> "互有好感时期"
                progress in 51..70 -> "确认关系时期"
                progress in 71..90 -> "热恋深入接触时期"
                else -> "成功磨合达到灵魂伴侣时期"
            }
            descText.text = "适用于$desc"
        } else {
            setProgressOfText(progress)
        }
    }

    fun updatePagAnimation(intimacy: Int) {
        // The animation changes only when the tens step changes, for example from 35 to 41. Values
        // from 0 to 10 use love_10.pag, 35 gives step 3 and love_30.pag, and 100 gives
        // love_100.pag.
        val step = intimacy / 10
        if (cachedStep == step && pagFileName != null) {
            return // 相同步骤无需更新
        }
        pagFileName = "love_10.pag"
        if (intimacy>10){
            pagFileName =  "love_"+step+"0.pag"
        }
        cachedStep = step
        val assetsFile = PAGFile.Load(pagView.context.assets, pagFileName)
        pagView.setComposition(assetsFile)
        pagView.setScaleMode(PAGScaleMode.Zoom)
        // A count of -1 makes the composition loop with no end.
        pagView.setRepeatCount(-1)
        pagView.play()
    }

    fun initListeners() {
        // The empty listener makes the panel clickable, so taps on blank areas stop here and do
        // not reach the keyboard beneath.
        setOnClickListener { }
        backButton.setOnClickListener { kbView.removeView(this) }
        saveButton.setOnClickListener {
            if (checkAntiShake(it.id,500)) {
                return@setOnClickListener
            }
            saveIntimacy()
        }

        rulerView.setOnValueChangedListener { value: Float ->
            val intValue = value.toInt()
            percentText.text = "$intValue%"
            updateDescription(intValue)
            updatePagAnimation(intValue)
        }

        // The companion list outlives each panel, so only the first panel with a non-empty result
        // makes the request. Later panels copy the stored list straight away.
        if (mIntimacyList == null || mIntimacyList!!.isEmpty()) {
            UserInfoManage.getIntimacyList { data: List<IntimacyBean>? ->
                if (!data.isNullOrEmpty()) {
                    intimacyItems.clear()
                    intimacyItems.addAll(data)
                    // The description uses the stored intimacy, not the ruler's current position.
                    updateDescription(GlobalConfig.getUserIntimacy())
                    mIntimacyList = data
                }
            }
        } else {
            intimacyItems.clear()
            intimacyItems.addAll(mIntimacyList!!)
            updateDescription(GlobalConfig.getUserIntimacy())
        }
    }

    companion object {
        @JvmField
        var mIntimacyList: List<IntimacyBean>? = null
    }


}
