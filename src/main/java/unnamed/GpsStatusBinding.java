/*
 * Base binding for the GPS status screen: it keeps the card view and toolbar as final fields set
 * once by the constructor, and holds the bindable viewModel, whose setter a subclass implements
 * and which getViewModel returns, null until set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;

/**
 * Binding base of GpsStatusBindingImpl: its views with ids and its variables. GpsStatusBindingImpl binds them.
 */
public abstract class GpsStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected GpsStatusViewModel viewModel;

  protected GpsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GpsStatusViewModel viewModel);

  @Nullable
  public GpsStatusViewModel getViewModel() {
    return viewModel;
  }
}
