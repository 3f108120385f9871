package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_customer_sober.xml: its views with ids and its variables. DrawSignFragmentBinding binds them.
 */
public abstract class DrawSignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout view0;

  @NonNull
  public final LinearLayout layoutActionPoint;

  @NonNull
  public final LinearLayout layoutBirthDate;

  @NonNull
  public final LinearLayout layoutDrunk;

  @NonNull
  public final RadioGroup radioGroupDrunk;

  @NonNull
  public final ValvavanInputOutlineBox view5;

  @NonNull
  public final ValvavanInputOutlineBox view4;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView textViewLabelBirthDate;

  @Bindable
  protected DrawSignViewModel viewModel;

  protected DrawSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout view0,
      LinearLayout layoutActionPoint,
      LinearLayout layoutBirthDate,
      LinearLayout layoutDrunk,
      RadioGroup radioGroupDrunk,
      ValvavanInputOutlineBox view5,
      ValvavanInputOutlineBox view4,
      TextView view3,
      TextView textViewLabelBirthDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.layoutActionPoint = layoutActionPoint;
    this.layoutBirthDate = layoutBirthDate;
    this.layoutDrunk = layoutDrunk;
    this.radioGroupDrunk = radioGroupDrunk;
    this.view5 = view5;
    this.view4 = view4;
    this.view3 = view3;
    this.textViewLabelBirthDate = textViewLabelBirthDate;
  }

  public abstract void setViewModel(@Nullable DrawSignViewModel viewModel);

  @Nullable
  public DrawSignViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DrawSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrawSignBinding>inflateInternal(inflater, R.layout.view_customer_sober, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawSignBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DrawSignBinding>inflateInternal(inflater, R.layout.view_customer_sober, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DrawSignBinding bind(@NonNull View view) {
    return (DrawSignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_customer_sober);
  }
}
