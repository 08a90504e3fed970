/*
 * Holds app-wide session state in one singleton: the user, the remote global config, home data and
 * various flags. User, config, topic and keyboard data are loaded from MMKV on first read while
 * still null. Most helpers read configBean or userBean and fall back to a fixed value when either
 * is null, so their results follow those fields as soon as they change. Setting or loading
 * configBean recomputes showCharacter and showCourse from getMainTabs, and the tab helpers turn
 * tab ids into positions in that list. Agreement choices and per-day event counters are stored
 * through MMKV.
 */
package com.ixrivio.swtkb.datasupply

import android.content.Context
import android.content.Intent
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.getTodayZeroTime
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.isSameDay
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.strToMillis
import com.google.gson.reflect.TypeToken
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.extend.checkAppInstalled
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.SchemeUtil

object GlobalConfig {

    /**
     * The getter is renamed for the JVM because a getter named getUserBean would clash with the
     * getUserBean() function. A null field is reloaded from MMKV on every read, and the setter
     * stores nothing.
     */
    @get:JvmName("userBeanValue")
    var userBean: UserBean? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation("key_mm_user_bean", null)
            }
            return field
        }
        set(value) {
            field = value
        }

    var characters: List<CategoryBean>? = null

    /**
     * A TypeToken carries the generic element type that is erased at runtime, so MMKV can rebuild
     * List<CategoryBean>; while nothing is stored the field stays null and the load is retried on
     * the next read.
     */
    var topicsList: List<CategoryBean>? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation(
                    "key_mm_topics",
                    object : TypeToken<List<CategoryBean>>() {}.type
                )
            }
            return field
        }

    var activitiesClose = false

    var detainmentDialogClose = false

    var satisfyExperienceFlow = false

    /**
     * The field is assigned before the tab refresh, so the configBean read inside getMainTabs sees
     * the loaded value instead of loading again; the flags refresh only when the cache held a
     * config.
     */
    @get:JvmName("configBeanValue")
    var configBean: GlobalConfigBean? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation(
                    "key_mm_cache_global_config",
                    null
                )
                if (field != null) {
                    refreshCharacterTab()
                    refreshCourseTab()
                }
            }
            return field
        }
        set(value) {
            // The agreement URLs go into their own MMKV keys so the agreement getters can read
            // them from storage; a null value is stored as an empty string, which those getters
            // replace with their fallback.
            if (value != null) {
                MMKVUtil.setInformation(
                    "key_mm_kv_privacy_agreement",
                    value.privacyAgreement ?: ""
                )
                MMKVUtil.setInformation(
                    "key_mm_kv_user_agreement",
                    value.userAgreement ?: ""
                )
            }

            // The field must be set before the refresh because both refresh methods read
            // configBean; after assigning null, that read tries the MMKV cache again.
            field = value
            refreshCharacterTab()
            refreshCourseTab()
        }

    var courseBean: TutorialsCategoryBean? = null
    var keyboardInfoList: List<KeyboardInfoBean>? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation(
                    "key_mm_keyboard_info",
                    object : TypeToken<List<KeyboardInfoBean>>() {}.type
                )
            }
            return field
        }
    /**
     * Each read recomputes the value from userBean, giving 0 with no user; the field only keeps
     * the last result.
     */
    @get:JvmName("vipTypeValue")
    var vipType: Int = 0
        get() {
            field = userBean?.vipType ?: 0
            return field
        }
    @get:JvmName("homeBeanValue")
    @set:JvmName("homeBeanSet")
    var homeBean: HomeBean? = null
        set(value) {
            // Starts Glide downloads for the detainment and promotion image URLs and skips null or
            // blank ones.
            field = value
            value?.detainment?.let {

                if (!it.imgUrl.isNullOrBlank()) {
                    GlideUtils.downLoadUrl(it.imgUrl)
                }
            }
            field?.promotion?.let {
                if (!it.imgUrl.isNullOrBlank()) {
                    GlideUtils.downLoadUrl(it.imgUrl)
                }
            }
        }

    /**
     * Stays true until a refresh runs; with no config or an empty mainTabs the default list 0, 1,
     * 2, 5, 3 holds 1, so a refresh keeps it true.
     */
    var showCharacter = true


        fun refreshCharacterTab() {
        try {
            // 1 为角色Tab
            showCharacter = getMainTabs().contains(1)
        } catch (e: Exception) {
            logD(" parse character tab")
        }
    }

    var showCourse = false


        fun refreshCourseTab() {
        try {
            // 2 为教程Tab
            showCourse = getMainTabs().contains(2)
        } catch (e: Exception) {
            logD(" parse character tab")
        }
    }

    internal val imsPackageName =
        "com.lovey.lthealh/com.garsafen.chat.service.InputService"

    /**
     * True when a user id is present or the config does not require login; with no config this is
     * always true.
     */
    fun canUseKeyboard(): Boolean {
        return userBean?.userXid.isNullOrEmpty()
            .not() || !(configBean?.needLoginUseKeyboard ?: false)
    }

    fun canOverlays(context: Context): Boolean {
        return true
    }

    /**
     * A choice saved by saveCheckAgreementLogin takes precedence; the config default applies only
     * if no choice was ever saved, and with no config the result is false.
     */
    fun checkAgreementLogin(): Boolean {
        return if (MMKVUtil.containKey("key_login_agreement_checked")) {
            MMKVUtil.getInformation(
                "key_login_agreement_checked",
                false
            )
        } else configBean?.checkAgreement == true
    }

    fun checkAgreementSubscribe(): Boolean {
        return if (MMKVUtil.containKey("key_subscribe_agreement_checked")) {
            MMKVUtil.getInformation(
                "key_subscribe_agreement_checked",
                false
            )
        } else configBean?.checkAgreement == true
    }

    /**
     * Only an explicit false turns this off; a null config or field counts as on.
     */
    fun checkColdBootSwitch(): Boolean {
        return configBean?.coldBootSubscribe != false
    }

    fun checkHasFeature(): Boolean {
        return userBean?.let { it.extra?.feature.isNullOrEmpty().not() } ?: false
    }

    /**
     * Returns true when it redirects, which happens only if intellectReplayCheck is on and no user
     * id exists. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the login screen.
     */
    fun checkLoginIntercept(context: Context): Boolean {
        return if (intellectReplayCheck() && !isLogin()) {
            if (ActivityManager.hasActivity()) {
                val intent =
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                val path =
                    "love_talk_kb://${packageName}/user_login"
                SchemeUtil.skipStart(path, context)
            }
            true
        } else false
    }

    /**
     * Expired means before today's midnight: an exp of yesterday 18:00 gives a positive difference
     * and true, one later today gives a negative difference and false. A blank exp or one
     * containing 0001-01-01 returns false.
     */
    fun checkVipExpiration(): Boolean {
        val exp = userBean?.exp
        return if (exp.isNullOrBlank()) false
        else if (exp.contains("0001-01-01")) false
        else {
            val date = exp.strToMillis()
            (getTodayZeroTime() - date) > 0
        }
    }

    fun getEventSingleTimes(key: String, defaultTimes: Int = 1): Int {
        // Stored as Pair(last save time, count). A count saved on an earlier day is treated like no
        // record, matching the day reset in saveEventSingleTimes.
        val kv =
            MMKVUtil.getInformation(key, null) as Pair<Long, Int>? ?: return defaultTimes
        if (!isSameDay(System.currentTimeMillis(), kv.first)) return defaultTimes
        return kv.second
    }

    fun getInstalledAlipay(context: Context?): Int {
        context ?: return 0
        return if (context.checkAppInstalled("com.eg.android.AlipayGphone")) 1
        else 0
    }

    /**
     * A null config, a null list or an empty list all fall back to the default order, so callers
     * never get an empty list.
     */
    fun getMainTabs(): List<Int> {
        val config = configBean
        val defaultList = arrayListOf(0, 1, 2, 5, 3)
        val nTabs = config?.mainTabs ?: return defaultList
        return if (nTabs.isEmpty()) {
            defaultList
        } else nTabs
    }

    // The callers read these in both forms: as getX() and, for the functions, as properties.
    fun getUserBean() = userBean
    fun getConfigBean() = configBean
    fun getVipType() = vipType
    fun getHomeBean() = homeBean
    fun setHomeBean(bean: HomeBean?) {
        homeBean = bean
    }
    /**
     * The renamed getters avoid JVM signature clashes with the functions of the same name, which
     * they call.
     */
    @get:JvmName("privacyAgreementValue") val privacyAgreement: String get() = getPrivacyAgreement()
    @get:JvmName("userAgreementUrlValue") val userAgreementUrl: String get() = getUserAgreementUrl()
    @get:JvmName("isMaleValue") val isMale: Boolean get() = isMale()
    @get:JvmName("isVipValue") val isVip: Boolean get() = isVip()

    /**
     * Reads the URL stored by the configBean setter and uses a fixed default when nothing or an
     * empty string was stored.
     */
    fun getPrivacyAgreement(): String {
        var privacy = MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
        if (privacy.isNullOrEmpty()) privacy = "https://docs.example/mprivacy/"
        return privacy ?: ""
    }

    fun getUserAgreementUrl(): String {
        var user = MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
        if (user.isNullOrEmpty()) user = "https://docs.example/agree/"
        return user ?: ""
    }

    /**
     * When the user has extra data, its close value replaces the config default; with neither, the
     * result is 45.
     */
    fun getUserIntimacy(): Int {
        var close = configBean?.defaultIntimacy ?: 45
        userBean?.extra?.also {
            close = it.close
        }

        return close
    }

    fun huaWeiCheck(): Boolean {
        return configBean?.huaWeiCheck ?: false
    }

    fun intellectReplayCheck(): Boolean {
        return configBean?.intellectReplayCheck ?: false
    }

    fun isLogin(): Boolean {
        return userBean?.let { it.userXid.isNullOrEmpty().not() } ?: false
    }

    fun isMale(): Boolean {
        // Any gender except the exact value 女, including a missing user, counts as male.
        return userBean?.extra?.gender != "女"
    }

    fun isShowAliPayMode(): Boolean {
        return configBean?.showPayModeAlipay ?: true
    }

    fun isShowWXPayMode(): Boolean {
        return configBean?.showPayModeWX ?: true
    }

    /**
     * huaWeiCheck makes every user count as VIP; otherwise any vipType above 0 does.
     */
    fun isVip(): Boolean {
        if (huaWeiCheck()) return true
        if ((userBean?.vipType ?: 0) > 0) return true
        return false
    }

    fun payLoginIntercept(): Boolean {
        return configBean?.payLoginIntercept ?: true
    }

    fun polishFreeTimes(): Int {
        return configBean?.polishFreeTimes ?: 0
    }

    fun prologueFreeTimes(): Int {
        return configBean?.prologueFreeTimes ?: 0
    }

    /**
     * The image is fetched ahead of use only when a link URL is also present.
     */
    fun preLoadAdHomeBanner() {
        val url = configBean?.adHomeBannerLinkUrl
        if (url.isNullOrBlank()) return
        configBean?.adHomeBannerImgUrl?.also {
            GlideUtils.downLoadUrl(it)
        }
    }

    /**
     * Returns -1 when tab id 1 is absent, and skipCharacterMarket then does nothing.
     */
    fun getCharacterTabIndex(): Int {
        return getMainTabs().indexOf(1)
    }

    /**
     *  跳转到角色市场Tab
     */
    fun skipCharacterMarket() {

        val index = getCharacterTabIndex()
        if (index == -1) {
            return
        }
        tabChangeLiveData.postValue(index)
    }

    fun saveCheckAgreementLogin(state: Boolean) {
        MMKVUtil.setInformation(
            "key_login_agreement_checked",
            state
        )
    }

    fun saveCheckSubscribeLogin(state: Boolean) {
        MMKVUtil.setInformation(
            "key_subscribe_agreement_checked",
            state
        )
    }

    /**
     * Keeps a daily counter per key as Pair(last save time, count): a first save stores (now, 1),
     * another save the same day stores (now, 2), and a save on a later day restarts at (now, 1).
     */
    fun saveEventSingleTimes(key: String) {
        val kv =
            MMKVUtil.getInformation(key, null) as Pair<Long, Int>?
        if (kv == null) {
            MMKVUtil.setInformation(
                key,
                Pair(
                    System.currentTimeMillis(),
                    1
                )
            )
            return
        }
        if (isSameDay(
                System.currentTimeMillis(),
                kv.first
            )
        ) {
            MMKVUtil.setInformation(
                key,
                Pair(System.currentTimeMillis(), kv.second + 1)
            )
        } else {
            MMKVUtil.setInformation(
                key,
                Pair(
                    System.currentTimeMillis(),
                    1
                )
            )
        }
    }

    fun serviceUrl(): String {
        return configBean?.onlineService ?: "https://support.example/qa"
    }

    /**
     * Hidden under huaWeiCheck or for vipType 8; otherwise shown, also when there is no user.
     */
    fun showSubscribeBtn(): Boolean {
        if (huaWeiCheck()) return false
        if (userBean?.vipType == 8) return false
        return true
    }

    fun showWXLogin(): Boolean {
        return configBean?.showWXLogin ?: true
    }

    fun speechFreeTimes(): Int {
        return userBean?.speechFreeTimes ?: 0
    }

    fun tabKeyboardSkinPosition(): Int {
        return getMainTabs().indexOf(4)
    }

    /**
     * 切换到截图Tab页面
     */
    fun toScreenshotTab() {
        // Posts only when tab id 5 is present.
        val index = getMainTabs().indexOf(5)
        if (index > -1 && index < getMainTabs().size) {
            tabChangeLiveData.postValue(index)
        }


    }

    var screenShotCategoryList = arrayListOf<ScreenShotCategoryBean>()


    /**
     * Checks userId, while isLogin checks userXid, so the two can disagree.
     */
    fun userInfoIsEmpty(): Boolean {
        return userBean?.userId.isNullOrBlank()
    }

    /**
     * Recomputed from userBean on every read; a missing or blank gender yields 男.
     */
    var gender: String = "男"
        get() {

            val value = userBean?.extra?.gender

            field = if (value.isNullOrBlank()) "男" else value
            return field
        }
}
