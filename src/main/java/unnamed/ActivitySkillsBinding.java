/*
 * Holds references to the skills screen's views that callers use: a resume control, a retry
 * button, two lists, two text views, and two included bindings, one for the toolbar and one for a
 * tutorial. It declares no variables and has no inflate or bind methods.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Abstract, so a subclass must map the views from the tree and implement the binding work.
 */
public abstract class ActivitySkillsBinding extends ViewDataBinding {
  public final VectorCompatTextView buttonResume;

  public final Button buttonRetry;

  /**
   * Binding of an included toolbar layout.
   */
  public final ViewToolbarBinding layoutToolbar;

  public final RecyclerView listSkills;

  public final RecyclerView recyclerViewRecommendedCourses;

  public final TextView textViewNoSkills;

  public final TextView textViewTitleCourses;

  /**
   * Binding of an included tutorial layout, through which its views are reached.
   */
  public final ViewSkillTutorialBinding viewTutorial;

  protected ActivitySkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView buttonResume, Button buttonRetry, FrameLayout layout, ViewToolbarBinding layoutToolbar,
      RecyclerView listSkills, RecyclerView recyclerViewRecommendedCourses, TextView textView4,
      TextView textViewNoSkills, TextView textView6, TextView textViewTitleCourses, ViewSkillTutorialBinding viewTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResume = buttonResume;
    this.buttonRetry = buttonRetry;
    this.layoutToolbar = layoutToolbar;
    this.listSkills = listSkills;
    this.recyclerViewRecommendedCourses = recyclerViewRecommendedCourses;
    this.textViewNoSkills = textViewNoSkills;
    this.textViewTitleCourses = textViewTitleCourses;
    this.viewTutorial = viewTutorial;
  }
}
