/*
 * Declares the typed view fields of the left-side guide message item, along with static entry
 * points that either inflate item_guide_experience_left or bind a view that was already inflated
 * from it. Each overload without a component fills in DataBindingUtil's default component and
 * calls its deprecated sibling. That sibling hands the fixed layout id to ViewDataBinding, which
 * builds the implementation class for the layout. The four view fields are final and set once by
 * the constructor.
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

public abstract class ItemGuideExperienceLeftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final RoundedImageView ivAiAvatar;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final RoundedTextView tvMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0, which matches
   * its onFieldChange handling no fields.
   */
  public ItemGuideExperienceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMessage, RoundedImageView ivAiAvatar, TriangleView triangleView,
      RoundedTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.ivAiAvatar = ivAiAvatar;
    this.triangleView = triangleView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemGuideExperienceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuideExperienceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideExperienceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end on the fixed layout id here; root and attachToRoot are
    // forwarded unchanged to the inflation.
    return ViewDataBinding.<ItemGuideExperienceLeftBinding>inflateInternal(inflater, R.layout.item_guide_experience_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGuideExperienceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied
    // and the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemGuideExperienceLeftBinding>inflateInternal(inflater, R.layout.item_guide_experience_left, null, false, component);
  }

  public static ItemGuideExperienceLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideExperienceLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from item_guide_experience_left, since the layout id passed
    // here selects which binding class is built and then cast.
    return (ItemGuideExperienceLeftBinding)bind(component, view, R.layout.item_guide_experience_left);
  }
}
