/*
 * Shows character categories as a row of wrapping tabs above a ViewPager2 with one page fragment
 * per category. On first visibility it takes categories from GlobalConfig or loads them through
 * the view model, and populateCategories either updates the existing pages or rebuilds the titles,
 * pages and tabs. Tab selection and page swipes keep each other in step through
 * selectedTabPosition and setSelectPosition. Global listeners for character changes, user updates,
 * gender and tab switches trigger reloads or in-place updates, and the three stored ones are
 * removed in onDestroy.
 */
package com.garsafen.chat.ui.character

import android.graphics.Typeface
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeListener
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeListener
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.datasupply.genderChangeLiveData
import com.ixrivio.swtkb.datasupply.refreshPersonal
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ViewPage2Adapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.FragmentPersonalSettingBinding
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.view.HorizontalScrollAutoWrapLayout
import kotlin.math.abs

/**
 * 描述：个性设置页面
 */
class PersonalSettingFragment : BaseLazyFragment<FragmentPersonalSettingBinding, PersonalViewModel>() {
    // 标签列表
    private val categoryTitles: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Page fragments kept index-aligned with categoryTitles and categories; the pager adapter is
     * built over this same list.
     */
    private val pageFragments = ArrayList<Fragment>()
    /**
     * Index of the page last selected, used to decide whether a tab-driven page change scrolls
     * smoothly.
     */
    private var selectedTabPosition = 0
    private val layoutRes: Int
        get() = R.layout.fragment_personal_setting

    // 分类列表数据
    private val categories = mutableListOf<CategoryBean>()

    private var guideView: NewbieGuideView? = null

    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * 初始化Tab
     */
    private fun setupTabs() {
        // Reset so the first tab creation compares against page 0 of the new pager.
        selectedTabPosition = 0

        // 设置标签
        mDataBinding.hswAutoLayout.setAdapter(object : HorizontalScrollAutoWrapLayout.WrapAdapter {
            override fun getItemCount(): Int {
                // The tab count comes from categoryTitles, so the titles must be filled before
                // this adapter is set.
                return categoryTitles.size
            }

            // Called for each tab with the layout's current selection, so building the selected
            // tab also moves the pager to it.
            override fun onCreateTextView(position: Int, selectPosition: Int): View {
                val tabView = layoutInflater.inflate(R.layout.tab_custom_ct, null)
                try {
                    bindTabView(tabView, position, position == selectPosition)

                    if (position == selectPosition) {
                        // Smooth scrolling happens only for neighbouring pages: going from 2 to 3
                        // animates, while going from 0 to 3 jumps directly.
                        mDataBinding.viewPage.setCurrentItem(
                            position, abs(selectedTabPosition - position) <= 1
                        )
                        selectedTabPosition = position
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return tabView
            }
        })

        // 初始化ViewPager2
        setupViewPager()
    }

    /**
     * 绑定Tab布局的数据
     */
    private fun bindTabView(tabView: View, position: Int, isSelected: Boolean) {
        try {
            // Uses the same index as the title; an index outside categories is caught below and
            // leaves the tab unbound.
            val bean = categories[position]

            // 标签文字
            val tvName = tabView.findViewById<TextView>(R.id.tv_name)
            // 标签角标
            val ivLabel = tabView.findViewById<ImageView>(R.id.iv_label_new)

            // 加载标签文字
            if (!bean.category.isNullOrEmpty()) {
                tvName.text = bean.category
            }

            // 显示标签角标
            var isVisible = GONE
            // A value of 0 shows the new badge; the top badge is shown only when the new badge is
            // not, so new takes precedence.
            if (bean.isNew == 0) {
                ivLabel.setImageResource(R.mipmap.icon_ct_tab_new)
                isVisible = VISIBLE
            }
            ivLabel.visibility = isVisible

            if (ivLabel.visibility == GONE && bean.isHot == 0) {
                ivLabel.visibility = VISIBLE
                ivLabel.setImageResource(R.mipmap.icon_ct_tab_top)
            }

            // 处理标签样式
            if (isSelected) {
                tvName.textSize = 13f
                tvName.typeface = Typeface.DEFAULT_BOLD
                tvName.setTextColor(-0x1)
                tabView.setBackgroundColor(-0xbbbbbc)
            } else {
                tvName.textSize = 13f
                tvName.typeface = Typeface.DEFAULT
                tvName.setTextColor(-0x888889)
                tabView.setBackgroundColor(-0x1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化ViewPager2
     */
    fun setupViewPager() {
        // The adapter wraps pageFragments itself, so rebuilding that list must be followed by a
        // new adapter.
        val pagerAdapter = ViewPage2Adapter(requireActivity(), pageFragments)
        mDataBinding.viewPage.setAdapter(pagerAdapter)

        // ViewPager2的offscreen页面限制
        mDataBinding.viewPage.setOffscreenPageLimit(pageFragments.size)
        // 设置初始显示页
        mDataBinding.viewPage.setCurrentItem(0)

        // 注册页面变化回调
        mDataBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes report back to the tab row so the highlighted tab follows the page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTabPosition = position
                mDataBinding.hswAutoLayout.setSelectPosition(position)
            }
        })
    }

    /**
     * 清除旧数据
     */
    fun clearData() {
        // Only the lists are cleared; the tab and pager adapters are not touched here.
        categoryTitles.clear()
        pageFragments.clear()
        categories.clear()
    }

    /**
     * Snapshot of the gender the pages were built for, compared in the gender observer.
     */
    private var gender: String ?= ""
    override fun onFragmentFirstVisible() {
        gender = GlobalConfig.gender
        registerListeners()

        // A non-empty global cache is shown directly; otherwise the list is fetched.
        val dataList = GlobalConfig.characters
        if (!dataList.isNullOrEmpty()) {
            mDataBinding.emptyView.visibility = GONE
            populateCategories(dataList)
        } else {
            loadCharacters()
        }
    }

    private fun registerListeners() {
        // 滑动监听
        mDataBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                val statusBarHigh = getContext() ?: return@OnOffsetChangedListener
                // 当前滑动的距离
                val scrollY: Int = abs(verticalOffset)
                // 预留的滑动距离
                val scrollRange: Int = appBarLayout.totalScrollRange
                // Fraction of the app bar collapsed: with 100 of a 200 range scrolled and an 80 px
                // status bar, the tab row's top margin becomes 40.
                val num = scrollY.toFloat() / scrollRange
                val layoutParams: AppBarLayout.LayoutParams =
                    mDataBinding.hswAutoLayout.layoutParams as AppBarLayout.LayoutParams
                val topMargin = (num * ImmersionBar.getStatusBarHeight(statusBarHigh)).toInt()
                // Each layout of the bar reports its offset: an unchanged margin is not set again,
                // or every layout would ask for the next one without end.
                if (layoutParams.topMargin == topMargin) return@OnOffsetChangedListener
                layoutParams.topMargin = topMargin
                mDataBinding.hswAutoLayout.layoutParams = layoutParams
            }
        )

        // 排行榜点击事件
        mDataBinding.ivCtRank.setOnClickListener { v: View ->
            if (checkAntiShake(v.id)) {
                // A true result from checkAntiShake ignores the click as a repeat.
                return@setOnClickListener
            }
            CharacterRankActivity.start(getContext())
        }

        // 处理搜索按钮点击
        mDataBinding.btnSearch.setOnClickListener { v: View ->
            // 搜索按钮点击事件
            if (checkAntiShake(v.id)) {
                return@setOnClickListener
            }
            CharacterSearchActivity.start(v.context)
        }

        // 角色数据变化
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(updateBean: CategoryInfoBean?) {
                // 判断当前是否存在，不存在就重新加载数据进来
                if (categories.isEmpty() || updateBean == null) {
                    loadCharacters()
                } else {
                    for (bean in categories) {
                        // 空判断，防止崩溃
                        val characters = bean.info ?: continue

                        var isExist = false

                        // Copies isExist onto the first character with a matching id, then stops
                        // both loops.
                        for (info in characters) {
                            if (info.id == updateBean.id) {
                                info.isExist = updateBean.isExist
                                isExist = true
                                break
                            }
                        }

                        // 标记位，如果找到更高效
                        if (isExist) {
                            break
                        }
                    }

                    // A copy is passed because populateCategories clears categories before adding
                    // the given list, which would empty it if they were the same instance.
                    populateCategories(categories.toMutableList())
                }
            }
        }.also { characterChangeListener = it })

        // 用户信息变化监听
        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                // Any user info change reloads the categories.
                loadCharacters()
            }
        }.also { userUpdateListener = it })

        // 数据加载失败
        mDataBinding.emptyView.registerOnClickListener { loadCharacters() }

        // 性别全局监听
        genderChangeLiveData.observe(this) { s: String? ->
            if (gender != GlobalConfig.gender ) {
                gender = GlobalConfig.gender
                // Clearing the titles and pages forces populateCategories onto the rebuild path;
                // nothing is reloaded while no pages exist.
                if (categoryTitles.isNotEmpty() && pageFragments.isNotEmpty()) {
                    categoryTitles.clear()
                    pageFragments.clear()
                    refreshPersonal = false
                    refreshData()
                }
            }
        }

        TabChangeManager.registerListener(object : TabChangeListener {
            override fun onChange(tab: Int) {
                // Leaving tab 1 removes the guide view if one is set.
                currentTab = tab
                if (tab != 1) {
                    guideView?.remove()
                }
            }
        }.also { tabChangeListener = it })

    }

    /** The global listeners this page registers, removed again when it is destroyed. */
    private var characterChangeListener: CharacterNotifyChangeListener? = null
    private var userUpdateListener: UserUpdateListener? = null
    private var tabChangeListener: TabChangeListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // The listeners are removed by the same instances that were registered; the user listener
        // is taken straight out of UserInfoManage's list.
        characterChangeListener?.let { CharacterNotifyChangeManger.removeListener(it) }
        userUpdateListener?.let { UserInfoManage.userUpdateListeners.remove(it) }
        tabChangeListener?.let { TabChangeManager.removeListener(it) }
    }

    private var currentTab = 1
    private var isResumed = false
    override fun onPause() {
        super.onPause()
        isResumed = false
        // Calls the guide's shown callback, if set, whenever this page pauses.
        NewbieGuideView.personalShowedListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    /**
     * 获取数据
     */
    private fun loadCharacters() {
        // Observing needs an attached fragment, so nothing is loaded before it is added.
        if (!this.isAdded || context == null) {
            return
        }

        // Each call observes a new LiveData from the view model, tied to this fragment's
        // lifecycle.
        mViewModel.getPersonalSettingInfo().observe(
            this, Observer { data: List<CategoryBean>? ->
                mDataBinding.emptyView.dismissLoading()
                // The failure hint is set before the result is checked, so it is already in place
                // if the data is empty.
                mDataBinding.emptyView.setNoDataHint("加载失败")
                if (data?.isNotEmpty() != true) {
                    // Empty or null data closes the host only when it is PersonalSettingActivity;
                    // other hosts keep the current content.
                    if (requireActivity() is PersonalSettingActivity) {
                        requireActivity().finish()
                    }
                } else {
                    // 切换分类数据
                    mDataBinding.emptyView.visibility = GONE
                    populateCategories(data)
                }
            })
    }

    /**
     * 填充分类数据
     */
    fun populateCategories(tmpCategories: List<CategoryBean>) {
        try {
            // The new list replaces the old one before either path runs, so bindTabView reads the
            // new categories.
            categories.clear()
            categories.addAll(tmpCategories)

            // 重新初始化Tab
            val isEmpty = categoryTitles.isEmpty()
            // Existing pages are updated in place by index only when the new list keeps the old
            // count; a different count rebuilds the tabs and pages.
            if (!isEmpty && pageFragments.isNotEmpty() && pageFragments.size == tmpCategories.size) {
                // Pages are matched by index and cast to PersonalSettingPageFragment: 5 old pages
                // with 5 new categories update in place, while 6 new categories rebuild
                // everything.
                for ((index, bean) in tmpCategories.withIndex()) {
                    (pageFragments[index] as PersonalSettingPageFragment)
                        .setData(bean.info, bean.showOrder)
                }
            } else {
                categoryTitles.clear()
                pageFragments.clear()
                for ((i, bean) in tmpCategories.withIndex()) {
                    // A null category gives an empty tab title and page name.
                    categoryTitles.add(bean.category ?: "")
                    val fragment = PersonalSettingPageFragment.getInstance(i, bean.category ?: "") as PersonalSettingPageFragment
                    fragment.setData(bean.info, bean.showOrder)
                    pageFragments.add(fragment)
                }

                // Rebuilds the tab adapter and the pager adapter over the new lists.
                setupTabs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshData() {
        // The dialog is dismissed only when hosted by PersonalSettingActivity; the reload runs for
        // every host.
        if(requireActivity() is PersonalSettingActivity) {
            UserInfoManage.dismissDialog()
        }
        loadCharacters()
    }

    companion object {
        fun getInstance(): Fragment {
            return PersonalSettingFragment()
        }
    }
}
