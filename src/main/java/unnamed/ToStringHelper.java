/*
 * Builds a "ClassName{key=value, ...}" string from entries appended to a singly linked list. head
 * is an empty sentinel and tail points at the last node, and each add method links a new node at
 * the tail and returns this for chaining. toString walks the list from head.next in insertion
 * order.
 */
package unnamed;

import java.util.Arrays;

public final class ToStringHelper {
    private final String className;
    private final ListNode head = new ListNode(null);
    private ListNode tail = head;

    /**
     * The typed adders route through here with the value already turned into a String, using the
     * ValueListNode subtype.
     */
    private final ToStringHelper addHolder(String key, Object value) {
        ListNode holder = new ValueListNode(null);
        this.tail.next = holder;
        this.tail = holder;
        holder.value = value;
        holder.key = key;
        return this;
    }

    public final ToStringHelper addFloat(String name, float value) {
        this.addHolder(name, String.valueOf(value));
        return this;
    }

    public final ToStringHelper addInt(String name, int value) {
        this.addHolder(name, String.valueOf(value));
        return this;
    }

    public final ToStringHelper addUnconditionalHolder(String name, Object value) {
        ListNode holder = new ListNode(null);
        this.tail.next = holder;
        this.tail = holder;
        holder.value = value;
        holder.key = name;
        return this;
    }

    public final ToStringHelper addBoolean(String name, boolean value) {
        this.addHolder("trackingEnabled", String.valueOf(value));
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder(32)).append(this.className).append('{');
        String separator = "";

        for (ListNode node = this.head.next; node != null; node = node.next) {
            Object value = node.value;

            builder.append(separator);
            // The separator becomes ", " after the first entry, so nothing precedes the first one.
            separator = ", ";
            String key = node.key;
            // A null key prints the value alone, without "=".
            if (key != null) {
                builder.append(key).append('=');
            }

            // Wrapping the array in a one-element Object array lets deepToString print nested
            // contents; for example an int array {1, 2} yields "[[1, 2]]", which is trimmed to
            // "[1, 2]".
            if (value != null && value.getClass().isArray()) {
                // strip the brackets added around the wrapping array
                String text = Arrays.deepToString(new Object[]{value});
                builder.append(text, 1, text.length() - 1);
            } else {
                // A null value is printed as "null".
                builder.append(value);
            }
        }

        return builder.append('}').toString();
    }

    /**
     * Package-private; callers supply the class name printed before the braces.
     */
    ToStringHelper(String className, ToStringMarker marker) {
        this.className = className;
    }
}
