package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.rennenia.perfomance.views.VectorCompatTextView;
import com.valvavan.base.component.TabLayout;
import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_incentives.xml: its views with ids and its variables. IncentivesBinding binds them.
 */
public abstract class BaseIncentivesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout dialogsContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AbstractButtonCardBinding firstDialogBinding;

  @NonNull
  public final CalendarBinding secondDialogBinding;

  @NonNull
  public final TextView filterTitleView;

  @NonNull
  public final TextView filterSubtitleView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final SwipeRefreshLayout tabsHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VectorCompatTextView emptyStateView;

  @NonNull
  public final TextView firstFilterButton;

  @NonNull
  public final TextView secondFilterButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DialogBinding tabContentBinding;

  @NonNull
  public final IncentivesBinding2 filtersBinding;

  @Bindable
  protected IncentivesViewModel viewModel;

  protected BaseIncentivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      LinearLayout dialogsContainer,
      LinearLayout linearContainer,
      AbstractButtonCardBinding firstDialogBinding,
      CalendarBinding secondDialogBinding,
      TextView filterTitleView,
      TextView filterSubtitleView,
      RecyclerView contentView,
      SwipeRefreshLayout tabsHeader,
      TabLayout tabLayout,
      VectorCompatTextView emptyStateView,
      TextView firstFilterButton,
      TextView secondFilterButton,
      Toolbar toolbar,
      DialogBinding tabContentBinding,
      IncentivesBinding2 filtersBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.dialogsContainer = dialogsContainer;
    this.linearContainer = linearContainer;
    this.firstDialogBinding = firstDialogBinding;
    this.secondDialogBinding = secondDialogBinding;
    this.filterTitleView = filterTitleView;
    this.filterSubtitleView = filterSubtitleView;
    this.contentView = contentView;
    this.tabsHeader = tabsHeader;
    this.tabLayout = tabLayout;
    this.emptyStateView = emptyStateView;
    this.firstFilterButton = firstFilterButton;
    this.secondFilterButton = secondFilterButton;
    this.toolbar = toolbar;
    this.tabContentBinding = tabContentBinding;
    this.filtersBinding = filtersBinding;
  }

  public abstract void setViewModel(@Nullable IncentivesViewModel viewModel);

  @Nullable
  public IncentivesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseIncentivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseIncentivesBinding>inflateInternal(inflater, R.layout.dialog_incentives, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseIncentivesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseIncentivesBinding>inflateInternal(inflater, R.layout.dialog_incentives, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseIncentivesBinding bind(@NonNull View view) {
    return (BaseIncentivesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_incentives);
  }
}
