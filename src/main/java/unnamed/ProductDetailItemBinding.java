/*
 * Fills a product detail layout from ProductDetailViewModel through data binding. setViewModel and
 * invalidateAll set bits in dirtyFlags, and executeBindings reads the product, substitute and
 * current product to set images, texts, visibility and button style. The included instructions
 * binding, held in headerLayout, is observed at slot 0 and flushed at the end of every pass. Bit
 * 0x1 marks a headerLayout change, 0x2 a new view model and 0x4 a full invalidate.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public class ProductDetailItemBinding extends ModalBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Places the layout_product_additional_instructions include inside the view at slot 1 and
        // stores its binding in slot 10.
        INCLUDES.setIncludes(1, new String[] { "layout_product_additional_instructions" }, new int[] { 10 }, new int[] { R.layout.layout_product_additional_instructions });
        VIEW_IDS = new SparseIntArray();
        // Slots 11 to 13 hold views found by id rather than by binding tag.
        VIEW_IDS.put(R.id.linear_layout_block, 11);
        VIEW_IDS.put(R.id.relativeLayout_ProductDetail, 12);
        VIEW_IDS.put(R.id.button_remove, 13);
    }

    public ProductDetailItemBinding(final DataBindingComponent root0, final View root1) {
        // mapBindings builds the 14-slot array that the private constructor casts into the
        // base-class fields.
        this(root0, root1, mapBindings(root0, root1, 14, ProductDetailItemBinding.INCLUDES, ProductDetailItemBinding.VIEW_IDS));
    }

    private ProductDetailItemBinding(final DataBindingComponent root0, final View root1, final Object[] array) {
        // The 1 declares a single observable slot, the included instructions binding handled in
        // onFieldChange.
        super(root0, root1, 1, (Button)array[9], (Button)array[13], (ImageView)array[6], (ImageView)array[5], (ImageView)array[2], (LayoutProductAdditionalInstructionsBinding)array[10], (RelativeLayout)array[1], (LinearLayout)array[11], (RelativeLayout)array[12], (TextView)array[4], (TextView)array[8], (TextView)array[7], (TextView)array[3]);
        this.dirtyFlags = -1L;
        this.buttonConfirm.setTag((Object)null);
        this.imageStart.setTag((Object)null);
        this.imageCenter.setTag((Object)null);
        this.imageEnd.setTag((Object)null);
        this.setContainedBinding(this.headerLayout);
        this.footerLayout.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.bodyText.setTag((Object)null);
        this.actionText.setTag((Object)null);
        this.setRootTag(root1);
        // Replaces the -1 above with 0x4 and schedules the first pass.
        this.invalidateAll();
    }

    /**
     * Only a change with id 0 sets bit 0x1. executeBindings tests no mask containing 0x1, so the
     * effect is the final executeBindingsOn(headerLayout).
     */
    private boolean onInstructionsChanged(final LayoutProductAdditionalInstructionsBinding additionalInstructionsBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the modelFlags mask 6 and the header visibility check, so the next
            // pass binds every view and hides headerLayout.
            this.dirtyFlags = 4L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return n == 0 && this.onInstructionsChanged((LayoutProductAdditionalInstructionsBinding)o, n2);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProductDetailViewModel viewModel = this.mViewModel;
        // Example: after setViewModel, dirtyFlags is 0x2, so modelFlags is 2 and every view is
        // rebound but headerLayout.setVisible is skipped. After invalidateAll it is 0x4, and both
        // run.
        final long modelFlags = 6L & dirtyFlags;
        ProductModel product;
        ProductModel substitute;
        ProductModel currentProduct;
        boolean hasSubstitute;
        String substituteImage;
        String productImage;
        if (modelFlags != 0L) {
            // A null view model leaves all three products null, so every binder below receives
            // null models.
            if (viewModel != null) {
                product = viewModel.getProduct();
                substitute = viewModel.getSubstitute();
                currentProduct = viewModel.getCurrentProduct();
            }
            else {
                currentProduct = null;
                product = null;
                substitute = null;
            }
            // hasSubstitute controls the visibility of both imageEnd and actionText.
            if (substitute != null) {
                hasSubstitute = true;
            }
            else {
                hasSubstitute = false;
            }
            productImage = product != null ? product.getImage() : null;
            substituteImage = substitute != null ? substitute.getImage() : null;
        }
        else {
            currentProduct = null;
            product = null;
            substitute = null;
            productImage = null;
            substituteImage = null;
            hasSubstitute = false;
        }
        if (modelFlags != 0L) {
            // currentProduct drives the button style, icon, footer alpha and tag texts, while
            // product feeds the centre image, header and body text.
            DetailProductBinding.setActionButtonStyle(this.buttonConfirm, currentProduct);
            DetailProductBinding.setProductIcon(this.imageStart, currentProduct);
            final ImageView imageCenter = this.imageCenter;
            // Both image loads pass the ic_product_placeholder drawable, each taken from its own
            // view's context.
            ImageBindings.loadImageFull(imageCenter, productImage, ResourceCompat.getDrawable(imageCenter.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            ViewBinding.setVisibleIf(this.imageEnd, hasSubstitute);
            final ImageView imageEnd = this.imageEnd;
            ImageBindings.loadImageFull(imageEnd, substituteImage, ResourceCompat.getDrawable(imageEnd.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            this.headerLayout.setProduct(product);
            DetailProductBinding.setAlphaForProduct(this.footerLayout, currentProduct);
            ProductTextBinder.bindDeletedTag(this.titleText, currentProduct);
            ProductTextBinder.bindProductTag(this.subtitleText, currentProduct);
            DetailProductBinding.setNameDescriptionItem(this.bodyText, product, Boolean.FALSE, null);
            ViewBinding.setVisibleIf(this.actionText, hasSubstitute);
            // actionText shows the substitute's quantity text and is visible only when a
            // substitute exists.
            ProductTextBinder.bindProductQuantityText(this.actionText, substitute, false, null, false);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Runs only after invalidateAll, not after setViewModel.
            this.headerLayout.setVisible(Boolean.FALSE);
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 60 is the only variable id accepted here; any other id returns false.
        if (60 == n) {
            this.setViewModel((ProductDetailViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies in modelFlags, so the next pass rebinds every view from the new model.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }
}
