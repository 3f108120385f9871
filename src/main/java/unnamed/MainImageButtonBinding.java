/*
 * Abstract binding base for the image profile dialog layout that holds its button and main image
 * view. The static methods inflate or bind that layout through DataBindingUtil's default
 * component, which yields the concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_image_profile.xml: its views with ids and its variables. MainImageButtonBindingImpl binds them.
 */
public abstract class MainImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ImageView imageViewMainImage;

  protected MainImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      ImageView imageViewMainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.imageViewMainImage = imageViewMainImage;
  }

  @NonNull
  public static MainImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot on to the inflater, so with true the view is added to root before the
    // binding is returned.
    return ViewDataBinding.<MainImageButtonBinding>inflateInternal(inflater, R.layout.dialog_image_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainImageButtonBinding>inflateInternal(inflater, R.layout.dialog_image_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static MainImageButtonBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_image_profile; the base bind looks the
    // binding up by that layout id.
    return (MainImageButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_image_profile);
  }
}
