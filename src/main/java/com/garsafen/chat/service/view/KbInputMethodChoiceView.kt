/*
 * Builds a keyboard-type picker page that is placed inside a KbSettingView. It lists three fixed
 * keyboard modes in a RecyclerView and marks the one whose name matches the stored pinyinModeRime
 * preference. Choosing a mode switches KeyboardManager to that mode's SkbMenuMode and tells
 * settingView to return with false. The back button tells settingView to return with true and then
 * removes this view from it. A separate button opens the system input-method picker, and it is
 * hidden when kbView has an editText.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.bean.BaseBean
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.service.InputService
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

/**
 * Every constructor requires the service, keyboard and setting views, so this view can only be
 * created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class KbInputMethodChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val inputService: InputService,
    val kbView: InputView,
    val settingView: KbSettingView,
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    lateinit var backButton: ImageView
    lateinit var modeRecyclerView: RecyclerView
    lateinit var switchMethodButton: ImageView

    init {
        inflate(context, R.layout.keyboard_view_setting_im_choice, this)
        backButton = findViewById(R.id.iv_im_choice_back)
        modeRecyclerView = findViewById(R.id.rv_im_mode)
        switchMethodButton = findViewById(R.id.iv_switch_input_method)

        // Listeners, list and button state all use the lateinit fields bound just above, so they
        // must run after the lookups.
        setupClickListeners()

        initModeList()
        updateSwitchButtonVisibility()
    }

    fun setupClickListeners() {
        backButton.setOnClickListener { onBackClick() }
        switchMethodButton.setOnClickListener { onSwitchInputMethodClick(it) }
    }


    fun initModeList() {
        val modeList = ArrayList<ImModeBean>()
        val adapter = ImModeAdapter()
        modeRecyclerView.adapter = adapter
        // This is only called from init; calling it again would stack a second decoration.
        modeRecyclerView.addItemDecoration(SpaceItemDecoration(dp2px(16), 2, dp2px(11)))
        modeList.add(ImModeBean("九宫格键盘", R.mipmap.icon_kb_im_mode_nine, "t9_pinyin", SkbMenuMode.Custom))
        modeList.add(ImModeBean("全拼键盘", R.mipmap.icon_kb_im_mode_twenty, "pinyin", SkbMenuMode.Pinyin26Jian))
        modeList.add(ImModeBean("笔画键盘", R.mipmap.icon_kb_im_mode_bihua, "stroke", SkbMenuMode.PinyinStroke))
        // An item is selected only when its kbName equals the stored value, so a stored "stroke"
        // marks the third entry, and an unknown value leaves every item unselected.
        modeList.forEach { it.selected = it.kbName == AppPrefs.getInstance().internal.pinyinModeRime.value }
        adapter.setNewInstance(modeList)
        // The click position indexes the same local modeList that was given to the adapter, so the
        // two stay aligned.
        adapter.setOnItemClickListener { _, _, position ->
            onModeItemClick(modeList, adapter, position)
        }
    }

    /**
     * 不是输入法键盘，则隐藏按钮
     */
    fun updateSwitchButtonVisibility() {
        // The button is hidden when editText is non-null; this method only hides it and never
        // makes it visible again.
        val isImeKeyboard = kbView.editText == null
        if (!isImeKeyboard) {
            switchMethodButton.visibility = GONE
        }
    }

    /**
     * 返回到设置视图
     */
    private fun onBackClick() {
        // settingView is notified before this view removes itself from settingView.
        settingView.inputMethodChoiceBack(true)
        settingView.removeView(this)
    }

    /**
     * 键盘类型选择
     */
    private fun onModeItemClick(
        modeList: ArrayList<ImModeBean>,
        adapter: ImModeAdapter,
        position: Int
    ) {
        val imModeBean = modeList[position]
        // The mode switch runs first, then settingView gets false; unlike the back path, this view
        // does not remove itself here.
        KeyboardManager.getInstance().switchKbMode(imModeBean.skbMenuMode)
        settingView.inputMethodChoiceBack(false)
    }

    /**
     * 弹出输入法选择窗口
     */
    private fun onSwitchInputMethodClick(view: View) {
        if (checkAntiShake(view.id)) return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethodList = inputMethodManager.inputMethodList
        // The picker opens only when the system reports at least one installed input method.
        if (inputMethodList.isNotEmpty()) {
            inputMethodManager.showInputMethodPicker()
        }
    }


    class ImModeAdapter :
        BaseQuickAdapter<ImModeBean, BaseViewHolder>(R.layout.item_kb_im_mode_choice) {
        override fun convert(holder: BaseViewHolder, item: ImModeBean) {
            bindItem(holder, item)
        }

        private fun bindItem(holder: BaseViewHolder, item: ImModeBean) {
            val nameView = holder.getView<TextView>(R.id.tv_name)
            nameView.text = item.name
            holder.setImageResource(R.id.iv_im_mode, item.imgResId)
            // The selected flag drives the check icon, the container background and the name
            // colour together, so all three change as one.
            holder.setVisible(R.id.iv_select, item.selected)
            val containerView = holder.getView<ConstraintLayout>(R.id.cl_im_mode_container)
            if (item.selected) {
                containerView.setBackgroundResource(R.drawable.bg_kb_im_choice_selected)
                nameView.setTextColor(Color.parseColor("#FF0199A1"))
            } else {
                containerView.setBackgroundResource(R.drawable.bg_kb_im_choice_normal)
                nameView.setTextColor(Color.parseColor("#FF020405"))
            }
        }
    }

    data class ImModeBean(
        val name: String,
        val imgResId: Int,
        val kbName: String,
        val skbMenuMode: SkbMenuMode,
    ) : BaseBean() {
        /**
         * Because selected is declared in the body rather than the constructor, it is left out of
         * equals, hashCode and copy.
         */
        var selected: Boolean = false
    }
}
