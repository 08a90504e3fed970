/*
 * Wraps the item_vp_recyclerview layout, whose root is itself a RecyclerView, so rootView and rv
 * always hold the same object. Both inflate overloads end in bind. bind only casts the root and
 * looks up no children, so this class has no missing-view error path.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class ItemVpRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  public ItemVpRecyclerviewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the inflated root, and the parent only supplies
    // layout parameters. Attaching is a separate step, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_vp_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpRecyclerviewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so the null check has to come
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rv = (RecyclerView) rootView;

    return new ItemVpRecyclerviewBinding((RecyclerView) rootView, rv);
  }
}
