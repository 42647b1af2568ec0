/*
 * Declares the typed references for the balloon layout that the lock-setting screen includes:
 * three guidelines, one image, two ScalableLayout containers and eight text views. A subclass
 * assigns them all through the protected constructor. The static inflate and bind overloads
 * resolve to the library's inflateInternal or bind with R.layout.layout_balloon. They add
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evvalor.phototouchpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;
import com.evvalor.phototouchpass.R;

public abstract class LayoutBalloonBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glBalloonLeft;

  @NonNull
  public final Guideline glBalloonRight;

  @NonNull
  public final Guideline glBalloonTop;

  @NonNull
  public final ImageView ivBalloon;

  /**
   * tvBalloon and tvTime are typed as ScalableLayout despite the tv prefix, so code that sets text
   * must use the TextView fields.
   */
  @NonNull
  public final ScalableLayout tvBalloon;

  @NonNull
  public final TextView tvBalloonText;

  @NonNull
  public final TextView tvBalloonTextBottom;

  @NonNull
  public final TextView tvBalloonTextDate;

  @NonNull
  public final TextView tvBalloonTextDelay;

  @NonNull
  public final TextView tvBalloonTextDelaySub;

  @NonNull
  public final TextView tvBalloonTextSmall;

  @NonNull
  public final TextView tvBalloonTextTime;

  @NonNull
  public final TextView tvBalloonTextTop;

  @NonNull
  public final ScalableLayout tvTime;

  /**
   * Parameters follow field-name order. _localFieldCount tells the parent class how many observed
   * fields the subclass tracks.
   */
  protected LayoutBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBalloonLeft, Guideline glBalloonRight, Guideline glBalloonTop,
      ImageView ivBalloon, ScalableLayout tvBalloon, TextView tvBalloonText,
      TextView tvBalloonTextBottom, TextView tvBalloonTextDate, TextView tvBalloonTextDelay,
      TextView tvBalloonTextDelaySub, TextView tvBalloonTextSmall, TextView tvBalloonTextTime,
      TextView tvBalloonTextTop, ScalableLayout tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each is set once here and never reassigned.
    this.glBalloonLeft = glBalloonLeft;
    this.glBalloonRight = glBalloonRight;
    this.glBalloonTop = glBalloonTop;
    this.ivBalloon = ivBalloon;
    this.tvBalloon = tvBalloon;
    this.tvBalloonText = tvBalloonText;
    this.tvBalloonTextBottom = tvBalloonTextBottom;
    this.tvBalloonTextDate = tvBalloonTextDate;
    this.tvBalloonTextDelay = tvBalloonTextDelay;
    this.tvBalloonTextDelaySub = tvBalloonTextDelaySub;
    this.tvBalloonTextSmall = tvBalloonTextSmall;
    this.tvBalloonTextTime = tvBalloonTextTime;
    this.tvBalloonTextTop = tvBalloonTextTop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated balloon is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_balloon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes layout_balloon's id, so the library builds the binding for that layout and returns it
    // typed.
    return ViewDataBinding.<LayoutBalloonBinding>inflateInternal(inflater, R.layout.layout_balloon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the call below passes null and false, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_balloon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBalloonBinding>inflateInternal(inflater, R.layout.layout_balloon, null, false, component);
  }

  public static LayoutBalloonBinding bind(@NonNull View view) {
    // Wraps an existing balloon view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBalloonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_balloon.
    return (LayoutBalloonBinding)bind(component, view, R.layout.layout_balloon);
  }
}
