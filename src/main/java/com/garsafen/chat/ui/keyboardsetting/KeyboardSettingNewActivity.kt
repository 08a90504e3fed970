/*
 * A settings screen lets the user pick a gender and a birthday and saves both, together with the
 * derived age and zodiac, through the view model. initView reads the current gender from
 * GlobalConfig, draws the gender toggle without animation, then sets up the date picker. The
 * picker listener keeps the selected year, month, day, age and zodiac in fields, and the save
 * handler reads them. A successful save posts a gender change only when the gender differs from
 * the one read at start, then closes the screen.
 */
package com.garsafen.chat.ui.keyboardsetting

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.genderChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityKeyboardSettingNewBinding
import com.garsafen.chat.ui.guide.GuideViewModel
import java.util.Calendar

class KeyboardSettingNewActivity : BaseActivity<ActivityKeyboardSettingNewBinding, GuideViewModel>() {
    /**
     * Birthday the picker opens on: the user's stored birthday, else the configured default, else
     * a fixed fallback. Picker callbacks compare against it to tell a real change from the initial
     * value.
     */
    var defaultDate: String? = null
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    /**
     * Stays false for 120 ms after initView, so early picker callbacks are not treated as a
     * change.
     */
    private var datePickerReady = false
    /**
     * Gender as loaded at start; the save handler and traceSave compare the new choice against it.
     */
    private var originalGender: String = ""
    /**
     * Set in initView to minus 40 dp and used as the hidden-position margin for the gender icons.
     */
    private var indicatorOffset = 0
    private var needsDateRefresh = false
    private var genderChanged = false
    private var isMale = true
    /**
     * Kept in step with isMale by the two gender click handlers; both are seeded from GlobalConfig
     * in initView.
     */
    var selectGender: String = "男"
    /**
     * Starts at 0 and is set only in the picker listener; the save button ignores taps while it is
     * below 1.
     */
    private var age = 0
    private var zodiac: String? = null
    private var skipDateCallback = true

    override fun getLayoutId(): Int {
        // Besides returning the layout, this sets dark status bar text and hides the navigation
        // bar each time it is called.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        return R.layout.activity_keyboard_setting_new
    }

    override fun initView() {
        TraceManager.trace("我的页面", "键盘预设页面")
        originalGender = GlobalConfig.gender
        bindClickListeners()
        this.selectGender = GlobalConfig.gender
        isMale = GlobalConfig.isMale
        indicatorOffset = -dp2px(40)
        // Passing false places the icons by setting margins directly, with no animation, for the
        // first draw.
        updateGenderViews(false)
        initDatePicker()
        onSelectionChanged()
        // Posted on a view so the flag flips only after 120 ms on the UI thread.
        mDataBinding.tvSave.postDelayed({ datePickerReady = true }, 120L)
    }

    fun initDatePicker() {
        val cal = Calendar.getInstance()
        val curYear = cal.get(Calendar.YEAR)
        val curMonth = cal.get(Calendar.MONTH) + 1
        val curDay = cal.get(Calendar.DAY_OF_MONTH)
        val configBean = GlobalConfig.configBean
        val startDate = configBean?.startDate
        val endDate = GlobalConfig.configBean?.endDate
        if (!startDate.isNullOrEmpty()) startDate!!
        if (!endDate.isNullOrEmpty()) endDate!!
        defaultDate = GlobalConfig.userBean?.extra?.birthday
        if (defaultDate == null || defaultDate!!.isBlank()) {
            defaultDate = GlobalConfig.configBean?.defaultBirthday ?: "2007-02-22"
        }
        mDataBinding.datePickerView.setDefaultDate(defaultDate!!)
        zodiac = TimeUtils.getZodiac(curMonth, curDay)
        mDataBinding.datePickerView.setListener { dateValues ->
            skipDateCallback = false
            selectedYear = dateValues[0]
            selectedMonth = dateValues[1]
            selectedDay = dateValues[2]
            // Worked example: if today is month 5 day 10 and the pick is month 8 day 1, a year gap
            // of 17 drops to 16 because the birthday is still ahead.
            var tempAge = curYear - selectedYear
            // Birthday not yet reached this year
            if (tempAge >= 1 && (curMonth < selectedMonth || (curMonth == selectedMonth && curDay < selectedDay))) tempAge--
            val month = if (selectedMonth < 10) "0$selectedMonth" else selectedMonth.toString()
            val day = if (selectedDay < 10) "0$selectedDay" else selectedDay.toString()
            val newDate = "$selectedYear-$month-$day"
            if (datePickerReady && newDate != defaultDate) {
                needsDateRefresh = true
                onSelectionChanged()
            }
            age = tempAge
            zodiac = TimeUtils.getZodiac(selectedMonth, selectedDay)
        }
    }

    private fun bindClickListeners() {
        mDataBinding.apply {
            ivBack.setOnClickListener { finish() }
            tvGenderMale.setOnClickListener {
                // Tapping the gender that is already selected does nothing, so the slide animation
                // does not replay.
                if (selectGender == "男") return@setOnClickListener
                selectGender = "男"
                isMale = true
                updateGenderViews()
            }
            tvGenderFemale.setOnClickListener {
                if (selectGender == "女") return@setOnClickListener
                selectGender = "女"
                isMale = false
                updateGenderViews()
            }
            tvSave.setOnClickListener {
                if (age < 1) return@setOnClickListener
                val gender = if (isMale) "男" else "女"
                // Built with padStart, which gives the same zero-padded form as the picker
                // listener.
                val birthday = "$selectedYear-${selectedMonth.toString().padStart(2, '0')}-${selectedDay.toString().padStart(2, '0')}"
                traceSave(gender)
                val userResult = mViewModel.modifyUserExtras(gender, birthday, age, zodiac)
                // The activity closes only on result code 0. For any other code or null, it stays
                // open with no message.
                userResult.observe(this@KeyboardSettingNewActivity) { code ->
                    if (code != null && code == 0) {
                        ToastUtils.showShort("保存成功")
                        if (gender != originalGender) {
                            genderChangeLiveData.postValue(gender)
                        }
                        finish()
                    }
                }
            }
        }
    }

    fun traceSave(newGender: String) {
        val sb = StringBuilder()
        // The old side of the trace uses the stored age and star sign, falling back to 18 and an
        // empty string.
        val userAge = GlobalConfig.userBean?.extra?.age ?: 18
        val sign = GlobalConfig.userBean?.extra?.starSign ?: ""
        // Produces "old-new" for gender and "old age and sign - new age and zodiac" for the
        // birthday, joined by a bar.
        sb.append("性别：$originalGender-$newGender")
            .append("|生日: ${userAge}岁$sign-${age}岁${zodiac}")
        TraceManager.trace("我的页面", "键盘预设页面保存按钮", true, sb.toString())
    }

    fun updateGenderViews(isClick: Boolean = true) {
        val lpMale = mDataBinding.ivGenderMale.layoutParams as ConstraintLayout.LayoutParams
        val lpFemale = mDataBinding.ivGenderFemale.layoutParams as ConstraintLayout.LayoutParams
        // When male is selected, the male icon sits at a left margin of minus 3 dp and the female
        // icon is pushed out by indicatorOffset on its right margin. Female selection reverses
        // this.
        if (isMale) {
            if (isClick) {
                animateMargin(mDataBinding.ivGenderMale, lpMale, indicatorOffset, -dp2px(3))
                animateMargin(mDataBinding.ivGenderFemale, lpFemale, 0, indicatorOffset, false)
            } else {
                lpFemale.rightMargin = indicatorOffset
                lpMale.leftMargin = -dp2px(3)
                mDataBinding.ivGenderMale.layoutParams = lpMale
                mDataBinding.ivGenderFemale.layoutParams = lpFemale
            }
            mDataBinding.ivGenderFemale.alpha = 0.5f
            mDataBinding.ivGenderMale.alpha = 1f
            mDataBinding.tvGenderMale.setTextColor(-1)
            mDataBinding.tvGenderFemale.setTextColor(-14342875)
            mDataBinding.tvGenderMale.setBackgroundResource(R.drawable.bg_set_gender_selected_male)
            mDataBinding.tvGenderFemale.setBackgroundResource(R.drawable.bg_set_gender_normal)
        } else {
            if (isClick) {
                animateMargin(mDataBinding.ivGenderMale, lpMale, -dp2px(3), indicatorOffset)
                animateMargin(mDataBinding.ivGenderFemale, lpFemale, indicatorOffset, 0, false)
            } else {
                lpMale.leftMargin = indicatorOffset
                lpFemale.rightMargin = 0
                mDataBinding.ivGenderMale.layoutParams = lpMale
                mDataBinding.ivGenderFemale.layoutParams = lpFemale
            }
            mDataBinding.ivGenderFemale.alpha = 1f
            mDataBinding.ivGenderMale.alpha = 0.5f
            mDataBinding.tvGenderFemale.setTextColor(-1)
            mDataBinding.tvGenderMale.setTextColor(-14342875)
            mDataBinding.tvGenderFemale.setBackgroundResource(R.drawable.bg_set_gender_selected_female)
            mDataBinding.tvGenderMale.setBackgroundResource(R.drawable.bg_set_gender_normal)
        }
        genderChanged = originalGender != selectGender
        onSelectionChanged()
    }

    /**
     * Changes one margin of the given LayoutParams from start to end over 300 ms. isLeft picks
     * leftMargin or rightMargin. On each frame, the same params object is reassigned to the view
     * so the new margin takes effect.
     */
    fun animateMargin(view: View, lp: ConstraintLayout.LayoutParams, start: Int, end: Int, isLeft: Boolean = true) {
        val animator = ValueAnimator.ofInt(start, end).apply {
            duration = 300L
            addUpdateListener { anim ->
                try {
                    if (isLeft) lp.leftMargin = anim.animatedValue as Int
                    else lp.rightMargin = anim.animatedValue as Int
                    view.layoutParams = lp
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            repeatCount = 0
        }
        animator.start()
    }

    companion object {
        /**
         * A null context is ignored and nothing starts.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, KeyboardSettingNewActivity::class.java))
        }
    }

    fun onSelectionChanged() {
    }
}
