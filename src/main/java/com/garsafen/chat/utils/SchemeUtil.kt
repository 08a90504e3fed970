package com.garsafen.chat.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logE
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.packageName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.intimacy.IntimacyActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity

object SchemeUtil {
    /**
     * Path values compared with Uri.path in parseScheme, so each one keeps the leading slash that
     * Uri.path includes.
     */
    const val SKIP_LOGIN = "/user_login"
    const val SKIP_SCHEME_END_INTIMACY: String = "/intimacy"

    const val SKIP_SCHEME_END_SETTINGS = "/settings"

    //商城
    const val SKIP_SCHEME_END_STORE: String = "/store"
    const val SKIP_SCHEME_END_PERSONA: String = "/persona"
    const val SKIP_SCHEME_END_SUBSCRIBE: String = "/subscribe"
    const val SKIP_USE_COURSE: String = "/course"
    const val SKIP_SCHEME_NO_FREE_TIMES_SUBSCRIBE: String = "/no_free_times_to_subscribe"
    const val SKIP_SCHEME_END_VIP_DETAINMENT_SUBSCRIBE: String = "/vip_detainment_subscribe"
    /**
     * These two names are read both as query parameter names and as the keys of the Bundle handed
     * to the subscription screens.
     */
    const val BUNDLE_SUBSCRIBE_SELECT_POS: String = "selectedPos"
    const val BUNDLE_SOURCE_IS_KEY: String = "sourceIsKey"
    const val SKIP_SCHEME_END_SUBSCRIBE_COLD_BOOT: String = "/activitySubscribe"
    const val SKIP_SCHEME_END_WEB_VIEW: String = "/webView_path"
    const val SKIP_SCHEME_END_EXPERIENCE: String = "/tryKeyboard"

    //前往订阅界面去管理订阅、支付
    const val SKIP_SCHEMA_NOTICE_TO_SUBSCRIBE: String = "/notice_subscribe"
    /**
     * Splits on "&" and then "=" with no percent-decoding, so values stay as written; for
     * "a=1&b&c=2=3" the result is {a=1, c=2}, since "c=2=3" splits into three parts and only index
     * 1 is kept. When a name repeats, the later value wins but the entry keeps its first position
     * in the LinkedHashMap.
     */
    fun parseQuery(params: String?): Map<String, String> {
        val map = LinkedHashMap<String, String>()

        if (!TextUtils.isEmpty(params)) {
            // A null or empty query returns an empty map. A pair without "=" is skipped, because a
            // bare name has no value at index 1.
            val param = params!!.split("&")
            for (i in param.indices) {
                val nameValue =
                    param[i].split("=")
                if (nameValue.size < 2) continue
                map[nameValue[0]] = nameValue[1]
            }
        }
        return map
    }

    fun checkLoginGoActivity(
        context: Context?,
        schemeEnd: String,
        cls: Class<*>,
        bundle: Bundle? = null
    ) {
        context?.let {
            if (ActivityManager.hasActivity()) {
                val activityName = cls.simpleName
                // Any existing instance of a class whose simple name contains "SubscribeActivity"
                // is finished before a new one is started, so that screen is not stacked twice;
                // SubscribeColdBootActivity does not contain that substring and is not finished.
                if (activityName.contains("SubscribeActivity")) {
                    ActivityManager.finishActivity(cls)
                }
                if (bundle != null)
                    goActivity(context, cls, bundle)
                else
                    goActivity(context, cls)
            } else {
                skipStart("love_talk_kb://" + packageName + schemeEnd, context)
            }
        }
    }


    fun goActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) {
        context?.let {
            val intent = Intent(it, cls)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (bundle != null)
                // The target screen has to read the bundle from the "extra_bundle" extra, because
                // its values are not put as top-level extras.
                intent.putExtra("extra_bundle", bundle)
            it.startActivity(intent)
        }
    }

    fun launcherApp(context: Context?) {
        context?.let {
            val intent = Intent(it, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
        }
    }

    /**
     * Does nothing when the intent has no data, the scheme differs or is empty, or the host is
     * missing or is not packageName; paths not listed in the when branch are ignored without any
     * error.
     */
    fun parseScheme(context: AppCompatActivity) {
        //解析scheme，做页面跳转
        context.intent?.data?.let {
            val scheme = it.scheme
            if (!TextUtils.isEmpty(scheme) && scheme == "love_talk_kb") {
                val host = it.host
                var path = it.path
                val query = it.query
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) && host == packageName) { //比包名,只能跳转本app
                    logD(
                        "parseScheme host=" + host +
                                " path=" + path +
                                " query=" + query +
                                " queryMap=" + it.queryParameterNames.size
                    )
                    val queryMap = parseQuery(query)
                    if (queryMap.isNotEmpty() && queryMap["agreement_type"] != null) {
                        path = SKIP_SCHEME_END_WEB_VIEW
                    }
                    when (path) {
                        // The first step depends on the stored key_mm_kv_complete_set_info flag:
                        // the floating button service or the permission guide when it is true, and
                        // the set-info guide when it is false. LoginActivity.start then runs in
                        // every case, after that step.
                        SKIP_LOGIN -> {
                            if (MMKVUtil.getInformation(
                                    "key_mm_kv_complete_set_info",
                                    false
                                )
                            )
                                // The floating button service is started only when both the input
                                // method is added and overlays are allowed; if either one fails,
                                // the permission guide is opened.
                                if (InputUtil.isIMSAdded(context) && GlobalConfig.canOverlays(context)) {
                                    FloatActionButtonService.start(context)
                                } else
                                    context.startActivity(
                                        Intent(
                                            context,
                                            GuidePermissionActivity::class.java
                                        )
                                    )
                            else
                                GuideSetInfoActivity.start(
                                    context
                                )
                            LoginActivity.start(context)
                        }

                        SKIP_SCHEME_END_SETTINGS -> {
                            SettingsActivity.start(context)
                        }

                        SKIP_USE_COURSE -> {
                            TutorialsActivity.start(context)
                        }

                        SKIP_SCHEME_END_STORE -> {
                            GlobalConfig.skipCharacterMarket()
                        }

                        SKIP_SCHEME_END_INTIMACY -> {
                            IntimacyActivity.start(context)
                        }

                        SKIP_SCHEME_END_PERSONA -> {
                            MyKeyboardActivity.start(context)
                        }

                        SKIP_SCHEME_END_EXPERIENCE -> {
                            GuideExperienceActivity.start(context)
                        }

                        SKIP_SCHEME_END_WEB_VIEW -> {
                            // Only agreement_type "1" yields a URL, the configured vipExplainUrl,
                            // or an empty string when the config bean or its field is null; any
                            // other value gives an empty URL.
                            val url = if (queryMap["agreement_type"]!! == "1") {
                                GlobalConfig.configBean?.vipExplainUrl ?: ""
                            } else {
                                ""
                            }
                            WebViewActivity.start(
                                context, "",
                                url
                            )
                        }

                        SKIP_SCHEME_END_SUBSCRIBE -> {
                            // sourceIsKey is read only when selectedPos is present. A value that
                            // is not an integer is ignored.
                            if (queryMap[BUNDLE_SUBSCRIBE_SELECT_POS]?.toIntOrNull() != null) {
                                val bundle = Bundle()
                                bundle.putInt(
                                    BUNDLE_SUBSCRIBE_SELECT_POS,
                                    queryMap[BUNDLE_SUBSCRIBE_SELECT_POS].toString().toInt()
                                )
                                if (queryMap[BUNDLE_SOURCE_IS_KEY]?.toIntOrNull() != null)
                                    bundle.putInt(
                                        BUNDLE_SOURCE_IS_KEY,
                                        queryMap[BUNDLE_SOURCE_IS_KEY].toString().toInt()
                                    )
                                SubscribeActivity.start(context, bundle = bundle, requestCode = 1001)
                            } else {
                                SubscribeActivity.start(context, requestCode = 1001)
                            }
                        }

                        SKIP_SCHEME_END_SUBSCRIBE_COLD_BOOT -> {
                            // Parses the query the same way as the /subscribe branch but starts
                            // the cold-boot screen, and it passes no request code.
                            if (queryMap[BUNDLE_SUBSCRIBE_SELECT_POS]?.toIntOrNull() != null) {
                                val bundle = Bundle()
                                bundle.putInt(
                                    BUNDLE_SUBSCRIBE_SELECT_POS,
                                    queryMap[BUNDLE_SUBSCRIBE_SELECT_POS].toString().toInt()
                                )
                                if (queryMap[BUNDLE_SOURCE_IS_KEY]?.toIntOrNull() != null)
                                    bundle.putInt(
                                        BUNDLE_SOURCE_IS_KEY,
                                        queryMap[BUNDLE_SOURCE_IS_KEY].toString().toInt()
                                    )
                                SubscribeColdBootActivity.start(context, bundle = bundle)
                            } else {
                                SubscribeColdBootActivity.start(context)
                            }
                        }

                        SKIP_SCHEME_END_VIP_DETAINMENT_SUBSCRIBE -> {
                            // This bundle is always passed, even when it is empty, because
                            // sourceIsKey is the only value read here.
                            val detainmentBundle = Bundle()
                            if (queryMap[BUNDLE_SOURCE_IS_KEY]?.toIntOrNull() != null) {
                                detainmentBundle.putInt(
                                    BUNDLE_SOURCE_IS_KEY,
                                    queryMap[BUNDLE_SOURCE_IS_KEY].toString().toInt()

                                )
                            }
                            SubscribeActivity.start(
                                context = context,
                                from = "键盘挽留弹窗",
                                bundle = detainmentBundle
                            )
                        }

                        SKIP_SCHEME_NO_FREE_TIMES_SUBSCRIBE -> {
                            // The query is not used on this path; only the fixed source label is
                            // passed.
                            SubscribeActivity.start(context, "键盘无次数解锁会员弹窗进订阅")
                        }

                        SKIP_SCHEMA_NOTICE_TO_SUBSCRIBE -> {
                            // The trace runs before the is_launcher check, so it is recorded even
                            // when no screen opens. A missing id is turned into the string "null"
                            // by toString rather than throwing.
                            try {
                                val messageId = queryMap["id"].toString()
                                TraceManager.trace("消息通知", isClick = true, id = messageId)
                                logD(" map: $queryMap   消息Id： $messageId")
                                // With is_launcher=1 the method returns after tracing and opens
                                // nothing. A non-integer is_launcher throws in toInt, which the
                                // catch only logs, and handling then carries on below.
                                if (queryMap.containsKey("is_launcher") &&
                                    queryMap["is_launcher"].toString().toInt() == 1
                                ) {
                                    return
                                }

                            } catch (e: Exception) {
                                logE(e)
                            }
                            // An empty query opens the subscription screen with only the
                            // pending-payment source label and no bundle.
                            if (queryMap.isEmpty()) {
                                SubscribeActivity.start(context = context, from = "消息通知_待支付弹窗进订阅")
                                return
                            }
                            // A missing price, sign_type or pay_type becomes "null" through
                            // toString, and toFloat or toInt then throw; the catch falls back to
                            // the plain subscription screen. For example,
                            // productId=p1&price=9.9&sign_type=1&pay_type=2 gives a bundle with
                            // productId "p1", price 9.9f, signType 1 and payType 2.
                            try {
                                val productId = queryMap["productId"].toString()
                                val price = queryMap["price"].toString().toFloat()
                                val signType = queryMap["sign_type"].toString().toInt()
                                val payType = queryMap["pay_type"].toString().toInt()
                                val notificationBundle = Bundle()
                                notificationBundle.putString("productId", productId)
                                notificationBundle.putFloat("price", price)
                                notificationBundle.putInt("signType", signType)
                                notificationBundle.putInt("payType", payType)
                                logD(
                                    " productId: $productId" +
                                            " price: $price" +
                                            "  signType: $signType" +
                                            " payType :$payType"
                                )
                                SubscribeActivity.start(
                                    context = context,
                                    from = "消息通知_没有待支付订单进订阅",
                                    bundle = notificationBundle
                                )
                            } catch (e: Exception) {
                                logE(e)
                                SubscribeActivity.start(
                                    context = context,
                                    from = "消息通知_待支付弹窗进订阅"
                                )
                                return
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * A blank string or a null context does nothing. The intent names no component or package, so
     * the system resolves it from the URI alone; for love_talk_kb URIs this means the activity
     * that declares that scheme.
     */
    fun skipStart(scheme: String, context: Context?) {
        if (scheme.isBlank()) return
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val data = Uri.parse(scheme)
            intent.data = data
            it.startActivity(intent)
        }
    }
}
