/*
 * Binds tutorial rows through data binding in onBindViewHolder, not in convert. Each row shows a
 * two-digit index, a title, an optional hint, and optional image and video strips. Both strips are
 * AutoLinearLayout containers filled by adapters built in setImages and setVideos. A tap in either
 * strip sends two trace events with the row title and then opens TyroTutorialsActivity. Image mode
 * receives the list of image URLs and a start index; video mode receives the single video URL.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.ItemTutorialsBinding
import com.garsafen.chat.ui.tutorials.TyroTutorialsActivity
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.roundedimageview.RoundedImageView

/**
 * FileName: TutorialsAdapter
 * Description: 教程中心的adapter, 里面包含 图片布局、视频布局、条目布局
 */
class TutorialsAdapter(list: MutableList<TutorialsInfoBean>) : BaseQuickAdapter<TutorialsInfoBean, BaseViewHolder>(
    R.layout.item_tutorials, list
) {

    /**
     * Left empty because onBindViewHolder does all row binding after calling super.
     */
    override fun convert(holder: BaseViewHolder, item: TutorialsInfoBean) {

    }

    fun setVideos(llVideos: AutoLinearLayout, videoList: List<TutorialsInfoBean.VideoBean>, title: String) {
        llVideos.run {
            // Up to two videos sit side by side; three or more stack vertically.
            orientation = if (videoList.size > 2) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            setClickEnable(false)
            setMaxSize(videoList.size, 13, 35)
            setAdapter(object : AutoLinearLayout.AutoAdapter {
                override fun createView(currentPosition: Int, selected: Int): View {
                    val itemView = LayoutInflater.from(llVideos.context)
                        .inflate(R.layout.item_tutorials_video, null)
                    val ivThumbnail: RoundedImageView = itemView.findViewById(R.id.iv_thumbnail)
                    // 加载视频缩略图
                    val url = videoList[currentPosition].thumbnail
                    // A null or empty thumbnail URL skips loading, so the view shows only what the
                    // inflated layout provides.
                    if (!url.isNullOrEmpty()) {
                        GlideUtils.loadImageView(llVideos.context, url, ivThumbnail)
                    }
                    itemView.setOnClickListener {
                        // 打点
                        TraceManager.trace(
                            "使用教程",
                            "教程内容",
                            true,
                            title
                        )
                        TraceManager.trace(
                            "使用教程",
                            "教程内容",
                            false,
                            title
                        )
                        // Video mode passes false, no image list and a start index of 0, with the
                        // tapped video's URL as the last argument.
                        TyroTutorialsActivity.start(llVideos.context, false, null, 0, videoList[currentPosition].videoUrl);
                    }
                    return itemView
                }
            })
        }
    }

    fun setImages(
        llImages: AutoLinearLayout,
        imgList: List<TutorialsInfoBean.TutorialImageBean>,
        title: String
    ) {

        // Up to four images share one row; five or more stack vertically.
        llImages.orientation = if (imgList.size > 4) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        llImages.setClickEnable(false)
        llImages.setMaxSize(imgList.size, 13, 11, 4)
        llImages.setAdapter(object : AutoLinearLayout.AutoAdapter {
            override fun createView(currentPosition: Int, selected: Int): View {
                val iv = RoundedImageView(llImages.context)
                val imgModel = imgList[currentPosition]

                iv.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                iv.cornerRadius = 6f
                iv.adjustViewBounds = true
                iv.scaleType = ImageView.ScaleType.FIT_XY

                imgModel.imgUrl?.let {
                    if (it.isNotBlank()) {
                        GlideUtils.loadImageView(llImages.context, it, iv)
                    }
                }

                // Collects the non-blank URLs from the whole list, not just this view's, so the
                // viewer can page through every image. The list is rebuilt for each created view.
                val picList = arrayListOf<String>()
                imgList.forEach {
                    it.imgUrl?.let { img ->
                        if (img.isNotBlank()) {
                            picList.add(img)
                        }
                    }
                }

                // Example: for images [a, blank, c], tapping c at currentPosition 2 counts one
                // non-blank URL before it, so the viewer opens picList [a, c] at index 1, which is
                // c.
                iv.setOnClickListener {
                    // 打点
                    TraceManager.trace(
                        "使用教程",
                        "教程内容",
                        true,
                        title
                    )
                    TraceManager.trace(
                        "使用教程",
                        "教程内容",
                        false,
                        title
                    )

                    // Picture mode passes true and the URL list, opened at the tapped image's place in it.
                    TyroTutorialsActivity.start(
                        llImages.context,
                        true,
                        picList,
                        imgList.take(currentPosition).count { img -> !img.imgUrl.isNullOrBlank() }
                    );
                }

                return iv
            }
        })
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a data binding to the item view when the holder is created, so onBindViewHolder
        // can get an ItemTutorialsBinding for it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        DataBindingUtil.bind<ItemTutorialsBinding>(holder.itemView)?.let {
            val tutorialsBean = data[position]
            val word = tutorialsBean.word
            val imgList = tutorialsBean.imgList
            val videoList = tutorialsBean.video

            // 设置标题索引
            if (position < 9) {
                // Pads to two digits: position 0 shows "01", position 8 shows "09", and position 9
                // shows "10".
                it.tvNum.text = "0${position + 1}"
            } else {
                it.tvNum.text = "${position + 1}"
            }
            // 设置条目标题
            it.tvTitle.text = tutorialsBean.title ?: ""

            // A null or empty word hides the hint with GONE, so it takes up no space.
            if (word?.isNotEmpty() == true) {
                it.tvHint.visibility = View.VISIBLE
                it.tvHint.text = word
            } else {
                it.tvHint.visibility = View.GONE
            }

            // Each strip is shown only when its list is non-null and non-empty; otherwise it is
            // collapsed.
            if (!imgList.isNullOrEmpty()) {
                it.llImages.visibility = View.VISIBLE
                setImages(it.llImages, imgList, tutorialsBean.title ?: "")
            } else {
                it.llImages.visibility = View.GONE
            }

            if (!videoList.isNullOrEmpty()) {
                it.llVideos.visibility = View.VISIBLE
                setVideos(it.llVideos, videoList, tutorialsBean.title ?: "")
            } else {
                it.llVideos.visibility = View.GONE
            }
        }
    }

}
