/*
 * Turns a CommonLogConfig into an i. It pairs a CommonEventLogger for that config with the shared
 * context and instance id manager from ComponentContextHolder, plus the config's name.
 */
package unnamed;

import android.content.Context;

final class ModelRegistrationTask extends KeyedInstanceMap {

  ModelRegistrationTask(CommonLoggerRegistrar registrar) {}

  @Override
  protected final Object process(Object value) {
    // Any other value type throws ClassCastException here.
    CommonLogConfig config = (CommonLogConfig) value;
    ComponentContextHolder contextHolder = ComponentContextHolder.getInstance();
    CommonEventLogger logger =
        new CommonEventLogger(
            ComponentContextHolder.getInstance().getContext(),
            config);
    String name = config.getName();
    Context context = contextHolder.getContext();
    InstanceIdManager instanceIdManager = contextHolder.get(InstanceIdManager.class);
    return new com.google.android.gms.internal.mlkit_common.i(
        context,
        instanceIdManager,
        logger,
        name);
  }
}
