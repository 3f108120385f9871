/*
 * Builds an AppComponent that fills two view models with objects taken from an AppDependencies
 * instance. A caller gets a Builder, must call setDependencies, then build, which returns a
 * ComponentImpl. Each inject call asks the dependencies again for the objects and hands them to
 * the matching injector helper, caching nothing between calls.
 */
package unnamed;

import com.valvavan.rennenia.ui.viewModels.FooterViewModel;
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import dagger.internal.Preconditions;

public final class DaggerViewModelComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(AppDependencies dependencies) {
            // Rejects null at once, so a bad argument fails here and not later at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public AppComponent build() {
            // Throws if setDependencies was never called, since the field is then still null.
            Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
            return new ComponentImpl(dependencies);
        }
    }

    private static final class ComponentImpl implements AppComponent {
        private final AppDependencies dependencies;

        @Override
        public void injectFooter(FooterViewModel viewModel) {
            injectFooterMembers(viewModel);
        }

        @Override
        public void injectChatOrder(ItemChatOrderViewModel viewModel) {
            injectChatOrderMembers(viewModel);
        }

        private ComponentImpl(AppDependencies dependencies) {
            this.dependencies = dependencies;
        }

        private FooterViewModel injectFooterMembers(FooterViewModel instance) {
            // A null returned by the dependencies becomes an exception during injection instead of
            // a null field in the view model.
            FooterViewModelInjector.injectChatCountersManager(instance, Preconditions.checkNotNullFromComponent(dependencies.getChatMessageCountersManager()));
            FooterViewModelInjector.injectOrderProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.getOrderProvider()));
            return instance;
        }

        private ItemChatOrderViewModel injectChatOrderMembers(ItemChatOrderViewModel instance) {
            // Only the chat counters manager is injected here; this view model gets no order
            // provider.
            ItemChatOrderViewModelInjector.injectChatCountersManager(instance, Preconditions.checkNotNullFromComponent(dependencies.getChatMessageCountersManager()));
            return instance;
        }
    }
}
