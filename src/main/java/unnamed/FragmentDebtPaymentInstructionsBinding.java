/*
 * Holds the views of a debt payment instructions screen as public final fields for a concrete
 * subclass to supply. It declares no bindable variable and no inflate or bind helpers, so it is
 * obtained only through such a subclass. The fields are listed in a different order from the
 * constructor's parameters. Assignment is by name, so only the parameter order matters to a
 * caller.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No nullability annotations are given, unlike the other bindings here.
 */
public abstract class FragmentDebtPaymentInstructionsBinding extends ViewDataBinding {
    public final ConstraintLayout descriptionPhysicalContainer;
    public final TextView descriptionText;
    public final LinearLayout detailsLayout;
    public final TextView discountText;
    public final RecyclerView extrasList;
    public final LinearLayout warningItems;
    public final TextView addressText;
    public final ImageView imageViewIcon;
    public final TextView stockText;
    public final Button buttonUnderstood;
    public final LinearLayout paymentInstructions;
    public final RecyclerView suggestionsList;
    public final TextView nameText;
    public final TextView brandText;
    public final TextView quantityText;
    /**
     * A plain View, so only its generic properties, such as visibility, are available without a
     * cast.
     */
    public final View dividerView;
    public final TextView originalPriceText;
    public final Button buttonMyFinances;
    public final AppCompatTextView headerText;
    public final TextView summaryValue;
    public final TextView promoText;
    public final TextView debtAmountText;
    public final TextView unitPriceText;
    public final AppCompatImageView imageViewBack;
    public final TextView summaryLabel;
    public final Button buttonFinishOperation;

    /**
     * All arguments are matched by position. Many neighbours share a type, such as the TextViews
     * from quantityText to unitPriceText, so a misordered call compiles and puts each value in the
     * wrong view.
     */
    protected FragmentDebtPaymentInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, Button buttonFinishOperation, Button buttonMyFinances, Button buttonUnderstood, TextView summaryLabel, TextView summaryValue, ConstraintLayout descriptionPhysicalContainer, View dividerView, AppCompatTextView headerText, AppCompatImageView imageViewBack, ImageView imageViewIcon, LinearLayout detailsLayout, TextView nameText, TextView brandText, LinearLayout paymentInstructions, TextView descriptionText, RecyclerView suggestionsList, TextView quantityText, TextView debtAmountText, TextView stockText, TextView promoText, TextView discountText, TextView originalPriceText, TextView unitPriceText, LinearLayout extrasLayout, RecyclerView extrasList, LinearLayout warningItems) {
        // Must come first. It hands the root and the local field count to ViewDataBinding before
        // any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.buttonFinishOperation = buttonFinishOperation;
        this.buttonMyFinances = buttonMyFinances;
        this.buttonUnderstood = buttonUnderstood;
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
        this.descriptionPhysicalContainer = descriptionPhysicalContainer;
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.imageViewBack = imageViewBack;
        this.imageViewIcon = imageViewIcon;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.brandText = brandText;
        this.paymentInstructions = paymentInstructions;
        this.descriptionText = descriptionText;
        this.suggestionsList = suggestionsList;
        this.quantityText = quantityText;
        this.debtAmountText = debtAmountText;
        this.stockText = stockText;
        this.promoText = promoText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.unitPriceText = unitPriceText;
        this.extrasList = extrasList;
        this.warningItems = warningItems;
    }
}
