/*
 * Switches this layout between a loading state and an empty-state panel whose hint and icon depend
 * on network availability. Construction inflates the empty and loading layouts into this view,
 * binds their children, enters the loading state and then calls updateHint. Callers move between
 * states with showLoading and dismissLoading. Tapping the empty panel, while clicks are enabled
 * and a refresh callback is set, runs the callback, shows loading again and re-checks the network.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.garsafen.chat.R

class EmptyView : RelativeLayout {
    constructor(context: Context) : this(context, null)

    /**
     * Shown when the network is up. Property initializers run before either constructor body, so
     * the updateHint call at the end of construction already sees this value.
     */
    private var noDataHint = "暂无数据"

    lateinit var emptyLayout: RelativeLayout
    private lateinit var emptyIcon: ImageView
    lateinit var hintView: TextView
    lateinit var loadingFrame: FrameLayout
    lateinit var loadingLayout: RoundedLinearLayout
    lateinit var loadingImage: ProgressBar
    lateinit var loadingView: CommonLoadingView
    lateinit var loadingDescView: TextView
    /**
     * Defaults to a no-op, so a tap still shows loading and re-checks the network. Setting it to
     * null through registerOnClickListener makes taps do nothing at all.
     */
    var clickRefresh: (() -> Unit)? = {
        emptyAction()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0) {
        // Both layouts must be inflated before the findViewById lookups below, which fill the
        // lateinit fields.
        View.inflate(context, R.layout.common_empty_layout, this)
        View.inflate(context, R.layout.common_loading_layout, this)
        emptyLayout = findViewById(R.id.rl_empty)
        emptyIcon = findViewById(R.id.iv_empty)
        hintView = findViewById(R.id.tv_hint)
        loadingDescView = findViewById(R.id.tv_loading_description)
        loadingFrame = findViewById(R.id.fl_loading)
        loadingLayout = findViewById(R.id.ll_loading)
        loadingImage = findViewById(R.id.loading_image)
        loadingFrame.visibility = View.GONE
        loadingView = CommonLoadingView()
        // Start in the loading state; updateHint below replaces it with the empty panel at once
        // when there is no network.
        showLoading()
        emptyLayout.setOnClickListener {
            onEmptyClick(this, it)
        }
        updateHint()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.common_empty_layout, this)
        View.inflate(context, R.layout.common_loading_layout, this)
        emptyLayout = findViewById(R.id.rl_empty)
        emptyIcon = findViewById(R.id.iv_empty)
        hintView = findViewById(R.id.tv_hint)
        loadingDescView = findViewById(R.id.tv_loading_description)
        loadingFrame = findViewById(R.id.fl_loading)
        loadingLayout = findViewById(R.id.ll_loading)
        loadingImage = findViewById(R.id.loading_image)
        loadingFrame.visibility = View.GONE
        loadingView = CommonLoadingView()
        showLoading()
        emptyLayout.setOnClickListener {
            onEmptyClick(this, it)
        }
        updateHint()
    }

    private var clickEnable = true

    /**
     * Being offline overrides loading: it dismisses any loading state and shows the network hint
     * and icon. When online, only the hint and icon change, and whichever state is visible stays.
     */
    fun updateHint() {
        if (!isNetworkAvailable()) {
            dismissLoading()
            hintView.text = "请检查网络连接,点击重试"
            emptyIcon.setImageResource(R.mipmap.icon_empty_no_network)
        } else {
            hintView.text = noDataHint
            emptyIcon.setImageResource(R.mipmap.icon_empty_no_data)
        }
    }

    fun dismissLoading() {
        loadingView.cancel()
        loadingFrame.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
    }

    fun registerOnClickListener(clickRefresh: (() -> Unit)?) {
        this.clickRefresh = clickRefresh
    }

    fun setClickEnable(enable: Boolean) {
        clickEnable = enable
    }

    fun setEmptyIconSize(width: Int, height: Int) {
        // Sizes are raw pixels, unlike setPagSize. The cast needs iv_empty to sit directly in a
        // RelativeLayout.
        val params = emptyIcon.layoutParams as LayoutParams
        params.width = width
        params.height = height
        emptyIcon.layoutParams = params
    }

    /**
     * Takes a resource id for setBackgroundResource, not a color value.
     */
    fun setLoadingBackgroundColor(resColorId: Int) {
        loadingLayout.setBackgroundResource(resColorId)
    }

    fun setLoadingDescription(loadingDesc: String) {
        loadingDescView.text = loadingDesc
    }

    fun setLoadingRadius(radiusDp: Int) {
        loadingLayout.setRoundedRadius(dp2px(radiusDp))
    }

    /**
     * Unlike setLoadingDescription, this also re-runs updateHint, so when offline it leaves the
     * loading state.
     */
    fun setLoadingText(description: String) {
        loadingDescView.text = description
        updateHint()
    }

    fun setNoDataHint(hint: String) {
        noDataHint = hint
        updateHint()
    }

    fun setPagSize(widthDp: Int, heightDp: Int) {
        val params = loadingImage.layoutParams as LinearLayout.LayoutParams
        params.width = dp2px(widthDp)
        params.height = dp2px(heightDp)
        loadingImage.layoutParams = params
    }

    fun showLoading() {
        loadingFrame.visibility = View.VISIBLE
        emptyLayout.visibility = View.INVISIBLE
    }

    private companion object {
        private fun emptyAction() {}

        private fun onEmptyClick(view: EmptyView, clickedView: View) {
            if (!view.clickEnable) {
                return
            }

            // After the callback, showLoading and then updateHint run, so when offline the loading
            // state is dismissed again at once and the network hint returns.
            view.clickRefresh?.let {
                it()
                view.showLoading()
                view.updateHint()
            }
        }
    }
}
