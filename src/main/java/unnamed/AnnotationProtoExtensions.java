/*
 * Declares protobuf-lite extension fields that attach annotation lists, an integer flags value and
 * a constant value to Kotlin metadata messages for packages, classes, constructors, functions,
 * properties, enum entries, value parameters, types and type parameters, and adds them to an
 * ExtensionRegistryLite. The field initializers run first during class initialization, then the
 * static block creates packageFlagsExtension. Messages must be parsed with a registry filled by
 * registerAllExtensions, because the lite runtime only decodes extensions it finds in the supplied
 * registry.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class AnnotationProtoExtensions {
    /**
     * Singular INT32 extension on the package message at field number 151 with default 0; it has
     * no initializer here and is assigned in the static block below, after every other extension
     * in this class has been built.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Package, Integer> packageFlagsExtension;
    /**
     * Repeated message extension at field number 150; the null argument is the enum-value map,
     * unused for MESSAGE fields, and false marks the list as not packed, so reading it from a
     * class message yields a List of annotations.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Class, List<ProtoBuf$Annotation>> classAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Class.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    /**
     * Constructors, functions, enum entries, value parameters, types and type parameters reuse
     * number 150, which works because an extension number only has to be unique within its
     * containing message type.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Constructor, List<ProtoBuf$Annotation>> constructorAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Constructor.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Function, List<ProtoBuf$Annotation>> functionAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Function.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    /**
     * Property carries four extensions, at 150, 151, 152 and 153, so a new Property extension
     * needs a number outside that set.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, List<ProtoBuf$Annotation>> propertyAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Property.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    /**
     * Second annotation list on Property, kept apart from the one above only by its number 152.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, List<ProtoBuf$Annotation>> propertyFieldAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Property.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            152,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    /**
     * Third annotation list on Property, at number 153.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, List<ProtoBuf$Annotation>> propertyDelegatedAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Property.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            153,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    /**
     * Singular message extension on Property at 151 holding one annotation argument value; the
     * default instance serves both as the value returned when the field is absent and as the
     * prototype used to parse it.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, ProtoBuf$Annotation.Argument.Value> compileTimeValueExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ProtoBuf$Property.getDefaultInstance(),
            ProtoBuf$Annotation.Argument.Value.getDefaultInstance(),
            ProtoBuf$Annotation.Argument.Value.getDefaultInstance(),
            null,
            151,
            WireFormat.FieldType.MESSAGE,
            ProtoBuf$Annotation.Argument.Value.class);
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$EnumEntry, List<ProtoBuf$Annotation>> enumEntryAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$EnumEntry.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$ValueParameter, List<ProtoBuf$Annotation>> valueParameterAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$ValueParameter.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Type, List<ProtoBuf$Annotation>> typeAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$Type.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$TypeParameter, List<ProtoBuf$Annotation>> typeParameterAnnotationExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf$TypeParameter.getDefaultInstance(),
            ProtoBuf$Annotation.getDefaultInstance(),
            null,
            150,
            WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf$Annotation.class);

    static {
        ProtoBuf$Package packageDefault = ProtoBuf$Package.getDefaultInstance();
        WireFormat.FieldType fieldType = WireFormat.FieldType.INT32;
        // Both the message prototype and the enum map are null here because the value is a plain
        // INT32 with default 0.
        packageFlagsExtension = GeneratedMessageLite.newSingularGeneratedExtension(packageDefault, 0, null, null, 151, fieldType, Integer.class);
    }

    /**
     * Adds all twelve extensions to the given registry; that registry then has to be passed to the
     * parse calls for these metadata messages so the extension values become readable.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(packageFlagsExtension);
        registry.add(classAnnotationExtension);
        registry.add(constructorAnnotationExtension);
        registry.add(functionAnnotationExtension);
        registry.add(propertyAnnotationExtension);
        registry.add(propertyFieldAnnotationExtension);
        registry.add(propertyDelegatedAnnotationExtension);
        registry.add(compileTimeValueExtension);
        registry.add(enumEntryAnnotationExtension);
        registry.add(valueParameterAnnotationExtension);
        registry.add(typeAnnotationExtension);
        registry.add(typeParameterAnnotationExtension);
    }
}
