/*
 * Declares the typed fields and the view-model variable of activity_add_manually_product for a
 * data-binding subclass. The subclass passes the button, name field, toolbar and the two whim
 * fields into the constructor. It also implements setViewModel, which fills the @Bindable field
 * that getViewModel reads. The static inflate and bind methods use the default binding component
 * and cast what the library returns to this type.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_add_manually_product.xml: the views and variables that its callers use.
 */
public abstract class ActivityAddManuallyProductBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final unnamed.LayoutWhimUnityBinding whimUnits;

  @NonNull
  public final unnamed.AddProductBinding whimWeight;

  @Bindable
  protected AddManuallyProductViewModel mViewModel;

  protected ActivityAddManuallyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAdd,
      EditText editTextName,
      Toolbar toolbar,
      unnamed.LayoutWhimUnityBinding whimUnits,
      unnamed.AddProductBinding whimWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.editTextName = editTextName;
    this.toolbar = toolbar;
    this.whimUnits = whimUnits;
    this.whimWeight = whimWeight;
  }

  /**
   * Accepts null, which clears the view model.
   */
  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);

  @Nullable
  public AddManuallyProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddManuallyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass straight through to the inflater.
    return ViewDataBinding.<ActivityAddManuallyProductBinding>inflateInternal(inflater, R.layout.activity_add_manually_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddManuallyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<ActivityAddManuallyProductBinding>inflateInternal(inflater, R.layout.activity_add_manually_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddManuallyProductBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_add_manually_product.
    return (ActivityAddManuallyProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_manually_product);
  }
}
