/*
 * Holds the one RecyclerView of the fragment_tutorials layout, plus the static factories that
 * produce the generated binding for it. Inflating goes through ViewDataBinding.inflateInternal
 * with the layout id, so the library inflates the tree and constructs the subclass, which passes
 * the RecyclerView it found to this constructor. bind wraps an already inflated tree the same way.
 * The overloads without a component argument call the others with
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding for fragment_tutorials: the list of one tutorial category. No variables.
 */
public abstract class FragmentTutorialsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it stays tied to the tree this binding was made
   * from.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, R.layout.fragment_tutorials, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, R.layout.fragment_tutorials, null,
        false, component);
  }

  /**
   * The view passed must be the root of an inflated fragment_tutorials tree, since the layout id
   * here tells the library which binding to build.
   */
  public static FragmentTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialsBinding)bind(component, view, R.layout.fragment_tutorials);
  }
}
