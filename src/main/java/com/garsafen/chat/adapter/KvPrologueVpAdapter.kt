package com.garsafen.chat.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gardevo.network.toolbox.VolleyRequest
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView

/**
 * One three-column grid page per topic list. categoryList is read at the same index, so it must be
 * at least as long as topicsList.
 */
class KvPrologueVpAdapter(
    private val categoryList: List<CategoryBean>,
    private var topicsList: List<MutableList<CategoryInfoBean>>,
    private var inputService: InputService,
    private var kbView: InputView,
    ) : PagerAdapter() {

    /**
     * Shared by all pages, so only one reply request can run at a time.
     */
    private var requesting: Boolean = false
    private var request: VolleyRequest? = null
    /**
     * Overwritten on every instantiateItem. Traces use the category of the last page built, which
     * may not be the page that was tapped.
     */
    private var category: String? = null
    private var context: Context?=null

    override fun getCount(): Int {
        return topicsList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Must be set before dpToPx, which dereferences context with !!.
        context = container.context
        val recyclerView =
            LayoutInflater.from(container.context).inflate(R.layout.item_vp_recyclerview, container, false) as RecyclerView
        val space = dpToPx(6)
        val list = topicsList[position]
        category = categoryList[position].category
        val recyclerViewAdapter = KvPrologueAdapter(list)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(SpaceItemDecoration(space, 3, space))
        recyclerView.adapter = recyclerViewAdapter
        recyclerViewAdapter.setOnItemClickListener { _, view, position1 ->
            if (!requesting) {
                // Taps on the same view id within 500 ms are ignored.
                if (!checkAntiShake(view.id, 500)) {
                    // Login is only required while intellectReplayCheck is on.
                    if (GlobalConfig.intellectReplayCheck() && !GlobalConfig.isLogin()) {
                        if (ActivityManager.hasActivity()) {
                            // NEW_TASK is set because view.context may not be an Activity.
                            view.context.startActivity(Intent(view.context, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                        } else {
                            SchemeUtil.skipStart("love_talk_kb://${packageName}/user_login", view.context)
                        }
                        return@setOnItemClickListener
                    }
                    val prompt = list[position1]
                    TrackUtil.onEvent("persona_kaichang", "cjbt_${prompt.name}")
                    // Order matters. VIPs always request, expired members are stopped before the
                    // free-times check, and the rest need at least one free time.
                    when {
                        GlobalConfig.isVip() -> {
                            requestTopicsReply(recyclerViewAdapter, position1, prompt)
                        }

                        GlobalConfig.userBean?.isExpired == true -> {
                            inputService.showToast("您的会员已到期，可进行续订会员继续使用"){
                                showVipPage(this)
                            }
                        }

                        GlobalConfig.prologueFreeTimes() > 0 -> {
                            requestTopicsReply(recyclerViewAdapter, position1, prompt)
                        }

                        else -> {
                            inputService.showToast("无免费赠送次数"){
                                openVipFromKeyboard(this)
                            }
                        }
                    }
                }
            }
        }
        container.addView(recyclerView)
        return recyclerView
    }

    private fun requestTopicsReply(adapter: KvPrologueAdapter, position: Int, prompt: CategoryInfoBean) {
        // A null or empty xid does nothing: no loading state and no request.
        prompt.xid?.let {
            if (!it.isNullOrEmpty()) {
                prompt.isLoading = true
                adapter.notifyItemChanged(position)
                // Set before sending so further taps are ignored until the callback clears it.
                requesting = true
                TraceManager.trace("帮开场键盘页面", "帮开场请求", true, "${category}_${prompt.name}")
                request = UserInfoManage.getTopicsReply(it) { code, exception, response ->
                        requesting = false
                        prompt.isLoading = false
                        adapter.notifyItemChanged(position)
                        when {
                            // 201 falls back to the no-free-times message. 202 falls back to the
                            // membership-expired message.
                            code == 201.toShort() -> {
                                var msg = exception?.msg
                                if (msg.isNullOrBlank()) msg = "无免费赠送次数"
                                inputService.showToast(msg) {
                                    openVipWithKeySource(this)
                                }
                            }

                            code == 202.toShort() -> {
                                var msg = exception?.msg
                                if (msg.isNullOrBlank()) msg = "您的会员已到期，可进行续订会员继续使用"
                                inputService.showToast(msg) {
                                    openKeyboardVipSwitch(this)
                                }
                            }

                            code == 0.toShort() && response != null -> {
                                TrackUtil.onEvent("persona_kaichang", "cjss_${prompt.name}")
                                // The remaining free count from the response replaces
                                // speechFreeTimes.
                                GlobalConfig.configBean?.speechFreeTimes = response.free
                                TraceManager.trace("帮开场键盘页面", "帮开场答复", true, "${category}_${prompt.name}")
                                // An empty reply leaves the input untouched. Otherwise the edit is
                                // cleared first, so the reply replaces the existing text.
                                if (!TextUtils.isEmpty(response.speech)) {
                                    clearInputEdit()
                                    inputService.commitText(response.speech)
                                }
                            }

                            else -> {
                                // Code 1009 produces no toast.
                                if (code != 1009.toShort()) {
                                    inputService.showToast(exception?.message ?: "网络异常")
                                }
                            }
                        }

                }
            }
        }
    }
    private fun clearInputEdit() {
        inputService.cleanEdit()
    }
    /**
     * The VIP openers differ only in whether they set clickKeyboardSwitchSubscribe and
     * switchVipSourceIsKey and log the event.
     */
    private fun openVipWithKeySource(adapter: KvPrologueVpAdapter) {
        clickKeyboardSwitchSubscribe = true
        adapter.inputService.switchVipSourceIsKey = true
        TrackUtil.onEvent("vip_homepage", "keyboard_zs")
        adapter.inputService.showVipView()
    }
    private fun openVipFromKeyboard(adapter: KvPrologueVpAdapter) {
        adapter.inputService.switchVipSourceIsKey = true
        TrackUtil.onEvent("vip_homepage", "keyboard_zs")
        adapter.inputService.showVipView()
    }
    private fun openKeyboardVipSwitch(adapter: KvPrologueVpAdapter) {
        clickKeyboardSwitchSubscribe = true
        adapter.inputService.showVipView()
    }

    private fun showVipPage(adapter: KvPrologueVpAdapter) {
        adapter.inputService.showVipView()
    }
    /**
     * dp转px
     */
    private fun dpToPx(dp: Int): Int {
        val scale =  context!!.resources.displayMetrics.density
        // Truncates. For example, 6 dp at density 2.75 gives 16.5, which becomes 16 px.
        return (dp * scale).toInt()
    }
    fun cleanRequest() {
        // Cancels only the most recent request, if any.
        request?.cancel()
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key from instantiateItem is the RecyclerView itself, so it can be removed as a View.
        val item = `object` as View
        container.removeView(item)
    }
}
