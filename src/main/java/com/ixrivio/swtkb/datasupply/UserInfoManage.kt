/*
 * A singleton that calls the keyboard backend over HTTP POST, building every request from the
 * shared common JSON parameters. Results go into `GlobalConfig` memory fields, MMKV storage, or
 * both. User data always passes through `cacheUserInfo`, which updates memory, the request user id
 * and MMKV, then notifies registered listeners only when the xid differs from the last one cached
 * in this process. WeChat login runs through `showLoginDialog`, `onLoginMethodChosen`, `wxLogin`,
 * `requestWxLogin` and `onWxLoginResult`, with `loginDialogShowing` tracking whether
 * `dismissDialog` should act. Most callbacks take an integer code where 0 means success.
 */
package com.ixrivio.swtkb.datasupply

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logI
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.LoginDialog
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.toolbox.VolleyRequest
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ReplayBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.bean.TopicsReplyBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.ui.feedback.FeedbackConfigBean
import com.garsafen.chat.wxapi.WXCallBackListener
import com.garsafen.chat.wxapi.WXHolderHelp

/**
 * The lint suppression covers `loginDialog`, which this singleton keeps after `showLoginDialog`
 * returns until the next call replaces it.
 */
@SuppressLint("StaticFieldLeak")
object UserInfoManage {

    /**
     * Listeners are only ever added, through `registerUserUpdateListener`, and the list accepts
     * duplicates, so a listener registered twice is called twice by `notifyUserUpdate`.
     */
    val userUpdateListeners: MutableList<UserUpdateListener> by lazy {
        mutableListOf()
    }

    /**
     * Set by `showLoginDialog`; `dismissDialog` uses it only while `loginDialogShowing` is true.
     */
    private var loginDialog: LoginDialog? = null
    /**
     * True from `showLoginDialog` until either dialog lambda fires or the WeChat flow reports a
     * result.
     */
    private var loginDialogShowing = false
    /**
     * Last xid seen by `cacheUserInfo` in this process; it starts null, so the first user with a
     * non-null xid triggers a notification.
     */
    private var cachedUserXid: String? = null

    fun getFeedbackConfig(callback: ((configBean: FeedbackConfigBean) -> Unit)? = null) {
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/feedback/config")
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<FeedbackConfigBean>() {
                // A null bean stores nothing and skips the callback; errors are only logged, so
                // the callback never fires on failure.
                override fun onSuccess(bean: FeedbackConfigBean?) {
                    if (bean != null) {
                        MMKVUtil.setInformation("key_mm_feedback_config", bean)
                        callback?.invoke(bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }

            })
    }

    fun getIntimacyList(callback: ((List<IntimacyBean>?) -> Unit)?) {
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/close/list")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<IntimacyBean>?>() {
                // The callback receives null both on error and on a successful null response, so
                // callers cannot tell the two apart.
                override fun onSuccess(bean: List<IntimacyBean>?) {
                    callback?.invoke(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(null)
                }


            })
    }

    //获取键盘信息
    fun getKeyboardInfo(gender: String? = null, callback: ((errorCode: Int) -> Unit)? = null) {
        val json = JsonUtils.getCommonParamJSONObject()
        // A null or blank argument falls back to `GlobalConfig.gender`.
        json.put("gender", if (gender.isNullOrBlank()) GlobalConfig.gender else gender)
        WZHttp.post("https://api.keyboard.example/keyboard/user/keyboard/list")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<KeyboardInfoBean>?>() {
                override fun onSuccess(bean: List<KeyboardInfoBean>?) {
                    if (GlobalConfig.keyboardInfoList == null || GlobalConfig.keyboardInfoList!!.isEmpty()) {
                        loadScreenShotCategory()
                    }
                    // A null list is neither cached nor reported, so the callback is not invoked
                    // at all; errors report 1.
                    if (bean != null) {
                        cacheKeyboardInfo(bean)
                        callback?.invoke(0)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(1)
                }

            })
        // Runs right after the request is queued, without waiting for its response.
        if (!GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            loadScreenShotCategory()
        }
    }

    fun getPasteReply(
        pasteMessage: String?,
        id: Int,
        callback: ((errorCode: Int, error: HttpResponseException?, replay: ReplayBean?) -> Unit)?
    ): VolleyRequest {
        // Returns the request object from `execute` so the caller can keep a handle on it. On
        // success the callback gets 0 and the bean, which may be null; on error it gets the server
        // code and the exception.
        val json = JsonUtils.getCommonParamJSONObject()
        // `close` defaults to 0 when there is no user or no extra; a null message is sent as an
        // empty string.
        json.put("close", GlobalConfig.userBean?.extra?.close ?: 0)
        json.put("user_words", pasteMessage ?: "")
        json.put("id", id)
        return WZHttp.post("https://api.keyboard.example/keyboard/persona/speech/v2")
            .upJson(json.toString())
            .execute(object : HttpCallBack<ReplayBean?>() {
                override fun onSuccess(bean: ReplayBean?) {
                    callback?.invoke(0, null, bean)
                }

                override fun onError(e: HttpResponseException) {
                    callback?.invoke(e.code, e, null)
                }


            })
    }

    //获取剪切板主题
    fun getTopicsInfo(callback: ((topics: List<CategoryBean>?) -> Unit)? = null) {
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/prologue/info")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<CategoryBean>?>() {
                // The callback runs even with a null list, but not at all on error.
                override fun onSuccess(bean: List<CategoryBean>?) {
                    if (bean != null) {
                        cacheTopicsInfo(bean)
                    }
                    callback?.invoke(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }

            })
    }

    fun getTopicsReply(
        xid: String,
        callback: ((errorCode: Int, error: HttpResponseException?, replay: TopicsReplyBean?) -> Unit)?
    ): VolleyRequest {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("xid", xid)
        return WZHttp.post("https://api.keyboard.example/keyboard/prologue/speech")
            .upJson(json.toString())
            .execute(object : HttpCallBack<TopicsReplyBean?>() {
                // A null bean skips the callback entirely, so the caller hears nothing in that
                // case.
                override fun onSuccess(bean: TopicsReplyBean?) {
                    if (bean != null) {
                        callback?.invoke(0, null, bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    callback?.invoke(e.code, e, null)
                }


            })
    }

    fun getUserInfo(callback: ((errorCode: Int) -> Unit)? = null) {
        val json = JsonUtils.getCommonParamJSONObject()
        var commenParam: Int
        // `is_new` is 1 only when `key_is_first_open` was stored as true; a missing key defaults
        // to false and sends 0.
        val isFirstUserOpen = MMKVUtil.getInformation("key_is_first_open", false)
        commenParam = if (isFirstUserOpen) {
            1
        } else {
            0
        }
        json.put(
            "is_new",
            commenParam
        )
        WZHttp.post("https://api.keyboard.example/keyboard/user/info")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<UserBean?>() {
                // Success with a null bean caches nothing and invokes no callback; errors pass the
                // server code through.
                override fun onSuccess(bean: UserBean?) {
                    if (bean != null) {
                        cacheUserInfo(bean)
                        callback?.invoke(0)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(e.code)
                }

            })
    }

    fun modifyIntimacy(intimacy: Int, callback: ((errorCode: Int) -> Unit)?) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("close", intimacy)
        WZHttp.post("https://api.keyboard.example/keyboard/user/close")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<UserBean?>() {
                // The callback gets 0 even when the bean is null; errors show the server message
                // or a fallback toast and report -1.
                override fun onSuccess(bean: UserBean?) {
                    if (bean != null) {
                        cacheUserInfo(bean)
                    }
                    callback?.invoke(0)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    callback?.invoke(-1)
                }

            })
    }

    fun queryUserSign(signNo: String? = null, callback: ((Int, String?) -> Unit)? = null) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("sign_no", signNo)
        WZHttp.post("https://api.keyboard.example/keyboard/member/signQuery")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<Int?>() {
                // A null result is reported as -1.
                override fun onSuccess(bean: Int?) {
                    callback?.invoke(bean ?: -1, null)
                }

                override fun onError(e: HttpResponseException) {
                    callback?.invoke(e.code, e.msg ?: "签约失败")
                }

                // Reports 0 with no message whenever the library calls `onCompleteOk`, separately
                // from any `onSuccess` call.
                override fun onCompleteOk() {
                    super.onCompleteOk()
                    callback?.invoke(0, null)
                }
            })
    }

    fun checkUpdate(): MutableLiveData<AppUpdateBean?> {
        // A new LiveData per call; null is posted when there is no newer version, nothing on error.
        // postValue can be called from any thread.
        val appUpdateLiveData = MutableLiveData<AppUpdateBean?>()
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/upgrade")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : HttpCallBack<AppUpdateBean?>() {
                override fun onSuccess(updateBean: AppUpdateBean?) {
                    if (updateBean != null) {
                        appUpdateLiveData.postValue(updateBean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                }

                // No data: there is no newer version.
                override fun onCompleteOk() = appUpdateLiveData.postValue(null)
            })
        return appUpdateLiveData
    }

    //清除用户登录的信息
    fun clearUserInfo() {
        // Removes only the stored bean. `GlobalConfig.userBean`, the stored id and xid keys, and
        // `cachedUserXid` keep their values.
        MMKVUtil.remove("key_mm_user_bean")
    }

    fun dismissDialog() {
        // Any throwable from the dialog is swallowed. The flag is not reset here;
        // `showLoginDialog` sets it true right after calling this.
        try {
            if (loginDialogShowing) {
                loginDialog?.disMissDialog()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    //缓存键盘信息
    fun cacheKeyboardInfo(list: List<KeyboardInfoBean>) {
        // Memory is updated synchronously so readers see the new list at once, while Gson
        // serialization and the MMKV write run on the executor.
        GlobalConfig.keyboardInfoList = list
        ThreadUtils.executor.execute {
            saveKeyboardInfoToCache(list)
        }
    }

    //缓存话题
    fun cacheTopicsInfo(list: List<CategoryBean>) {
        // Same split as `cacheKeyboardInfo`: immediate in-memory assignment, deferred disk write.
        GlobalConfig.topicsList = list
        ThreadUtils.executor.execute {
            saveTopicsToCache(list)
        }
    }

    /**
     * 缓存用户信息
     * 包括保存到全局文件中，内存中，缓存中
     * 用户变更时通知监听
     */
    fun cacheUserInfo(userBean: UserBean) {
        // Any exception is logged and ends the remaining steps, so a failing MMKV write skips the
        // notification and leaves `cachedUserXid` unchanged.
        try {
            //global
            GlobalConfig.userBean = userBean

            //json
            JsonUtils.setUserId(userBean.userId)

            //mmkv
            val userXid = userBean.userXid
            // A blank xid is not written, so any previously stored xid remains in MMKV.
            if (!userXid.isNullOrBlank()) {
                MMKVUtil.setInformation("key_mm_kv_user_xid", userXid)
            }
            MMKVUtil.setInformation("key_mm_kv_user_id", userBean.userId)
            MMKVUtil.setInformation("key_mm_user_bean", userBean)
            //检查是否有变更
            if (cachedUserXid != userBean.userXid) {
                notifyUserUpdate()
            }
            cachedUserXid = userBean.userXid
        } catch (e: Exception) {
            logI(e.message)
        }
    }


    fun notifyUserUpdate() {
        // Runs each listener in registration order on the caller's thread.
        for (listener in userUpdateListeners) {
            listener.update()
        }
    }

    fun loadScreenShotCategory() {
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/screenshot/info")
            .upJson(json.toString())
            .execute(object : HttpCallBack<ArrayList<ScreenShotCategoryBean>?>() {
                // The shared list is cleared and refilled in place, so anyone holding that list
                // object sees the new items. A null response or an error leaves the old contents.
                override fun onSuccess(bean: ArrayList<ScreenShotCategoryBean>?) {
                    if (bean != null) {
                        GlobalConfig.screenShotCategoryList.clear()
                        GlobalConfig.screenShotCategoryList.addAll(
                            bean
                        )
                    }
                }

                override fun onError(e: HttpResponseException) {
                }


            })
    }

    private fun requestWxLogin(code: String, callback: ((Int) -> Unit)?) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("code", code)
        // Uses the login endpoint when the current user has no xid, and the bind endpoint when one
        // is already known.
        WZHttp.post(
            if (GlobalConfig.userBean?.userXid.isNullOrEmpty()) {
                "https://api.keyboard.example/keyboard/user/login/wechat/v3"
            } else {
                "https://api.keyboard.example/keyboard/user/bind/wechat/v2"
            }
        )
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean?>() {
                override fun onSuccess(bean: UserBean?) {
                    // The success event is tracked even when the bean is null, and in that case
                    // the callback is never invoked.
                    TrackUtil.onEvent("sign_in", "wechat_success")
                    if (bean != null) {
                        // The xid is stored here and again inside `cacheUserInfo`, then the
                        // keyboard list is fetched again for the resulting user.
                        val userXid = bean.userXid
                        if (!userXid.isNullOrBlank()) {
                            MMKVUtil.setInformation(
                                "key_mm_kv_user_xid",
                                userXid
                            )
                        }
                        UserInfoManage.cacheUserInfo(bean)
                        getKeyboardInfo()
                        callback?.invoke(0)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "登录失败，请重试")
                    callback?.invoke(-1)
                }

            })
    }

    fun wxLogin(context: Context?, callback: ((Int) -> Unit)?) {
        // A null context returns without invoking the callback.
        if (context == null)
            return
        WXHolderHelp.login(object : WXCallBackListener {
            override fun onSuccess(state: Int, code: String?) {
                // A null code from the SDK is sent as an empty string.
                requestWxLogin(code ?: "", callback)
            }

            override fun onFailed(code: Int, msg: String?) {
                callback?.invoke(-1)
            }
        })
    }

    fun showLoginDialog(
        activity: FragmentActivity,
        title: String? = null,
        toast: String? = null,
        loginSuccessCallBack: ((Int) -> Unit)? = null
    ) {
        // Any dialog still marked as showing is dismissed before the flag is raised for the new
        // one.
        dismissDialog()
        loginDialogShowing = true
        if (!toast.isNullOrBlank()) {
            ToastUtils.showShort(toast)
        }
        // The first lambda clears the flag and reports -1; the second passes the chosen value on
        // to `onLoginMethodChosen`.
        loginDialog = LoginDialog.show(activity, title, {
            loginDialogShowing = false
            loginSuccessCallBack?.invoke(-1)
        }, {
            onLoginMethodChosen(activity, loginSuccessCallBack, it)
        })
    }

    // 0 表示选择微信登录
    private fun onLoginMethodChosen(activity: FragmentActivity, loginSuccessCallBack: ((Int) -> Unit)? = null, it: Int) {
        // Value 0 starts the WeChat flow, which reports later. Any other value ends the showing
        // state and reports 0 at once, without a request.
        if (it == 0) {
            wxLogin(activity) {
                onWxLoginResult(loginSuccessCallBack, it)
            }
            return
        }
        loginDialogShowing = false
        loginSuccessCallBack?.invoke(0)
    }

    private fun onWxLoginResult(loginSuccessCallBack: ((Int) -> Unit)? = null, it: Int) {
        // `wxLogin` reports only 0 or -1. Failure removes the stored start page params, traces the
        // failure and passes -1 on; success traces, marks set info complete, toasts and reports 0.
        loginDialogShowing = false
        if (it == -1) {
            MMKVUtil.remove("key_start_page_params")
            TraceManager.trace(
                "账户登录弹窗",
                "微信按钮",
                true,
                "登录失败"
            )
            loginSuccessCallBack?.invoke(it)
            return
        }
        TraceManager.trace(
            "账户登录弹窗",
            "微信按钮",
            true,
            "登录成功"
        )
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        ToastUtils.showShort("登录成功！")
        loginSuccessCallBack?.invoke(0)
    }


    fun registerUserUpdateListener(listener: UserUpdateListener) {
        // No duplicate check; the listener is appended even if it is already present.
        userUpdateListeners.add(listener)
    }

    @JvmField
    var homeInfoListener: (() -> Unit)? = null

    fun setHomeInfoListener(listener: () -> Unit) {
        homeInfoListener = listener
    }

    /**
     * Runs on the executor thread from `cacheKeyboardInfo`, storing the list as a Gson JSON
     * string.
     */
    private fun saveKeyboardInfoToCache(list: List<KeyboardInfoBean>) {
        MMKVUtil.setInformation("key_mm_keyboard_info", GsonUtil.gson.toJson(list))
    }

    private fun saveTopicsToCache(list: List<CategoryBean>) {
        MMKVUtil.setInformation("key_mm_topics", GsonUtil.gson.toJson(list))
    }

}
