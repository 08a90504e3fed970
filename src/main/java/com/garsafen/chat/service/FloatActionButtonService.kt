/*
 * Shows a 68 dp floating button in a system overlay window that can be dragged, snaps to a side
 * edge when released, and opens the input method picker when tapped. The window is created in
 * onCreate, and the touch listener, the click helpers and the broadcast receiver all change the
 * same layoutParams and push them through windowManager.updateViewLayout. A tap first checks that
 * the keyboard is enabled in system settings. When no activity is open, the window is briefly made
 * focusable so the picker can appear, and it is made not focusable again after 4 seconds or when
 * the input method changes. onDestroy undoes only the steps that onCreate finished, as recorded by
 * the two flags.
 */
package com.garsafen.chat.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenHeight
import com.ixrivio.base.utils.getScreenWidth
import com.garsafen.chat.R
import com.garsafen.chat.utils.InputUtil

class FloatActionButtonService : Service() {
    private var floatView: View? = null
    private var floatImage: ImageView? = null
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Set only after addView succeeds, so onDestroy never removes a view that was never added.
     */
    private var viewAdded = false
    /**
     * Set only after registerReceiver succeeds, so onDestroy never unregisters a receiver that was
     * never registered.
     */
    private var receiverRegistered = false


    companion object {
        public fun start(context: Context) {
            context.startService(Intent(context, FloatActionButtonService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate() {
        super.onCreate()

        // Any failure, for example addView being refused, is printed and swallowed, so the service
        // keeps running without a button and the flags stay false.
        try {
            floatView = LayoutInflater.from(applicationContext).inflate(R.layout.layout_window_floating_view, null)
            floatImage = floatView?.findViewById(R.id.iv_float)
            floatView!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val screenHeight = getScreenHeight() / 2
            // The offset is one sixth of the screen height. For example, a height of 2400 px gives
            // 1200, then 400, so y becomes -400.
            val y = screenHeight / 3

            layoutParams = WindowManager.LayoutParams()
            layoutParams?.apply {
                width = dp2px(68)
                height = dp2px(68)
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.TRANSLUCENT
                // With END gravity, x is measured from the right edge. This is why dragging right
                // subtracts from x and why x = 0 keeps the button against the right side.
                gravity = Gravity.END
                this.y = -y
            }

            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager!!.addView(floatView, layoutParams)
            viewAdded = true

            floatImage!!.setOnTouchListener(object : View.OnTouchListener {

                // Down time and down position belong to this listener and are kept between events
                // of one gesture.
                var downTime = 0L

                private var downRawX = 0f
                private var downRawY = 0f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downRawX = event.rawX
                            downRawY = event.rawY
                            downTime = System.currentTimeMillis()
                        }

                        MotionEvent.ACTION_UP -> {
                            val duration = System.currentTimeMillis() - downTime
                            // Any gesture shorter than 200 ms counts as a click, even if the
                            // finger moved, because only time is checked.
                            if (duration < 200) {
                                onFloatClick(v)
                            } else {
                                val windowWidth = getScreenWidth()
                                // x counts from the right edge, so a value past half the width
                                // means the button is in the left half. It then snaps so that half
                                // of the button sticks out past the left edge. For example, with a
                                // width of 1080 and a 200 px image, x becomes 980. Otherwise it
                                // snaps to the right edge.
                                if (layoutParams!!.x > windowWidth / 2) {
                                    layoutParams!!.x = windowWidth - floatImage!!.measuredWidth / 2
                                } else {
                                    layoutParams!!.x = 0
                                }
                                windowManager!!.updateViewLayout(floatView, layoutParams)
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val moveX = (event.rawX - downRawX).toInt()
                            val moveY = (event.rawY - downRawY).toInt()
                            // The move is incremental. The delta since the last event is applied,
                            // and the reference point is then reset to the current raw position,
                            // so the deltas do not add up twice.
                            layoutParams!!.x = layoutParams!!.x - moveX
                            layoutParams!!.y = layoutParams!!.y + moveY
                            windowManager!!.updateViewLayout(floatView, layoutParams)

                            downRawX = event.rawX
                            downRawY = event.rawY
                        }
                    }

                    return true
                }
            })

            val filter = IntentFilter()
            filter.addAction("android.intent.action.INPUT_METHOD_CHANGED")
            registerReceiver(inputReceiver, filter)
            receiverRegistered = true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    private fun onFloatClick(view: View) {
        if (!checkImeEnabled()) {
            return
        }
        // When an activity of the app is open, the picker can be shown at once. Otherwise the
        // overlay must first take focus, and that focus is removed again after 4 seconds.
        if (ActivityManager.hasActivity()) {
            postShowInputPicker(view)
        } else {
            enableFocus()
            postShowInputPicker(view)
            postNotFocusableDelayed(view, 4000)
        }
    }

    private fun checkImeEnabled(): Boolean {
        val isEnabled = InputUtil.isIMSAdded(this)
        if (!isEnabled) {
            // From a service context, the settings screen must be started with
            // FLAG_ACTIVITY_NEW_TASK.
            val settingsIntent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(settingsIntent)
            ToastUtils.showLong("请先打开键盘")
        }
        return isEnabled
    }

    private fun enableFocus() {
        layoutParams?.apply {
            // This replaces all flags, which drops FLAG_NOT_FOCUSABLE, so the overlay window can
            // take focus while the picker opens.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            windowManager?.updateViewLayout(floatView, this)
        }
    }

    private fun postShowInputPicker(view: View) {
        // The 300 ms delay lets the focus change from enableFocus reach the window before the
        // picker is asked for.
        view.postDelayed({
            showInputPicker(this)
        }, 300)
    }

    private fun postNotFocusableDelayed(view: View, delay: Long) {
        view.postDelayed({
            refreshNotFocusable(this)
        }, delay)
    }

    /**
     * Restores the focus flag that onCreate first set, so touches and keys pass through to the
     * windows behind the overlay again.
     */
    private fun refreshNotFocusable(context: FloatActionButtonService) {
        context.layoutParams?.apply {
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        context.windowManager?.updateViewLayout(context.floatView, context.layoutParams!!)
    }

    private fun showInputPicker(context: FloatActionButtonService) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethodList = imm.inputMethodList
        // The picker is shown only when at least one input method is installed.
        if (inputMethodList.isNotEmpty()) {
            imm.showInputMethodPicker()
        }
    }

    private val inputReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Once the user picks another input method, focus is given back at once instead of
            // waiting for the 4 second timeout.
            if ("android.intent.action.INPUT_METHOD_CHANGED" == intent.action) {
                floatImage?.let {
                    postNotFocusableDelayed(it, 0)
                }
            }
        }
    }

    override fun onDestroy() {
        if (receiverRegistered) unregisterReceiver(inputReceiver)
        if (viewAdded && floatView != null) windowManager!!.removeView(floatView)
        super.onDestroy()
    }
}
