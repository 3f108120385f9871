/*
 * Binding base over the custom_dialog_incentive layout. The subclass constructor fills the public
 * final view fields once from the inflated tree. The static inflate and bind methods hand back the
 * concrete binding through the default DataBindingComponent. There are no bindable variables, so
 * callers only read views from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for custom_dialog_incentive.xml: its views with ids and its variables. ButtonCardBinding binds them.
 */
public abstract class AbstractButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLevelRt;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageView imageViewIconRt;

  @NonNull
  public final TextView textLevelRt;

  @NonNull
  public final TextView cardSubtitle;

  /**
   * The subclass passes the views it found in the inflated layout. _localFieldCount is the number
   * of observable fields the subclass watches, which the parent uses to size its store of
   * observers.
   */
  protected AbstractButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLevelRt,
      LinearLayout cardContent,
      ImageView imageViewIconRt,
      TextView textLevelRt,
      TextView cardSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLevelRt = buttonLevelRt;
    this.cardContent = cardContent;
    this.imageViewIconRt = imageViewIconRt;
    this.textLevelRt = textLevelRt;
    this.cardSubtitle = cardSubtitle;
  }

  @NonNull
  public static AbstractButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating through DataBinding returns the layout's binding rather than a bare view. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AbstractButtonCardBinding>inflateInternal(inflater, R.layout.custom_dialog_incentive, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other inflate, but with no parent, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<AbstractButtonCardBinding>inflateInternal(inflater, R.layout.custom_dialog_incentive, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AbstractButtonCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout without inflating it again.
    return (AbstractButtonCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_dialog_incentive);
  }
}
