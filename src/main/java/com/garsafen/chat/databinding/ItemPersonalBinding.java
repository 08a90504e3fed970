/*
 * Declares the data-binding holder for the item_personal layout, with seven view fields covering
 * avatar, status icon, name, description, use count and the rounded container. Every static
 * factory resolves to the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.item_personal. The no-component overloads fill in DataBindingUtil's default component.
 * The subclass supplies the concrete views through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.garsafen.chat.R;

public abstract class ItemPersonalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RoundedConstraintLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvUseCount;

  @NonNull
  public final RoundedFrameLayout vwAvatarBg;

  /**
   * _localFieldCount is handed to ViewDataBinding. ItemPersonalBindingImpl passes 0, so nothing is
   * observed.
   */
  public ItemPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivStatus,
      RoundedConstraintLayout rlContainer, TextView tvDesc, TextView tvName,
      AppCompatTextView tvUseCount, RoundedFrameLayout vwAvatarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUseCount = tvUseCount;
    this.vwAvatarBg = vwAvatarBg;
  }

  public static ItemPersonalBinding bind(@NonNull View view) {
    // Uses the default component, which keeps callers away from the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_personal.
    return (ItemPersonalBinding)bind(component, view, R.layout.item_personal);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and attachToRoot is handled by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, always with the same
    // layout id.
    return (ItemPersonalBinding)inflateInternal(inflater, R.layout.item_personal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the view is not attached and gets no parent layout params.
    return (ItemPersonalBinding)inflateInternal(inflater, R.layout.item_personal, null, false, component);
  }
}
