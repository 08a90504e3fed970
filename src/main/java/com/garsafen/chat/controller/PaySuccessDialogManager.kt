/*
 * Runs the post-payment flow. showPaySuccess refreshes user info, notifies the home screen and
 * opens the success dialog. That dialog's first callback opens online service. Its second callback
 * leads to the mentor dialog, with a login dialog first when the user is logged out.
 * dismissListener runs from the mentor dialog's callback.
 */
package com.garsafen.chat.controller

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.refreshPersonal
import com.ixrivio.swtkb.dialog.PaySuccessDialog
import com.ixrivio.swtkb.dialog.PaySuccessMentorDialog
import com.garsafen.chat.extend.goOnLineService

/**
 * 支付成功弹窗
 *
 * */
class PaySuccessDialogManager(val activity: FragmentActivity?, val dismissListener: (() -> Unit)? = null) {

    /**
     * 提示添加导师指令
     * */
    fun showMentorDialog() {
        PaySuccessMentorDialog.show(activity) {
            dismissListener?.invoke()
        }
    }


    /**
     * 付费成功之后弹的的对话框
     * */
    fun showPaySuccessDialog() {
        runCatching {
            // runCatching is inline, so with a null activity this returns from
            // showPaySuccessDialog and shows nothing.
            val within = activity ?: return
            refreshPersonal = true
            PaySuccessDialog.show(within, {
                within.goOnLineService()
            }) {
                // Login state is checked when the callback fires, not when the dialog opens.
                if (GlobalConfig.isLogin()) {
                    showMentorDialog()
                } else {
                    UserInfoManage.showLoginDialog(within) {
                        showMentorDialog()
                    }
                }
            }
        }.onFailure {
            // Any exception while showing is printed and swallowed.
            it.printStackTrace()
        }
    }

    /**
     * 支付成功之后调用的方法,会更新用户信息与弹框
     * */
    fun showPaySuccess() {
        //预加载首页横幅广告
        GlobalConfig.preLoadAdHomeBanner()
        UserInfoManage.getUserInfo {
            //通知首页刷新
            UserInfoManage.homeInfoListener?.invoke()
            //弹窗提醒
            GlobalConfig.userBean?.let {
                showPaySuccessDialog()
                TrackUtil.onEvent("vip_sort", "type_${it.vipType}")
            }
        }
    }
}
