/*
 * Declares the single view of fragment_detail_skill.xml, the RecyclerView listCourse, and a
 * bindable SkillsViewModel. inflate and bind delegate to ViewDataBinding with the default
 * component and cast the result to this type. A subclass passes the view to the constructor and
 * implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.skills.SkillsViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_detail_skill.xml: its views with ids and its variables. SkillsListBinding binds them.
 */
public abstract class FragmentDetailSkillBinding extends ViewDataBinding {
  /**
   * The list's adapter is set by the caller. This class only holds the reference.
   */
  @NonNull
  public final RecyclerView listCourse;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected SkillsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentDetailSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCourse = listCourse;
  }

  /**
   * The subclass stores the model and requests a rebind. Null clears it.
   */
  public abstract void setViewModel(@Nullable SkillsViewModel viewModel);

  @Nullable
  public SkillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDetailSkillBinding>inflateInternal(inflater, R.layout.fragment_detail_skill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as with null and false.
    return ViewDataBinding.<FragmentDetailSkillBinding>inflateInternal(inflater, R.layout.fragment_detail_skill, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailSkillBinding bind(@NonNull View view) {
    // The view must come from fragment_detail_skill for the cast to hold.
    return (FragmentDetailSkillBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_skill);
  }
}
