/*
 * Abstract data-binding base for the reason-choosing bottom sheet, holding its accept button, its
 * RecyclerView and a bindable ReasonDetailViewModel. Subclasses pass the already-cast views to the
 * constructor and must implement setViewModel. The static inflate and bind methods go through
 * ViewDataBinding with DataBindingUtil's default component, so the resulting binding uses whatever
 * component is set globally.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_bottom_sheet_choose_reason.xml: the views and variables that its callers use.
 */
public abstract class DialogBottomSheetChooseReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and null until a view model is set.
   */
  @Bindable
  protected ReasonDetailViewModel mViewModel;

  protected DialogBottomSheetChooseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReasonDetailViewModel viewModel);

  @Nullable
  public ReasonDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBottomSheetChooseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSheetChooseReasonBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_choose_reason, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
   * element are not resolved against any parent.
   */
  @NonNull
  public static DialogBottomSheetChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogBottomSheetChooseReasonBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_choose_reason, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_bottom_sheet_choose_reason layout; the generic
   * bind result is cast to this type.
   */
  public static DialogBottomSheetChooseReasonBinding bind(@NonNull View view) {
    return (DialogBottomSheetChooseReasonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_choose_reason);
  }
}
