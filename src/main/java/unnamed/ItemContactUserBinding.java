/*
 * Abstract binding for the contact-user item layout that exposes only its button. inflate builds
 * the layout with a null parent and attachToRoot false, so the caller must add the root view
 * itself. The one-argument overload uses DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ItemContactUserBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The imageService view is accepted but not stored, so it cannot be reached through this class.
   */
  protected ItemContactUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemContactUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactUserBinding>inflateInternal(inflater, R.layout.item_contact_user, null,
        false, component);
  }
}
