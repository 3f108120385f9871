/*
 * Abstract data binding that exposes a container, an included toolbar binding, a RecyclerView and
 * a TextView as public final fields, plus a bindable CampaignItemView listener that subclasses
 * assign in setHandler and getHandler returns.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.itemsView.referrals.CampaignItemView;

public abstract class ActivityReferralCampaignBinding extends ViewDataBinding {
  public final FrameLayout containerListDetail;

  public final ViewToolbarBinding includedToolbar;

  public final RecyclerView rvListView;

  public final TextView tvEmptyState;

  /**
   * Null until a subclass's setHandler stores a listener; getHandler returns it as is.
   */
  @Bindable
  protected CampaignItemView.CampaignItemViewListener mHandler;

  /**
   * The textView parameter is exposed as tvEmptyState; all four arguments are kept and none is dropped.
   */
  protected ActivityReferralCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding emptyState, RecyclerView list, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerListDetail = container;
    // The ViewToolbarBinding argument, named emptyState, fills includedToolbar.
    this.includedToolbar = emptyState;
    this.rvListView = list;
    this.tvEmptyState = textView;
  }

  public abstract void setHandler(CampaignItemView.CampaignItemViewListener handler);

  public CampaignItemView.CampaignItemViewListener getHandler() {
    return mHandler;
  }
}
