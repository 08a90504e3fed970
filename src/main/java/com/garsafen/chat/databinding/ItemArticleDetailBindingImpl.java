/*
 * Implements the article page binding. The constructor maps the layout into nineteen slots, hands
 * them to the base class, registers the included vip-shadow binding and calls invalidateAll. Each
 * setter stores its flag, sets one dirty bit, notifies listeners and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and updates only the views whose
 * bits are set, then runs the included binding.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Binds isCollect, isLike, showBanner, showBannerShadow on the next frame (or on
 * executePendingBindings). Slot 0 is the root, views tagged binding_1 to binding_6 follow; the
 * other views are found by id.
 */
public class ItemArticleDetailBindingImpl extends ItemArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 to 6 for the root and tagged views, 7, 8 and 10 to 18 for views with
        // ids, and 9 for the included layout, which setIncludes places inside root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_article_bottom_vip_shadow"}, new int[] {9},
                new int[] {R.layout.include_article_bottom_vip_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.fl_limit_scroll, 8);
        sViewsWithIds.put(R.id.iv_up, 10);
        sViewsWithIds.put(R.id.ll_indicator, 11);
        sViewsWithIds.put(R.id.nested_scroll, 12);
        sViewsWithIds.put(R.id.tv_banner_index, 13);
        sViewsWithIds.put(R.id.tv_cols_num, 14);
        sViewsWithIds.put(R.id.tv_like_num, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_topic_tag, 17);
        sViewsWithIds.put(R.id.webView, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is the tagged FrameLayout whose visibility follows showBanner. It has no id, so
     * it is held here instead of in the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (IncludeArticleBottomVipShadowBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.tvBottomReadNum.setTag(null);
        this.tvTopReadNum.setTag(null);
        this.tvVipLock.setTag(null);
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeContentVipShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so a
            // full invalidation redraws all four flag-driven groups even though no flag bit is
            // set.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, since this binding's pass is what executes
        // it.
        includeContentVipShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it only runs
        // through executeBindings below.
        if (includeContentVipShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter: 7 isCollect, 8 isLike, 19 showBanner, 20
        // showBannerShadow. Any other id returns false and sets nothing. The cast is unchecked, so
        // a non-Boolean value throws ClassCastException.
        if (7 == variableId) {
            setIsCollect((Boolean) variable);
        }
        else if (8 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (19 == variableId) {
            setShowBanner((Boolean) variable);
        }
        else if (20 == variableId) {
            setShowBannerShadow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCollect(@Nullable Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            // Each setter owns one bit: 0x1 isCollect, 0x2 isLike, 0x4 showBanner, 0x8
            // showBannerShadow. The lock keeps the OR from racing the read-and-clear in
            // executeBindings. Setting the same value again still marks the bit dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setShowBanner(@Nullable Boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setShowBannerShadow(@Nullable Boolean ShowBannerShadow) {
        this.mShowBannerShadow = ShowBannerShadow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding uses the same lifecycle as this one.
        includeContentVipShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isCollect = mIsCollect;
        Boolean isLike = mIsLike;
        Boolean showBanner = mShowBanner;
        Boolean showBannerShadow = mShowBannerShadow;
        // Each mask pairs a flag bit with 0x10. For example, after only setIsLike, dirtyFlags is
        // 0x2: 0x2 & 0x11 is 0, 0x2 & 0x12 is 0x2, and 0x2 & 0x14 and 0x2 & 0x18 are 0, so only
        // the like icon is redrawn.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null flag into false, so an unset isCollect shows
            // icon_video_un_collect.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollect.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isCollect) ? R.drawable.icon_collect : R.drawable.icon_video_un_collect));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLike.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isLike) ? R.drawable.icon_like : R.drawable.icon_video_unlike));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // One flag drives three views. True shows the banner frame and the bottom read count
            // and hides the top read count; false does the reverse.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBanner) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvBottomReadNum.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBanner) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvTopReadNum.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBanner) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvVipLock.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBannerShadow) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        executeBindingsOn(includeContentVipShadow);
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
