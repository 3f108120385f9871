/*
 * Singly linked key/value node. The constructor ignores its StringHelper argument.
 */
package unnamed;

class ListNode {
    String key;
    Object value;
    ListNode next;

    ListNode(StringHelper helper) {
    }
}
