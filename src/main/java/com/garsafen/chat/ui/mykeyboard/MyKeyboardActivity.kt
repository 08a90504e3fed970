/*
 * Shows the user's keyboards in a three-column grid where they can be reordered by dragging,
 * deleted down to a floor of nine, and saved to the server. On each resume, the list is filled
 * from GlobalConfig's cached list, or fetched through UserInfoManage when that cache is empty. The
 * keyboardList field is the adapter's backing list, so edits change it directly. Drags and
 * deletions set needSave, which stops onResume from overwriting unsaved edits. A successful save
 * clears needSave, stores the server's list back into GlobalConfig and closes the screen.
 */
package com.garsafen.chat.ui.mykeyboard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.DrawableUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.refreshList
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.request.PostRequest
import com.garsafen.chat.R
import com.garsafen.chat.adapter.MyKeyboardAdapter
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.databinding.ActivityMyKeyboardBinding
import com.garsafen.chat.ui.guide.NewbieUpdateKeyboardGuide
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import org.json.JSONArray

class MyKeyboardActivity : BaseActivity<ActivityMyKeyboardBinding, BaseViewModel<*>>() {
    companion object {
        /**
         * A null context is silently ignored.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, MyKeyboardActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Set only by deletions, not reorders, and read after a successful save to decide whether
     * CharacterNotifyChangeManger is notified.
     */
    private var keyboardChanged = false

    /**
     * Once true, it stays true until a save succeeds or fails.
     */
    private var needSave = false

    private val keyboardList = ArrayList<KeyboardInfoBean>()
    /**
     * Built over keyboardList itself, so clearing and refilling keyboardList changes what the
     * adapter shows. Drag is allowed in all four directions because items sit in a grid.
     */
    private val adapter by lazy {
        MyKeyboardAdapter(keyboardList).apply {
            draggableModule.isDragEnabled = true
            draggableModule.itemTouchHelperCallback.setDragMoveFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            )
        }
    }

    private fun initListeners() {
        // The empty listener makes the loading overlay clickable, so touches do not reach the grid
        // underneath it.
        mDataBinding.frameLoading.setOnClickListener {
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.rlHelper.setOnClickListener {
            TraceManager.trace(
                "使用教程",
                "入口按钮",
                true,
                "我的键盘页面"
            )
            TraceManager.trace(
                "使用教程",
                "主页面",
                false,
                "我的键盘页面"
            )
            TutorialsActivity.start(this)
        }
        mDataBinding.tvSave.setOnClickListener {
            // A repeated tap on the same view id that checkAntiShake rejects is dropped, so rapid
            // taps do not send duplicate save requests.
            if (checkAntiShake(it.id)) return@setOnClickListener
            TraceManager.trace(
                "首页",
                "去修改键盘_我的键盘页面保存按钮",
                true
            )
            saveKeyboards(true)
        }
        mDataBinding.tvToMarketOfEdit.setOnClickListener {
            GlobalConfig.skipCharacterMarket()
            finish()
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.data.size <= 9) {
                ToastUtils.showShort("最低9个")
                return@setOnItemChildClickListener
            }
            val keyboard = adapter.data[position]
            TrackUtil.onEvent("my_keyboard", "delete_${keyboard.name}")
            adapter.removeAt(position)
            keyboardChanged = true
            if (!needSave) needSave = true
        }
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // This is compared with the end position in onItemDragEnd.
                dragStartPosition = pos
                viewHolder?.itemView?.scaleX = 1.2f
                viewHolder?.itemView?.scaleY = 1.2f
                // 开始
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                // 移动过程中
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 结束
                viewHolder?.itemView?.scaleX = 1f
                viewHolder?.itemView?.scaleY = 1f
                // Dragging from 2 to 5 sets needSave. Dropping an item back where it started
                // leaves needSave as it was.
                if (!needSave) needSave = (dragStartPosition != pos)
            }
        })
    }

    private fun loadKeyboardInfo() {
        // Only a callback code of 0 counts as success, after which the list is copied from
        // GlobalConfig rather than taken from the callback. The overlay is hidden in both cases.
        UserInfoManage.getKeyboardInfo {
            mDataBinding.frameLoading.visibility = View.GONE
            if (it == 0) {
                val list = GlobalConfig.keyboardInfoList ?: ArrayList()
                keyboardList.clear()
                keyboardList.addAll(list)
                adapter.notifyDataSetChanged()
                updateEmptyState()
            } else {
                ToastUtils.showShort("数据出错，请稍后重试")
            }
        }
    }

    private fun updateEmptyState() {
        adapter.data.isEmpty()
    }

    private var dragStartPosition = 0

    private fun refreshKeyboardList() {
        // A non-empty cached list is used directly with no network call. Only a null or empty
        // cache triggers a fetch.
        if (!GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            val list = GlobalConfig.keyboardInfoList ?: ArrayList()
            keyboardList.clear()
            keyboardList.addAll(list)
            adapter.setNewInstance(keyboardList)
            updateEmptyState()
        } else {
            loadKeyboardInfo()
        }
    }

    override fun getLayoutId(): Int {
        // This status-bar setup runs here, as a side effect of supplying the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        return R.layout.activity_my_keyboard
    }

    override fun initView() {
        TraceManager.trace(
            "首页",
            "去修改键盘_我的键盘页面"
        )
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.recyclerView.adapter = adapter
        // The back button is pushed down by the status bar height, since the immersive bar draws
        // over the top of the layout.
        mDataBinding.ivBack.setMargin(top = ImmersionBar.getStatusBarHeight(this))
        initListeners()
        if (GlobalConfig.showCharacter) {
            mDataBinding.tvToMarketOfEdit.visibility = View.VISIBLE
        } else {
            mDataBinding.tvToMarketOfEdit.visibility = View.GONE
        }
        // The adapter calls this with a view, which is passed as both of the guide's first two
        // view arguments, with the save button as the third.
        adapter.newbieGuideViewListener = {
            NewbieUpdateKeyboardGuide(
                this,
                it,
                it,
                mDataBinding.tvSave
            ).showAddCharacterGuide()
        }
        mDataBinding.tvToMarketOfEdit.background = DrawableUtils.gradientDrawable(
            intArrayOf(
                0xff7c62fa.toInt(),
                0xffe35dfd.toInt()
            ),
            80f,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    private fun saveKeyboards(finish: Boolean) {
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        val jsonArray = JSONArray()
        // The ids are sent in the adapter's current order, so the request carries both the reorder
        // and any deletions.
        adapter.data.forEach {
            jsonArray.put(it.id)
        }
        jsonObject.put("ids", jsonArray)
        jsonObject.put("gender", GlobalConfig.gender)
        val call = WZHttp.post("https://api.example/keyboard/user/keyboard/update/v2")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        (call as PostRequest).execute(object : HttpCallBack<List<KeyboardInfoBean>>() {
            override fun onError(e: HttpResponseException) {
                logD("" + e.code + e.message)
                ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                // Clearing needSave after a failure means the next onResume replaces the edited
                // list with GlobalConfig's copy.
                needSave = false
            }

            override fun onSuccess(result: List<KeyboardInfoBean>?) {
                refreshList = true
                needSave = false
                // The server's returned list replaces the cache, so later refreshKeyboardList
                // calls show the saved state.
                GlobalConfig.keyboardInfoList = result
                UserInfoManage.loadScreenShotCategory()
                if (keyboardChanged) {
                    CharacterNotifyChangeManger.postValue(null)
                }
                ToastUtils.showShort("修改成功")
                if (finish) {
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including return from TutorialsActivity, and replaces the
        // shown list with GlobalConfig's only when no unsaved deletions or reorders are pending.
        if (!needSave) refreshKeyboardList()
    }
}
