/*
 * Holds direct references to the PIN screen's views so callers use fields instead of findViewById.
 * Each static inflate and bind method passes R.layout.activity_pincode, which tells the data
 * binding library which concrete binding to build for this layout, and that subclass fills the
 * constructor. The forms without a component argument use DataBindingUtil's default component.
 * Once set, the fields never change.
 */
package com.evvalor.phototouchpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalor.phototouchpass.R;

/**
 * Binding for the PIN entry layout: the prompt, the hidden input, four indicator circles and the keypad.
 */
public abstract class ActivityPincodeBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor; the non-null mark promises callers a
   * view, so the layout must keep a view with each matching id.
   */
  @NonNull
  public final TextView activityLoginAccessCode;

  @NonNull
  public final TableLayout activityLoginPadTableLayout;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText editTextPincode;

  @NonNull
  public final TextView eightButton;

  @NonNull
  public final TextView fiveButton;

  @NonNull
  public final TextView fourButton;

  /**
   * The four circles are separate fields numbered 1 to 4, not an array, so code that walks them
   * must name each one.
   */
  @NonNull
  public final ImageView imageviewCircle1;

  @NonNull
  public final ImageView imageviewCircle2;

  @NonNull
  public final ImageView imageviewCircle3;

  @NonNull
  public final ImageView imageviewCircle4;

  @NonNull
  public final RelativeLayout loginTextButtonLayout;

  @NonNull
  public final TextView nineButton;

  @NonNull
  public final TextView oneButton;

  @NonNull
  public final TextView sevenButton;

  @NonNull
  public final TextView sixButton;

  @NonNull
  public final TextView threeButton;

  @NonNull
  public final TextView twoButton;

  @NonNull
  public final TextView zeroButton;

  /**
   * Views arrive in field-name order, not keypad order: eightButton comes before fiveButton and
   * zeroButton is last. Most parameters share the types TextView or ImageView, so passing two of
   * the same type in the wrong place compiles and silently swaps those views.
   */
  protected ActivityPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLoginAccessCode,
      TableLayout activityLoginPadTableLayout,
      ImageView deleteAllButton,
      ImageView deleteButton,
      EditText editTextPincode,
      TextView eightButton,
      TextView fiveButton,
      TextView fourButton,
      ImageView imageviewCircle1,
      ImageView imageviewCircle2,
      ImageView imageviewCircle3,
      ImageView imageviewCircle4,
      RelativeLayout loginTextButtonLayout,
      TextView nineButton,
      TextView oneButton,
      TextView sevenButton,
      TextView sixButton,
      TextView threeButton,
      TextView twoButton,
      TextView zeroButton) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginAccessCode = activityLoginAccessCode;
    this.activityLoginPadTableLayout = activityLoginPadTableLayout;
    this.deleteAllButton = deleteAllButton;
    this.deleteButton = deleteButton;
    this.editTextPincode = editTextPincode;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.imageviewCircle1 = imageviewCircle1;
    this.imageviewCircle2 = imageviewCircle2;
    this.imageviewCircle3 = imageviewCircle3;
    this.imageviewCircle4 = imageviewCircle4;
    this.loginTextButtonLayout = loginTextButtonLayout;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pincode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityPincodeBinding>inflateInternal(inflater, R.layout.activity_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pincode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout params from the root element are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityPincodeBinding>inflateInternal(inflater, R.layout.activity_pincode, null, false, component);
  }

  public static ActivityPincodeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate forms without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout; the cast assumes view is
    // the root of an activity_pincode layout.
    return (ActivityPincodeBinding)bind(component, view, R.layout.activity_pincode);
  }
}
