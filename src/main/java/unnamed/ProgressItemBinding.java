/*
 * Abstract data-binding base for the completed-friend referral item: it holds seven id-carrying
 * views of that layout as final fields and offers static ways to inflate or bind it. A concrete
 * subclass finds the views in the inflated tree and passes them to the constructor, and callers
 * then fill the icon, the progress bar and the five texts through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_referrals_friend_completed.xml: its views with ids and its variables. ProgressItemBindingImpl binds them.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  /**
   * The binding component, the root and the count of observed fields go straight to the base
   * class. The views arrive already cast by the subclass and are only stored here.
   */
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage,
      ProgressBar progress,
      TextView subtitleText,
      TextView detailText,
      TextView footerText,
      TextView titleText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.progress = progress;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only lends its layout
   * parameters and may be null.
   */
  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProgressItemBinding>inflateInternal(inflater, R.layout.item_referrals_friend_completed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ProgressItemBinding>inflateInternal(inflater, R.layout.item_referrals_friend_completed, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default binding
   * component, and casts the result to this base type.
   */
  public static ProgressItemBinding bind(@NonNull View view) {
    return (ProgressItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_referrals_friend_completed);
  }
}
