package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class ItemSubscribeActvitiesPermissionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivPermissionLabel;

    @NonNull
    public final TextView tvPermissionName;

    public ItemSubscribeActvitiesPermissionBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView ivPermissionLabel,
            @NonNull TextView tvPermissionName
    ) {
        this.rootLayout = rootLayout;
        this.ivPermissionLabel = ivPermissionLabel;
        this.tvPermissionName = tvPermissionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSubscribeActvitiesPermissionBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeActvitiesPermissionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_subscribe_actvities_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeActvitiesPermissionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_permission_label;
            AppCompatImageView ivPermissionLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionLabel == null) {
                break missingId;
            }

            id = R.id.tv_permission_name;
            TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionName == null) {
                break missingId;
            }

            return new ItemSubscribeActvitiesPermissionBinding((LinearLayout) rootView,
                    ivPermissionLabel, tvPermissionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
