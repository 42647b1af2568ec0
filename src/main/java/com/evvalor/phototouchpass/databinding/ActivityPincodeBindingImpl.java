/*
 * Holds the pincode screen's view references. A static table gives twenty view ids slots 1 to 20,
 * and the library walks the inflated tree into a 21-slot array with the root at slot 0. The
 * constructor then passes the cast slots to the parent binding. With no variables or observed
 * fields, the dirty flag only tracks whether a bind pass is pending.
 */
package com.evvalor.phototouchpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.R;

public class ActivityPincodeBindingImpl extends ActivityPincodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_login_access_code, 1);
        sViewsWithIds.put(R.id.editText_pincode, 2);
        sViewsWithIds.put(R.id.login_text_button_layout, 3);
        sViewsWithIds.put(R.id.imageview_circle1, 4);
        sViewsWithIds.put(R.id.imageview_circle2, 5);
        sViewsWithIds.put(R.id.imageview_circle3, 6);
        sViewsWithIds.put(R.id.imageview_circle4, 7);
        sViewsWithIds.put(R.id.activity_login_pad_table_layout, 8);
        sViewsWithIds.put(R.id.one_button, 9);
        sViewsWithIds.put(R.id.two_button, 10);
        sViewsWithIds.put(R.id.three_button, 11);
        sViewsWithIds.put(R.id.four_button, 12);
        sViewsWithIds.put(R.id.five_button, 13);
        sViewsWithIds.put(R.id.six_button, 14);
        sViewsWithIds.put(R.id.seven_button, 15);
        sViewsWithIds.put(R.id.eight_button, 16);
        sViewsWithIds.put(R.id.nine_button, 17);
        sViewsWithIds.put(R.id.delete_button, 18);
        sViewsWithIds.put(R.id.zero_button, 19);
        sViewsWithIds.put(R.id.delete_all_button, 20);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPincodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root at slot 0 plus the twenty id'd views at slots 1 to 20, so adding a view
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. Each cast must match the widget actually at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once the root's own tag is cleared.
        setRootTag(root);
        // Sets the flag and schedules a bind pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable fields exist, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that is needed, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
