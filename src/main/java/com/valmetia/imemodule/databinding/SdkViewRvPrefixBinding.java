/*
 * Binds a layout whose only view is a SwipeRecyclerView root, available as both `rootView` and
 * `rvPrefix`. `inflate` creates it and passes it to `bind`, which rejects null and then casts the
 * root once for each field.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.libs.recyclerview.SwipeRecyclerView;

public final class SdkViewRvPrefixBinding implements ViewBinding {
    @NonNull
    public final SwipeRecyclerView rootView;

    /**
     * Same instance as `rootView`; the layout's root is the list itself.
     */
    @NonNull
    public final SwipeRecyclerView rvPrefix;

    public SdkViewRvPrefixBinding(@NonNull SwipeRecyclerView rootView,
                                  @NonNull SwipeRecyclerView rvPrefix) {
        this.rootView = rootView;
        this.rvPrefix = rvPrefix;
    }

    @Override
    @NonNull
    public SwipeRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Created against `parent` for layout params but not attached by the inflater; the
        // explicit `addView` requires a non-null `parent` when `attachToParent` is true.
        View root = inflater.inflate(R.layout.sdk_view_rv_prefix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkViewRvPrefixBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the root to be a SwipeRecyclerView; otherwise the cast throws
        // ClassCastException.
        SwipeRecyclerView rvPrefix = (SwipeRecyclerView) rootView;

        return new SdkViewRvPrefixBinding((SwipeRecyclerView) rootView, rvPrefix);
    }
}
