/*
 * Abstract data-binding base for the view_store_item layout, exposing two images, title and
 * subtitle texts, a see-more text and a bindable PickupReferenceModel. inflate uses the default
 * DataBindingComponent, and inflateWith inflates the layout with no parent and without attaching
 * it, so the caller adds the root to a container. setViewModel is left to subclasses; getViewModel
 * returns the protected field, which is null until something writes it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Use this class instead of calling LayoutInflater.inflate
 */
public abstract class ViewStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewSeeMore;

  @Bindable
  protected PickupReferenceModel viewModel;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters come in a different order from the fields: textViewSeeMore is last here.
   */
  protected ViewStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView titleText, TextView subtitleText, android.widget.TextView textViewSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSeeMore = textViewSeeMore;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ViewStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflateWith(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ViewStoreItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflateInternal(inflater, R.layout.view_store_item, null, false, component);
  }

  public abstract void setViewModel(@Nullable PickupReferenceModel viewModel);

  @Nullable
  public PickupReferenceModel getViewModel() {
    return viewModel;
  }
}
