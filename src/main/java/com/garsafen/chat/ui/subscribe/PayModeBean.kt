/*
 * Holds one payment option's label, icon resource and PayMode for display.
 */
package com.garsafen.chat.ui.subscribe

import com.ixrivio.base.bean.BaseBean

class PayModeBean(
    var name:String,
    var iconResId:Int,
    var payMode: PayMode
): BaseBean()
