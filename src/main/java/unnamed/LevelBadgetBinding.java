/*
 * Abstract binding for the badge layout that exposes its icon, title, selection ring and spacer as
 * final view fields; it declares no variables. A subclass fills the fields through the protected
 * constructor. Callers get instances only through the static inflate and bind methods of the data
 * binding runtime with its default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for badget.xml: the views and variables that its callers use.
 */
public abstract class LevelBadgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View selectedRing;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewSpacing;

  /**
   * selectedRing and viewSpacing are plain View references, so only View methods such as
   * visibility changes are available on them.
   */
  protected LevelBadgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      View selectedRing,
      TextView titleText,
      View viewSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.selectedRing = selectedRing;
    this.titleText = titleText;
    this.viewSpacing = viewSpacing;
  }

  /**
   * When attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static LevelBadgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LevelBadgetBinding>inflateInternal(inflater, R.layout.badget, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LevelBadgetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LevelBadgetBinding>inflateInternal(inflater, R.layout.badget, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LevelBadgetBinding bind(@NonNull View view) {
    return (LevelBadgetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.badget);
  }
}
