/*
 * Holds typed references to the views of the activity_my_keyboard layout plus one bindable
 * Boolean, mIsShowEdit, and provides static inflate and bind factories. Factories without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass the fixed layout id to the ViewDataBinding base and cast the result back to this
 * type. The setter for mIsShowEdit is abstract, so the subclass decides what setting it does,
 * while the getter here only reads the field.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class ActivityMyKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedTextView rlHelper;

  @NonNull
  public final PressedAlphaTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundedFrameLayout tvToMarketOfEdit;

  /**
   * Nullable and left null until setIsShowEdit runs, so callers must check getIsShowEdit before
   * unboxing it.
   */
  @Bindable
  protected Boolean mIsShowEdit;

  /**
   * Stores each view reference unchanged; _localFieldCount only goes to the base class.
   */
  public ActivityMyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, FrameLayout frameLoading, AppCompatImageView ivBack,
      AppCompatImageView ivTopBg, LinearLayout llEdit, RecyclerView recyclerView,
      RoundedTextView rlHelper, PressedAlphaTextView tvSave, AppCompatTextView tvTitle,
      RoundedFrameLayout tvToMarketOfEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.rlHelper = rlHelper;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvToMarketOfEdit = tvToMarketOfEdit;
  }

  /**
   * The subclass implements this and writes the value into mIsShowEdit.
   */
  public abstract void setIsShowEdit(@Nullable Boolean isShowEdit);

  @Nullable
  public Boolean getIsShowEdit() {
    return mIsShowEdit;
  }

  /**
   * Binds an existing activity_my_keyboard view tree using the default component.
   */
  public static ActivityMyKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot goes through unchanged; passing a parent lets its layout params apply to the
   * inflated root.
   */
  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for the fixed layout id; component may be null.
    return (ActivityMyKeyboardBinding)bind(component, view, R.layout.activity_my_keyboard);
  }

  @Deprecated
  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyKeyboardBinding)inflateInternal(inflater, R.layout.activity_my_keyboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below, which passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyKeyboardBinding)inflateInternal(inflater, R.layout.activity_my_keyboard, null, false, component);
  }
}
