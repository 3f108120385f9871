/*
 * Declares the two binding variables of today_finance_summary_item.xml, a summary model view and a
 * layout offset, and the entry points that inflate or bind that layout. Getters read the protected
 * fields directly, while the setters are abstract, so this class never writes the fields itself
 * and both getters return null until a subclass stores a value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import com.rennenia.earnings.modelsViews.finances.TodayFinanceSummaryModelView;

/**
 * Binding base for today_finance_summary_item.xml: the views and variables that its callers use.
 */
public abstract class TodayFinanceSummaryItemBinding extends ViewDataBinding {
  @Bindable
  protected TodayFinanceSummaryModelView mData;

  /**
   * An Integer rather than an int, so it can stay null while unset.
   */
  @Bindable
  protected Integer mLayoutOffset;

  protected TodayFinanceSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting goes through this method so the implementation can flag the change and schedule a
   * rebind; assigning mData directly skips both.
   */
  public abstract void setData(@Nullable TodayFinanceSummaryModelView data);

  @Nullable
  public TodayFinanceSummaryModelView getData() {
    return mData;
  }

  public abstract void setLayoutOffset(@Nullable Integer layoutOffset);

  @Nullable
  public Integer getLayoutOffset() {
    return mLayoutOffset;
  }

  @NonNull
  public static TodayFinanceSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<TodayFinanceSummaryItemBinding>inflateInternal(inflater, R.layout.today_finance_summary_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayFinanceSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TodayFinanceSummaryItemBinding>inflateInternal(inflater, R.layout.today_finance_summary_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TodayFinanceSummaryItemBinding bind(@NonNull View view) {
    return (TodayFinanceSummaryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.today_finance_summary_item);
  }
}
