package com.garsafen.chat.ui.character

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalPageItemAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.FragmentCharacterSearchResultBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.SpaceItemDecoration

class CharacterSearchResultFragment : BaseLazyFragment<FragmentCharacterSearchResultBinding, PersonalViewModel>()  {
    /**
     * The adapter holds this same list instance, so setData refills it in place rather than
     * replacing it.
     */
    private val categories: MutableList<CategoryInfoBean> by lazy { mutableListOf<CategoryInfoBean>() }
    val adapter: PersonalPageItemAdapter by lazy { PersonalPageItemAdapter(categories) }

    var categoryName: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_character_search_result

    override fun onFragmentFirstVisible() {
        TraceManager.trace("人设市场各分类页面", null, false, categoryName)

        // 初始化RecyclerView - 使用2列网格布局
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(mDataBinding.recyclerView.context, 2)
        mDataBinding.recyclerView.adapter = adapter
        
        // 添加间距装饰
        val spacing = dp2px(14)
        mDataBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                spaceInDp = spacing,
                spanCount = 2,
                spaceVertical = dp2px(12)
            )
        )
        
        // 设置点击事件
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            // position indexes categories directly; this works only while the list matches the
            // rows the adapter shows.
            val item = categories[position]
            // An isExist of 0 marks the item as already on the keyboard, so a second add is
            // refused.
            if (item.isExist == 0){
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
                return@setOnItemChildClickListener
            }
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
            // An isVip of 0 marks a member-only item; it is locked unless the current user is a
            // member.
            val isShowVipLock = item.isVip == 0 && !GlobalConfig.isVip()
            if (isShowVipLock) {
                ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
                SubscribeActivity.start(requireActivity(), "ct_item_add")
                return@setOnItemChildClickListener
            }
            // A result of 0 means success: the item becomes added, its cell is redrawn, and the
            // same item is posted so other screens can update.
            mViewModel.addToKeyboard(item.id).observe(this, Observer<Int?> {
                if (it == 0){
                    item.isExist = 0
                    adapter.notifyItemChanged(position)
                    // 发送通知
                    CharacterNotifyChangeManger.postValue(item)
                }
            })
        }
        
        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            val item = categories[position]
            val isShowVipLock = item.isVip == 0 && !GlobalConfig.isVip()
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
            val name = item.name
            // The dialog opens for every item, even locked or already added ones; the checks run
            // only when its add action fires.
            AddToKeyboardDialog.show(requireActivity(), item, isShowVipLock) {
                // The add action is debounced by item id, apart from the view-id check on the tap
                // itself.
                if (checkAntiShake(item.id)) return@show
                if (item.isExist == 0) {
                    ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                    return@show
                }
                if (isShowVipLock) {
                    TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                    SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
                    return@show
                }
                TrackUtil.onEventSC(true, "会员人设详情弹窗", "会员人设详情弹窗添加按钮")
                mViewModel.addToKeyboard(item.id).observe(this, Observer<Int?> {
                    if (it == 0){
                        TrackUtil.onEvent("persona_market", "mkrstj_${name}")
                        item.isExist = 0
                        adapter.notifyItemChanged(position)
                        CharacterNotifyChangeManger.postValue(item)
                    }
                })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<CategoryInfoBean>?) {
        // A null list leaves the current rows as they are; an empty list clears them.
        dataList?.let {
            categories.clear()
            categories.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun getInstance(): CharacterSearchResultFragment {
            return CharacterSearchResultFragment()
        }
    }
}
