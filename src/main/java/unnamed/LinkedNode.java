/*
 * Singly linked node pairing a String key with a value; the constructor ignores its argument.
 */
package unnamed;

class LinkedNode {
	LinkedNode next;
	String key;
	Object value;

	LinkedNode(NodeOwner source) {
	}
}
