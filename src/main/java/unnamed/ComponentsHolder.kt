/*
 * Builds one DeserializationComponents from the given services on construction and exposes it as
 * components. Fixed values fill the other slots: default local classifier settings, the flexible
 * type deserializer, an empty list, an extension registry and a SAM conversion resolver on the
 * same storage manager.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider

class ComponentsHolder(storageManager: CacheFactory,
                                moduleDescriptor: ModuleDescriptor,
                                configuration: DeserializationConfiguration,
                                classDataFinder: ClassDataFinder,
                                annotationAndConstantLoader: AnnotationAndConstantLoader,
                                packageFragmentProvider: LazyJavaPackageFragmentProvider,
                                notFoundClasses: NotFoundClasses,
                                errorReporter: ErrorReporter,
                                lookupTracker: LookupTracker,
                                contractDeserializer: ContractDeserializer,
                                kotlinTypeChecker: KotlinTypeChecker) {
  val components = run {
    val builtIn = moduleDescriptor.builtIns
    // Safe cast: builtins that are not JvmBuiltIns yield null, sending both J0() slots below to
    // ClassPartsProvider.None and DeclarationFilter.Default.
    val jvmBuiltIns = builtIn as? JvmBuiltIns

    // Arguments are positional, so their order must match the DeserializationComponents
    // constructor.
    DeserializationComponents(
        storageManager, moduleDescriptor, configuration, classDataFinder, annotationAndConstantLoader, packageFragmentProvider,
        LocalClassifierTypeSettings.Default, errorReporter, lookupTracker, FlexibleTypeDeserializer, emptyList<Any?>(), notFoundClasses,
        contractDeserializer,
        jvmBuiltIns?.J0() ?: ClassPartsProvider.None,
        jvmBuiltIns?.J0() ?: DeclarationFilter.Default,
        ExtensionRegistryProvider.extensionRegistry(), kotlinTypeChecker, SamConversionResolver(storageManager, emptyList()),
    )
  }
}
