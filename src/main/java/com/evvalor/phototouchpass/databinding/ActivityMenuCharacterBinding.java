package com.evvalor.phototouchpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.R;

/**
 * Binding for the character menu layout, with its in-app image and device photo buttons.
 */
public abstract class ActivityMenuCharacterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppImage;

  @NonNull
  public final Button btnGallery;

  /**
   * Arguments follow field-name order, btnAppImage then btnGallery. Subclasses must pass views the
   * same way.
   */
  protected ActivityMenuCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAppImage,
      Button btnGallery) {
    // _localFieldCount counts watched observable fields. It is 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppImage = btnAppImage;
    this.btnGallery = btnGallery;
  }

  @NonNull
  public static ActivityMenuCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null. The app's component is empty,
    // so that is harmless.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_menu_character, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMenuCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the view is left detached.
    return ViewDataBinding.<ActivityMenuCharacterBinding>inflateInternal(inflater, R.layout.activity_menu_character, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element are not applied until the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_menu_character, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMenuCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuCharacterBinding>inflateInternal(inflater, R.layout.activity_menu_character, null, false, component);
  }

  public static ActivityMenuCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMenuCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from activity_menu_character.
    return (ActivityMenuCharacterBinding)bind(component, view, R.layout.activity_menu_character);
  }
}
