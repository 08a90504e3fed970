/*
 * Opens a full-screen tutorial from the extras that start packs into the intent. initView reads
 * the picture flag and then either builds a pager over the picture URLs or adds a video view that
 * plays the given URL. The pager inflates each page when it is needed and removes it when the
 * pager drops it, and a counter text shows the current page as its one-based index over the total.
 * The extra keys are private, so only start can set them to the names initView reads.
 */
package com.garsafen.chat.ui.tutorials

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.viewmodel.BaseViewModel
import com.velvinor.kpler.FKerVideoView
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FramePhotoBinding
import com.garsafen.chat.databinding.LayoutRecyclerPhotoViewBinding

/**
 * A tutorial shown whole screen: its pictures to page through, or its video.
 */
class TyroTutorialsActivity : BaseActivity<ViewDataBinding, BaseViewModel<*>>() {

    companion object {
        private const val KEY_IS_PICTURE = "key_is_picture"
        private const val KEY_PICS = "key_pics"
        private const val KEY_POSITION = "key_position"
        private const val KEY_VIDEO_URL = "key_video_url"

        /**
         * pics may be null when a video is shown, and position is the zero-based picture shown
         * first. videoUrl is only read when isPicture is false.
         */
        fun start(context: Context, isPicture: Boolean, pics: ArrayList<String>?, position: Int, videoUrl: String? = null) {
            context.startActivity(
                Intent(context, TyroTutorialsActivity::class.java)
                    .putExtra(KEY_IS_PICTURE, isPicture)
                    .putStringArrayListExtra(KEY_PICS, pics)
                    .putExtra(KEY_POSITION, position)
                    .putExtra(KEY_VIDEO_URL, videoUrl)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tyro_tutorials
    }

    override fun initView() {
        // The layout's root must be a FrameLayout or this cast throws. Both the pager layout and
        // the video view are added to it.
        val container = mDataBinding.root as FrameLayout
        if (intent.getBooleanExtra(KEY_IS_PICTURE, false)) {
            // A missing picture list becomes an empty one, which leaves a pager with no pages.
            showPictures(container, intent.getStringArrayListExtra(KEY_PICS) ?: arrayListOf())
        } else {
            FKerVideoView(this).apply {
                container.addView(this)
                attach(this@TyroTutorialsActivity)
                start(intent.getStringExtra(KEY_VIDEO_URL) ?: "")
            }
        }
    }

    private fun showPictures(container: FrameLayout, pics: List<String>) {
        // Passing true inflates the pager layout straight into the container.
        val binding = LayoutRecyclerPhotoViewBinding.inflate(layoutInflater, container, true)
        binding.viewPage.adapter = object : PagerAdapter() {
            override fun getCount() = pics.size

            // instantiateItem returns the page's root view as the item, so a view matches an item
            // only when it is that same object.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(parent: ViewGroup, position: Int): Any {
                // Inflating with attachToParent true adds the page to the pager here, and
                // destroyItem removes it again by the same view.
                val page = FramePhotoBinding.inflate(layoutInflater, parent, true)
                GlideUtils.loadImageView(this@TyroTutorialsActivity, pics[position], page.photoView)
                return page.root
            }

            override fun destroyItem(parent: ViewGroup, position: Int, item: Any) {
                parent.removeView(item as View)
            }
        }
        binding.viewPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvCount.text = "${position + 1}/${pics.size}"
            }
        })
        val position = intent.getIntExtra(KEY_POSITION, 0)
        // The counter is also set directly for the starting page, not only by the listener. For
        // example, position 2 of 5 pictures reads 3/5.
        binding.tvCount.text = "${position + 1}/${pics.size}"
        binding.viewPage.currentItem = position
    }
}
