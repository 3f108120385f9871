/*
 * Base data-binding class for the recommended-course list item. It keeps typed references to the
 * title text, the go-to-courses text view and the divider, plus a bindable SkillCourse. Applying a
 * course to the views is left to a subclass through the abstract setSkillCourse. Instances come
 * from inflate, which uses the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.skills.SkillCourse;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class ItemCourseRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VectorCompatTextView textViewGoCourses;
    @NonNull
    public final View divider;
    @Bindable
    protected SkillCourse skillCourse;

    protected ItemCourseRecommendedBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                           final TextView titleText,
                                           final VectorCompatTextView textViewGoCourses,
                                           final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.textViewGoCourses = textViewGoCourses;
        this.divider = divider;
    }

    @NonNull
    public static ItemCourseRecommendedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseRecommendedBinding inflateInternal(@NonNull final LayoutInflater inflater,
                                                               @Nullable final Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_recommended, null, false, bindingComponent);
    }

    public abstract void setSkillCourse(@Nullable SkillCourse skillCourse);

    @Nullable
    public SkillCourse getSkillCourse() {
        return skillCourse;
    }
}
