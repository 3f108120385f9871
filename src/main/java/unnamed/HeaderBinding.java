/*
 * Gives typed access to the daily-goal row's container, progress bar, progress text and title,
 * plus its DailyGoalModel variable. Callers get an instance from inflate, which builds the layout,
 * or from bind, which wraps a view already built from it. Both pass the layout id and the default
 * binding component to the data binding library, which creates the subclass that fills these
 * fields and implements setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.DailyGoalModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_daily_goal.xml: its views with ids and its variables. HeaderBindingImpl binds them.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final VectorCompatTextView titleText;

  /**
   * Read back by getModel, which returns null until the subclass stores a model here; setModel is
   * left to the subclass to do that.
   */
  @Bindable
  protected DailyGoalModel model;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      ProgressBar progressBar,
      TextView progressText,
      VectorCompatTextView titleText) {
    // The base class keeps the root and the count of observed local fields; the four view fields
    // are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable DailyGoalModel model);

  @Nullable
  public DailyGoalModel getModel() {
    return model;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.item_daily_goal, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.item_daily_goal, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for the view.
    return (HeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_daily_goal);
  }
}
