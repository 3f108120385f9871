/*
 * Lookup tables that turn a ProtoBuf annotation argument value type into a small case number,
 * indexed by the enum's ordinal, so a switch can dispatch on the type. The first table numbers
 * thirteen types from 1 (BYTE) to 13 (ARRAY). The second gives CLASS 1 and ARRAY 2. Both arrays
 * are sized to the enum's constant count, so any type not listed reads 0, the default for an int
 * array.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ArgumentValueTypeMap {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type$;

   static {
      // Example: CHAR's ordinal slot holds 2, so a switch on that entry takes case 2.
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.CHAR.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.SHORT.ordinal()] = 3;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.INT.ordinal()] = 4;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.LONG.ordinal()] = 5;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
      // CLASS and ARRAY are kept in locals because both tables need their ordinals.
      ProtoBuf.Annotation.Argument.Value.Type classType = ProtoBuf.Annotation.Argument.Value.Type.CLASS;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[classType.ordinal()] = 10;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
      ProtoBuf.Annotation.Argument.Value.Type arrayType = ProtoBuf.Annotation.Argument.Value.Type.ARRAY;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[arrayType.ordinal()] = 13;
      // The field is final without an initializer, so this static block must assign it exactly
      // once, after the first table has been filled.
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type$ = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type$[classType.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type$[arrayType.ordinal()] = 2;
   }
}
