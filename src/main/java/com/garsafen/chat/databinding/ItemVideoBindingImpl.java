/*
 * Applies three nullable Boolean variables to the video item: vipFrameShow shows or hides
 * flShadow, isLike chooses the icon for ivLike, and isCollect chooses the icon for ivCollect. Each
 * setter stores its value, sets its own dirty bit, notifies the property change and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, recomputes only the
 * dirty values and writes only the matching views. Bit 0x8 marks a full invalidation and is part
 * of every mask, so it forces all three views to update.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id fill slots 4 through 22, and slot 0 is the root. Slots 1 to 3
        // are the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.iv_video_play, 6);
        sViewsWithIds.put(R.id.iv_report, 7);
        sViewsWithIds.put(R.id.iv_dislike, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.tv_browse_count, 10);
        sViewsWithIds.put(R.id.tv_article_title, 11);
        sViewsWithIds.put(R.id.tv_article_content, 12);
        sViewsWithIds.put(R.id.tv_topic, 13);
        sViewsWithIds.put(R.id.vw_place_holder, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.tv_share, 17);
        sViewsWithIds.put(R.id.ll_collect, 18);
        sViewsWithIds.put(R.id.tv_collect, 19);
        sViewsWithIds.put(R.id.ll_like, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.tv_vip_lock, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: the root, three tagged views and nineteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[22]
            , (com.velvinor.kpler.FKerVideoView) bindings[5]
            , (android.view.View) bindings[14]
            );
        this.flShadow.setTag(null);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mapping so that the first executeBindings writes all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it is included in the 0x9, 0xa and 0xc masks,
                // so a single pass refreshes flShadow, ivLike and ivCollect.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 40, 8 and 7 match the ones passed to notifyPropertyChanged in the setters. Any
        // other id returns false so the caller knows this layout does not take it, and a
        // non-Boolean value for a known id throws ClassCastException.
        if (40 == variableId) {
            setVipFrameShow((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setIsCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipFrameShow(@Nullable java.lang.Boolean VipFrameShow) {
        // Bit 0x1 marks vipFrameShow as changed, so executeBindings recomputes only the shadow
        // visibility unless other bits are set as well.
        this.mVipFrameShow = VipFrameShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        // Bit 0x2 marks isLike as changed; together with 0x8 it forms the 0xa mask checked in
        // executeBindings.
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable java.lang.Boolean IsCollect) {
        // Bit 0x4 marks isCollect as changed; together with 0x8 it forms the 0xc mask checked in
        // executeBindings.
        this.mIsCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one snapshot of the
        // values.
        java.lang.Boolean vipFrameShow = mVipFrameShow;
        int vipFrameShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean isLike = mIsLike;
        java.lang.Boolean isCollect = mIsCollect;
        android.graphics.drawable.Drawable isCollectBooleanIconCollectIconVideoUnCollect = null;
        android.graphics.drawable.Drawable isLikeBooleanJavaLangObjectNullIsLikeBooleanIconLikeIconVideoUnlike = null;

        // Mask 0x9 is vipFrameShow (0x1) plus full invalidation (0x8). safeUnbox turns null into
        // false, so a null vipFrameShow makes the shadow GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read vipFrameShow != null ? vipFrameShow : false
                boolean vipFrameShowBoolean = ViewDataBinding.safeUnbox(vipFrameShow);
                if((dirtyFlags & 0x9L) != 0) {
                    if(vipFrameShowBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read vipFrameShow ? View.VISIBLE : View.GONE
                vipFrameShowViewVISIBLEViewGONE = ((vipFrameShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is isLike (0x2) plus 0x8. For example, setIsLike(null) leaves dirtyFlags at
        // 0x2, the null check yields false, and ivLike gets icon_video_unlike.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isLike != null
                boolean isLikeJavaLangObjectNull = (isLike) != (null);
                // read isLike != null ? isLike : false
                boolean isLikeBooleanJavaLangObjectNullIsLike = isLikeJavaLangObjectNull ? isLike : false;
                if((dirtyFlags & 0xaL) != 0) {
                    if(isLikeBooleanJavaLangObjectNullIsLike) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read isLike != null ? isLike : false ? R.drawable.icon_like : R.drawable.icon_video_unlike
                isLikeBooleanJavaLangObjectNullIsLikeBooleanIconLikeIconVideoUnlike = ((isLikeBooleanJavaLangObjectNullIsLike) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icon_like)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icon_video_unlike)));
        }
        // Mask 0xc is isCollect (0x4) plus 0x8. For example, setIsCollect(true) leaves 0x4, so
        // only this block and the ivCollect write run, while flShadow and ivLike keep what they
        // already show.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isCollect != null
                boolean isCollectJavaLangObjectNull = (isCollect) != (null);
                // read isCollect != null ? isCollect : false
                boolean isCollectBooleanJavaLangObjectNullIsCollect = isCollectJavaLangObjectNull ? isCollect : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(isCollectBooleanJavaLangObjectNullIsCollect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isCollect != null ? isCollect : false ? R.drawable.icon_collect : R.drawable.icon_video_un_collect
                isCollectBooleanIconCollectIconVideoUnCollect = ((isCollectBooleanJavaLangObjectNullIsCollect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), R.drawable.icon_collect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), R.drawable.icon_video_un_collect)));
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask as its computation, so a local is never written while it still holds its default.
        if ((dirtyFlags & 0x9L) != 0) {
            this.flShadow.setVisibility(vipFrameShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable is loaded through ivCollect's own context, so it resolves against that
            // view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, isCollectBooleanIconCollectIconVideoUnCollect);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, isLikeBooleanJavaLangObjectNullIsLikeBooleanIconLikeIconVideoUnlike);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vipFrameShow
        flag 1 (0x2L): isLike
        flag 2 (0x4L): isCollect
        flag 3 (0x8L): null
        flag 4 (0x10L): isCollect != null ? isCollect : false ? R.drawable.icon_collect : R.drawable.icon_video_un_collect
        flag 5 (0x20L): isCollect != null ? isCollect : false ? R.drawable.icon_collect : R.drawable.icon_video_un_collect
        flag 6 (0x40L): vipFrameShow ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vipFrameShow ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isLike != null ? isLike : false ? R.drawable.icon_like : R.drawable.icon_video_unlike
        flag 9 (0x200L): isLike != null ? isLike : false ? R.drawable.icon_like : R.drawable.icon_video_unlike
    flag mapping end*/
}
