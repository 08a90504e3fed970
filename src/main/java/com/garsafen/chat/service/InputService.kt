/*
 * Input method service that extends ImeService. It swaps the keyboard area between the normal
 * keyboard, a VIP view and a VIP detainment view, and it edits the target field through the
 * current input connection. When application is null, it writes into mInputView.editText instead,
 * which is the virtual keyboard mode. guideState runs the one-time newbie guide: onStartInputView
 * starts the guide either on the keyboard or through the candidate bar, and onFinishInputView ends
 * it and stores that it was shown. Static companion fields let other code get the running
 * instance, learn whether input has started, and be told when it starts.
 */
package com.garsafen.chat.service

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.logE
import com.ixrivio.swtkb.datasupply.clickBackBreakGuide
import com.garsafen.chat.service.view.CandidateBarView
import com.garsafen.chat.service.view.KbViewType
import com.garsafen.chat.service.view.KbVipDetainmentView
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.utils.CustomToast
import com.valmetia.imemodule.service.ImeService
import com.valmetia.imemodule.utils.StringUtils

class InputService : ImeService() {

    /**
     * 创建虚拟键盘引导页面
     */
    private fun createNewbieGuideKeyboardView() = NewbieGuideKeyboardView()
    private var candidateBarView: CandidateBarView? = null
    var mActivityGuideView: NewbieGuideView? = null
    override fun onCreateInputView(): View {
        // The base class builds mInputView here, and the candidate bar is tied to it.
        super.onCreateInputView()
        candidateBarView = CandidateBarView(baseContext, inputService = this, imView = mInputView)
        return mInputView
    }

    var kbViewSwitchListener : ((Int, Boolean) -> Unit)? = null

    companion object {
        //开始输入时的回调
        var kbStartListener: (() -> Unit)? = null

        //是否有开始输入
        var hasStartInputView = false

        /**
         * Holds the most recently created service instance, set in onCreate.
         */
        var inputServiceGlobal: InputService? = null
    }

    /**
     * Set by sendEditContent so that the restart of input caused by sending does not fire
     * kbStartListener. It is cleared at the next start.
     */
    private var editSending = false

    override fun onStartInputView(editorInfo: EditorInfo, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        hasStartInputView = true
        if(!editSending) kbStartListener?.invoke()
        else editSending = false
        // State 0 shows the keyboard guide. State -1 checks whether the guide was already shown,
        // first from the cached flag and then from MMKV. If it was not, and the current activity
        // is a GuideExperienceActivity with its guide showing, the state moves to 0. In every
        // other case, the candidate bar refreshes its guide view and the state becomes 1.
        if(guideState == 0){
            showKeyboardGuide()
        }else if(guideState == -1){
            if(guideShowed) return
            guideShowed = MMKVUtil.getInformation("key_new_bie_experience_showed",false)
            if(guideShowed) return
            try {
                if (ActivityManager.hasActivity()) {
                    val activity = ActivityManager.currentActivity()
                    if (activity != null && activity is GuideExperienceActivity && activity.guideShowing) {
                        guideState = 0
                        showKeyboardGuide()
                        return
                    }
                }
            }catch (e:Exception){
                logE(e)
            }

            candidateBarView?.refreshGuideView()
            guideState = 1
        }
    }

    override fun onCreate() {
        super.onCreate()
        inputServiceGlobal = this
    }

    override fun onFinishCandidatesView(finishingInput: Boolean) {
        super.onFinishCandidatesView(finishingInput)
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        hasStartInputView = false
        // A guide that is running ends when input finishes. The flag is stored so the guide is not
        // offered again, and the state goes back to -1.
        if(guideState == 1){
            mActivityGuideView?.remove()
            finishKeyboardGuide()
            clickBackBreakGuide = true
            MMKVUtil.setInformation("key_new_bie_experience_showed",true)
            guideState = -1
        }
        super.onFinishInputView(finishingInput)
    }

    var switchVipSourceIsKey = true

    fun showVipView(autoPay:Boolean = true) {
        // Without a base context, no view can be built, so the listener gets a code instead. The
        // codes are 1 for VIP, 2 for detainment and 0 for the keyboard.
        if (baseContext == null) {
            kbViewSwitchListener?.invoke(1,autoPay)
        }else{
            val vipView = KbVipView(
                baseContext,
                autoPay = autoPay,
                inputService = this,
                kbView = mInputView)
            setInputView(vipView)
        }
    }

    fun showVipDetainmentView() {
        if (baseContext == null) {
            kbViewSwitchListener?.invoke(2,true)
        }else{
            val vipDetainmentView = KbVipDetainmentView(
                baseContext,
                inputService = this,
                kbView = mInputView)
            setInputView(vipDetainmentView)
        }
    }

    fun showKeyboard() {
        if (baseContext == null) {
            kbViewSwitchListener?.invoke(0,false)
        }else{
            setInputView(mInputView)
        }
    }


    fun sendEditContent() {
        editSending = true
        // Virtual mode sends through the EditText. Otherwise SEND is performed only when the field
        // has at least one character before or after the cursor. editSending is set in both cases.
        if(application == null) mInputView.editText?.onEditorAction(EditorInfo.IME_ACTION_SEND)
        else{
            val ic = currentInputConnection
            if (ic != null && (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0)) || !TextUtils.isEmpty(
                    ic.getTextAfterCursor(1, 0)
                ))
            ) {
                ic.performEditorAction(EditorInfo.IME_ACTION_SEND)
            }
        }
    }

    var mKeyType = KbViewType.HELP_REPLAY


    /**
     * The guide keyboard view is created only when first needed.
     */
    private val guideKeyboardLazy = lazy { createNewbieGuideKeyboardView() }

    /**
     * Keeps the keyboard guide to one showing for each service instance.
     */
    private var guideShown = false

    private fun showKeyboardGuide(){
        if(guideShown) return
        guideShown = true
        this.getGuideKeyboardView().showGuideShape(mInputView.flGuideContainer)
    }

    var guideShowed = false

    private fun getGuideKeyboardView(): NewbieGuideKeyboardView {
        return guideKeyboardLazy.value
    }

    fun cleanEdit(){
        if(application == null){
            try {
                mInputView.editText?.setText("")
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
        try {
            // The first call deletes everything before the cursor and the second deletes
            // everything after it, which empties the field. Exceptions, such as a missing
            // connection, are printed and ignored.
            currentInputConnection.deleteSurroundingText(Int.MAX_VALUE, 0)
            currentInputConnection.deleteSurroundingText(0, Int.MAX_VALUE)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun commitText(text: String?){
        if(text.isNullOrEmpty()) return
        if(application == null){
            mInputView.editText?.append(text)
            return
        }
        // The text is converted by StringUtils before it is committed. A cursor position of 1 puts
        // the cursor right after the inserted text.
        currentInputConnection.commitText(StringUtils.converted2FlowerTypeface(text), 1)
    }

    fun finishKeyboardGuide() {
        try {
            mInputView.flGuideContainer.removeAllViews()
            mInputView.flGuideContainer.visibility = View.GONE
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * -1 means idle or not yet decided, 0 means the keyboard guide is showing, and 1 means the
     * activity or candidate bar guide is running.
     */
    private var guideState = -1
    fun showGuide(guidVieParam: NewbieGuideView?,guideFlag:Int) {
        if(guidVieParam == null) return
        mActivityGuideView = guidVieParam
        // A flag of 1 starts the candidate bar guide at once. Any other flag is only stored for
        // the next start or finish.
        guideState = guideFlag
        if(guideState == 1){
            candidateBarView?.refreshGuideView()
        }
    }

    fun hideGuide(){
        // Stores that the guide was shown, but leaves guideState as it is.
        finishKeyboardGuide()
        MMKVUtil.setInformation("key_new_bie_experience_showed",true)
    }

    fun isVirtualKb():Boolean{
        return mInputView.editText != null
    }

    fun replaceContentToEdit(content: String){
        cleanEdit()
        // The field is cleared before the new content is committed, so the content replaces the
        // text rather than being added to it.
        commitText(content)
    }

    fun showToast(content: String, delayMillis: Long = 600, callback: (() -> Unit)?= null){
        try {
            // When hosted in an activity, a normal toast is shown and the callback runs at once.
            // Otherwise the input view shows the toast after delayMillis.
            if(mInputView.context is Activity){
                CustomToast.showShort(content)
                callback?.let { it() }
                return
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            mInputView.showToast(content,delayMillis,callback)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
