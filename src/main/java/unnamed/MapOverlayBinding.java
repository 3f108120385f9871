/*
 * Abstract data binding base for a map overlay layout. It exposes the views that its subclass maps
 * from the inflated tree as public final fields, and it holds the HomeMapViewModel the subclass
 * binds. The subclass passes the views to the constructor in a fixed positional order and
 * implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.home.AddressNavigationStepView;
import com.valvavan.rennenia.ui.views.home.CashInfoView;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;

public abstract class MapOverlayBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor, so callers reach these views through the
     * fields instead of looking them up by id.
     */
    public final AddressNavigationStepView addressStep;
    public final NavigateButton navigateButton;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    /**
     * Six ImageViews are passed in. The first, imageView, is dropped, and the other five map to
     * these fields one to one.
     */
    public final ImageView imageFirst;
    public final ImageView imageViewLike;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageViewUnliked;
    public final CashInfoView cashInfo;
    public final ConstraintLayout layoutCash;
    public final FrameLayout mapContainer;
    public final VectorCompatTextView titleText;
    public final TextView textHint;
    public final TextView textAddress;
    public final TextView textViewLinkProblemMarket;
    public final TextView textTime;
    public final TextView textPrice;
    public final TextView textNote;
    /**
     * Starts null. It is protected so the subclass can store the model and read it while binding.
     */
    protected HomeMapViewModel viewModel;

    /**
     * Only some arguments are kept, and some under other names: layoutTop holds linearLayout,
     * mapContainer holds frameLayout and textPrice holds textPrice2. Argument order must match the
     * subclass call.
     */
    protected MapOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressNavigationStepView addressStep, Barrier barrier, NavigateButton navigateButton, CardView button, ConstraintLayout linearLayout, ConstraintLayout layoutBottom, ImageView imageView, ImageView imageFirst, ImageView imageViewLike, ImageView imageThird, ImageView imageFourth, ImageView imageViewUnliked, CashInfoView cashInfo, ConstraintLayout layoutCash, FrameLayout frameLayout, VectorCompatTextView titleText, TextView textHint, TextView textAddress, TextView textViewLinkProblemMarket, TextView textTime, TextView textPrice, TextView textPrice2, TextView textNote) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressStep = addressStep;
        this.navigateButton = navigateButton;
        this.layoutTop = linearLayout;
        this.layoutBottom = layoutBottom;
        this.imageFirst = imageFirst;
        this.imageViewLike = imageViewLike;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageViewUnliked = imageViewUnliked;
        this.cashInfo = cashInfo;
        this.layoutCash = layoutCash;
        this.mapContainer = frameLayout;
        this.titleText = titleText;
        this.textHint = textHint;
        this.textAddress = textAddress;
        this.textViewLinkProblemMarket = textViewLinkProblemMarket;
        this.textTime = textTime;
        this.textPrice = textPrice2;
        this.textNote = textNote;
    }

    /**
     * Implemented by the subclass. This class never assigns viewModel itself.
     */
    public abstract void setViewModel(HomeMapViewModel viewModel);
}
