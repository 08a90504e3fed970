/*
 * Lays out the trait list as ViewPager pages of 15 items, each page being a RecyclerView with a
 * 3-column grid driven by its own TraitAdapter. Selection is kept in two places at once: the
 * isSelect flag on each bean and selectTraitList, which every page shares and which the click
 * handler caps at three entries. Each change hands the whole list to selectedCallBack. Each page's
 * adapter is stored by page index in pageAdapters, so remove() can refresh the exact cell of a
 * bean deselected from outside the pager. context is only assigned once the first page has been
 * instantiated.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.view.SpaceItemDecoration
import kotlin.math.ceil

/**
 * FileName: TraitPageAdapter
 * Description: 特点分页适配器
 */
class TraitPageAdapter(var traitList: List<CategoryInfoBean>, private val selectedCallBack: ((List<CategoryInfoBean>) -> Unit)) : PagerAdapter() {
    lateinit var context: Context

    private val pageSize = 15 // 每页数量

    var selectTraitList = ArrayList<CategoryInfoBean>(3) // 记录选中的数据

    val pageAdapters: HashMap<Int, TraitAdapter> = HashMap()
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // Rounds up so a partial last page still counts: 31 traits give 31/15 = 2.07, so 3 pages,
        // and an empty list gives 0 pages.
        return ceil((1f * traitList.size / pageSize)).toInt()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        context = container.context
        val binding: RecyclerView =
            LayoutInflater.from(context).inflate(R.layout.item_vp_recyclerview, container, false) as RecyclerView

        val data = ArrayList<CategoryInfoBean>(pageSize)

        try {
            // Page 2 of 31 traits gives start 30 and end 45; since 45 is not below 31, the else
            // branch takes subList(30, 31), which is one item. If subList throws, the exception is
            // caught and the page is built with an empty list.
            val start = position * pageSize
            val end = start + pageSize

            if (end < traitList.size) {
                data.addAll(traitList.subList(start, end))
            } else {
                data.addAll(traitList.subList(start, traitList.size))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val traitAdapter = TraitAdapter(binding.context, data)

        // A later instantiation of the same page replaces this entry. remove() looks up adapters
        // by page index, so it always reaches the newest one.
        pageAdapters[position] = traitAdapter

        if (data.isNotEmpty()) {
            val bean = data.first()

            if (bean.isSelect && !selectTraitList.contains(bean)) {
                selectTraitList.add(bean)
                // 回调
                selectedCallBack(selectTraitList)
            }
        }

        binding.run {
            layoutManager = GridLayoutManager(binding.context, 3, RecyclerView.VERTICAL, false)
            val sp12 = dp2px(12)
            val sp10 = dp2px(10)
            addItemDecoration(
                SpaceItemDecoration(sp12, 3, sp10)
            )
            adapter = traitAdapter

            traitAdapter.setOnItemClickListener(object : TraitAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, index: Int, item: CategoryInfoBean) {
                    try {
                        // Ignores click indices that fall outside this page's slice, which can be
                        // shorter than pageSize on the last page.
                        if (index >= data.size) return

                        if (item.isSelect) {
                            item.isSelect = false
                            selectTraitList.remove(item)
                        } else {
                            // Only new selections are blocked at three. Deselecting is always
                            // allowed, so the user can free a slot.
                            if (selectTraitList.size >= 3) {
                                ToastUtils.showShort("最多可以选择三个")
                                return
                            }
                            item.isSelect = true
                            selectTraitList.add(item)
                        }

                        // The same ArrayList instance is passed on every change, so the receiver
                        // sees later additions and removals unless it copies the list.
                        selectedCallBack(selectTraitList)
                        traitAdapter.notifyItemChanged(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            container.addView(this)
        }

        return binding
    }

    /**
     * 移除指定对象
     */
    fun remove(bean: CategoryInfoBean) {
        bean.isSelect = false
        try {
            // 移除已选择的数据
            selectTraitList.remove(bean)
            // 更新viewpager状态
            val index = traitList.indexOf(bean)
            // Maps the global index to a page and a cell within it: index 17 gives page 17/15 = 1
            // and cell 17 − 15 = 2.
            val position = index / pageSize
            val adapter = pageAdapters[position]

            // If that page has never been created there is nothing to refresh; the bean's isSelect
            // is already false, so the page will draw it unselected when it is built.
            if (adapter == null) return

            adapter.notifyItemChanged(index - position * pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
