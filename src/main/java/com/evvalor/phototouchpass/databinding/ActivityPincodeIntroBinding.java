/*
 * Declares the typed view references for the passcode intro layout: two buttons, a guideline and a
 * text view. A subclass fills them from the inflated tree through the protected constructor. The
 * static inflate and bind overloads all end in the library's inflateInternal or bind with
 * R.layout.activity_pincode_intro. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvalor.phototouchpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.R;

public abstract class ActivityPincodeIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final Button btnPasscode;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvPasscodeIntro;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The view arguments
   * come in field-name order, not slot order, so a subclass must pass them by that position.
   */
  protected ActivityPincodeIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLockscreen, Button btnPasscode, Guideline guideline,
      TextView tvPasscodeIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLockscreen = btnLockscreen;
    this.btnPasscode = btnPasscode;
    this.guideline = guideline;
    this.tvPasscodeIntro = tvPasscodeIntro;
  }

  @NonNull
  public static ActivityPincodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pincode_intro, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPincodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPincodeIntroBinding>inflateInternal(inflater, R.layout.activity_pincode_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPincodeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument call passes null and false. The caller
    // must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pincode_intro, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPincodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPincodeIntroBinding>inflateInternal(inflater, R.layout.activity_pincode_intro, null, false, component);
  }

  public static ActivityPincodeIntroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_pincode_intro; the cast at the end assumes the
    // view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPincodeIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPincodeIntroBinding)bind(component, view, R.layout.activity_pincode_intro);
  }
}
