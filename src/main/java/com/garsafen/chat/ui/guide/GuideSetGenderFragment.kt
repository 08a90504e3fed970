/*
 * Lets the user pick one of two gender options on the fourth guide page, starting from
 * GlobalConfig.gender when the page is first shown. selectGender holds the raw string and isMale
 * the flag derived from it, and the click handlers always change both together. updateGenderUi
 * then restyles the two option views and swaps the title from that flag. It also copies the
 * current value onto the hosting GuideSetInfoActivity whenever the fragment sits inside one.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentGuideSetGenderBinding

class GuideSetGenderFragment : BaseLazyFragment<FragmentGuideSetGenderBinding, GuideViewModel>() {

    private var isNewbieGuide = false
    /**
     * Starts at the male literal but is overwritten from GlobalConfig.gender on first visibility,
     * before any click can run.
     */
    var selectGender = "男"

    companion object {
        fun getInstance(): Fragment {
            return GuideSetGenderFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_set_gender

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        // A missing argument bundle or key gives false; only the int 1 gives true.
        isNewbieGuide = arguments?.getInt("newbieGuide", 0) == 1
        TraceManager.trace("新人流程第四步性别选择")
        selectGender = GlobalConfig.gender
        // Any value other than the male literal, including an empty one, is styled as female,
        // while selectGender keeps the raw value.
        isMale = selectGender == "男"
        bindClickListeners()
        updateGenderUi()
    }

    private fun bindClickListeners() {
        mDataBinding.tvGenderMale.setOnClickListener {
            // Taps on the option that is already selected do nothing, so the UI is not restyled.
            if (selectGender != "男") {
                selectGender = "男"
                isMale = true
                updateGenderUi()
                (activity as? GuideSetInfoActivity)?.selectGender = "男"
            }
        }
        mDataBinding.tvGenderFemale.setOnClickListener {
            if (selectGender != "女") {
                selectGender = "女"
                isMale = false
                updateGenderUi()
                (activity as? GuideSetInfoActivity)?.selectGender = "女"
            }
        }
    }
    /**
     * Must stay in step with selectGender, because only this flag decides which branch of
     * updateGenderUi runs.
     */
    private var isMale = true
    fun updateGenderUi() {
        (activity as? GuideSetInfoActivity)?.selectGender = selectGender
        if (isMale) {
            mDataBinding.tvTitle.text = "你也想跟他们一样\n追到心仪的女神吗?"
            mDataBinding.tvGenderMale.setBackgroundResource(R.drawable.bg_set_gender_selected_male)
            mDataBinding.tvGenderFemale.setBackgroundResource(R.drawable.bg_set_gender_normal)
            mDataBinding.tvGenderMale.setTextColor(Color.WHITE)
            // 0xFF252525 does not fit in an Int, so Kotlin types it as a Long, and toInt keeps its
            // low 32 bits as the negative ARGB Int that setTextColor expects.
            mDataBinding.tvGenderFemale.setTextColor(0xFF252525.toInt())
        } else {
            mDataBinding.tvTitle.text = "你也想跟他们一样\n追到心仪的男神吗?"
            mDataBinding.tvGenderFemale.setBackgroundResource(R.drawable.bg_set_gender_selected_female)
            mDataBinding.tvGenderMale.setBackgroundResource(R.drawable.bg_set_gender_normal)
            mDataBinding.tvGenderFemale.setTextColor(Color.WHITE)
            mDataBinding.tvGenderMale.setTextColor(0xFF252525.toInt())
        }
    }
}
