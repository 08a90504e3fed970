/*
 * Declares the typed holder for a layout containing one RecyclerView, together with static
 * factories that create it. Each overload without a component fills in DataBindingUtil's default
 * component and delegates. The component-taking versions pass the layout id to ViewDataBinding,
 * which builds the concrete subclass and returns it cast to this type.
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

public abstract class FragmentCharacterSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
   * recyclerView is stored once and never reassigned.
   */
  public FragmentCharacterSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCharacterSearchResultBinding>inflateInternal(inflater, R.layout.fragment_character_search_result, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached and without a container's layout params, so the
    // caller must add the returned root to a view tree itself.
    return ViewDataBinding.<FragmentCharacterSearchResultBinding>inflateInternal(inflater, R.layout.fragment_character_search_result, null, false, component);
  }

  public static FragmentCharacterSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this already-inflated
    // view, and the result is cast back to this abstract type.
    return (FragmentCharacterSearchResultBinding)bind(component, view, R.layout.fragment_character_search_result);
  }
}
