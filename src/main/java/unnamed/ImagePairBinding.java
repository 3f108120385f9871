/*
 * Abstract binding for the item_attachment layout, exposing its evidence image and its trash icon.
 * The static inflate and bind methods go through the default data binding component. That
 * component picks the concrete subclass for the layout id, and the subclass fills these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_attachment.xml: the views and variables that its callers use.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEvidence;

  @NonNull
  public final ImageView imageViewTrash;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ImagePairBindingImpl
   * passes 0.
   */
  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEvidence,
      ImageView imageViewTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEvidence = imageViewEvidence;
    this.imageViewTrash = imageViewTrash;
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ImagePairBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImagePairBinding>inflateInternal(inflater, R.layout.item_attachment, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ImagePairBinding bind(@NonNull View view) {
    // The layout id tells the default component which binding class to create for view; the result
    // is cast to this base type.
    return (ImagePairBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_attachment);
  }
}
