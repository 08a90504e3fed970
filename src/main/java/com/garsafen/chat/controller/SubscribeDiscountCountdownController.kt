/*
 * Runs a repeating discount countdown whose progress is kept in MMKV per discount-rate key, so
 * reopening the screen resumes the remaining time. startCountdown reads any saved pair of save
 * time and remaining seconds for the key. storeCountdownTime writes the current remainder back.
 * The callback registered beforehand receives ticks in seconds or milliseconds.
 */
package com.garsafen.chat.controller

import android.os.CountDownTimer
import android.text.format.DateUtils
import com.ixrivio.base.utils.MMKVUtil

class SubscribeDiscountCountdownController {
    companion object{
        const val MK_DISCOUNT_COUNTDOWN = "key_sub_countdown"
    }
    fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private var remainingMillis: Long = 0
    private var countdownCallback: ((Long) -> Unit)? = null
    private var countdownTimer: CountDownTimer? = null
    private var countdownKey: Float = 0F

    fun registerCountdownTimeCallback(countdownCallback: ((Long) -> Unit)) {
        this.countdownCallback = countdownCallback
    }

    /**
     * @param countdownSecond 需要使用的倒计时时长，秒为单位
     * @param key 根据折扣率来存储使用不同key以区分不同折扣率的倒计时
     * @param startMillSecond 是否以毫秒为单位倒计时并回调
     */
    fun startCountdown(countdownSecond: Int, key: Float, startMillSecond: Boolean = false) {
        countdownKey = key
        countdownTimer?.cancel()
        countdownTimer = null
        // The full length is the default; a saved entry for the key can replace it.
        var countdownMillis = countdownSecond.toLong() * 1000
        val countDownInfo =
            MMKVUtil.getInformation(MK_DISCOUNT_COUNTDOWN, HashMap<Float, Pair<Long, Int>>())
        val pair = countDownInfo[key]
        if (pair != null) {
            val current = System.currentTimeMillis()
            // Example: saved at 1000000 ms with 30 s left, now 1012000 ms, gives 30000 − 12000 =
            // 18000 ms. The saved remainder is only used when it exceeds one second.
            val remainTime = (pair.second * 1000L) - (current - pair.first)
            if (remainTime > DateUtils.SECOND_IN_MILLIS) {
                countdownMillis = remainTime
            }
        }

        // Millisecond mode ticks every 100 ms and passes milliseconds. Otherwise ticks come each
        // second as whole seconds, so 5999 ms becomes 5.
        val tickInterval = if (startMillSecond) DateUtils.SECOND_IN_MILLIS / 10 else DateUtils.SECOND_IN_MILLIS
        countdownTimer = object : CountDownTimer(countdownMillis, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                if (startMillSecond) {
                    countdownCallback?.invoke(remainingMillis)
                } else {
                    countdownCallback?.invoke(remainingMillis / 1000)
                }
            }

            override fun onFinish() {
                countDownInfo.remove(key)
                // Restarting with the same arguments makes the countdown repeat.
                startCountdown(countdownSecond, key, startMillSecond)
            }
        }.start()
    }

    /**
     * Does nothing without a running timer. Otherwise it saves now and the remaining whole seconds
     * from the last tick, under the key of the latest start.
     */
    fun storeCountdownTime() {
        if (countdownTimer == null) {
            return
        }

        val countdownTimeMap =
            MMKVUtil.getInformation(MK_DISCOUNT_COUNTDOWN, HashMap<Float, Pair<Long, Int>>())
        countdownTimeMap[countdownKey] =
            Pair(System.currentTimeMillis(), (remainingMillis / 1000).toInt())
        MMKVUtil.setInformation(MK_DISCOUNT_COUNTDOWN, countdownTimeMap)
    }
}
