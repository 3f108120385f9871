/*
 * Declares the title, subtitle and included toolbar of activity_storage_detail, plus the
 * detailModel variable of type DailyGoalState. The subclass stores that model through
 * setDetailModel, and getDetailModel returns it. Static inflate and bind methods create or attach
 * the binding with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_storage_detail.xml: the views and variables that its callers use.
 */
public abstract class ActivityStorageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Backing field for the detailModel variable; the subclass writes it and getDetailModel reads it
   * back.
   */
  @Bindable
  protected DailyGoalState mDetailModel;

  /**
   * The parameter order is subtitle, title, toolbar, which matches the subclass's casts of slots
   * 1, 2 and 3.
   */
  protected ActivityStorageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText,
      TextView titleText, ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Null is accepted.
   */
  public abstract void setDetailModel(@Nullable DailyGoalState detailModel);

  @Nullable
  public DailyGoalState getDetailModel() {
    return mDetailModel;
  }

  @NonNull
  public static ActivityStorageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new tree; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityStorageDetailBinding>inflateInternal(inflater, R.layout.activity_storage_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityStorageDetailBinding>inflateInternal(inflater, R.layout.activity_storage_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from activity_storage_detail.
   */
  public static ActivityStorageDetailBinding bind(@NonNull View view) {
    return (ActivityStorageDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_storage_detail);
  }
}
