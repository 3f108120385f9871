/*
 * Abstract data-binding base for a modal built around a product detail view model. It keeps
 * references to the confirm and remove buttons, three images, the title, subtitle, body and action
 * texts, the footer and block layouts, and the included header binding. Generated subclasses
 * implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModalBinding extends ViewDataBinding {
	public final Button buttonConfirm;
	public final Button buttonRemove;
	public final ImageView imageStart;
	public final ImageView imageCenter;
	public final ImageView imageEnd;
	/**
	 * Binding of an included header layout rather than a plain view.
	 */
	public final LayoutProductAdditionalInstructionsBinding headerLayout;
	public final RelativeLayout footerLayout;
	public final LinearLayout linearLayoutBlock;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView bodyText;
	public final TextView actionText;
	/**
	 * Holds whatever a subclass's setViewModel stored; it is null before that.
	 */
	protected ProductDetailViewModel mViewModel;

	protected ModalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonConfirm, Button buttonRemove, ImageView imageStart, ImageView imageCenter, ImageView imageEnd, LayoutProductAdditionalInstructionsBinding headerLayout, RelativeLayout footerLayout, LinearLayout linearLayoutBlock, RelativeLayout parent2, TextView titleText, TextView subtitleText, TextView bodyText, TextView actionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonConfirm = buttonConfirm;
		this.buttonRemove = buttonRemove;
		this.imageStart = imageStart;
		this.imageCenter = imageCenter;
		this.imageEnd = imageEnd;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.linearLayoutBlock = linearLayoutBlock;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.bodyText = bodyText;
		this.actionText = actionText;
	}

	public abstract void setViewModel(ProductDetailViewModel viewModel);

public ProductDetailViewModel getViewModel() {
return mViewModel;
}
}
