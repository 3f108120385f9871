/*
 * Shows one pending course in the item_course_description layout, with a name text and a
 * completion text, driven by one bound course value. The concrete binding stores the course
 * through setCourse; getCourse returns the protected field and is null until then. Static inflate
 * and bind create instances through the data binding library.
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

import com.valvavan.rennenia.ui.genericModel.PendingCourse;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_course_description.xml: its views with ids and its variables. PendingCourseItemBinding binds them.
 */
public abstract class BasePendingCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView courseCompletionText;

  @NonNull
  public final android.widget.TextView courseNameText;

  @Bindable
  protected PendingCourse course;

  protected BasePendingCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView courseCompletionText,
      android.widget.TextView courseNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCompletionText = courseCompletionText;
    this.courseNameText = courseNameText;
  }

  public abstract void setCourse(@Nullable PendingCourse course);

  @Nullable
  public PendingCourse getCourse() {
    return course;
  }

  /**
   * root lends layout params; with attachToRoot true the row is also added to it. RecyclerView
   * adapters must pass false, because the list adds the row itself.
   */
  @NonNull
  public static BasePendingCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BasePendingCourseItemBinding>inflateInternal(inflater, R.layout.item_course_description, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false: the row gets no parent layout params.
   */
  @NonNull
  public static BasePendingCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BasePendingCourseItemBinding>inflateInternal(inflater, R.layout.item_course_description, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a row view already inflated from item_course_description, with the default component.
   */
  public static BasePendingCourseItemBinding bind(@NonNull View view) {
    return (BasePendingCourseItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_description);
  }
}
