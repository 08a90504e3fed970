/*
 * Binds the include_home_newbie_welfare layout, whose top-level view is itself a RoundedTextView,
 * so rootView and tvNewbieWelfare refer to the same object. Both inflate overloads end in bind,
 * which needs no id lookups.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class IncludeHomeNewbieWelfareBinding implements ViewBinding {
  @NonNull
  public final RoundedTextView rootView;

  /**
   * Same instance as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RoundedTextView tvNewbieWelfare;

  public IncludeHomeNewbieWelfareBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView tvNewbieWelfare) {
    this.rootView = rootView;
    this.tvNewbieWelfare = tvNewbieWelfare;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeNewbieWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNewbieWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_newbie_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNewbieWelfareBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass both casts and produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    RoundedTextView tvNewbieWelfare = (RoundedTextView) rootView;

    return new IncludeHomeNewbieWelfareBinding((RoundedTextView) rootView, tvNewbieWelfare);
  }
}
