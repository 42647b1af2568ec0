/*
 * Maps nine layouts of the app to their generated binding classes. getDataBinder turns a layout
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the tag expected for that layout, then constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string back to the resource id, using
 * InnerLayoutIdLookup, and convertBrIdToString names BR ids through InnerBrLookup. The two layout
 * tables and the switch must list the same nine layouts with the same tags.
 */
package com.evvalor.phototouchpass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.databinding.ActivityGallaryBindingImpl;
import com.evvalor.phototouchpass.databinding.ActivityIntroBindingImpl;
import com.evvalor.phototouchpass.databinding.ActivityMainBindingImpl;
import com.evvalor.phototouchpass.databinding.ActivityMenuCharacterBindingImpl;
import com.evvalor.phototouchpass.databinding.ActivityPincodeBindingImpl;
import com.evvalor.phototouchpass.databinding.ActivityPincodeIntroBindingImpl;
import com.evvalor.phototouchpass.databinding.ActivitySettingLockBindingImpl;
import com.evvalor.phototouchpass.databinding.FragmentIntroBindingImpl;
import com.evvalor.phototouchpass.databinding.LayoutBalloonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the LAYOUT_ numbers 1 to 9 used by the switch below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
    /**
     * Numbering starts at 1 because 0 is what SparseIntArray.get returns for an absent key, and
     * getDataBinder treats 0 as not found.
     */
    private static final int LAYOUT_ACTIVITYGALLARY = 1;
    private static final int LAYOUT_ACTIVITYINTRO = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYMENUCHARACTER = 4;
    private static final int LAYOUT_ACTIVITYPINCODE = 5;
    private static final int LAYOUT_ACTIVITYPINCODEINTRO = 6;
    private static final int LAYOUT_ACTIVITYSETTINGLOCK = 7;
    private static final int LAYOUT_FRAGMENTINTRO = 8;
    private static final int LAYOUT_LAYOUTBALLOON = 9;

    static {
        // Each value must match its case label in getDataBinder, or the wrong binding class is
        // built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallary, LAYOUT_ACTIVITYGALLARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_character, LAYOUT_ACTIVITYMENUCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pincode, LAYOUT_ACTIVITYPINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pincode_intro, LAYOUT_ACTIVITYPINCODEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_lock, LAYOUT_ACTIVITYSETTINGLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_balloon, LAYOUT_LAYOUTBALLOON);
    }

    /**
     * Builds the binding for a single root view. It returns null for a layout that is not one of
     * the nine, throws when the view has no tag or the wrong tag, and otherwise returns a new
     * BindingImpl over the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unregistered layoutId, such as a layout from another module, get yields the
        // default 0, so the next check returns null before the switch is reached.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be one of the nine, so an unrelated
        // view without a tag gives null rather than an exception.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYGALLARY:
                // The tag must equal the exact string that InnerLayoutIdLookup maps to this
                // layout. Any other non-null tag, even one belonging to another of the nine
                // layouts, ends in the exception below.
                if ("layout/activity_gallary_0".equals(tag)) {
                    return new ActivityGallaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallary is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYINTRO:
                if ("layout/activity_intro_0".equals(tag)) {
                    return new ActivityIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMENUCHARACTER:
                if ("layout/activity_menu_character_0".equals(tag)) {
                    return new ActivityMenuCharacterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_menu_character is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPINCODE:
                if ("layout/activity_pincode_0".equals(tag)) {
                    return new ActivityPincodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pincode is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPINCODEINTRO:
                if ("layout/activity_pincode_intro_0".equals(tag)) {
                    return new ActivityPincodeIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pincode_intro is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSETTINGLOCK:
                if ("layout/activity_setting_lock_0".equals(tag)) {
                    return new ActivitySettingLockBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_lock is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTINTRO:
                if ("layout/fragment_intro_0".equals(tag)) {
                    return new FragmentIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
            case LAYOUT_LAYOUTBALLOON:
                if ("layout/layout_balloon_0".equals(tag)) {
                    return new LayoutBalloonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_balloon is invalid. Received: " + tag);
            // Not reached while every value in INTERNAL_LAYOUT_ID_LOOKUP has a case above.
            default:
                return null;
        }
    }

    /**
     * This multi-view variant never builds a binding. It returns null for a null or empty array,
     * an unregistered layout, or a first view that carries a tag, and it throws when the first
     * view's tag is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The checks run left to right, so views[0] is only read once the array is known to be
        // non-empty.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a root tag string, such as layout/activity_main_0, to its R.layout id. A
     * null tag or an unknown string gives 0, the same not-found value that the layout table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Only BR id 0 has a name, "_all", matching BR._all; SparseArray.get returns null for any
     * other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Each call returns a new one-element list holding a fresh instance of the data binding
     * library's base adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested so that this table is built when convertBrIdToString first reads it, not when the
     * outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are exactly the tag strings tested in getDataBinder and values are the R.layout ids, so
     * this table inverts that tag check for getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(9);

        static {
            sKeys.put("layout/activity_gallary_0", Integer.valueOf(R.layout.activity_gallary));
            sKeys.put("layout/activity_intro_0", Integer.valueOf(R.layout.activity_intro));
            sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            sKeys.put("layout/activity_menu_character_0", Integer.valueOf(R.layout.activity_menu_character));
            sKeys.put("layout/activity_pincode_0", Integer.valueOf(R.layout.activity_pincode));
            sKeys.put("layout/activity_pincode_intro_0", Integer.valueOf(R.layout.activity_pincode_intro));
            sKeys.put("layout/activity_setting_lock_0", Integer.valueOf(R.layout.activity_setting_lock));
            sKeys.put("layout/fragment_intro_0", Integer.valueOf(R.layout.fragment_intro));
            sKeys.put("layout/layout_balloon_0", Integer.valueOf(R.layout.layout_balloon));
        }
    }
}
