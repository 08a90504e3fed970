/*
 * Shows the course tab screen, whose pages are built from a category bean. On first visibility the
 * bean comes from GlobalConfig.courseBean if it is set, otherwise from an observer on the view
 * model's tutorialsData. The categories are sorted and turned into tab names plus one
 * CoursePageFragment each, then wired to the ViewPager and TabLayoutWrap. The fragment's resume
 * state is passed only to page 0, whenever tabs are rebuilt and on every pause or resume.
 * Empty-view clicks and user updates reload the data, and the channel dialog saves new category
 * ids and re-applies the returned bean.
 */
package com.garsafen.chat.ui.course

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.TutorialsChannelDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TabPageAdapter
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.TutorialsConfigBean
import com.garsafen.chat.databinding.FragmentCourseBinding
import com.garsafen.chat.ui.course.search.CourseSearchActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.TabLayoutWrap
import support.common.utils.sort.CategorySortUtils

class CourseFragment : BaseLazyFragment<FragmentCourseBinding, CourseViewModel>() {

    companion object {
        fun getInstance(): Fragment {
            return CourseFragment()
        }
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_course
    
    // Tab数据
    private val tabNames = mutableListOf<String>()
    /**
     * Kept parallel to tabNames; updateFirstPageStatus casts index 0 to CoursePageFragment, so
     * every entry added here must be one.
     */
    private val pageFragments = mutableListOf<Fragment>()
    /**
     * Survives tab rebuilds: setupTabs reopens this page and onTabSelected compares against it to
     * choose the scroll animation.
     */
    private var currentTabIndex = 0
    /**
     * Written only in onPause and onResume, and read when page 0 is created or updated.
     */
    private var isResumed = false // 跟踪Fragment状态
    
    // 完整的分类数据
    private var categoryList: List<TutorialsCategoryBean.TutorialChannelBean> = ArrayList()
    /**
     * Replaced only when a bean carries a non-null recommend list; otherwise the previous entries
     * stay and are still passed to the channel dialog.
     */
    private val recommendCategoryList: MutableList<TutorialsCategoryBean.TutorialChannelBean> = ArrayList()
    
    /**
     * With a cached bean the empty view is hidden and no request is made. Listeners and the
     * hot-search config are bound on both paths, after the tabs have been applied.
     */
    override fun onFragmentFirstVisible() {
        TraceManager.trace("课程页面")
        // 优先使用全局缓存的数据
        val cachedCourseBean = GlobalConfig.courseBean
        if (cachedCourseBean != null) {
            mDataBinding.emptyView.visibility = View.GONE
            applyCategoryBean(cachedCourseBean)
        } else {
            // 没有缓存才发起请求
            loadTutorials()
        }
        bindListeners()
        loadTutorialsConfig()
    }
    
    override fun onPause() {
        super.onPause()
        // Set before forwarding, so page 0 is told the parent is no longer active.
        isResumed = false
        updateFirstPageStatus()
        // Fragment 暂停时，回调新手引导监听
        NewbieGuideView.subjectShowedListener?.invoke()
    }
    
    override fun onResume() {
        super.onResume()
        isResumed = true
        updateFirstPageStatus()
    }

    /** The user listener this page registers, removed again when it is destroyed. */
    private var userUpdateListener: UserUpdateListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener saved in bindListeners so UserInfoManage stops calling
        // loadTutorials on this destroyed page.
        userUpdateListener?.let { UserInfoManage.userUpdateListeners.remove(it) }
    }
    
    /**
     * 更新第一个页面的状态
     */
    private fun updateFirstPageStatus() {
        // 有页面时才更新状态
        if (pageFragments.isNotEmpty()) {
            (pageFragments[0] as CoursePageFragment).setParentAliveStatus(isResumed)
        }
    }
    
    /**
     * 设置Tab
     */
    private fun setupTabs(categoryList: List<TutorialsCategoryBean.TutorialChannelBean>) {
        // 排序
        CategorySortUtils.sort(categoryList)
        // Stored after the sort call so the channel dialog gets the same list that feeds the tabs.
        this.categoryList = categoryList

        // All three are cleared first, so re-applying a bean replaces the tabs instead of
        // appending duplicates.
        tabNames.clear()
        pageFragments.clear()
        mDataBinding.tabLayoutWrap.removeAllTabs()

        // 为每个分类创建页面Fragment
        categoryList.forEachIndexed { index, category ->
            val tabName = category.name ?: ""
            tabNames.add(tabName)

            val pageFragment = CoursePageFragment.getInstance(tabName, "tab_course")
            // 第一个页面设置初始状态
            if (index == 0) {
                // Only the first page tracks the parent's state, matching updateFirstPageStatus.
                pageFragment.setParentAliveStatus(isResumed)
            }
            pageFragments.add(pageFragment)
        }
        
        // 设置ViewPager适配器
        mDataBinding.viewPage.adapter = TabPageAdapter(
            childFragmentManager,
            androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            pageFragments
        )
        
        // 设置ViewPager属性
        mDataBinding.viewPage.offscreenPageLimit = 3
        // Reopens the tab the user last selected when the tabs are rebuilt.
        mDataBinding.viewPage.setCurrentItem(currentTabIndex)
        
        // 关联TabLayout和ViewPager
        mDataBinding.tabLayoutWrap.setupWithViewPager(mDataBinding.viewPage, true)

        // 设置Tab切换监听器
        mDataBinding.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                styleTabView(tabView, tabName, true)
                val oldIndex = currentTabIndex
                currentTabIndex = position
                // 只有切换距离为1时才使用平滑滚动，大于1则无动画切换
                val smoothScroll = Math.abs(oldIndex - currentTabIndex) <= 1
                mDataBinding.viewPage.setCurrentItem(position, smoothScroll)
            }
            
            override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                styleTabView(tabView, tabName, false)
            }
        })
        
        // 设置TabLayoutWrap的数据源
        mDataBinding.tabLayoutWrap.setDataList(tabNames, R.layout.tab_custom_view)

    }
    
    /**
     * 加载课程配置（热搜词等）
     */
    private fun loadTutorialsConfig() {
        mViewModel.tutorialsConfig().observe(this) {
            // A null config or a missing hotSearch list leaves the hot-search row untouched.
            it?.hotSearch?.let { hotSearch -> showHotSearch(hotSearch) }
        }
    }
    
    /**
     * 应用分类数据
     */
    private fun applyCategoryBean(categoryBean: TutorialsCategoryBean) {
        // A null user list leaves the current tabs as they are, even if the recommend list was
        // refreshed.
        categoryBean.recommendCategoryList?.let {
            recommendCategoryList.clear()
            recommendCategoryList.addAll(it)
        }
        categoryBean.userCategoryList?.let {
            setupTabs(it)
        }
    }
    
    /**
     * 加载课程数据
     */
    private fun loadTutorials() {
        // Skips observing once the fragment is detached, because mDataBinding and the lifecycle
        // owner are not usable then.
        if (!isAdded || context == null) return
        // Every emission ends the loading state. A null bean shows an error hint, an empty
        // category list shows a no-data hint, and only a non-empty list hides the empty view and
        // builds tabs.
        mViewModel.tutorialsData.observe(this@CourseFragment) { bean ->
            // 数据加载完成后隐藏loading状态
            mDataBinding.emptyView.dismissLoading()
            
            if (bean == null) {
                mDataBinding.emptyView.setNoDataHint("数据出错")
                return@observe
            }
            
            if (bean.userCategoryList.isNullOrEmpty()) {
                mDataBinding.emptyView.setNoDataHint("暂无数据")
                return@observe
            }
            
            mDataBinding.emptyView.visibility = View.GONE
            applyCategoryBean(bean)
        }
    }
    
    /**
     * 显示热搜词
     */
    private fun showHotSearch(hotSearch: List<TutorialsConfigBean.TutorialSearchBean>?) {
        // A null or empty list leaves the row unset.
        if (hotSearch.isNullOrEmpty()) return
        val width = dp2px(77)
        val height = dp2px(86)
        val marginEnd = dp2px(16)
        
        mDataBinding.allHotSearch.apply {
            setAverageSpace(false)
            setMaxSize(hotSearch.size, 0, 8, hotSearch.size, -1)
            setClickEnable(false)
            setAdapter(object : AutoLinearLayout.AutoAdapter {
                // Each item is a fixed 77×86 dp image; only the last one gets a 16 dp end margin,
                // so the row ends with spacing after it.
                override fun createView(currentPosition: Int, selected: Int): View {
                    val imageView = ImageView(requireContext())
                    val params = LinearLayout.LayoutParams(width, height)
                    
                    if (currentPosition == hotSearch.size - 1) {
                        params.rightMargin = marginEnd
                    }
                    imageView.layoutParams = params
                    
                    val item = hotSearch[currentPosition]
                    // A null or blank URL leaves the ImageView empty but still clickable.
                    item.imageUrl?.takeIf { it.isNotBlank() }?.let { imageUrl ->
                        GlideUtils.loadImageView(this@apply.context, imageUrl, imageView)
                    }
                    
                    imageView.setOnClickListener {
                        TraceManager.trace("课程页面", "推荐搜索词条", true, "课程主页面")

                        // Opens search with this item's title as the query.
                        CourseSearchActivity.start(requireActivity(), item.title)
                    }
                    return imageView
                }
            })
        }
    }
    
    private fun bindListeners() {
        mDataBinding.emptyView.registerOnClickListener {
            loadTutorials()
        }
        
        // The listener is also stored in a field so onDestroy can remove the same instance.
        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                loadTutorials()
            }
        }.also { userUpdateListener = it })
        
        // 搜索点击事件
        mDataBinding.rlSearch.setOnClickListener {
            CourseSearchActivity.start(requireActivity())
        }
        
        // 展开关闭课程分类
        mDataBinding.ivTabMore.setOnClickListener {
            // The dialog does not open before any categories have been loaded.
            if (categoryList.isEmpty()) return@setOnClickListener
            TutorialsChannelDialog.show(
                requireActivity(),
                categoryList.toMutableList(),
                recommendCategoryList
            ) { newCategories ->
                // 更新分类
                val channelIds = newCategories.map { it.id }
                mViewModel.updateCategory(channelIds).observe(this@CourseFragment) {
                    // 更新成功
                    if (it != null && !it?.userCategoryList.isNullOrEmpty()) {
                        applyCategoryBean(it)
                        ToastUtils.showShort("保存成功")
                    }
                }
            }
        }
    }

    /**
     * 设置Tab view样式
     */
    private fun styleTabView(tabView : View, customText:String?, tabSelected : Boolean){
        // Both indicator views are hidden in either state. Only the weight, text colour and
        // background change, and the size stays 13 on both paths.
        val tvName = tabView.findViewById<TextView>(R.id.tv_name)
        // A null or empty name keeps the text already in the view.
        if(!customText.isNullOrEmpty()) {
            tvName.setText(customText)
        }
        val tvIndicator = tabView.findViewById<ImageView>(R.id.iv_indicator)
        val vwIndicator = tabView.findViewById<View>(R.id.vw_indicator)
        vwIndicator.visibility = View.GONE
        tvIndicator.visibility = View.GONE
        // Any exception while styling is only printed, leaving the tab partly styled.
        try {
            if (tabSelected) {
               tvName.textSize = 13f
                tvName.typeface = android.graphics.Typeface.DEFAULT_BOLD
                tvName.setTextColor(Color.WHITE)
                tabView.setBackgroundColor(Color.parseColor("#FF252525"))
            } else {
                tvName.textSize = 13f
                tvName.typeface = android.graphics.Typeface.DEFAULT
                tvName.setTextColor(Color.parseColor("#FF555555"))
                tabView.setBackgroundColor(Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
