/*
 * Declares the typed view fields of the right-side guide message item. It also provides the static
 * inflate and bind entry points for item_guide_experience_right. The fields have the same names
 * and types as the left-side item, but every factory here passes the right-side layout id, so the
 * two bindings cannot be swapped for each other. Overloads without a component use
 * DataBindingUtil's default component and forward it to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.TriangleView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemGuideExperienceRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final RoundedImageView ivAiAvatar;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final RoundedTextView tvMessage;

  /**
   * The parameter order here (frame, avatar, triangle, text) is the order the implementation
   * relies on when it passes its cast slots.
   */
  public ItemGuideExperienceRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMessage, RoundedImageView ivAiAvatar,
      TriangleView triangleView, RoundedTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.ivAiAvatar = ivAiAvatar;
    this.triangleView = triangleView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemGuideExperienceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuideExperienceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideExperienceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation for this layout passes through here, with root and attachToRoot forwarded
    // unchanged and the result typed as this binding.
    return ViewDataBinding.<ItemGuideExperienceRightBinding>inflateInternal(inflater, R.layout.item_guide_experience_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGuideExperienceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<ItemGuideExperienceRightBinding>inflateInternal(inflater, R.layout.item_guide_experience_right, null, false, component);
  }

  public static ItemGuideExperienceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideExperienceRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for item_guide_experience_right and casts it to this type, so the
    // view must have been inflated from that layout.
    return (ItemGuideExperienceRightBinding)bind(component, view, R.layout.item_guide_experience_right);
  }
}
