/*
 * Mutable holder of session timings, counts, nested stores, events and tags, with each field
 * tagged by a short SerializedKey name; setters assign values directly with no checks, and the
 * class has no getters.
 */
package unnamed;

import java.util.List;

public class SessionStats {

	@SerializedKey("aR")
	private long averageTime;

	@SerializedKey("eQ")
	private long endQueueTime;

	@SerializedKey("hE")
	private SegmentStorage bestEvent;

	@SerializedKey("hL")
	private SplitEventStore level;

	@SerializedKey("iDe")
	private long idleEnterTime;

	@SerializedKey("iDr")
	private long idleRemainTime;

	@SerializedKey("iQ")
	private long inQueueTime;

	@SerializedKey("lS")
	private PersistentStorage status;

	@SerializedKey("mE")
	private TimingSnapshot modeState;

	@SerializedKey("mL")
	private TimestampsPayload mode;

	@SerializedKey("seC")
	private long seatCount;

	@SerializedKey("sL")
	private long sessionLength;

	/**
	 * Final and fixed at 1, with no setter, so every instance carries 1 under key skC.
	 */
	@SerializedKey("skC")
	private final long skillCount = 1;

	@SerializedKey("spC")
	private long spectatorCount;

	@SerializedKey("sE")
	private List<StoredEvent> entries;

	@SerializedKey("t")
	private List<String> tags;

	/**
	 * No setter assigns it, so code here leaves it at 0.
	 */
	@SerializedKey("eD")
	private long endDuration;

	@SerializedKey("tR")
	private long totalTime;

	/**
	 * Leaves object fields null and long fields 0 until setters run.
	 */
	public SessionStats() {
	}

	public void setAverageTime(final long averageTime) {
		this.averageTime = averageTime;
	}

	public void setEndQueueTime(final long endQueueTime) {
		this.endQueueTime = endQueueTime;
	}

	public void setBestEvent(final SegmentStorage bestEvent) {
		this.bestEvent = bestEvent;
	}

	public void setLevel(final SplitEventStore level) {
		this.level = level;
	}

	public void setIdleEnterTime(final long idleEnterTime) {
		this.idleEnterTime = idleEnterTime;
	}

	public void setIdleRemainTime(final long idleRemainTime) {
		this.idleRemainTime = idleRemainTime;
	}

	public void setInQueueTime(final long inQueueTime) {
		this.inQueueTime = inQueueTime;
	}

	public void setStatus(final PersistentStorage status) {
		this.status = status;
	}

	public void setModeState(final TimingSnapshot modeState) {
		this.modeState = modeState;
	}

	public void setMode(final TimestampsPayload mode) {
		this.mode = mode;
	}

	public void setSeatCount(final long seatCount) {
		this.seatCount = seatCount;
	}

	public void setSessionLength(final long sessionLength) {
		this.sessionLength = sessionLength;
	}

	public void setSpectatorCount(final long spectatorCount) {
		this.spectatorCount = spectatorCount;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show in this object.
	 */
	public void setEntries(final List<StoredEvent> entries) {
		this.entries = entries;
	}

	/**
	 * Tags are kept by reference in the same way, and a null list is stored as null.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setTotalTime(final long totalTime) {
		this.totalTime = totalTime;
	}
}
