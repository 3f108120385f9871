/*
 * Abstract data-binding base for the item_closed_step_checkout layout, exposing its image and
 * title views and a protected view model field for the generated subclass to bind. The
 * three-argument inflate uses DataBindingUtil's default component, and the deprecated overload
 * passes the given component to inflateInternal and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ClosedStepBinding extends ViewDataBinding {
  protected ClosedStepModel viewModel;
  
  public final ImageView imageView;
  
  public final TextView titleText;
  
  protected ClosedStepBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.imageView = paramImageView;
    this.titleText = paramTextView;
  }
  
  /**
   * When paramBoolean is true, the inflated root is attached to paramViewGroup.
   */
  public static ClosedStepBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ClosedStepBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (ClosedStepBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_closed_step_checkout, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setViewModel(ClosedStepModel paramClosedStepModel);
}
