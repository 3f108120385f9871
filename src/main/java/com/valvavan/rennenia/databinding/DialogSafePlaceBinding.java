/*
 * Exposes the eight views of the dialog_safe_place layout as final fields and builds instances
 * either by inflating the layout or by binding to an already inflated view. Both inflate overloads
 * call ViewDataBinding.inflateInternal with the dialog_safe_place id and the default binding
 * component, and bind casts the base bind result. There are no bindable variables, so all state
 * lives in the views themselves, such as the selection held by radioGroup.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_safe_place.xml: the views and variables that its callers use.
 */
public abstract class DialogSafePlaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView textViewSecondImage;

  @NonNull
  public final android.widget.Button buttonUnderstood;

  @NonNull
  public final android.widget.ImageView imageViewClose;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imageViewContentImage;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final TextView textViewFirstTitle;

  @NonNull
  public final TextView textViewSecondTitle;

  /**
   * The parameter order here differs from the field order: contentContainer comes first, and
   * imageViewClose, buttonUnderstood and textViewSecondImage come last. Three parameters are
   * ImageViews, so passing imageViewContentImage, imageViewClose and textViewSecondImage in the
   * wrong positions still compiles but wires the wrong view to each field.
   */
  protected DialogSafePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer,
      ImageView imageViewContentImage,
      android.widget.RadioGroup radioGroup,
      TextView textViewFirstTitle,
      TextView textViewSecondTitle, android.widget.ImageView imageViewClose, android.widget.Button buttonUnderstood, android.widget.ImageView textViewSecondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSecondImage = textViewSecondImage;
    this.buttonUnderstood = buttonUnderstood;
    this.imageViewClose = imageViewClose;
    this.contentContainer = contentContainer;
    this.imageViewContentImage = imageViewContentImage;
    this.radioGroup = radioGroup;
    this.textViewFirstTitle = textViewFirstTitle;
    this.textViewSecondTitle = textViewSecondTitle;
  }

  @NonNull
  public static DialogSafePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root at once. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogSafePlaceBinding>inflateInternal(inflater, R.layout.dialog_safe_place, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSafePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root, so no parent layout parameters are applied to the layout's top view.
    return ViewDataBinding.<DialogSafePlaceBinding>inflateInternal(inflater, R.layout.dialog_safe_place, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogSafePlaceBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view should come from the dialog_safe_place layout.
    return (DialogSafePlaceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_safe_place);
  }
}
