/*
 * Shows text cut to a set number of lines with a clickable expand link, or in full with a
 * clickable fold link, and switches between them when the link is tapped. setText records the
 * caller's text as originalText. Whenever laidOut is false, onDraw rebuilds the displayed
 * spannable from originalText through refreshText, which measures candidates with createLayout
 * against the parent's width. setUpdateText sets isUpdatingText first, so setText does not
 * overwrite originalText with the built spannable; onDraw clears that flag after drawing. Tapping
 * the link flips expanded, clears laidOut and invalidates, so the next draw rebuilds.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsafen.chat.R
import kotlin.math.max

@SuppressLint("AppCompatCustomView")
class ExpandTextView : TextView {
    private var folderSpanClickListener: IFolderSpanClickListener? = null
    private var ellipsize = "..."
    private var foldText = "收缩"
    private var expandText = "展开 "
    var isUpdatingText = false

    var laidOut = false
    /**
     * One span instance serves both the expand link and the fold link. onClick reports the state
     * from before the toggle.
     */
    private val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            folderSpanClickListener?.onClick(expanded)
            expanded = !expanded
            laidOut = false
            invalidate()
        }

        override fun updateDrawState(ds: TextPaint) {
            // A transparent highlight means tapping the link leaves no visible selection behind
            // it.
            highlightColor = Color.TRANSPARENT
            // A fold color of 0, the default when the attribute is absent, makes both links use
            // the paint's link color and ignores expandTextColor.
            if (0 == foldTextColor) {
                ds.color = ds.linkColor
            } else {
                if (expanded) {
                    ds.color = foldTextColor
                } else {
                    ds.color = expandTextColor
                }
            }
        }
    }

    var expanded = false
    private var originalText: String? = null
    private var forbidFold = false

    private var lineSpacingMult = 1.0f
    private var lineSpacingAdd = 0.0f

    var foldTextColor = 0
    var expandTextColor = 0
    var foldLine = 0

    private var expandIcon: Drawable? = null
    private var expandIconColor = 0
    private var foldIcon: Drawable? = null
    private var foldIconColor = 0

    private var iconWidth = 0

    fun setFolderSpanClickListener(folderSpanClickListener: IFolderSpanClickListener?) {
        this.folderSpanClickListener = folderSpanClickListener
    }

    fun setForbidFold(forbidFold: Boolean) {
        this.forbidFold = forbidFold
    }

    /**
     * Cached so createLayout measures with the same spacing the view draws with.
     */
    override fun setLineSpacing(add: Float, mult: Float) {
        lineSpacingMult = mult
        lineSpacingAdd = add
        super.setLineSpacing(add, mult)
    }

    override fun setText(text: CharSequence, type: BufferType) {
        // Only caller text is recorded. While isUpdatingText is set and originalText is non-empty,
        // the spannable built by refreshText passes through without replacing the source.
        if (TextUtils.isEmpty(originalText) || !isUpdatingText) {
            laidOut = false
            originalText = text.toString()
        }
        super.setText(text, type)
    }

    constructor(context: Context?) : this(context!!, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        movementMethod = LinkMovementMethod.getInstance()
        if (attrs != null) {
            val typedArray =
                context!!.obtainStyledAttributes(attrs, R.styleable.ExpandTextView)
            ellipsize =
                typedArray.getString(R.styleable.ExpandTextView_exp_ellipsize) ?: ellipsize
            foldText = typedArray.getString(R.styleable.ExpandTextView_exp_fold_text) ?: foldText
            expandText =
                typedArray.getString(R.styleable.ExpandTextView_exp_expand_text) ?: expandText
            foldTextColor = typedArray.getColor(
                R.styleable.ExpandTextView_exp_fold_text_color,
                foldTextColor
            )
            expandTextColor =
                typedArray.getColor(R.styleable.ExpandTextView_exp_expand_text_color, Color.BLACK)
            foldLine =
                typedArray.getInt(R.styleable.ExpandTextView_exp_fold_line, foldLine)

            expandIcon = typedArray.getDrawable(R.styleable.ExpandTextView_exp_expand_icon)
            expandIconColor = typedArray.getColor(
                R.styleable.ExpandTextView_exp_expand_icon_color,
                0
            )
            foldIcon = typedArray.getDrawable(R.styleable.ExpandTextView_exp_fold_icon)
            foldIconColor = typedArray.getColor(
                R.styleable.ExpandTextView_exp_fold_icon_color,
                0
            )

            // Only the expand icon's width is reserved in createLayout. The tint is applied only
            // for a non-zero color.
            expandIcon?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                iconWidth = it.intrinsicWidth
                if (expandIconColor != 0) {
                    it.setTint(expandIconColor)
                }
            }
            foldIcon?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                if (foldIconColor != 0) {
                    it.setTint(foldIconColor)
                }
            }
            typedArray.recycle()
        }
    }

    fun fitText(text: String?): String {
        var fitText = text + ellipsize + expandText
        var newLayout = createLayout(fitText)
        if (newLayout.lineCount > foldLine && !text.isNullOrEmpty()) {
            var end = newLayout.getLineEnd(foldLine)
            if (text!!.length < end) {
                end = text.length
            }

            fitText(text.substring(0, end - 1)).also {
                fitText = it
            }
        }
        return fitText
    }

    /**
     * Returns the plain text when text plus fold label fits in foldLine lines, so short text gets
     * no fold link.
     */
    fun buildFoldText(text: String?): SpannableString {
        val str = text + foldText
        val newLayout = createLayout(str)
        if (newLayout.lineCount <= foldLine) {
            return SpannableString(text)
        }

        val start = str.length - foldText.length
        val end = str.length
        val spannableString = SpannableString(str)
        spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The icon span covers the final character of the fold label.
        foldIcon?.let {
            spannableString.setSpan(
                CenteredImageSpan(it),
                str.length - 1,
                str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Returns plain text when text plus expand label fits. Otherwise the link span covers the
     * trailing expandText characters of the fitted string, and the expand icon covers its final
     * character, which is the trailing space in the default label.
     */
    fun buildCollapsedText(text: String?): SpannableString {
        val newLayout = createLayout("$text$expandText")
        if (newLayout.lineCount <= foldLine) {
            return SpannableString(text)
        }

        val fittedText = fitText(text.toString())
        val start = fittedText.length - expandText.length
        val end = fittedText.length
        val spannableString = SpannableString(fittedText)
        spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        expandIcon?.let {
            spannableString.setSpan(
                CenteredImageSpan(it),
                fittedText.length - 1,
                fittedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * forbidFold forces the collapsed form whatever expanded says.
     */
    fun refreshText() {
        val text = originalText
        setUpdateText(
            if (forbidFold) buildCollapsedText(text)
            else if (expanded) buildFoldText(text) else buildCollapsedText(text)
        )
    }

    private fun setUpdateText(text: CharSequence) {
        isUpdatingText = true
        setText(text)
    }

    /**
     * Needs a ViewGroup parent, or the cast throws. Width is the larger of the parent's measured
     * width and this view's width, less horizontal padding and the expand icon width. For example,
     * 1080 and 1000 with 32 px padding on each side and a 40 px icon gives 976.
     */
    fun createLayout(text: String): Layout {
        val viewGroup = parent as ViewGroup
        viewGroup.measuredWidth

        return StaticLayout(
            text, paint,
            max(viewGroup.measuredWidth, width) - paddingLeft - paddingRight - iconWidth,
            Layout.Alignment.ALIGN_NORMAL, lineSpacingMult, lineSpacingAdd, false
        )
    }

    /**
     * laidOut is set only after a draw, so the rebuild runs once per setText or toggle rather than
     * on every frame.
     */
    override fun onDraw(canvas: Canvas) {
        if (!laidOut) {
            refreshText()
        }
        super.onDraw(canvas)
        laidOut = true
        isUpdatingText = false
    }
}
