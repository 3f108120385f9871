/*
 * Exposes the toolbar included in activity_invitated_referrals_progress as its own nested binding,
 * along with the tab strip. The inflate and bind entry points always return this abstract type for
 * that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.base.component.TabLayout;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_invitated_referrals_progress.xml: the views and variables that its callers use.
 */
public abstract class InvitatedReferralsProgressBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includedToolbar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Only subclasses call this; the nested toolbar binding and the tabs view are stored as given.
   */
  protected InvitatedReferralsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includedToolbar,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.tabs = tabs;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static InvitatedReferralsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<InvitatedReferralsProgressBinding>inflateInternal(inflater, R.layout.activity_invitated_referrals_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached form: no parent and no attaching.
   */
  @NonNull
  public static InvitatedReferralsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InvitatedReferralsProgressBinding>inflateInternal(inflater, R.layout.activity_invitated_referrals_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already hold activity_invitated_referrals_progress; the result is cast to this
   * type.
   */
  public static InvitatedReferralsProgressBinding bind(@NonNull View view) {
    return (InvitatedReferralsProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invitated_referrals_progress);
  }
}
