/*
 * Plain view binding for activity_huawei_login, whose root is a FrameLayout containing a
 * RoundedLinearLayout. inflate always inflates detached, adds the root to the parent itself when
 * asked, and passes the view to bind. bind checks that the child exists and builds the instance,
 * throwing if it is absent. There is no dirty state or variable handling, and the fields are fixed
 * once construction finishes.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public final class ActivityHuaweiLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedLinearLayout rllLoading;

  public final FrameLayout root;

  public ActivityHuaweiLoginBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer,
      @NonNull RoundedLinearLayout rllLoading) {
    this.root = root;
    this.flContainer = flContainer;
    this.rllLoading = rllLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHuaweiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects, while
    // still giving it parent's layout params.
    View root = inflater.inflate(R.layout.activity_huawei_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error path,
    // with id still holding the id that was not found.
    missingId: {
      // The root view itself serves as flContainer, so the same FrameLayout is passed twice to the
      // constructor.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rll_loading;
      RoundedLinearLayout rllLoading = ViewBindings.findChildViewById(rootView, id);
      if (rllLoading == null) {
        break missingId;
      }

      return new ActivityHuaweiLoginBinding((FrameLayout) rootView, flContainer, rllLoading);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
