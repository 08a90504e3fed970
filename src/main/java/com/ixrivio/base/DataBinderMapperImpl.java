/*
 * Maps this module's one layout to its binding class for the data-binding runtime. A view from
 * dialog_permission_explain whose root carries the expected tag gets a
 * DialogPermissionExplainBindingImpl, and any other layout id gives null. It also converts between
 * that tag and the layout id, and between variable ids and their names.
 */
package com.ixrivio.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.databinding.DialogPermissionExplainBindingImpl;

/**
 * Data-binding mapper of the base module: its one layout, dialog_permission_explain.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.dialog_permission_explain) {
      return null;
    }
    Object tag = view.getTag();
    // Any other tag, including null, throws instead of returning a binding.
    if (!"layout/dialog_permission_explain_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for dialog_permission_explain is invalid. Received: " + tag);
    }
    return new DialogPermissionExplainBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0.
    return "layout/dialog_permission_explain_0".equals(tag) ? R.layout.dialog_permission_explain : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 38 ? "title" : localId == 5 ? "description" : localId == 0 ? "_all" : null;
  }
}
