/*
 * Holds the views with ids of the customer sober-check layout, plus the bindable viewModel, and
 * offers the inflate and bind factories for that layout. A subclass maps the inflated views,
 * passes them to this constructor in its parameter order, and implements setViewModel, which
 * writes the protected field that getViewModel returns. The three factories all use the default
 * binding component and R.layout.view_customer_sober, so they only suit that layout.
 */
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
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout layoutActionPoint;

  @NonNull
  public final LinearLayout layoutBirthDate;

  @NonNull
  public final LinearLayout layoutDrunk;

  @NonNull
  public final RadioGroup radioGroupDrunk;

  @NonNull
  public final ValvavanInputOutlineBox documentNumberInput;

  @NonNull
  public final ValvavanInputOutlineBox nameInput;

  @NonNull
  public final TextView birthDateText;

  @NonNull
  public final TextView textViewLabelBirthDate;

  @NonNull
  public final TextView identificationQuestionText;

  /**
   * Written by the subclass's setViewModel. It stays null until then, and getViewModel returns it
   * as it is.
   */
  @Bindable
  protected DrawSignViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must match its field's position in this list.
   */
  protected DrawSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout,
      LinearLayout layoutActionPoint,
      LinearLayout layoutBirthDate,
      LinearLayout layoutDrunk,
      RadioGroup radioGroupDrunk,
      ValvavanInputOutlineBox documentNumberInput,
      ValvavanInputOutlineBox nameInput,
      TextView birthDateText,
      TextView textViewLabelBirthDate,
      TextView identificationQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutActionPoint = layoutActionPoint;
    this.layoutBirthDate = layoutBirthDate;
    this.layoutDrunk = layoutDrunk;
    this.radioGroupDrunk = radioGroupDrunk;
    this.documentNumberInput = documentNumberInput;
    this.nameInput = nameInput;
    this.birthDateText = birthDateText;
    this.textViewLabelBirthDate = textViewLabelBirthDate;
    this.identificationQuestionText = identificationQuestionText;
  }

  public abstract void setViewModel(@Nullable DrawSignViewModel viewModel);

  @Nullable
  public DrawSignViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DrawSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when it is true the layout is added to root, and
    // when it is false root only supplies layout parameters.
    return ViewDataBinding.<DrawSignBinding>inflateInternal(inflater, R.layout.view_customer_sober, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the layout's root element are not applied.
    return ViewDataBinding.<DrawSignBinding>inflateInternal(inflater, R.layout.view_customer_sober, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DrawSignBinding bind(@NonNull View view) {
    // Works on a view already inflated from view_customer_sober, returning its binding cast to
    // this type.
    return (DrawSignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_customer_sober);
  }
}
