/*
 * Abstract base binding for the home map screen. The constructor receives the layout's views and
 * included bindings and publishes most of them as final fields, for code that drives the map,
 * drawer, bottom sheet and panels. Two view models, one for the heat map and one for home, are
 * held in protected fields. Their setters are abstract and left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.valvavan.base.ui.views.LockableNestedScrollView;
import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble;
import com.valvavan.rennenia.ui.views.home.TopLocationView;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.viewModels.map.HeatMapViewModel;

public abstract class HomeMapBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    public final LinearLayout locationContainer;
    public final MapHeaderBinding mapHeader;
    public final SideInfoBinding sideInfoView;
    public final FrameLayout bottomFrame;
    /**
     * Protected so that a subclass setter can store it; nothing in this class reads it.
     */
    protected HeatMapViewModel heatMapViewModel;
    public final NavigationView navigationView;
    public final LinearLayout bottomSheetContainer;
    public final FrameLayout tipFrame;
    public final RelativeLayout mapContainer;
    protected HomeMapViewModel homeViewModel;
    /**
     * Typed as a binding, so it is an included layout; it is filled from the bannerUpdateApp
     * argument.
     */
    public final CourierProfileBindingBase bubbleOverlay;
    public final ConstraintLayout contentLayout;
    public final LockableNestedScrollView scrollView;
    public final InfoWidgetBinding infoWidget;
    public final BottomPanelBinding bottomPanel;
    public final ProgressBar progressBar;
    public final IncludedToolbarBinding includedToolbar;
    public final RecyclerView recyclerView;
    public final ChatBubble chatBubble;
    public final TopLocationView topLocationView;

    /**
     * Parameter names differ from the field names. relativeChatLayout becomes mapContainer,
     * bannerUpdateApp becomes bubbleOverlay, frameLocator becomes fragmentContainer and
     * linearOrigin becomes locationContainer. includeSideInfo becomes sideInfoView, frameBottom
     * becomes bottomFrame, tipContainer becomes tipFrame and nestedScrollLayout becomes
     * scrollView. recyclerCartTab becomes recyclerView, scrollAppBar becomes contentLayout and
     * toolbarHome becomes includedToolbar. coordinatorDelivery is accepted but not stored. Several
     * arguments share a type, so a swapped order still compiles; subclasses must pass views in
     * exactly this order.
     */
    protected HomeMapBinding2(Object bindingComponent, View root, int localFieldCount,
                              RelativeLayout relativeChatLayout, ConstraintLayout contentLayout,
                              CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout,
                              ChatBubble chatBubble, CourierProfileBindingBase bannerUpdateApp,
                              LinearLayout bottomSheetLayout, FrameLayout frameLocator,
                              LinearLayout linearOrigin, TopLocationView locationView,
                              InfoWidgetBinding infoWidget, MapHeaderBinding mapHeader,
                              SideInfoBinding includeSideInfo, FrameLayout frameBottom,
                              CoordinatorLayout coordinatorDelivery, FrameLayout tipContainer,
                              NavigationView navigationView, LockableNestedScrollView nestedScrollLayout,
                              BottomPanelBinding includeBottomPanel, ProgressBar progressBar,
                              RecyclerView recyclerCartTab, ConstraintLayout scrollAppBar,
                              IncludedToolbarBinding toolbarHome) {
        super(bindingComponent, root, localFieldCount);
        this.mapContainer = relativeChatLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.chatBubble = chatBubble;
        this.bubbleOverlay = bannerUpdateApp;
        this.bottomSheetContainer = bottomSheetLayout;
        this.fragmentContainer = frameLocator;
        this.locationContainer = linearOrigin;
        this.topLocationView = locationView;
        this.infoWidget = infoWidget;
        this.mapHeader = mapHeader;
        this.sideInfoView = includeSideInfo;
        this.bottomFrame = frameBottom;
        // The tipContainer argument lands here; the coordinatorDelivery argument just before it is
        // skipped.
        this.tipFrame = tipContainer;
        this.navigationView = navigationView;
        this.scrollView = nestedScrollLayout;
        this.bottomPanel = includeBottomPanel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerCartTab;
        this.contentLayout = scrollAppBar;
        this.includedToolbar = toolbarHome;
    }

    public abstract void setHeatMapViewModel(HeatMapViewModel heatMapViewModel);

    public abstract void setHomeMapViewModel(HomeMapViewModel homeMapViewModel);
}
