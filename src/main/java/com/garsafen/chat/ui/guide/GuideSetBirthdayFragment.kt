/*
 * Lets the user pick a birthday on a date picker and shows the resulting age and zodiac label. The
 * pick is exposed through the public fields matchingAge, matchingZodiac and birthdayDate for the
 * host to read. Setup runs once, in onFragmentFirstVisible: the picker starts on the profile
 * birthday or a configured fallback. Each picker change recomputes the age against today's date
 * and reformats birthdayDate.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentGuideSetBirthdayBinding
import java.util.Calendar

class GuideSetBirthdayFragment : BaseLazyFragment<FragmentGuideSetBirthdayBinding, GuideViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_guide_set_birthday
    /**
     * Stays empty until the picker listener first fires; only formatBirthdayDate sets it.
     */
    var birthdayDate: String = ""

    companion object{
        fun getInstance(): Fragment {
            return GuideSetBirthdayFragment()
        }
    }

    /**
     * Starts from the profile age (0 if absent) and is replaced on every pick.
     */
    var matchingAge = 0
    private var pickedYear: Int = 0
    var matchingZodiac: String? = null
    private var pickedMonth: Int = 0
    private var pickedDay: Int = 0
    private var currentYear: Int = 0

    /**
     * Zero-pads month and day to yyyy-MM-dd, so year 2007, month 2, day 5 gives "2007-02-05".
     */
    private fun formatBirthdayDate() {
        val month = if (pickedMonth < 10) "0$pickedMonth" else pickedMonth.toString()
        val day = if (pickedDay < 10) "0$pickedDay" else pickedDay.toString()
        birthdayDate = "$pickedYear-$month-$day"
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        TraceManager.trace("键盘基础预设年龄选择页面")
        matchingAge = GlobalConfig.userBean?.extra?.age ?: 0
        var birthday = GlobalConfig.userBean?.extra?.birthday
        val currentDate = Calendar.getInstance()
        currentYear = currentDate.get(Calendar.YEAR)
        // Calendar months are 0-based, so 1 is added to match the picker's 1-based month.
        val currentMonth = 1 + currentDate.get(Calendar.MONTH) //月 从0开始的
        val currentDay = currentDate.get(Calendar.DATE) // 天

        GlobalConfig.configBean?.apply {
            if (startDate != null && startDate!!.isNotBlank()) {
                startDate!!
            }
            if (endDate != null && endDate!!.isNotBlank()) {
                endDate!!
            }
        }

        // A null, blank or "1970" birthday is replaced by the config default, or "2007-02-22" if
        // config has none.
        if (null == birthday || birthday.isBlank() || birthday.contains("1970")) {
            birthday = GlobalConfig.configBean?.defaultBirthday ?: "2007-02-22"
        }
        // 设置初始选择
        mDataBinding.datePickerView.setDefaultDate(birthday)
        // 设置显示的为当前日期
        matchingZodiac = TimeUtils.getZodiac(currentMonth, currentDay)
        mDataBinding.tvZodiac.text = "0岁 $matchingZodiac"
        mDataBinding.datePickerView.setListener {
            run {
                try {
                    // The listener array is read as year, month, day; the month is compared
                    // against the 1-based currentMonth.
                    pickedYear = it[0]
                    pickedMonth = it[1]
                    pickedDay = it[2]
                    // The age drops by one when this year's birthday has not yet come. If today is
                    // the 10th of March, a pick 24 years back on the 1st of May gives 24, then 23.
                    // The matchingAge >= 1 guard keeps a date in the current year at 0 instead of
                    // -1.
                    matchingAge = currentYear - pickedYear
                    if (matchingAge >= 1) {
                        if (currentMonth < pickedMonth || (currentMonth == pickedMonth && currentDay < pickedDay)) {
                            matchingAge--
                        }
                    }
                    matchingZodiac = TimeUtils.getZodiac(pickedMonth, pickedDay)
                    mDataBinding.tvZodiac.text = "${matchingAge}岁 $matchingZodiac"
                    formatBirthdayDate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
