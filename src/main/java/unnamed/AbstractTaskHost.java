/*
 * Adds nothing to ProtoFieldList; implementers carry only that interface's contract.
 */
package unnamed;

public interface AbstractTaskHost extends ProtoFieldList {}
