/*
 * Shows a character ranking: the first three entries go on a hand-built podium row and the rest go
 * into a RecyclerView adapter. loadRank fetches the list from mViewModel.getCharacterRank and
 * splits it between bindTopItems and the adapter. A tap on a row or a podium entry opens an add
 * dialog through onAddRequested and showAddDialog. A tap on an add icon goes straight to the
 * checkCanAdd guard and then mViewModel.addToKeyboard. When the add returns 0, the bean's isExist
 * is set to 0, the matching view is redrawn and the bean is posted to CharacterNotifyChangeManger.
 */
package com.garsafen.chat.ui.character

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.expand.setSize
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CharacterRankAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ActivityCharacterRankBinding
import com.garsafen.chat.databinding.ItemCharacterRankTopBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity

class CharacterRankActivity : BaseActivity<ActivityCharacterRankBinding, PersonalViewModel>() {

    /**
     * Starts empty and only ever receives the entries ranked below third, which loadRank supplies.
     */
    val adapter by lazy { CharacterRankAdapter(ArrayList()) }

    fun notifyCharacterChanged(bean: CategoryInfoBean) {
        CharacterNotifyChangeManger.postValue(bean)
    }

    /**
     * A non-null topList means the item came from the podium. In that case position is a podium
     * slot from 0 to 2, not an adapter position, so a successful add rebuilds the podium instead
     * of notifying the adapter.
     */
    fun showAddDialog(
        item: CategoryInfoBean,
        isShowVipLock: Boolean,
        position: Int,
        topList: List<CategoryInfoBean>?
    ) {
        val statName = item.name
        AddToKeyboardDialog.show(this@CharacterRankActivity, item, isShowVipLock) {
            // Repeated taps are throttled per item id rather than per view.
            if (checkAntiShake(item.id)) return@show
            // An isExist of 0 is treated throughout as already added to the keyboard.
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                return@show
            }
            // With the lock shown, the dialog button leads to the subscription page instead of
            // adding.
            if (isShowVipLock) {
                TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                SubscribeActivity.start(this@CharacterRankActivity, "ct_item_dialog_add")
                return@show
            }
            TrackUtil.onEventSC(
                true,
                "会员人设详情弹窗",
                "会员人设详情弹窗添加按钮"
            )
            mViewModel.addToKeyboard(item.id).observe(this@CharacterRankActivity) {
                // A result of 0 is the only value treated as success; any other value leaves the
                // UI unchanged.
                if (it == 0) {
                    TrackUtil.onEvent("persona_market", "mkrstj_" + statName)
                    // The in-memory bean is changed so that redrawing shows the added icon without
                    // refetching.
                    item.isExist = 0
                    if (!topList.isNullOrEmpty()) {
                        bindTopItems(topList)
                    } else {
                        adapter.notifyItemChanged(position)
                    }
                    notifyCharacterChanged(item)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        // The status bar setup runs whenever the base class asks for the layout id.
        ImmersionBar.with(this@CharacterRankActivity).statusBarDarkFont(true).init()
        return R.layout.activity_character_rank
    }

    override fun initView() {
        // The adapter is attached before loading so that setNewInstance fills a list the
        // RecyclerView already shows.
        mDataBinding.rvRank.adapter = adapter
        loadRank()
        setListeners()
    }

    fun setListeners() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        // A child click on a row adds directly, without the dialog, after the checkCanAdd guards;
        // a whole-row click opens the dialog instead.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            val item = adapter.getItem(position)
            if (checkCanAdd(item)) return@setOnItemChildClickListener
            mViewModel.addToKeyboard(item.id).observe(this@CharacterRankActivity, {
                if (it == 0) {
                    item.isExist = 0
                    adapter.notifyItemChanged(position)
                    notifyCharacterChanged(item)
                }
            })
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            // Any exception from getItem or the dialog is printed and not rethrown.
            runCatching {
                onAddRequested(adapter.getItem(position), position)
            }.onFailure {
                it.printStackTrace()
            }
        }
        // Tapping the empty or failed state retries the load.
        mDataBinding.emptyView.registerOnClickListener {
            loadRank()
        }
    }

    /**
     * Rebuilds the entire podium on each call, including after every successful add. For example,
     * [A, B, C] is reordered to [B, A, C]; [A] becomes [null, A, null], so only A is drawn, in the
     * center slot.
     */
    fun bindTopItems(data: List<CategoryInfoBean>) {
        if (data.isEmpty()) return
        val topData = ArrayList<CategoryInfoBean?>(3)
        runCatching {
            // Podium order: second place on the left, first in the middle, third on the right
            topData.add(data.getOrNull(1))
            topData.add(data.first())
            topData.add(data.getOrNull(2))
            // Without clearing first, every rebuild after an add would stack duplicate podium
            // views.
            mDataBinding.llTop.removeAllViews()
            topData.forEachIndexed { index, bean ->
                if (bean == null) return@forEachIndexed
                // Inflated with no parent, so the view gets its layout params from addView below.
                val view = layoutInflater.inflate(R.layout.item_character_rank_top, null)
                ItemCharacterRankTopBinding.bind(view).run {
                    when (index) {
                        0 -> {
                            ivBg.setImageResource(R.mipmap.icon_ct_rank_item_two)
                            ivAvatar.setBorderColor(0xFFAFD2E9.toInt())
                            ivCrown.setImageResource(R.mipmap.icon_ct_rank_crown2)
                        }

                        1 -> {
                            ivCrown.setImageResource(R.mipmap.icon_ct_rank_crown1)
                            ivBg.setImageResource(R.mipmap.icon_ct_rank_item_one)
                            ivAvatar.setBorderColor(0xFFF9BF1D.toInt())
                            // The first-place crown alone is shifted with negative margins of 20
                            // dp at the bottom and 18 dp at the right.
                            ivCrown.setMargin(bottom = -dp2px(20), right = -dp2px(18))
                        }

                        2 -> {
                            ivBg.setImageResource(R.mipmap.icon_ct_rank_item_three)
                            ivAvatar.setBorderColor(0xFFD3AC7B.toInt())
                            ivCrown.setImageResource(R.mipmap.icon_ct_rank_crown3)
                        }
                    }
                    val icon = bean.avatar
                    if (icon.isNullOrBlank().not()) {
                        GlideUtils.loadImageView(this@CharacterRankActivity, icon!!, ivAvatar)
                    }
                    // The center (first-place) avatar and its background are enlarged to 70 dp
                    // square.
                    if (index == 1) {
                        val size = dp2px(70)
                        avatarBg.setSize(size, size)
                        ivAvatar.setSize(size, size)
                    }
                    val showVipIcon =
                        bean.isVip == 0 && GlobalConfig.isVip.not()
                    ivAddStatus.setImageResource(
                        when {
                            bean.isExist == 0 -> {
                                R.mipmap.icon_ct_item_added
                            }

                            showVipIcon -> {
                                R.mipmap.icon_ct_item_add_need_vip
                            }

                            else -> {
                                R.mipmap.icon_ct_item_add
                            }
                        }
                    )
                    tvTitle.text = bean.name
                    tvUseCount.text = "${bean.useCount()}人使用"
                    view.setOnClickListener {
                        // The slot index is passed as position, together with data, so a dialog
                        // add rebuilds the podium.
                        onAddRequested(bean, index, data)
                    }
                    ivAddStatus.setOnClickListener {
                        if (checkCanAdd(bean)) return@setOnClickListener
                        mViewModel.addToKeyboard(bean.id).observe(this@CharacterRankActivity) {
                            if (it == 0) {
                                bean.isExist = 0
                                bindTopItems(data)
                                notifyCharacterChanged(bean)
                            }
                        }
                    }

                    mDataBinding.llTop.addView(view)
                    val lp =
                        (view.layoutParams as RelativeLayout.LayoutParams)
                    // Index 0 gets no rule, so it stays at the RelativeLayout's default top-left
                    // position.
                    when (index) {
                        1 -> {
                            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }

                        2 -> {
                            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        }
                    }
                    view.layoutParams = lp
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun loadRank() {
        mDataBinding.emptyView.showLoading()
        mViewModel.getCharacterRank().observe(this@CharacterRankActivity, {
            // A null list and an empty list are both shown as a load failure.
            if (it.isNullOrEmpty()) {
                mDataBinding.emptyView.dismissLoading()
                mDataBinding.emptyView.setNoDataHint("加载失败")
                return@observe
            }
            runCatching {
                mDataBinding.emptyView.dismissLoading()
                mDataBinding.emptyView.visibility = View.GONE
                // For example, 5 entries put entries 0 to 2 on the podium and entries 3 and 4 in
                // the adapter. With 3 or fewer entries, all go to the podium and the adapter is
                // left as it was.
                if (it.size > 3) {
                    bindTopItems(it.subList(0, 3))
                    adapter.setNewInstance(it.subList(3, it.size).toMutableList())
                } else {
                    bindTopItems(it)
                }
            }.onFailure {
                it.printStackTrace()
            }
        })
    }

    /**
     * Returns true when the add must stop: either the item is already added (toast only) or it
     * needs VIP (toast plus the subscription page). The trace event fires only after the
     * already-added check passes.
     */
    fun checkCanAdd(item: CategoryInfoBean): Boolean {
        if (item.isExist == 0) {
            ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
            return true
        }
        TraceManager.trace(
            "人设市场各分类页面",
            "人设市场主页面添加按钮",
            true,
            item.name
        )
        if (item.isVip == 0 && GlobalConfig.isVip.not()) {
            // need vip
            ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
            SubscribeActivity.start(this, "ct_item_add")
            return true
        }

        return false
    }

    fun onAddRequested(
        item: CategoryInfoBean,
        position: Int,
        topList: List<CategoryInfoBean>? = null
    ) {
        // The lock is computed here and passed to the dialog, which uses it both for display and
        // for routing the button.
        val isShowVipLock = item.isVip == 0 && GlobalConfig.isVip.not()
        TraceManager.trace(
            "人设市场各分类页面",
            "人设市场主页面添加按钮",
            true,
            item.name
        )
        showAddDialog(item, isShowVipLock, position, topList)
    }

    companion object {

        /**
         * A null context is ignored; the activity is started with no extras.
         */
        fun start(context: Context?) {
            context?.run {
                startActivity(
                    Intent(this, CharacterRankActivity::class.java)
                )
            }
        }
    }
}
