/*
 * Declares the typed holder for one channel chip: the RelativeLayout rlTag, the ImageView
 * ivDeleteAdd and the bindable name. ItemDialogChannelRecyclerBindingImpl implements setName, and
 * getName reads the stored value back, which is null until a name is set. The inflate overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated ones,
 * which inflate item_dialog_channel_recycler through ViewDataBinding.inflateInternal.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_dialog_channel_recycler, one channel chip. name is the text shown; the add
 * or delete icon is iv_delete_add.
 */
public abstract class ItemDialogChannelRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAdd;

  @NonNull
  public final RelativeLayout rlTag;

  @Bindable
  protected String mName;

  /**
   * The implementation passes the root view as rlTag, so rlTag is the chip's outer view.
   */
  public ItemDialogChannelRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAdd, RelativeLayout rlTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAdd = ivDeleteAdd;
    this.rlTag = rlTag;
  }

  /**
   * A null name is passed on unchanged to the text adapter during the binding pass.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemDialogChannelRecyclerBinding>inflateInternal(inflater, R.layout.item_dialog_channel_recycler, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogChannelRecyclerBinding>inflateInternal(inflater, R.layout.item_dialog_channel_recycler, null,
        false, component);
  }

  /**
   * For a view already inflated from this layout. The cast relies on the layout id choosing this
   * class.
   */
  public static ItemDialogChannelRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogChannelRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogChannelRecyclerBinding)bind(component, view, R.layout.item_dialog_channel_recycler);
  }
}
