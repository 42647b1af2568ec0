/*
 * Fills the lock-setting binding and keeps its included balloon binding in step. The static tables
 * put the included layout_balloon at slot 1, the root at slot 0 and seven id'd views at slots 2 to
 * 8. The balloon is watched as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding before forwarding to the balloon.
 */
package com.evvalor.phototouchpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.R;

public class ActivitySettingLockBindingImpl extends ActivitySettingLockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the include at 1, and the id'd views at 2 to 8. The include
        // is registered under the root's index 0, pointing at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_balloon"},
            new int[] {1},
            new int[] {R.layout.layout_balloon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCharacter, 2);
        sViewsWithIds.put(R.id.lockView, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.tvTextSub, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }
    /**
     * Bit 0x1 records a change reported by the balloon and bit 0x2 a full invalidation; -1 holds
     * every bit until the constructor runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the balloon, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.evvalor.phototouchpass.databinding.LayoutBalloonBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.evvalor.phototouchpass.custom.LockSettingView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers balloon as a binding contained in this one, before the constructor's
        // invalidateAll forwards to it.
        setContainedBinding(this.balloon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The balloon is invalidated too, so a full invalidation of this screen also rebinds the
        // included layout.
        balloon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balloon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        balloon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalloon((com.evvalor.phototouchpass.databinding.LayoutBalloonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalloon(com.evvalor.phototouchpass.databinding.LayoutBalloonBinding Balloon, int fieldId) {
        // field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the balloon-changed bit and reports the change as handled; any other
                    // field id returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the balloon's pending bindings once this binding's flags are cleared; nothing here
        // reads the 0x1 bit itself.
        executeBindingsOn(balloon);
    }
}
