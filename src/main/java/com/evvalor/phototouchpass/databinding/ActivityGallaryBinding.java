package com.evvalor.phototouchpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalor.phototouchpass.R;

/**
 * Binding for the gallery layout: its title, crown and lock images, slot grid and change-photo button.
 */
public abstract class ActivityGallaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnChangePhoto;

  @NonNull
  public final ImageView btnRoyal;

  @NonNull
  public final TextView gallTextTitle;

  @NonNull
  public final ImageView ivCenter11;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Views arrive already found by id. A subclass must pass them in this parameter order, which
   * follows field names, not layout order.
   */
  protected ActivityGallaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnChangePhoto,
      ImageView btnRoyal,
      TextView gallTextTitle,
      ImageView ivCenter11,
      RecyclerView recycler) {
    // _localFieldCount is how many observable fields the binding watches. The Impl passes 0
    // because the layout has no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePhoto = btnChangePhoto;
    this.btnRoyal = btnRoyal;
    this.gallTextTitle = gallTextTitle;
    this.ivCenter11 = ivCenter11;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null. This app's
    // component has no members, so nothing depends on it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gallary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<ActivityGallaryBinding>inflateInternal(inflater, R.layout.activity_gallary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gallary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGallaryBinding>inflateInternal(inflater, R.layout.activity_gallary, null, false, component);
  }

  public static ActivityGallaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGallaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from activity_gallary. Another layout
    // yields another binding type.
    return (ActivityGallaryBinding)bind(component, view, R.layout.activity_gallary);
  }
}
