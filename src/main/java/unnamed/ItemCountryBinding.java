/*
 * Declares the data-binding base for item_country: an arrow image, a country image, the row layout
 * and the country-name text. It declares no bindable variable. The static factories pass
 * R.layout.item_country and the default component to ViewDataBinding, which returns the concrete
 * subclass cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_country.xml: its views with ids and its variables. CountryItemBinding binds them.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView textViewNameCountry;

  /**
   * Only stores the views the subclass passes in; no lookup or null check happens here.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewArrow,
      ImageView imageViewCountry,
      RelativeLayout countryLayout,
      TextView textViewNameCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageViewCountry = imageViewCountry;
    this.countryLayout = countryLayout;
    this.textViewNameCountry = textViewNameCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a view with no parent and does not attach it, the same as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_country instead of inflating a new one.
   */
  public static ItemCountryBinding bind(@NonNull View view) {
    return (ItemCountryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_country);
  }
}
