/*
 * Concrete binding for activity_my_keyboard that collects the ten id'd views once when it is built
 * and stores the mIsShowEdit variable, while its binding pass writes nothing to the views. The
 * constructor maps the tree into a slot array using the static id table, hands the typed entries
 * to the base class, tags the root and calls invalidateAll. setVariable routes one matching id to
 * setIsShowEdit. The dirty flag only records whether a pass is still pending.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public class ActivityMyKeyboardBindingImpl extends ActivityMyKeyboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives each view id its slot; slot 0 holds the root ConstraintLayout, so the ten ids take
    // slots 1 to 10.
    sViewsWithIds.put(R.id.iv_top_bg, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.rl_helper, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.fl_bottom, 6);
    sViewsWithIds.put(R.id.ll_edit, 7);
    sViewsWithIds.put(R.id.tv_to_market_of_edit, 8);
    sViewsWithIds.put(R.id.tv_save, 9);
    sViewsWithIds.put(R.id.frame_loading, 10);
  }
  
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMyKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 is the ten id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMyKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Entries go in the base constructor's order, not slot order: flBottom comes from slot 6 and
    // frameLoading from slot 10. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[4]
        , (com.garsafen.chat.view.PressedAlphaTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is set here, not 0x1. Any nonzero value counts as pending, so hasPendingBindings
        // stays true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // Only id 12 is handled, and the value is cast to Boolean, so a non-null value of another type
    // throws ClassCastException. Any other id leaves state alone and returns false.
    if (12 == variableId) {
      setIsShowEdit((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsShowEdit(@Nullable java.lang.Boolean IsShowEdit) {
    // Only stores the value that getIsShowEdit returns; no dirty bit is set and no rebind is
    // requested here.
    this.mIsShowEdit = IsShowEdit;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Applies nothing to views, mIsShowEdit included; the pass only resets the flags under the
        // lock.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
