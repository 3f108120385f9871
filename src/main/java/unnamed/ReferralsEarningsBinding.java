/*
 * Base data binding for a referral-earnings row with an icon and a label, holding the earnings
 * model that the subclass binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.referrals.ReferralsEarnings;

public abstract class ReferralsEarningsBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected ReferralsEarnings referralsEarnings;

  protected ReferralsEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * The implementing binding supplies how the earnings model is stored and rebound.
   */
  public abstract void setReferralsEarnings(ReferralsEarnings referralsEarnings);
}
