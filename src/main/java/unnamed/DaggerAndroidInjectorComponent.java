/*
 * Supplies injectors for six earnings activities and one fragment, and each of them receives only
 * the ViewModelFactory read from the component builder. AndroidInjectorComponentImpl keeps one
 * shared EarningsActivityInjector and registers it under every activity class. It hands that class
 * map to a DispatchingAndroidInjector, which looks up the injector for an activity and lets it set
 * the field.
 */
package unnamed;

import com.rennenia.earnings.ui.base.BaseEarningsActivity;
import com.rennenia.earnings.ui.dailyEarnings.DailyEarningsAnalyticsActivity;
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity;
import com.rennenia.earnings.ui.finances.dailyPayment.DailyPaymentActivity;
import com.rennenia.earnings.ui.incentive.IncentivesActivity;
import com.rennenia.earnings.ui.newFinances.activity.NewFinancesActivity;
import com.rennenia.earnings.ui.payments.NewPayDebtActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The earnings graph. Its only dependency is the ViewModelFactory of the application graph.
 */
public final class DaggerAndroidInjectorComponent {
  private DaggerAndroidInjectorComponent() {
  }

  /**
   * The returned factory needs a non-null builder, which is kept for the life of the component.
   */
  public static AndroidInjectorComponent.ComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements AndroidInjectorComponent.ComponentFactory {
    @Override
    public AndroidInjectorComponent create(AndroidInjectorComponent.ComponentBuilder componentBuilder) {
      Preconditions.checkNotNull(componentBuilder);
      return new AndroidInjectorComponentImpl(componentBuilder);
    }
  }

  /**
   * One injector serves every earnings activity: each only takes the ViewModelFactory.
   */
  private static final class EarningsActivityInjector<T extends BaseEarningsActivity> implements AndroidInjector.Factory<T>, AndroidInjector<T> {
    private final AndroidInjectorComponentImpl component;

    private EarningsActivityInjector(AndroidInjectorComponentImpl component) {
      this.component = component;
    }

    @Override
    public AndroidInjector<T> create(T instance) {
      // The instance is only null-checked. The same injector is returned for every activity
      // because it holds no per-instance state.
      Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public void inject(T instance) {
      // The factory is fetched from the builder at each injection rather than cached, so each
      // activity gets whatever the builder returns at that moment.
      instance.viewModelFactory = component.viewModelFactory();
    }
  }

  private static final class AndroidInjectorComponentImpl implements AndroidInjectorComponent {
    private final AndroidInjectorComponent.ComponentBuilder componentBuilder;

    private final Provider<AndroidInjector.Factory<?>> activityInjectorProvider;

    private AndroidInjectorComponentImpl(AndroidInjectorComponent.ComponentBuilder componentBuilder) {
      this.componentBuilder = componentBuilder;
      final EarningsActivityInjector<BaseEarningsActivity> injector = new EarningsActivityInjector<>(this);
      // A single injector is made per component, and every map entry hands out that same object.
      this.activityInjectorProvider = () -> injector;
    }

    private ViewModelFactory viewModelFactory() {
      // Throws a NullPointerException if the builder returns null, rather than leaving the
      // activity or fragment with a null field.
      return Preconditions.checkNotNullFromComponent(componentBuilder.getViewModelFactory());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // A new map is built on every androidInjector call; 6 is the expected size and matches the
      // six entries.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
          .put(IncentivesActivity.class, activityInjectorProvider)
          .put(DailyEarningsAnalyticsActivity.class, activityInjectorProvider)
          .put(DailyPaymentActivity.class, activityInjectorProvider)
          .put(FinanceSummaryActivity.class, activityInjectorProvider)
          .put(NewPayDebtActivity.class, activityInjectorProvider)
          .put(NewFinancesActivity.class, activityInjectorProvider)
          .build();
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
      // The second map, keyed by class name, is empty, so lookups rely only on the class keys
      // above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(EarningsFragment earningsFragment) {
      earningsFragment.viewModelFactory = viewModelFactory();
    }
  }
}
