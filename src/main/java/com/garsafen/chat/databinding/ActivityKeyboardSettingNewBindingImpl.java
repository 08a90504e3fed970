/*
 * Concrete binding for activity_keyboard_setting_new that finds each id'd view once at
 * construction and then has no variables or expressions to update. Construction maps the view tree
 * into an array indexed by the table in the static block. It then passes the typed entries to the
 * base constructor, tags the root and schedules a first binding pass. After that the dirty-flag
 * methods only track whether that pass has run: invalidateAll sets a bit, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

import top.leefeng.datepicker.DatePickerView;

public class ActivityKeyboardSettingNewBindingImpl extends ActivityKeyboardSettingNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
    // the nine ids fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_gender_male, 2);
    sViewsWithIds.put(R.id.iv_gender_female, 3);
    sViewsWithIds.put(R.id.tv_choice_gender_hint, 4);
    sViewsWithIds.put(R.id.tv_gender_male, 5);
    sViewsWithIds.put(R.id.tv_gender_female, 6);
    sViewsWithIds.put(R.id.date_picker_view, 7);
    sViewsWithIds.put(R.id.iv_back, 8);
    sViewsWithIds.put(R.id.tv_save, 9);
  }
  
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityKeyboardSettingNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 10 is the nine id slots plus slot 0 for the root; adding an id'd view needs a new
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityKeyboardSettingNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: datePickerView
    // comes first but is read from slot 7. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (top.leefeng.datepicker.DatePickerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root layout's tag; setRootTag then stores this binding on the root so it can be
    // looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables, and any nonzero value means a
        // pass is pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is applied to views, so a pass only resets the flags, under the same lock used
        // by invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
