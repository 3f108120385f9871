/*
 * Data-binding class for a pending-course list item. It shows the course's getIndex value and its
 * name in two text views, and passes a drawable chosen by isCompleted to ImageBindings.setPaddings
 * on the name view. Nothing is observed, so only setCourse and invalidateAll mark the bindings
 * dirty and ask for a rebind. executeBindings takes and clears the flags under the lock before
 * reading the course.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.PendingCourse;

public class PendingCourseItemBinding extends BasePendingCourseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because every mapped view is found through its binding tag rather than its id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRootLayout;
    // bit 0x1: course changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    public PendingCourseItemBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the size of the mapped-view array: the root plus the two text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private PendingCourseItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 0 observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, view, 0
                , (android.widget.TextView) objects[1]
                , (android.widget.TextView) objects[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.courseCompletionText.setTag(null);
        this.courseNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own passes the 0x3 checks in executeBindings, so a full rebind
                // reapplies every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 60 is accepted, the same id that setCourse notifies with; any other id
        // returns false.
        if (60 == variableId) {
            setCourse((com.valvavan.rennenia.ui.genericModel.PendingCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(PendingCourse Course) {
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setCourse call during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCompletion = null;
        java.lang.String courseName = null;
        boolean courseCompleted = false;
        int courseCompletedDrawableRes = 0;
        com.valvavan.rennenia.ui.genericModel.PendingCourse course = this.course;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course, both strings stay null and courseCompleted stays false, so
                // the off-outline drawable is chosen.
                if (course != null) {
                    // read course.index
                    courseCompletion = course.getIndex();
                    // read course.courseName
                    courseName = course.getCourseName();
                    // read course.isCompleted()
                    courseCompleted = course.isCompleted();
                }
                // Bits 0x4/0x8 record which drawable branch was taken. Nothing later in executeBindings() reads
                // them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(courseCompleted) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read course.isCompleted() ? com.valvavan.storekeeper.R.drawable.ic_round_check : com.valvavan.storekeeper.R.drawable.ic_off_outline
                courseCompletedDrawableRes =courseCompleted ? com.valvavan.storekeeper.R.drawable.ic_round_check : com.valvavan.storekeeper.R.drawable.ic_off_outline;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the three views is rewritten whenever bit 0x1 or 0x2 is set. For example, a
            // completed course gets ic_round_check, while an incomplete or missing course gets
            // ic_off_outline.
            TextViewBindingAdapter.setText(this.courseCompletionText, courseCompletion);
            TextViewBindingAdapter.setText(this.courseNameText, courseName);
            // The drawable resource is the first argument, with the eight remaining parameters all
            // null.
            ImageBindings.setPaddings(this.courseNameText, courseCompletedDrawableRes, null, null, null, null, null, null, null, null);
        }
    }
}
