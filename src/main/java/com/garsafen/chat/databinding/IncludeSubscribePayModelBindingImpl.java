/*
 * Keeps a two-option payment selector in step with one nullable Boolean, wxSelected. Setting it
 * through setWxSelected or setVariable marks a dirty bit and requests a rebind. executeBindings
 * then reads and clears the flags under the lock and swaps the radio icon and row background of
 * both the WeChat and Alipay rows, so exactly one row looks selected. The constructor calls
 * invalidateAll so the first pass draws both rows even before any value is set.
 */
package com.garsafen.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

@SuppressWarnings("unchecked")
public class IncludeSubscribePayModelBindingImpl extends IncludeSubscribePayModelBinding {

  /**
   * Both tables are null, so every slot of the bindings array is filled from the layout's bound
   * views rather than from an ID map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public IncludeSubscribePayModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root LinearLayout, and 1 to 4 are the two rows and two icons that
    // the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncludeSubscribePayModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (RoundedLinearLayout) bindings[3]
        , (RoundedLinearLayout) bindings[1]
        );
    // Clears the tags that marked each bound view during mapping; setRootTag then stores this
    // binding on the root.
    this.ivAlipay.setTag(null);
    this.ivWxPay.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlAlipayPay.setTag(null);
    this.rlWxPay.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings computes and applies all four
    // drawables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because 0x2 falls
        // inside the same 0x3 mask that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, for example after invalidateAll until executeBindings resets the
    // flags to 0.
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
      // Only id 41 is accepted, the same id setWxSelected reports. Any other id returns false and
      // ignores the value. A non-Boolean value for id 41 fails the cast with ClassCastException.
      if (41 == variableId) {
        setWxSelected((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWxSelected(@Nullable Boolean WxSelected) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mWxSelected = WxSelected;
    synchronized(this) {
      // Bit 0x1 marks the variable as changed, and OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter call during the rest of this method
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean wxSelected = mWxSelected;
    Drawable alipayBackground = null;
    Drawable wxPayIcon = null;
    Drawable alipayIcon = null;
    Drawable wxPayBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null value unboxes to false, so an unset or null wxSelected highlights the Alipay row.
        boolean wxSelectedUnboxed = ViewDataBinding.safeUnbox(wxSelected);
        if((dirtyFlags & 0x3L) != 0) {
            // Records the branch taken in the local copy only (0x2a8 for true, 0x154 for false).
            // The checks here test only the 0x3 bits, so these extra bits do not change which
            // views are updated.
            if(wxSelectedUnboxed) {
                    dirtyFlags |= 0x2a8L;
            }
            else {
                    dirtyFlags |= 0x154L;
            }
        }
            // Highlight the WeChat option when wxSelected is true, otherwise the Alipay option
            alipayBackground = AppCompatResources.getDrawable(rlAlipayPay.getContext(), wxSelectedUnboxed ? R.drawable.subscribe_pay_model_normal : R.drawable.subscribe_pay_model_selected);
            // For example, wxSelected = true gives the WeChat icon the selected radio drawable and
            // the Alipay icon the normal one; false swaps them.
            wxPayIcon = AppCompatResources.getDrawable(ivWxPay.getContext(), wxSelectedUnboxed ? R.drawable.icon_radio_selected_subscribe_pay_model : R.drawable.icon_radio_normal);
            alipayIcon = AppCompatResources.getDrawable(ivAlipay.getContext(), wxSelectedUnboxed ? R.drawable.icon_radio_normal : R.drawable.icon_radio_selected_subscribe_pay_model);
            wxPayBackground = AppCompatResources.getDrawable(rlWxPay.getContext(), wxSelectedUnboxed ? R.drawable.subscribe_pay_model_selected : R.drawable.subscribe_pay_model_normal);
    }
    // Same 0x3 test as above, so the drawables are applied only when they were computed; otherwise
    // they stay null and the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapter.setBackground(this.ivAlipay, alipayIcon);
        ViewBindingAdapter.setBackground(this.ivWxPay, wxPayIcon);
        ViewBindingAdapter.setBackground(this.rlAlipayPay, alipayBackground);
        ViewBindingAdapter.setBackground(this.rlWxPay, wxPayBackground);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
