package com.valmetia.imemodule.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.valmetia.imemodule.databinding.SdkSkbContainerBinding
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.service.ImeService
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * The keyboard (layout sdk_skb_container): the candidate bar holding the app's tool bar, the key
 * area, the content container that the app's panels fill over the keys, the guide container
 * and the toast. editText is the in-app field that a keyboard built by hand types into.
 */
@SuppressLint("ViewConstructor")
class InputView(context: Context, var service: ImeService?, val editText: EditText?) : RelativeLayout(context) {

    private val binding = SdkSkbContainerBinding.inflate(LayoutInflater.from(context), this, true)
    val flContentContainer: FrameLayout = binding.skbContentContainer
    val flGuideContainer: FrameLayout = binding.flGuideContainer

    /** Candidate bar and keys: the height the app's panels take over the keyboard. */
    val mSkbRoot: View = binding.root
    val digits get() = binding.skbInputKeyboardView.digits
    private var kbHeightUpdateListener: (() -> Unit)? = null

    init {
        binding.candidatesBar.layoutParams.height = EnvironmentSingleton.instance.heightForCandidates
        binding.llInputKeyboardContainer.layoutParams.height = EnvironmentSingleton.instance.skbHeight
        binding.skbInputKeyboardView.onKey = { service?.onSoftKey(it) }
        binding.candidatesBar.onCandidateClick = { service?.chooseCandidate(it) }
    }

    /**
     * As tall as the candidate bar and keys: the panels added at its bottom with that height
     * (setting, intimacy) lie over the keys, and a wrap_content RelativeLayout would grow for them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(EnvironmentSingleton.instance.inputAreaHeight, MeasureSpec.EXACTLY))

    fun addCandidateToolBarView(view: View) = binding.candidatesBar.setToolBar(view)

    fun showKeys(mode: SkbMenuMode) = binding.skbInputKeyboardView.showKeys(mode)

    fun updateCandidates() = binding.candidatesBar.showCandidates()

    fun showInputMethodView() {
        binding.skbInputKeyboardView.visibility = VISIBLE
    }

    fun hideInputMethodView() {
        binding.skbInputKeyboardView.visibility = INVISIBLE
    }

    fun showToast(content: String, delayMillis: Long, callback: (() -> Unit)?) {
        binding.tvToast.text = content
        binding.tvToast.visibility = VISIBLE
        postDelayed({
            binding.tvToast.visibility = GONE
            callback?.invoke()
        }, delayMillis)
    }

    fun setKbHeightUpdateListener(listener: () -> Unit) {
        kbHeightUpdateListener = listener
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION") val bottom = insets.systemWindowInsetBottom
        if (bottom != EnvironmentSingleton.instance.systemNavbarWindowsBottom) {
            EnvironmentSingleton.instance.systemNavbarWindowsBottom = bottom
            kbHeightUpdateListener?.invoke()
        }
        return super.onApplyWindowInsets(insets)
    }
}
