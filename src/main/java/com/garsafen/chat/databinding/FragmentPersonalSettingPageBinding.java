/*
 * Gives typed access to the single RecyclerView of the fragment_personal_setting_page layout, plus
 * the static entry points that create that access. The inflate overloads hand the layout id to the
 * data-binding library, which inflates the views and builds the generated subclass. The bind
 * overloads do the same for a view tree that is already inflated. The overloads without a
 * component argument call the deprecated ones with DataBindingUtil.getDefaultComponent(), so both
 * families share one path.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

/**
 * Data binding for fragment_personal_setting_page: the grid of one setting category. No variables.
 */
public abstract class FragmentPersonalSettingPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the layout tracks; the generated subclass
   * passes 0.
   */
  public FragmentPersonalSettingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingPageBinding>inflateInternal(inflater, R.layout.fragment_personal_setting_page, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so a caller
    // that adds the view later must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingPageBinding>inflateInternal(inflater, R.layout.fragment_personal_setting_page, null,
        false, component);
  }

  public static FragmentPersonalSettingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalSettingPageBinding)bind(component, view, R.layout.fragment_personal_setting_page);
  }
}
