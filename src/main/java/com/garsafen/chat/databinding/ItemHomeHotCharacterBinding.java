/*
 * Declares the typed view fields of the home hot-character card and the static entry points that
 * inflate item_home_hot_character or bind a view inflated from it. It holds seven views: avatar
 * and status images, the rounded container, name and description text, the use-count text and the
 * avatar background frame. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass the fixed layout id to
 * ViewDataBinding, which creates the implementation class.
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

public abstract class ItemHomeHotCharacterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * rlContainer is also the layout root, because the implementation fills it from slot 0 of the
   * mapped views.
   */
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
   * The seven view parameters must arrive in this exact order, because the implementation passes
   * its cast slots positionally.
   */
  public ItemHomeHotCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvatar, AppCompatImageView ivStatus,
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

  @NonNull
  public static ItemHomeHotCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded unchanged, so attaching follows the usual LayoutInflater
    // rules for the given parent.
    return ViewDataBinding.<ItemHomeHotCharacterBinding>inflateInternal(inflater, R.layout.item_home_hot_character, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root and parent layout
    // parameters are not applied.
    return ViewDataBinding.<ItemHomeHotCharacterBinding>inflateInternal(inflater, R.layout.item_home_hot_character, null, false, component);
  }

  public static ItemHomeHotCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotCharacterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that is created, so the cast holds only for views
    // inflated from item_home_hot_character.
    return (ItemHomeHotCharacterBinding)bind(component, view, R.layout.item_home_hot_character);
  }
}
