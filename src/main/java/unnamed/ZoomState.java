/*
 * Read-only view of a zoom state: locked flag, active flag and an integer status.
 */
package unnamed;

public interface ZoomState {

	boolean isLocked();

	boolean isActive();

	int getStatus();
}
