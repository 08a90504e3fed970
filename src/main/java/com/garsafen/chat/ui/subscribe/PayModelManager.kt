/*
 * Builds the payment options offered for a subscription product, filtered by the GlobalConfig show
 * flags. list picks which modes to try and in what order, and hands each one to addEnabledPayMode.
 * payMode turns an integer pay type back into a PayMode.
 */
package com.garsafen.chat.ui.subscribe

import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeVipOptionBean

object PayModelManager {
    /**
     * Adds a bean only when GlobalConfig allows that mode; otherwise the list is left unchanged.
     */
    fun addEnabledPayMode(payListData:MutableList<PayModeBean>,payMode:PayMode){
        when(payMode){
            PayMode.ALIPAY->{
                if (GlobalConfig.isShowAliPayMode()){
                    payListData.add(PayModeBean("支付宝支付",R.mipmap.icon_alipay,payMode))
                }
            }

            PayMode.WECHAT->{
                if (GlobalConfig.isShowWXPayMode()){
                    payListData.add(PayModeBean("微信支付",R.mipmap.icon_wx_pay,payMode))
                }
            }
        }
    }

    /**
     * Returns an empty list for a null product; for any non-null product the result is never
     * empty.
     */
    fun list(productBean: SubscribeVipOptionBean?):List<PayModeBean>{
        if (productBean == null){
            return mutableListOf<PayModeBean>()
        }
        val payListData = mutableListOf<PayModeBean>()
        if (productBean.isAliPayRenew){
            addEnabledPayMode(payListData,PayMode.ALIPAY)
        }
        // A renewing product that got Alipay is offered Alipay alone; if Alipay is hidden, it
        // falls through to the normal options.
        if (payListData.isNotEmpty()){
            return payListData
        }
        if (!productBean.productId.isNullOrBlank()){
            addEnabledPayMode(payListData,PayMode.WECHAT)
            addEnabledPayMode(payListData,PayMode.ALIPAY)
        }
        // This fallback ignores the show flag, so a product with a blank productId gives [Alipay].
        if (payListData.isEmpty()){
            payListData.add(PayModeBean("支付宝支付",R.mipmap.icon_alipay,PayMode.ALIPAY))
        }
        return payListData
    }

    /**
     * Any value other than WECHAT's, including unknown ones, maps to ALIPAY.
     */
    fun payMode(payType:Int):PayMode{
        return if (payType == PayMode.WECHAT.value) PayMode.WECHAT else PayMode.ALIPAY
    }
}
