/*
 * Holds the views of the fragment_start_in_queue layout for a data binding subclass, and offers
 * the static ways to get one: inflate the layout fresh, or bind a view that is already inflated.
 * Each view field is final and is set once by the protected constructor, which a subclass calls
 * with the views it found in the layout. The constructor passes the binding component, root and
 * observable field count straight on to ViewDataBinding. Both inflate overloads and bind use the
 * global default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_start_in_queue.xml: its views with ids and its variables. ExplorerTrainingBinding binds them.
 */
public abstract class ExplorerTrainingBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonUnderstood;

  @NonNull
  public final ImageView imageViewBasicTask;

  @NonNull
  public final ImageView imageViewTraining;

  @NonNull
  public final ImageView imageViewView;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final TextView textViewBasicTasks;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewInQueue;

  @NonNull
  public final TextView textViewTraining;

  /**
   * Subclasses must pass the views in this order; swapping two views of the same type would still
   * compile but would bind the wrong widget.
   */
  protected ExplorerTrainingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUnderstood,
      ImageView imageViewBasicTask,
      ImageView imageViewTraining,
      ImageView imageViewView,
      LinearLayout linearLayoutButton,
      TextView textViewBasicTasks,
      TextView textViewDescription,
      TextView textViewInQueue,
      TextView textViewTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnderstood = buttonUnderstood;
    this.imageViewBasicTask = imageViewBasicTask;
    this.imageViewTraining = imageViewTraining;
    this.imageViewView = imageViewView;
    this.linearLayoutButton = linearLayoutButton;
    this.textViewBasicTasks = textViewBasicTasks;
    this.textViewDescription = textViewDescription;
    this.textViewInQueue = textViewInQueue;
    this.textViewTraining = textViewTraining;
  }

  @NonNull
  public static ExplorerTrainingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExplorerTrainingBindingBase>inflateInternal(inflater, R.layout.fragment_start_in_queue, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExplorerTrainingBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ExplorerTrainingBindingBase>inflateInternal(inflater, R.layout.fragment_start_in_queue, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ExplorerTrainingBindingBase bind(@NonNull View view) {
    // The view must be the root of a fragment_start_in_queue layout for the returned binding to be
    // of this type.
    return (ExplorerTrainingBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_start_in_queue);
  }
}
