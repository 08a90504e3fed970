/*
 * Concrete binding for activity_login. The constructor maps the tree into nineteen slots. It
 * passes the checkbox and fifteen id-found views to the parent, keeps the root and two
 * LinearLayouts found by binding tags, and schedules a first pass. mDirtyFlags has one bit per
 * variable, 0x1 for agreeCheck and 0x2 for isOneClickLogin, plus 0x4 for a full refresh. Setters
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose mask matches a set bit.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Binds agreeCheck, isOneClickLogin on the next frame (or on executePendingBindings). Slot 0 is
 * the root, views tagged binding_1 to binding_3 follow; the other views are found by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 (the two rows and the checkbox) are found by
        // binding tags.
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.et_verify_code, 5);
        sViewsWithIds.put(R.id.frame_loading, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_login_wechat, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
        sViewsWithIds.put(R.id.tv_change_mobile, 11);
        sViewsWithIds.put(R.id.tv_get_verify, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_mobile, 15);
        sViewsWithIds.put(R.id.tv_mobile_service, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.view_agree, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: root 0, tagged views 1 to 3, and the fifteen ids in slots 4 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the checkbox first, from slot 3, and then slots 4 to 18 in order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are the two rows whose visibility isOneClickLogin sets. They are kept here
        // because the parent does not expose them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The checkbox also carried a binding tag, and clearing it frees the view's tag.
        this.cbAgree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies outside both variable bits but inside both masks (0x5 and 0x6), so a full
            // refresh reapplies the box and both rows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 10 are this layout's two variables. Any other id returns false, and a
        // non-Boolean value fails the cast.
        if (1 == variableId) {
            setAgreeCheck((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsOneClickLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgreeCheck(@Nullable Boolean AgreeCheck) {
        this.mAgreeCheck = AgreeCheck;
        synchronized(this) {
            // Sets only the agreeCheck bit and leaves other pending bits alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the view updates.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsOneClickLogin(@Nullable Boolean IsOneClickLogin) {
        this.mIsOneClickLogin = IsOneClickLogin;
        synchronized(this) {
            // Sets only the isOneClickLogin bit, so a pending agreeCheck change also stays
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter that runs during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean agreeCheck = mAgreeCheck;
        Boolean isOneClickLogin = mIsOneClickLogin;
        // Mask 0x5 matches agreeCheck or a full refresh. After only setIsOneClickLogin the flags
        // are 0x2, 0x2 & 0x5 is zero, and the box is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, androidx.databinding.ViewDataBinding.safeUnbox(agreeCheck));
        }
        // Mask 0x6 matches isOneClickLogin or a full refresh. With flags 0x2 and a value of true,
        // the first row becomes VISIBLE and the second GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // A hidden row uses GONE, so it gives up its space. After any pass that reaches this
            // point, exactly one of the two rows is visible.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isOneClickLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
            // safeUnbox maps null to false, so a null value shows the second row and hides the
            // first.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isOneClickLogin) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
