/*
 * Shows one category of the character market as a two-column grid and lets the user add a
 * character to their keyboard, either from an item's child button or through a detail dialog. The
 * owner creates the page with getInstance, then pushes items with setData and the parent's alive
 * state with setParentAliveStatus. The list and the adapter share one characterList. On first
 * visibility the page reads its tab and category arguments and registers adapter callbacks plus
 * two global listeners, which onDestroy removes again. A successful add marks the item as existing
 * and broadcasts it through CharacterNotifyChangeManger, so every page holding a same-named item
 * updates.
 */
package com.garsafen.chat.ui.character

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeListener
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeListener
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalPageItemAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.FragmentPersonalSettingPageBinding
import com.garsafen.chat.ui.guide.NewbieAddCharacterView
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.SpaceItemDecoration

class PersonalSettingPageFragment : BaseLazyFragment<FragmentPersonalSettingPageBinding, PersonalViewModel>() {
    private var tabIndex: Int = 0
    /**
     * Set in onResume and cleared in onPause; the guide callback checks it so the overlay appears
     * only while this page is in front.
     */
    private var isResumed: Boolean = false
    companion object {
        /**
         * Tab position and category travel in the arguments bundle and are read back in
         * onFragmentFirstVisible instead of being passed to a constructor.
         */
        fun getInstance(position: Int, category: String): Fragment {
            val bundle = Bundle()
            bundle.putInt("key_param_tab", position)
            bundle.putString("key_param_category", category)
            return PersonalSettingPageFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Backing list handed to the adapter once; setData replaces its contents in place so the
     * adapter keeps the same reference.
     */
    private val characterList: MutableList<CategoryInfoBean> by lazy {
        mutableListOf()
    }
    private val adapter: PersonalPageItemAdapter by lazy {
        PersonalPageItemAdapter(characterList)
    }
    private var addCharacterGuide: NewbieAddCharacterView? = null

    /** The global listeners this page registers, removed again when it is destroyed. */
    private var tabChangeListener: TabChangeListener? = null
    private var characterChangeListener: CharacterNotifyChangeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_setting_page
    }

    private var category: String = ""

    override fun onFragmentFirstVisible() {
        // Missing arguments fall back to tab 0 and an empty category, so a fragment built without
        // getInstance behaves as the first tab.
        tabIndex = arguments?.getInt("key_param_tab") ?: 0
        category = arguments?.getString("key_param_category") ?: ""

        TraceManager.trace("人设市场各分类页面", null, false, category)
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(mDataBinding.recyclerView.context, 2)
        mDataBinding.recyclerView.adapter = adapter
        // The span count passed to the decoration matches the GridLayoutManager's 2 columns.
        mDataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(14), 2, dp2px(12)))

        setupListeners()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<CategoryInfoBean>?, showOrder: Int) {
        // A null list leaves the current items on screen, while an empty list clears the grid. A
        // showOrder of 0 passes true to the adapter and any other value passes false.
        if (dataList == null) return
        characterList.clear()
        characterList.addAll(dataList)
        adapter.setShowOrder(showOrder == 0)
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    fun setParentAliveStatus(isAlive: Boolean, customCharacterView: AppCompatImageView) {
        adapter.setAlive(isAlive)
        adapter.customCharacterView = customCharacterView
        // The guide is only requested when the adapter has items, because the guide's add action
        // reads data[0].
        if (adapter.data.isNotEmpty()){
            adapter.showGuide()
        }
    }

    private fun setupListeners() {
        // Only the first tab shows the add-character guide
        if (tabIndex == 0) {
            // Runs only on the first tab. The guide shows when either the stored flag or
            // NewbieGuideView's static flag is set, and its view is created once and then reused.
            adapter.guideShowListener = show@{ v: View? ->
                if (!isResumed) return@show
                if (MMKVUtil.getInformation("key_new_bie_custom_character", false) || NewbieGuideView.newbieGuideCustomCharacter) {
                    if (addCharacterGuide == null) {
                        addCharacterGuide = NewbieAddCharacterView(requireActivity(), v)
                    }
                    addCharacterGuide?.showAddCharacterGuide(addCharacter = {
                        val category = adapter.data[0]
                        val isShowVipLock = category.isVip == 0 && !GlobalConfig.isVip()
                        showAddDialog(category, isShowVipLock, 0)
                    })
                }
            }
        }
        // The checks run in a fixed order: debounce first, then an item with isExist 0 stops with
        // a toast, then a non-member on an item with isVip 0 is sent to subscription. Only after
        // all of these is the add request made.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            val item = characterList[position]
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
                return@setOnItemChildClickListener
            }
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
            if (item.isVip == 0 && !GlobalConfig.isVip()) {
                ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
                SubscribeActivity.start(requireActivity(), "ct_item_add")
                return@setOnItemChildClickListener
            }
            // Result 0 counts as success, so the item is marked added, its row is redrawn and the
            // change is broadcast to the other pages.
            mViewModel.addToKeyboard(item.id).observe(this@PersonalSettingPageFragment) {
                if (it == 0) {
                    item.isExist = 0
                    adapter.notifyItemChanged(position)
                    CharacterNotifyChangeManger.postValue(item)
                }
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            val category = characterList[position]
            val isShowVipLock = category.isVip == 0 && !GlobalConfig.isVip()
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, category.name)

            showAddDialog(category, isShowVipLock, position)
        }

        // Selecting any tab other than 0 removes the guide overlay, so it does not stay over
        // another tab.
        TabChangeManager.registerListener(object : TabChangeListener {
            override fun onChange(position: Int) {
                if (position != 0) {
                    addCharacterGuide?.remove()
                }
            }
        }.also { tabChangeListener = it })

        // Items are matched by name, not by id, and every match in this page's data is updated and
        // redrawn with a payload. A null broadcast is ignored.
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(character: CategoryInfoBean?) {
                if (character == null) return
                adapter.data.forEachIndexed { index, item ->
                    if (character.name == item.name) {
                        item.isExist = character.isExist
                        adapter.notifyItemChanged(index, item)
                    }
                }
            }
        }.also { characterChangeListener = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the global managers from keeping callbacks into a destroyed
        // fragment.
        tabChangeListener?.let { TabChangeManager.removeListener(it) }
        characterChangeListener?.let { CharacterNotifyChangeManger.removeListener(it) }
    }

    /**
     * position is the row redrawn after a successful add; the guide passes 0, which matches the
     * data[0] it shows.
     */
    private fun showAddDialog(category: CategoryInfoBean, isShowVipLock: Boolean, position: Int) {
        var categoryName = category.name
        AddToKeyboardDialog.show(requireActivity(), category, isShowVipLock) {
            // This is debounced on the character id rather than a view id. Locked items open the
            // subscription page, and the others run the same add request and success handling as
            // the item button.
            if (!checkAntiShake(category.id)) {
                if (category.isExist == 0) {
                    ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                    return@show
                }
                if (isShowVipLock) {
                    TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                    SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
                } else {
                    TrackUtil.onEventSC(true, "会员人设详情弹窗", "会员人设详情弹窗添加按钮")
                    mViewModel.addToKeyboard(category.id).observe(this@PersonalSettingPageFragment) {
                        if (it == 0) {
                            TrackUtil.onEvent("persona_market", "mkrstj_$categoryName")
                            category.isExist = 0
                            adapter.notifyItemChanged(position)
                            CharacterNotifyChangeManger.postValue(category)
                        }
                    }
                }
            }
        }
    }
}
