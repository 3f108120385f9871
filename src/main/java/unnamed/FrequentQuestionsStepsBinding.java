/*
 * Abstract data-binding base for the frequent-questions steps screen. It keeps references to the
 * questions list, the credits text, the toolbar images and the included toolbar binding. Generated
 * subclasses implement setViewModel, and getViewModel returns whatever they stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;

public abstract class FrequentQuestionsStepsBinding extends ViewDataBinding {
	public final RecyclerView questionsList;
	public final TextView credits;
	/**
	 * An included layout's binding object, not a view; its own views are reached through it.
	 */
	public final ViewToolbarBinding includedToolbar;
	public final ImageView includedToolbarBackButton;
	public final ImageView includedToolbarImage;
	/**
	 * Holds whatever a subclass's setViewModel stored; it is null before that.
	 */
	protected FrequentQuestionsStepsViewModel mViewModel;

	protected FrequentQuestionsStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline1, CardView cardView, RecyclerView questionsList, TextView credits, TextView includedToolbarSubtitle, ImageView includedToolbarBackButton, ImageView includedToolbarImage, ViewToolbarBinding includedToolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.questionsList = questionsList;
		this.credits = credits;
		this.includedToolbarBackButton = includedToolbarBackButton;
		this.includedToolbarImage = includedToolbarImage;
		this.includedToolbar = includedToolbar;
	}

	public abstract void setViewModel(FrequentQuestionsStepsViewModel viewModel);

public FrequentQuestionsStepsViewModel getViewModel() {
return mViewModel;
}
}
