package com.ixrivio.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_permission_explain: the two buttons, and the title and description variables
 * shown in the text views tagged binding_1 and binding_2.
 */
public abstract class DialogPermissionExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvOkBtn;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  protected DialogPermissionExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelBtn, TextView tvOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvOkBtn = tvOkBtn;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);
}
