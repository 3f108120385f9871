/*
 * Converts values into ScriptValue objects from two sources: j3 entities, whose kind is chosen by
 * a type index, and plain Java objects such as strings, numbers, booleans, maps and lists. Both
 * methods recurse into nested values, function arguments for entities and map entries or list
 * items for objects. Each throws IllegalArgumentException on a kind it does not handle.
 */
package unnamed;

import com.google.android.gms.internal.measurement.j3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Value convertor. */
public final class ValueConverter {

  /** Converts a j3 entity to a scriptValue. */
  public static ScriptValue convertEntity(j3 valueEntity) {
    // A null entity gives NULL_VALUE, while convertValue maps a null object to UNDEFINED_VALUE.
    if (valueEntity == null) {
      return ScriptValue.NULL_VALUE;
    }
    // H() minus one picks the kind: 1 string, 2 number, 3 boolean, 4 function call; any other
    // result, including 0, throws.
    switch (valueEntity.H() - 1) {
      case 1:
        // An unset string falls back to the shared empty-string value, whereas unset numbers and
        // booleans wrap null.
        if (valueEntity.G()) {
          return new StringValue3(valueEntity.z());
        } else {
          return ScriptValue.EMPTY_STRING_VALUE;
        }

      case 2:
        if (valueEntity.F()) {
          return new NumberValue(valueEntity.w());
        } else {
          return new NumberValue(null);
        }

      case 3:
        if (valueEntity.E()) {
          return new BooleanValue(valueEntity.C());
        } else {
          return new BooleanValue(null);
        }

      case 4:
        // Each argument is converted recursively in order, so nested calls become nested
        // FunctionCall values.
        List<j3> arguments = valueEntity.A();
        List<ScriptValue> functionArguments = new ArrayList<>();
        for (j3 value : arguments) {
          functionArguments.add(convertEntity(value));
        }
        String functionName = valueEntity.y();
        return new FunctionCall(functionName, functionArguments);

      default:
        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }
  }

  /** Encodes a variable value into a ScriptValue. */
  public static ScriptValue convertValue(Object value) {
    if (value == null) {
      return ScriptValue.UNDEFINED_VALUE;
    } else if (value instanceof String) {
      return new StringValue3((String) value);
    } else if (value instanceof Double) {
      return new NumberValue((Double) value);
    } else if (value instanceof Long) {
      // Long and Integer are widened to double; a Long above 2^53 can lose precision, e.g.
      // 9007199254740993 becomes 9007199254740992.
      return new NumberValue(((Long) value).doubleValue());
    } else if (value instanceof Integer) {
      return new NumberValue(((Integer) value).doubleValue());
    } else if (value instanceof Boolean) {
      return new BooleanValue((Boolean) value);
    } else if (value instanceof Map) {
      ObjectValue mapValue = new ObjectValue();
      Map<?, ?> mapEntity = (Map<?, ?>) value;
      Set<?> keys = mapEntity.keySet();
      for (Object key : keys) {
        // The value is converted before the key check, so an entry with a null key is still
        // converted and can throw, but is then dropped; other keys use toString, e.g. Integer 7
        // becomes "7".
        ScriptValue entryValue = convertValue(mapEntity.get(key));
        if (key != null) {
          String objectKey = key instanceof String ? (String) key : key.toString();
          mapValue.put(objectKey, entryValue);
        }
      }
      return mapValue;
    } else if (value instanceof List) {
      ExpressionList listValue = new ExpressionList();
      List<?> listEntity = (List<?>) value;
      for (Object entry : listEntity) {
        ScriptValue entryValue = convertValue(entry);
        // Inserting at the current size appends, so list order is kept.
        listValue.insert(listValue.size(), entryValue);
      }
      return listValue;
    } else {
      // Any other type, such as Float or an array, is rejected.
      throw new IllegalArgumentException("Invalid value type");
    }
  }
}
