/*
 * Exposes the views of layout newbie_guide_subject: a FrameLayout root, three required children,
 * and an included item wrapped in its own ItemNewTutorialsBinding. The inflate overloads inflate
 * the layout and delegate to bind. bind looks the children up by id in a fixed order and builds
 * the nested binding from the included view. It then passes everything to the constructor, whose
 * fields are all final. If any required view is missing, bind throws naming its id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideSubjectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ImageView ivHand;

  /**
   * Holds the binding built from the view under R.id.layout_subject_item rather than that view
   * itself.
   */
  @NonNull
  public final ItemNewTutorialsBinding layoutSubjectItem;

  @NonNull
  public final RelativeLayout rlContainer;

  public NewbieGuideSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemContainer, @NonNull ImageView ivHand,
      @NonNull ItemNewTutorialsBinding layoutSubjectItem, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.flItemContainer = flItemContainer;
    this.ivHand = ivHand;
    this.layoutSubjectItem = layoutSubjectItem;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only lets it create matching layout parameters, and
    // addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideSubjectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view in this sequence is the one the
      // exception reports.
      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.layout_subject_item;
      View layoutSubjectItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubjectItem == null) {
        break missingId;
      }
      // The raw included view is not kept; only its binding is passed on to the constructor.
      ItemNewTutorialsBinding binding_layoutSubjectItem = ItemNewTutorialsBinding.bind(layoutSubjectItem);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new NewbieGuideSubjectBinding((FrameLayout) rootView, flItemContainer, ivHand,
          binding_layoutSubjectItem, rlContainer);
    }
    // Reached only through a break; id still holds the missing view's id, which getResourceName
    // expands into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
