/*
 * Gives typed access to the five id-bearing views of the GPS validation row and declares no bound
 * variables, so callers set text, progress and click handlers on these fields directly. The
 * constructor only keeps views the subclass has already pulled from the inflated tree. The static
 * inflate and bind methods return a binding for that layout through the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_validate_gps_item.xml: the GPS row of the device state screen: its status, hint, validation text and settings button.
 */
public abstract class ViewValidateGpsItemBinding extends ViewDataBinding {
  /**
   * Typed as VectorCompatTextView, so callers reach it through text-view members.
   */
  @NonNull
  public final VectorCompatTextView buttonGpsDetail;

  @NonNull
  public final ProgressBar progressBarGpsStatus;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewValidate;

  @NonNull
  public final Button buttonGoToSettings;

  /**
   * Views arrive already cast by the subclass, in the slot order of its id table; this constructor
   * only keeps them.
   */
  protected ViewValidateGpsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView buttonGpsDetail,
      ProgressBar progressBarGpsStatus,
      TextView textViewHint,
      TextView textViewValidate,
      Button buttonGoToSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGpsDetail = buttonGpsDetail;
    this.progressBarGpsStatus = progressBarGpsStatus;
    this.textViewHint = textViewHint;
    this.textViewValidate = textViewValidate;
    this.buttonGoToSettings = buttonGoToSettings;
  }

  @NonNull
  public static ViewValidateGpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; in that case no layout parameters come from a parent.
    return ViewDataBinding.<ViewValidateGpsItemBinding>inflateInternal(inflater, R.layout.view_validate_gps_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewValidateGpsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewValidateGpsItemBinding>inflateInternal(inflater, R.layout.view_validate_gps_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of the GPS row layout.
   */
  public static ViewValidateGpsItemBinding bind(@NonNull View view) {
    return (ViewValidateGpsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_validate_gps_item);
  }
}
