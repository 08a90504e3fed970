/*
 * Wraps the item_tutorials_image layout in a typed holder whose only exposed view is the rounded
 * image ivImg. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and fall through to the overloads that take one. Those pass the layout id to
 * ViewDataBinding's inflate or bind helpers, which build the concrete subclass that locates the
 * view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemTutorialsImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  /**
   * The subclass calls this with the view it has mapped; _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  public ItemTutorialsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemTutorialsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Goes through the four-argument overload, so every inflate path reaches inflateInternal with
    // the same layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsImageBinding>inflateInternal(inflater, R.layout.item_tutorials_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutorialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemTutorialsImageBinding>inflateInternal(inflater, R.layout.item_tutorials_image, null, false, component);
  }

  public static ItemTutorialsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_tutorials_image.
    return (ItemTutorialsImageBinding)bind(component, view, R.layout.item_tutorials_image);
  }
}
