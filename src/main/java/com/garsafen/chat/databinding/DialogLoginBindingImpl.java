/*
 * Applies the login dialog's three Boolean properties to its views. checked drives the CheckBox
 * through CompoundButtonBindingAdapter, and the two show flags set VISIBLE or GONE on flPhoneLogin
 * and flWxLogin. Each setter stores its value, sets its own dirty bit (0x1 checked, 0x2
 * showPhoneLogin, 0x4 showWXLogin), notifies by property id and schedules a pass. invalidateAll
 * sets 0x8, which every update mask includes. The constructor maps a ten-slot array, passes eight
 * views to the base class and keeps the root and the CheckBox for itself.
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
 * Binds checked, showPhoneLogin, showWXLogin on the next frame (or on executePendingBindings).
 * Slot 0 is the root, views tagged binding_1 to binding_3 follow; the other views are found by id.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots 4 to 9 follow the tagged slots 1 to 3; each index must match a cast in the
        // private constructor.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_deal, 5);
        sViewsWithIds.put(R.id.tv_phone_login, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_wx, 8);
        sViewsWithIds.put(R.id.vw_deal, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root + three tagged views + six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the tagged FrameLayouts and slots 4 to 9 the views found by id; the
        // order must follow the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        // The root, the CheckBox and both containers have their mapping tags cleared; the six
        // views found by id are not touched here.
        this.mboundView1.setTag(null);
        this.flPhoneLogin.setTag(null);
        this.flWxLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies outside every setter bit and inside all three masks, so the first pass sets
            // the CheckBox and both visibilities even if no setter has run, treating each null as
            // false.
            mDirtyFlags = 0x8L;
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
        // These are the same ids the setters pass to notifyPropertyChanged; other ids return
        // false, and a non-Boolean value fails the cast with ClassCastException.
        if (4 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (32 == variableId) {
            setShowPhoneLogin((Boolean) variable);
        }
        else if (36 == variableId) {
            setShowWXLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass touches the CheckBox but leaves both
            // containers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setShowPhoneLogin(@Nullable Boolean ShowPhoneLogin) {
        this.mShowPhoneLogin = ShowPhoneLogin;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xa mask, so this setter alone changes just the phone
            // container.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setShowWXLogin(@Nullable Boolean ShowWXLogin) {
        this.mShowWXLogin = ShowWXLogin;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so this setter alone changes just flWxLogin.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
            // Snapshot and reset happen together under the lock; a setter arriving during the view
            // updates re-marks its bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read outside the lock, so a pass can apply a value newer than its bits; the
        // follow-up pass then repeats that same update.
        Boolean checked = mChecked;
        Boolean showPhoneLogin = mShowPhoneLogin;
        Boolean showWXLogin = mShowWXLogin;
        // Example: after setChecked(true) and setShowWXLogin(false) the flags are 0x5. 0x5 & 0x9 =
        // 1, so the box is ticked; 0x5 & 0xa = 0, so the phone container is skipped; 0x5 & 0xc =
        // 4, so flWxLogin becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // CompoundButtonBindingAdapter calls setChecked only when the state differs, so an
            // unchanged value fires no checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(checked));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null showPhoneLogin unboxes to false, so the container stays GONE until the
            // property is set true.
            this.flPhoneLogin.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showPhoneLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.flWxLogin.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showWXLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
