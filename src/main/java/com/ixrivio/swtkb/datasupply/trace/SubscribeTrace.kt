/*
 * Records subscription-funnel tracking events for one entry point. Construction maps `type` to a
 * page and position label and immediately queues one exposure event. The payment-step methods then
 * queue click events with the same labels, a fixed object name and `price`. Set `price` before
 * calling the step methods.
 */
package com.ixrivio.swtkb.datasupply.trace

class SubscribeTrace(val type:String) {
    /**
     * Stays empty when `type` matches no branch. Because it is non-null, it is still sent as an
     * empty position name.
     */
    var positionName = ""
    /**
     * Defaults to `type`. Branches that set only `positionName` therefore report the type string
     * itself as the page.
     */
    private var pageName = type
    /**
     * Sent as the object number on each click-step event. The exposure event sent from `init`
     * carries no number.
     */
    var price: Float = 0f

    init {
        // Matches exact strings with no else branch. For example, type "首页" yields page "首页" and
        // position "顶部开通会员按钮进订阅".
        when (type) {
            "ct_item_add" -> {
                pageName = "人设市场各分类页面"
                positionName = "人设市场主页面添加按钮进订阅"
            }

            "ct_item_dialog_add" -> {
                pageName = "人设市场各人设弹窗"
                positionName = "人设弹窗添加按钮进订阅"
            }

            "挽留弹窗关闭后特价弹窗" -> {
                positionName = "挽留弹窗关闭后特价弹窗进订阅"
            }

            "会员活动页退出特价弹窗" -> {
                positionName = "会员活动页退出后特价弹窗进订阅"
            }

            "冷启动首页特价弹窗" -> {
                positionName = "冷启动首页特价弹窗进订阅"
            }

            "键盘无次数解锁会员弹窗进订阅" -> {
                pageName = "键盘无次数解锁会员弹窗"
                positionName = "键盘无次数解锁会员弹窗进订阅"
            }

            "消息通知_没有待支付订单进订阅" -> {
                pageName = "消息通知"
                positionName = "消息通知_待支付弹窗进订阅"
            }

            "消息通知_待支付弹窗进订阅" -> {
                pageName = "消息通知"
                positionName = "消息通知_没有待支付订单进订阅"
            }

            "首页" -> {
                positionName = "顶部开通会员按钮进订阅"
            }

            "体验键盘页面" -> {
                positionName = "欢迎内容_返回_会员主页面进订阅"
            }

            "会员活动页面" -> {
                positionName = "会员活动进订阅"
            }

            "首页_特惠弹窗" -> {
                pageName = "首页"
                positionName = "特惠弹窗进订阅"
            }

            "未支付并退出支付页返回应用_特价弹窗" -> {
                positionName = "未支付并退出支付页返回应用_特价弹窗进订阅"
            }

            "会员主页面退出后弹窗" -> {
                positionName = "会员主页退出弹窗进订阅"
            }

            "custom_ct_generate_btn" -> {
                pageName = "非会员定制化信息结果页"
                positionName = "定制化信息结果页生成人设进订阅"
            }

            "会员活动页挽留弹窗进订阅" -> {
                pageName = "会员活动页挽留弹窗"
                positionName = "会员活动页挽留弹窗进订阅"
            }

            "我的页面" -> {
                positionName = "权益banner进订阅"
            }

            "switch_vip_keyboard_free_0" -> {
                pageName = "键盘会员弹窗"
                positionName = "键盘会员弹窗进订阅"
            }

            "键盘会员弹窗" -> {
                pageName = "键盘会员弹窗"
                positionName = "键盘会员弹窗进订阅"
            }

            "课程页面" -> {
                positionName = "开通会员解锁全文进订阅"
            }

            "首页_待支付_dialog" -> {
                pageName = "首页"
                positionName = "待支付banner_待支付弹窗进订阅"
            }

            "键盘挽留弹窗" -> {
                positionName = "键盘挽留弹窗进订阅"
            }

            "首页底部banner进订阅" -> {
                pageName = "首页底部banner"
                positionName = "首页底部banner进订阅"
            }

            "截图回复功能" -> {
                positionName = "截图回复详情页会员进订阅"
            }
        }
        // Runs during construction, so each instance queues exactly one exposure event. The
        // exception is a blank `type` that no branch renames, which `trace` drops.
        TraceManager.trace(pageName, positionName)
    }

    fun traceClick(objName: String) {
        // Passing `true` marks the event as a click rather than an exposure.
        TraceManager.trace(pageName, positionName, true, objName, price)
    }

    //点击支付
    fun click() {
        traceClick("点击支付")
    }

    //产生订单
    fun createOrder() {
        traceClick("产生订单")
    }

    //取消支付
    fun cancelPay() {
        traceClick("取消支付")
    }

    //跳转到支付
    fun skipPay() {
        traceClick("支付跳转")
    }

    //支付成功
    fun paySuccess() {
        traceClick("支付成功")
    }

    //支付失败
    fun payFailed() {
        traceClick("支付失败")
    }

}
