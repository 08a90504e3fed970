package com.garsafen.chat.ui.home

import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garsafen.chat.AppRun
import com.garsafen.chat.Device
import com.garsafen.chat.R
import com.garsafen.chat.adapter.MyKeyboardAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ActivityMyKeyboardBinding
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.ixrivio.base.BaseActivity
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import androidx.test.platform.app.InstrumentationRegistry
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    private fun openHome(): HomeFragment {
        // A set-up device holds its keyboard as the guide fetched it (home shows that list on resume);
        // the list in memory is the previous test's device's.
        GlobalConfig.keyboardInfoList = null
        var fetched = false
        UserInfoManage.getKeyboardInfo { fetched = it == 0 }
        assertTrue(AppRun.idleUntil { fetched })
        val main = Device.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        assertTrue(AppRun.idleUntil {
            home.mDataBinding.rvKb.adapter!!.itemCount == 6 && home.mDataBinding.rvHotCharacter.adapter!!.itemCount > 0
        })
        return home
    }

    /** Home shows six of my keyboards and the hot characters; a free one's dialog, with its avatar, adds it to the keyboard. */
    @Test
    fun home() {
        Device.prepare()
        val home = openHome()
        val hot = home.mDataBinding.rvHotCharacter
        @Suppress("UNCHECKED_CAST")
        val items = (hot.adapter as BaseQuickAdapter<CategoryInfoBean, *>).data
        val position = items.indexOfFirst { it.isExist != 0 && it.isVip != 0 }
        val item = items[position]
        Device.holder(hot, position).itemView.performClick()
        var dialog: AddToKeyboardDialog? = null
        assertTrue(AppRun.idleUntil {
            dialog = home.requireActivity().supportFragmentManager.findFragmentByTag("addKbDialog") as AddToKeyboardDialog?
            dialog?.mDataBinding?.ivAvatar?.drawable != null
        })
        val add = dialog!!.mDataBinding!!.llAddToKeyboard
        assertTrue(add.isShown && add.height > 0 && AppRun.texts().contains("添加到键盘"))
        add.performClick()
        assertTrue(AppRun.idleUntil { item.isExist == 0 })
        assertEquals("添加成功", Device.toast())
        assertTrue(item.id in Device.keyboard("男"))
    }

    /** From home's "去修改键盘", a drag reorders, a delete at nine is refused, and save keeps the order. */
    @Test
    fun myKeyboard() {
        Device.prepare()
        val home = openHome()
        val page = Device.open(home.mDataBinding.tvManagerKeyboard) as MyKeyboardActivity
        @Suppress("UNCHECKED_CAST")
        val binding = (page as BaseActivity<ActivityMyKeyboardBinding, *>).mDataBinding
        val list = binding.recyclerView
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == 9 })
        Device.holder(list, 0).itemView.findViewById<android.view.View>(R.id.iv_cut).performClick()
        assertEquals("最低9个", Device.toast())
        assertEquals(9, list.adapter!!.itemCount)
        val before = Device.keyboard("男")
        // a drag of the first item onto the second, as ItemTouchHelper reports it
        val callback = (list.adapter as MyKeyboardAdapter).draggableModule.itemTouchHelperCallback
        val first = Device.holder(list, 0)
        val second = Device.holder(list, 1)
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG)
        assertTrue(callback.onMove(list, first, second))
        callback.onMoved(list, first, 0, second, 1, 0, 0)
        callback.clearView(list, first)
        binding.tvSave.performClick()
        assertTrue(AppRun.idleUntil { page.isFinishing })
        assertEquals(listOf(before[1], before[0]) + before.drop(2), Device.keyboard("男"))
    }

    /** Above the minimum a delete goes through, stays while the page is left and come back to, and the save leaves nine on the server. */
    @Test
    fun myKeyboardDeletesAboveNine() {
        Device.prepare()
        val home = openHome()
        val hot = home.mDataBinding.rvHotCharacter
        @Suppress("UNCHECKED_CAST")
        val items = (hot.adapter as BaseQuickAdapter<CategoryInfoBean, *>).data
        val added = items.first { it.isExist != 0 && it.isVip != 0 }
        Device.holder(hot, items.indexOf(added)).itemView.findViewById<android.view.View>(R.id.iv_status).performClick()
        // the my-keyboard page shows the app's list, which the add fetches again
        assertTrue(AppRun.idleUntil { Device.keyboard("男").size == 10 && GlobalConfig.keyboardInfoList?.size == 10 })
        val page = Device.open(home.mDataBinding.tvManagerKeyboard)
        @Suppress("UNCHECKED_CAST")
        val binding = (page as BaseActivity<ActivityMyKeyboardBinding, *>).mDataBinding
        assertTrue(AppRun.idleUntil { binding.recyclerView.adapter!!.itemCount == 10 })
        val first = Device.keyboard("男").first()
        Device.holder(binding.recyclerView, 0).itemView.findViewById<android.view.View>(R.id.iv_cut).performClick()
        assertEquals(9, binding.recyclerView.adapter!!.itemCount)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(page); callActivityOnResume(page) }
        assertEquals(9, binding.recyclerView.adapter!!.itemCount)
        binding.tvSave.performClick()
        assertTrue(AppRun.idleUntil { page.isFinishing })
        assertEquals(9, Device.keyboard("男").size)
        assertFalse(first in Device.keyboard("男"))
    }

    /** An add the server refuses (added meanwhile elsewhere) shows its message and leaves the item addable. */
    @Test
    fun addRefused() {
        Device.prepare()
        val hot = openHome().mDataBinding.rvHotCharacter
        @Suppress("UNCHECKED_CAST")
        val items = (hot.adapter as BaseQuickAdapter<CategoryInfoBean, *>).data
        val item = items.first { it.isExist != 0 && it.isVip != 0 }
        Device.post("/keyboard/user/keyboard/add", JSONObject().put("id", item.id))
        Device.holder(hot, items.indexOf(item)).itemView.findViewById<android.view.View>(R.id.iv_status).performClick()
        assertTrue(AppRun.idleUntil { Device.toast() == "已在键盘中" })
        assertTrue(item.isExist != 0)
    }

    /** The special offer's price with cents counts down to itself. */
    @Test
    fun offerPriceWithCents() {
        val dialog = NewSpecialOfferDialog()
        var steps: List<String>? = null
        thread(isDaemon = true) { steps = dialog.buildNumberSteps(29.99, 19.99) }.join(5_000)
        assertEquals("19.99", steps?.last())
    }
}
