/*
 * Holds typed references to seven views of the fragment_screenshot_replay layout, including an
 * upload button with its label, a tips text, a history text and an examples row. Static inflate
 * overloads route to inflateInternal with that layout id. The overloads without a component first
 * supply DataBindingUtil's default one. The bind overloads wrap a tree already inflated from the
 * same layout. The subclass locates the views and hands them to the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class FragmentScreenshotReplayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnUpload;

  @NonNull
  public final AppCompatImageView ivExample;

  @NonNull
  public final RoundedLinearLayout llBottom;

  @NonNull
  public final LinearLayout llExamples;

  @NonNull
  public final RoundedTextView tvHistory;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpload;

  /**
   * Receives views already found by the subclass and passes _localFieldCount on to ViewDataBinding
   * for observable-field tracking.
   */
  public FragmentScreenshotReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnUpload, AppCompatImageView ivExample,
      RoundedLinearLayout llBottom, LinearLayout llExamples, RoundedTextView tvHistory,
      TextView tvTips, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.ivExample = ivExample;
    this.llBottom = llBottom;
    this.llExamples = llExamples;
    this.tvHistory = tvHistory;
    this.tvTips = tvTips;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentScreenshotReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScreenshotReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved against it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenshotReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_screenshot_replay and creates the binding
    // registered for that layout id.
    return ViewDataBinding.<FragmentScreenshotReplayBinding>inflateInternal(inflater, R.layout.fragment_screenshot_replay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScreenshotReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach mean the inflated tree stays detached.
    return ViewDataBinding.<FragmentScreenshotReplayBinding>inflateInternal(inflater, R.layout.fragment_screenshot_replay, null, false, component);
  }

  public static FragmentScreenshotReplayBinding bind(@NonNull View view) {
    // Wraps views that were already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenshotReplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (FragmentScreenshotReplayBinding)bind(component, view, R.layout.fragment_screenshot_replay);
  }
}
