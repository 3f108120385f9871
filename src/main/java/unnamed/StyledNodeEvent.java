/*
 * Base YAML event for nodes that carry a tag, an implicit flag and a required flow style, on top
 * of the anchor and marks kept by the parent event.
 */
package unnamed;

import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.error.Mark;

public abstract class StyledNodeEvent extends AnchoredNodeEvent {
	private final String tag;
	private final boolean implicit;
	private final DumperOptions.FlowStyle flowStyle;

	public StyledNodeEvent(String anchor, String tag, boolean implicit, Mark startMark, Mark endMark, DumperOptions.FlowStyle flowStyle) {
		super(anchor, startMark, endMark);
		this.tag = tag;
		this.implicit = implicit;
		// Flow style must not be null. Tag and anchor may be null.
		this.flowStyle = (DumperOptions.FlowStyle)Objects.requireNonNull(flowStyle, "Flow style must be provided.");
	}

	@Override
	protected String getArguments() {
		// Adds the tag and implicit flag to the parent's argument text. Flow style is not
		// included.
		return super.getArguments() + ", tag=" + this.tag + ", implicit=" + this.implicit;
	}

	public DumperOptions.FlowStyle getFlowStyle() {
		return this.flowStyle;
	}

	public boolean isImplicit() {
		return this.implicit;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * True only for FLOW. Any other style gives false.
	 */
	public boolean isFlowStyle() {
		return DumperOptions.FlowStyle.FLOW == this.flowStyle;
	}
}
