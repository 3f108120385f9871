/*
 * Replaces placeholder server values inside database nodes with concrete values: a named local
 * value looked up in a values map, or an increment added to the number already at that location.
 * The public entry points differ only in how the t8b resolver is built, from a writer and path or
 * from an expected node, and all hand off to resolveNode. That walks the tree recursively, returns
 * the same node when nothing changes and otherwise rebuilds leaves, children and priorities.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;
import java.util.Map;

public class ServerValues {

  /**
   * Builds the values map consumed below; resolveLocalValue only recognises the timestamp key this
   * method fills from clock.a().
   */
  public static Map<String, Object> createTimestampMap(q41 clock) {
    Map<String, Object> timestamp = new HashMap<>();
    timestamp.put("timestamp", clock.a());
    return timestamp;
  }

  /**
   * Resolves server values
   */
  public static db1 resolveChildren(
      db1 children, com.google.firebase.database.core.j writer,
      com.google.firebase.database.core.f path, Map<String, Object> serverValues) {
      db1 resolved = db1.D();
      for (Map.Entry<com.google.firebase.database.core.f, Node> entry : children) {
          // Each child gets a resolver for its own path, so increments are resolved against that
          // child's location.
          t8b.a provider = new t8b.a(writer, path.V(entry.getKey()));
          resolved = resolved.d(entry.getKey(), resolveNode(entry.getValue(), provider, serverValues));
      }
      return resolved;
  }

  /**
   * Resolves server values in the node, its children and its priority. The node itself is
   * returned when nothing was resolved.
   */
  private static Node resolveNode(final Node child,
      t8b resolver, Map<String, Object> values) {
    // Priority is resolved against the .priority child of the current location before the node
    // kind is checked, so every branch can use it.
    Object priorityValue = resolveValue(child.I0().getValue(),
        resolver.a(h21.f(".priority")), values);
    if (child.k1()) {
      Object childValue = resolveValue(child.getValue(), resolver, values);
      // Returning the original instance when value and priority are both unchanged lets callers
      // detect no-op results by identity.
      if (childValue.equals(child.getValue()) && u5b.d(priorityValue, child.I0().getValue())) {
        return child;
      } else {
        return com.google.firebase.database.snapshot.h.b(childValue, rx7.d(priorityValue));
      }
    } else if (child.isEmpty()) {
      return child;
    } else {
      com.google.firebase.database.snapshot.b childNode = (com.google.firebase.database.snapshot.b) child;
      com.google.firebase.database.core.h writer = new com.google.firebase.database.core.h(childNode);
      childNode.s(new com.google.firebase.database.snapshot.b.c() {
        @Override
        public void b(final h21 childKey, final Node childNode) {
          final Node newChild = resolveNode(childNode,
                  resolver.a(childKey), values);
          // Identity comparison works because resolveNode returns the same object for unchanged
          // nodes; only changed children are written back.
          if (newChild != childNode) {
            writer.c(new com.google.firebase.database.core.f(childKey.b()), newChild);
          }
        }
      });
      if (!writer.b().I0().equals(priorityValue)) {
        return writer.b().Q(rx7.d(priorityValue));
      } else {
        return writer.b();
      }
    }
  }

  /**
   * Resolves placeholder server values in the entire tree rooted at the given path.
   */
  public static Node resolveRoot(Node node,
      com.google.firebase.database.core.j writer, com.google.firebase.database.core.f root,
      Map<String, Object> values) {
      t8b provider = new t8b.a(writer, root);
      return resolveNode(node, provider, values);
  }

  /**
   * Resolve a Node with the context in expectedNode.
   */
  public static Node resolveWithNode(Node originalNode,
      Node expectedNode, final Map<String, Object> values) {
      t8b provider = new t8b.b(expectedNode);
      return resolveNode(originalNode, provider, values);
  }

  @SuppressWarnings("unchecked")
  public static Object resolveValue(Object value,
      t8b resolver, Map<String, Object> values) {
    if (!(value instanceof Map)) {
      return value;
    } else {
      Map<String, Object> placeholder = (Map<String, Object>) value;
      if (!placeholder.containsKey("")) {
        return value;
      }
      Object valueObject = placeholder.get("");

      // The placeholder is either a named local value or an increment; substitute it with
      // the resolved value if there is one.
      Object resolved = null;
      if (valueObject instanceof String) {
        resolved = resolveLocalValue(valueObject.toString(),
            values);
      } else if (valueObject instanceof Map) {
        Map<String, Object> mapValue = (Map<String, Object>) valueObject;
        resolved = resolveIncrement(mapValue, resolver, values);
      }
      // An unknown placeholder form or a name with no resolved value leaves the original map in
      // place rather than null.
      if (resolved == null) {
        return value;
      }

      return resolved;
    }
  }

  static Object resolveIncrement(Map<String, Object> incrementDelta,
      t8b resolver, Map<String, Object> values) {
    if (incrementDelta.containsKey("increment")) {
      Object deltaValue = incrementDelta.get("increment");
      if (!(deltaValue instanceof Number)) {
        return null;
      }
      Number delta = (Number) deltaValue;

      Number resolvedNumber;
      Node expectedNode = resolver.b();
      // Without a numeric value at the location the delta alone becomes the result; incrementing a
      // missing or string node by 3 yields 3.
      if (expectedNode.k1() && expectedNode.getValue() instanceof Number) {
        Number currentValue = (Number) expectedNode.getValue();
        if (isIntegral(delta) && isIntegral(currentValue)) {
          long deltaLong = delta.longValue();
          long currentLong = currentValue.longValue();
          long sum = deltaLong + currentLong;
          // XOR of two longs is non-negative exactly when their signs match.
          boolean sumHasSameSignAsCurrent = (sum ^ currentLong) >= 0;
          boolean sumHasSameSignAsDelta = (sum ^ deltaLong) >= 0;
          // The long sum overflowed only if its sign differs from both operands.
          if (sumHasSameSignAsCurrent || sumHasSameSignAsDelta) {
            resolvedNumber = sum;
          } else {
            // Current Long.MAX_VALUE plus delta 1 wraps to a negative sum whose sign differs from
            // both, so the double sum is used instead; 5 plus 3 stays the long 8.
            resolvedNumber = delta.doubleValue() + currentValue.doubleValue();
          }
        } else {
          // A fractional operand forces double arithmetic; current 2 and delta 1.5 give 3.5.
          resolvedNumber = delta.doubleValue() + currentValue.doubleValue();
        }
      } else {
        resolvedNumber = delta;
      }
      return resolvedNumber;
    } else {
      return null;
    }
  }

  private static boolean isIntegral(Number number) {
    // Only Double and Float count as fractional; Integer, Long and any other Number subtype are
    // treated as whole numbers.
    return !((number instanceof Double) || (number instanceof Float));
  }

  static Object resolveLocalValue(String valueName,
      Map<String, Object> values) {
    // Only the timestamp name resolves, and only when the values map holds it; anything else
    // yields null so resolveValue keeps the placeholder.
    if ("timestamp".equals(valueName) && values.containsKey(valueName)) {
      return values.get(valueName);
    }
    return null;
  }
}
