/*
 * Wraps the referrals header item, holding its image, banner text, share text and storekeeper id
 * text as typed fields. It declares no bound variables, so callers fill the views directly. The
 * static methods inflate item_header_referrals or wrap an existing root. The binding library
 * creates the concrete subclass, which passes the views in constructor order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_header_referrals.xml: its views with ids and its variables. BannerBindingImpl binds them.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView textViewBanner;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final VectorCompatTextView textViewStorekeeperId;

  /**
   * textViewBanner comes before textViewShare. Both are TextViews, so the compiler does not check
   * their order.
   */
  protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView,
      TextView textViewBanner,
      TextView textViewShare,
      VectorCompatTextView textViewStorekeeperId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.textViewBanner = textViewBanner;
    this.textViewShare = textViewShare;
    this.textViewStorekeeperId = textViewStorekeeperId;
  }

  @NonNull
  public static BannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BannerBindingBase>inflateInternal(inflater, R.layout.item_header_referrals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<BannerBindingBase>inflateInternal(inflater, R.layout.item_header_referrals, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BannerBindingBase bind(@NonNull View view) {
    // The view must be the root of item_header_referrals.
    return (BannerBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header_referrals);
  }
}
