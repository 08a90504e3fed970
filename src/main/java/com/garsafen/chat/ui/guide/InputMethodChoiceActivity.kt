/*
 * Full-screen keyboard-mode picker shown during the guide. It lists three keyboard modes, and
 * tapping one switches KeyboardManager to that mode and rebuilds the list. Each item is marked as
 * selected by comparing its kbName with the stored pinyin mode preference. The start button opens
 * GuideExperienceActivity and closes this screen, the back icon only closes it, and the hardware
 * back key is ignored.
 */
package com.garsafen.chat.ui.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.bean.BaseBean
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityInputMethodChoiceBinding
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

class InputMethodChoiceActivity : BaseActivity<ActivityInputMethodChoiceBinding, BaseViewModel<*>>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InputMethodChoiceActivity::class.java))
        }
    }

    private val modeAdapter by lazy { createModeAdapter() }

    override fun getLayoutId(): Int {
        // The bars are configured inside getLayoutId, so they are set before the layout is
        // inflated. The bars are hidden and the status bar font is dark.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return R.layout.activity_input_method_choice
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvStart.setOnClickListener {
            startActivity(Intent(this, GuideExperienceActivity::class.java))
            finish()
        }

        // The spacing values are given in dp and converted to pixels with dp2px.
        mDataBinding.rvImMode.addItemDecoration(
            SpaceItemDecoration(
                dp2px(12), 2, dp2px(9)
            )
        )
        mDataBinding.rvImMode.adapter = modeAdapter
        loadModes()
        modeAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            try {
                // The try block catches both a bad index and a failure in switchKbMode, and only
                // prints the stack trace; the list is then not reloaded.
                val bean = modeAdapter.data[i]
                KeyboardManager.getInstance().switchKbMode(bean.skbMenuMode)
                // The list is rebuilt from fresh beans so that `selected` is recomputed from the
                // preference after the switch.
                loadModes()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadModes() {
        val datas = arrayListOf(
            ImModeBean("九宫格键盘", R.mipmap.icon_kb_im_mode_nine_big, "t9_pinyin", SkbMenuMode.Custom),
            ImModeBean("全拼键盘", R.mipmap.icon_kb_im_mode_twenty_big, "pinyin", SkbMenuMode.Pinyin26Jian),
            ImModeBean("笔画键盘", R.mipmap.icon_kb_im_mode_bihua_big, "stroke", SkbMenuMode.PinyinStroke)
        )

        datas.forEach {
            // At most one item matches the preference. For example, a stored value of "pinyin"
            // selects only the second item. A value matching no kbName leaves every item
            // unselected.
            it.selected = it.kbName == AppPrefs.getInstance().internal.pinyinModeRime.value
        }
        modeAdapter.setNewInstance(datas)
    }

    // The back key is swallowed on this screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // This checks event.keyCode rather than the keyCode parameter. Returning true for back
        // consumes the key so the activity is not closed.
        return when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * `selected` is declared in the body rather than the constructor, so it is left out of the
     * data class's equals, hashCode and copy.
     */
    data class ImModeBean(val name: String, val imgResId: Int, val kbName: String, val skbMenuMode: SkbMenuMode) : BaseBean() {
        var selected = false
    }

    class ImModeAdapter() : BaseQuickAdapter<ImModeBean, BaseViewHolder>(R.layout.item_kb_im_mode_choice_big) {
        override fun convert(holder: BaseViewHolder, item: ImModeBean) {
            convertMode(holder, item)
        }

        fun convertMode(holder: BaseViewHolder, item: ImModeBean) {
            val tvImModel = holder.getView<TextView>(R.id.tv_name)
            tvImModel.text = item.name
            holder.setImageResource(R.id.iv_im_mode, item.imgResId)
            // The check icon, the container background and the name colour all follow `selected`,
            // so a list rebuilt by loadModes redraws the highlight on the new item.
            holder.setVisible(R.id.iv_select, item.selected)

            val view = holder.getView<ConstraintLayout>(R.id.cl_im_mode_container)
            if (item.selected) {
                view.setBackgroundResource(R.drawable.bg_im_choice_selected)
                tvImModel.setTextColor(Color.parseColor("#FF0199A1"))
            } else {
                view.setBackgroundResource(R.drawable.bg_im_choice_normal)
                tvImModel.setTextColor(Color.parseColor("#FF020405"))
            }
        }
    }

    /**
     * This is called through the lazy delegate on first access, which happens in initView when the
     * adapter is attached to the RecyclerView.
     */
    private fun createModeAdapter(): ImModeAdapter {
        return ImModeAdapter()
    }
}
