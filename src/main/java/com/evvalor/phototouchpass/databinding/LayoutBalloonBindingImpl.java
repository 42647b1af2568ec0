/*
 * Binds the balloon layout's views to typed fields, with no data variables. sViewsWithIds gives
 * each view id a slot. The public constructor has mapBindings fill a 15-slot array, with the root
 * ConstraintLayout at slot 0 and the listed views in slots 1 to 14. The private constructor then
 * hands those views to the superclass. The dirty-flag methods only serve the binding lifecycle:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings just clears the
 * flag because there is nothing to set.
 */
package com.evvalor.phototouchpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;
import com.evvalor.phototouchpass.R;

public class LayoutBalloonBindingImpl extends LayoutBalloonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glBalloonTop, 1);
        sViewsWithIds.put(R.id.glBalloonRight, 2);
        sViewsWithIds.put(R.id.glBalloonLeft, 3);
        sViewsWithIds.put(R.id.tv_Balloon, 4);
        sViewsWithIds.put(R.id.ivBalloon, 5);
        sViewsWithIds.put(R.id.tvBalloonText, 6);
        sViewsWithIds.put(R.id.tvBalloonTextSmall, 7);
        sViewsWithIds.put(R.id.tvBalloonTextTop, 8);
        sViewsWithIds.put(R.id.tvBalloonTextBottom, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tvBalloonText_time, 11);
        sViewsWithIds.put(R.id.tvBalloonText_date, 12);
        sViewsWithIds.put(R.id.tvBalloonText_delay, 13);
        sViewsWithIds.put(R.id.tvBalloonText_delay_sub, 14);
    }
    private final ConstraintLayout mboundView0;

    public LayoutBalloonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root at slot 0 plus the 14 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBalloonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the first
        // argument is slot 3 (glBalloonLeft) and the last is slot 10 (tv_time).
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (ImageView) bindings[5]
            , (ScalableLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (ScalableLayout) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 marks everything dirty; it also replaces the
                // all-ones starting value.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the flags, so hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
