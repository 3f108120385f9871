/*
 * Base binding that holds references to eleven views plus a protected NPSViewModel slot. A
 * concrete subclass passes the views in through the constructor and implements setViewModel; this
 * class never assigns viewModel itself.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.rennenia.ui.views.PainPointSelectorView;
import com.valvavan.rennenia.ui.views.TagsView;

public abstract class NpsSurveyBinding extends ViewDataBinding {
    public final Button button;
    public final EditText feedbackInput;
    public final TextView hintText;
    public final ImageView icon;
    public final PainPointSelectorView painPointSelector;
    public final TagsView negativeTags;
    public final TextView questionText;
    public final TagsView positiveTags;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    protected NPSViewModel viewModel;

    protected NpsSurveyBinding(Object obj, View view, int i, Button button2, EditText editText, ImageView imageView, PainPointSelectorView painPointSelectorView, NestedScrollView nestedScrollView, TagsView tagsView, TagsView tagsView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        // Mapping is by position. tagsView goes to positiveTags and tagsView2 to negativeTags, and
        // textView through textView4 fill titleText, subtitleText, questionText and hintText in
        // that order, so swapping arguments of the same type silently mixes up the views.
        this.button = button2;
        this.feedbackInput = editText;
        this.icon = imageView;
        this.painPointSelector = painPointSelectorView;
        this.scrollView = nestedScrollView;
        this.positiveTags = tagsView;
        this.negativeTags = tagsView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.questionText = textView3;
        this.hintText = textView4;
    }

    public abstract void setViewModel(NPSViewModel nPSViewModel);
}
