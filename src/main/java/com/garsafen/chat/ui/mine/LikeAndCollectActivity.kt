/*
 * Reached through start, whose type extra initView reads to set the title and pick pageFrom for a
 * CoursePageFragment placed in fl_container.
 */
package com.garsafen.chat.ui.mine

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.view.BaseTitleBar
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.ui.course.CoursePageFragment

/**
 * The user's liked (type 0) or collected (type 1) articles, in a course page.
 */
class LikeAndCollectActivity : BaseActivity<ViewDataBinding, BaseViewModel<*>>() {

    companion object {
        private const val KEY_TYPE = "key_type"

        fun start(context: Context?, type: Int) {
            // A null context makes this a no-op.
            context?.startActivity(Intent(context, LikeAndCollectActivity::class.java).putExtra(KEY_TYPE, type))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_like_collect
    }

    override fun initView() {
        // Any type but 1, including a missing extra (default 0), shows likes.
        val isCollect = intent.getIntExtra(KEY_TYPE, 0) == 1
        findViewById<BaseTitleBar>(R.id.title_bar).setTitle(if (isCollect) "我的收藏" else "我的喜欢")
        val pageFrom = if (isCollect) CoursePageFragment.PARENT_IS_COLLECT else CoursePageFragment.PARENT_IS_LIKE
        // replace keeps one fragment in fl_container if initView runs again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, CoursePageFragment.getInstance(pageFrom = pageFrom))
            .commit()
    }
}
