/*
 * Exposes the views with ids in layout_new_batch, among them a RecyclerView and a store-type chip,
 * and its one variable, a NewBundleViewModel. The accessor pair is setModel and getModel, while
 * the field is named viewModel. The subclass implements setModel, and getModel reads the field
 * back. The static inflate and bind methods create the binding through the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.chips.ChipStoreTypeView;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_new_batch.xml: its views with ids and its variables. NewBundleNotifyBinding binds them.
 */
public abstract class BundleBinding extends ViewDataBinding {
  @NonNull
  public final ChipStoreTypeView storeTypeChip;

  @NonNull
  public final RecyclerView bundleList;

  @NonNull
  public final ConstraintLayout lytContainerNotify;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * It is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Null until the subclass stores a model; nothing in this class assigns it.
   */
  @Bindable
  protected NewBundleViewModel viewModel;

  /**
   * Each view argument is stored once, in parameter order, so the fields never change afterwards.
   */
  protected BundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipStoreTypeView storeTypeChip,
      RecyclerView bundleList,
      ConstraintLayout lytContainerNotify,
      TextView notifyText,
      TextView earningsText,
      ConstraintLayout container,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTypeChip = storeTypeChip;
    this.bundleList = bundleList;
    this.lytContainerNotify = lytContainerNotify;
    this.notifyText = notifyText;
    this.earningsText = earningsText;
    this.container = container;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setModel(@Nullable NewBundleViewModel model);

  @Nullable
  public NewBundleViewModel getModel() {
    return viewModel;
  }

  @NonNull
  public static BundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BundleBinding>inflateInternal(inflater, R.layout.layout_new_batch, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's own layout parameters from the XML are not applied, and the view is
   * left unattached.
   */
  @NonNull
  public static BundleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BundleBinding>inflateInternal(inflater, R.layout.layout_new_batch, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BundleBinding bind(@NonNull View view) {
    return (BundleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_batch);
  }
}
