/*
 * Lets the user edit a list of tutorial channels in a dialog that slides in from the bottom. show
 * copies the caller's selected and recommended lists into the dialog, and initView puts the
 * selected channels in a three-column grid and builds the recommended ones below it. Tapping a
 * selected channel moves it to the recommended list, and tapping a recommended one moves it back;
 * after each move the views are rebuilt. Save hands the adapter's data to btnSureListener, and
 * close calls btnCancelListener.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.adapter.DialogChannelRecyclerAdapter
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.databinding.DialogTutorialsChannelBinding
import com.garsafen.chat.databinding.ItemDialogChannelRecyclerBinding
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.dragflow.TagInfo

/**
 * 教程频道选择dialog
 */
class TutorialsChannelDialog : AbstractFragmentDialog<DialogTutorialsChannelBinding>(false, false) {

    companion object {
        fun show(
            activity: FragmentActivity?,
            channelList: MutableList<TutorialsCategoryBean.TutorialChannelBean>?,
            recommendList: MutableList<TutorialsCategoryBean.TutorialChannelBean>?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: ((MutableList<TutorialsCategoryBean.TutorialChannelBean>) -> Unit)
        ) {
            // Nothing is shown for a missing or finishing activity, and no listener is called in
            // that case.
            activity ?: return
            if (activity.isFinishing) {
                return
            }
            val dialog = TutorialsChannelDialog()
            // An empty or null channel list also returns without showing anything and without
            // calling cancelListener.
            if (channelList.isNullOrEmpty()) {
                return
            }
            dialog.selectedChannels.addAll(channelList)
            dialog.recommendChannels.addAll(recommendList ?: arrayListOf())
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            val fragmentManager = activity.supportFragmentManager
            // A fragment cannot be added after state is saved, so the caller's cancel callback
            // runs instead.
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().add(dialog,"tutorialsChannelDialog").commit()
            } else {
                cancelListener?.invoke()
            }
        }
    }

    /** 取消点击事件 */
    var btnCancelListener: (() -> Unit)? = null

    /** 保存点击事件 */
    var btnSureListener:((MutableList<TutorialsCategoryBean.TutorialChannelBean>)-> Unit) = {

    }

    /**
     * 当前保存的频道
     */
    private var selectedChannels: MutableList<TutorialsCategoryBean.TutorialChannelBean> = arrayListOf()

    /**
     * 推荐频道，只可以点击增加
     */
    private var recommendChannels: MutableList<TutorialsCategoryBean.TutorialChannelBean> = arrayListOf()

    /**
     * Created on first use from selectedChannels; the click handlers change that list and then
     * call notifyDataSetChanged on this adapter.
     */
    private val channelAdapter: DialogChannelRecyclerAdapter by lazy {
        DialogChannelRecyclerAdapter(selectedChannels)
    }

    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    override fun getLayoutId(): Int {
        return R.layout.dialog_tutorials_channel
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        if (selectedChannels.isNullOrEmpty()){
            return
        }
        // A channel named "热门" is dropped from the editable list before the adapter is first
        // attached.
        selectedChannels.removeIf {
            it.name == "热门"
        }
        mDataBinding?.apply {
            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }
            tvSave.setOnClickListener {
                // The caller receives the adapter's data, not the selectedChannels field directly.
                btnSureListener.invoke(channelAdapter.data)
                disMissDialog()
            }
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = channelAdapter
            }
            // Removal is refused while three or fewer channels are selected, so a tap never takes
            // the count below three; with 4 selected a tap leaves 3, and the next tap only shows
            // the toast.
            channelAdapter.setOnItemClickListener { _, _, i ->
                if (selectedChannels.size <= 3 ){
                    ToastUtils.showShort("最低不能少于三个")
                    return@setOnItemClickListener
                }
                selectedChannels[i].let {
                    selectedChannels.removeAt(i)
                    recommendChannels.add(it)
                }
                channelAdapter.notifyDataSetChanged()
                refreshRecommendChannels(this)
            }
            val tags = arrayListOf<TagInfo>()
            recommendChannels.forEachIndexed { index, tutorialChannelBean ->
                val tagInfo = TagInfo()
                tagInfo.tagName = tutorialChannelBean.name
                tagInfo.tagId = tutorialChannelBean.id.toString()
                tagInfo.type = 0
                tagInfo.childPosition = index
                tags.add(tagInfo)
            }
            refreshRecommendChannels(this)
        }
    }

    /**
     * Rebuilds every recommended-channel view from scratch, so the positions stored in view tags
     * always match the current list.
     */
    private fun refreshRecommendChannels(dataBinding: DialogTutorialsChannelBinding){
        dataBinding.apply {
            allRecommendChannel.removeAllViews()
            // Sorting happens before the views are built, so each stored position indexes the same
            // sorted list that tagClickListener reads; the element type must be Comparable for
            // this call.
            recommendChannels.sort()
            // With nothing left to recommend, the whole recommended section is hidden.
            if (recommendChannels.isNullOrEmpty()){
                group.visibility = View.GONE
                return
            }
            group.visibility = View.VISIBLE
            val orientation = if (recommendChannels.size > 3) 1 else 0
            allRecommendChannel.orientation = orientation
            allRecommendChannel.setClickEnable(false)
            val autoLinearLayout: AutoLinearLayout = allRecommendChannel
            autoLinearLayout.setMaxSize(recommendChannels.size, 12, 8, 3, -1)
            autoLinearLayout.setAdapter(object : AutoLinearLayout.AutoAdapter {
                override fun createView(currentPosition: Int, selected: Int): View {
                    val view = layoutInflater.inflate(R.layout.item_dialog_channel_recycler, null)
                    val tutorialChannelBean = recommendChannels[currentPosition]
                    val binding = DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(view)
                    if (binding != null) {
                        binding.name = tutorialChannelBean.name
                        binding.ivDeleteAdd.setImageResource(R.mipmap.icon_course_channel_add)
                        // tagClickListener reads this position to find the channel in
                        // recommendChannels.
                        binding.rlTag.tag = currentPosition
                        binding.rlTag.setOnClickListener(tagClickListener)
                        binding.executePendingBindings()
                    }
                    return view
                }
            })
        }
    }

    /** 推荐频道点击事件 */
    private val tagClickListener = View.OnClickListener {
        val index = it.tag as Int
        val tutorialChannelBean = recommendChannels[index]
        // The channel is added to selectedChannels and sorted into place first, then removed by
        // index from recommendChannels, which is still unchanged, so the index still points at it.
        selectedChannels.add(tutorialChannelBean)
        selectedChannels.sort()
        recommendChannels.removeAt(index)
        channelAdapter.notifyDataSetChanged()
        mDataBinding?.let { dataBinding ->
            refreshRecommendChannels(dataBinding)
        }
    }

}
