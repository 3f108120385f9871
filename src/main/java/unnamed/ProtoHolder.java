/*
 * Two-method contract: getMessage returns a com.google.protobuf.j0, and isValid returns a boolean.
 */
package unnamed;

public interface ProtoHolder {
	
	com.google.protobuf.j0 getMessage();

	boolean isValid();
}
