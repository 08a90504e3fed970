/*
 * Base binding for item_subscribe_comment that exposes its avatar, content, feature and name views
 * plus one bindable SubscribeCommentBean. Callers inflate or attach through the static methods,
 * which fill in the default DataBindingUtil component when none is passed and hand the layout id
 * to ViewDataBinding. A subclass passes the four views to the protected constructor and must
 * implement setBean; getBean only reads the stored field.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeCommentBean;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;
import com.ixrivio.base.view.rounded.RoundedTextView;

public abstract class ItemSubscribeCommentBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so they stay tied to the
   * layout they were mapped from for the binding's whole life.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedTextView tvContent;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected SubscribeCommentBean mBean;

  /**
   * Protected, so only subclasses in this package or below can build the binding, and they supply
   * the views already found in the layout.
   */
  protected ItemSubscribeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedTextView tvContent, TextView tvFeature, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvFeature = tvFeature;
    this.tvName = tvName;
  }

  /**
   * Abstract, so each concrete binding decides how a bean, or a null bean, reaches the views.
   */
  public abstract void setBean(@Nullable SubscribeCommentBean bean);

  @Nullable
  public SubscribeCommentBean getBean() {
    return mBean;
  }

  /**
   * Keeps the caller's root and attach flag and adds only the default component.
   */
  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent through the component-taking overload below.
   */
  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchecked and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeCommentBinding>inflateInternal(inflater, R.layout.item_subscribe_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeCommentBinding>inflateInternal(inflater, R.layout.item_subscribe_comment, null, false, component);
  }

  /**
   * The library result is cast, so a view from another layout fails at the cast.
   */
  @Deprecated
  @NonNull
  public static ItemSubscribeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribeCommentBinding)bind(component, view, R.layout.item_subscribe_comment);
  }
}
