package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.text.SpannableString
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.appName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.SubscribeCommentAdapter
import com.garsafen.chat.databinding.FragmentGuideOneBinding
import com.garsafen.chat.extend.setColor

class GuideOneFragment : BaseLazyFragment<FragmentGuideOneBinding, GuideViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_guide_one

    private val commentAdapter by lazy { SubscribeCommentAdapter() }

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        val spanTip = SpannableString("已帮6981077位用户追爱成功")
        // Characters 2 to 10 span the seven-digit count and "位". Move these bounds if the text
        // changes.
        spanTip.setColor(0xFFFD8F2C.toInt(),2, 10)
        mDataBinding.tvHelpUserCount.text = spanTip
        TraceManager.trace("新人流程第一步")
        mDataBinding.tvTitle.text = "嗨！欢迎来到${appName}"

        updateAvatarsHeight()

        mDataBinding.recyclerViewComment.layoutManager =
            LinearLayoutManager(mDataBinding.recyclerViewComment.context, RecyclerView.HORIZONTAL, false)
        mDataBinding.recyclerViewComment.adapter = commentAdapter

        // Without loaded config comments, the list stays empty.
        GlobalConfig.configBean?.comments?.let {
            commentAdapter.setNewInstance(it)
        }
    }

    fun updateAvatarsHeight() {
        // Width is fixed at 375dp, not the screen width.
        val ivAvatarsWidth = dp2px(375);
        val ivAvatarsLayoutParams = (mDataBinding.ivAvatars.layoutParams).run {
            // This assumes ivAvatars sits directly in a ConstraintLayout; any other parent makes
            // the cast throw.
            this as ConstraintLayout.LayoutParams
        }
        // 0.50666666 is 190/375, so a 375dp width gives a 190dp height.
        ivAvatarsLayoutParams.height = (ivAvatarsWidth * 0.50666666F).toInt()
        mDataBinding.ivAvatars.layoutParams = ivAvatarsLayoutParams
    }

}
