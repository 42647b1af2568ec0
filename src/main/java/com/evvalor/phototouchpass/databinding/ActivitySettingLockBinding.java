/*
 * Declares the typed references for the lock-setting layout: a nested LayoutBalloonBinding for the
 * included balloon, a submit button, two guidelines, a character image, a LockSettingView and two
 * text views. A subclass fills them through the protected constructor. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_setting_lock, and
 * the component-less ones supply DataBindingUtil.getDefaultComponent().
 */
package com.evvalor.phototouchpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.custom.LockSettingView;

public abstract class ActivitySettingLockBinding extends ViewDataBinding {
  /**
   * balloon is a binding, not a view. Its views are reached through its own fields, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutBalloonBinding balloon;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCharacter;

  /**
   * LockSettingView is the app's own view class; the inflated layout must hold one at this id for
   * the subclass cast to succeed.
   */
  @NonNull
  public final LockSettingView lockView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSub;

  /**
   * Arguments follow field-name order. The subclass passes 1 as _localFieldCount because it
   * observes the balloon binding.
   */
  protected ActivitySettingLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBalloonBinding balloon, Button btnSubmit, Guideline guideline1,
      Guideline guideline2, ImageView ivCharacter, LockSettingView lockView, TextView tvText,
      TextView tvTextSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloon = balloon;
    this.btnSubmit = btnSubmit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCharacter = ivCharacter;
    this.lockView = lockView;
    this.tvText = tvText;
    this.tvTextSub = tvTextSub;
  }

  @NonNull
  public static ActivitySettingLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_lock, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingLockBinding>inflateInternal(inflater, R.layout.activity_setting_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the call below passes a null parent and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_lock, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingLockBinding>inflateInternal(inflater, R.layout.activity_setting_lock, null, false, component);
  }

  public static ActivitySettingLockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_setting_lock, using the default component; the
    // cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingLockBinding)bind(component, view, R.layout.activity_setting_lock);
  }
}
