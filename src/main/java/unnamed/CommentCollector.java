/*
 * Collects YAML comment events of the chosen comment types out of an event stream. The events can
 * come either directly or by looking ahead on the shared iterator. Collected comments build up in
 * a list until drainComments hands them over and starts a new one.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import org.yaml.snakeyaml.comments.CommentType;
import org.yaml.snakeyaml.events.CommentEvent;
import org.yaml.snakeyaml.events.Event;

public class CommentCollector {
	private Queue<Event> events;
	private List<CommentEntry> comments;
	private CommentType[] commentTypes;

	public CommentCollector(final EventIterator eventIterator, final CommentType... commentTypes) {
		// The adapter supports only peek and poll, both of which delegate to the iterator. Every
		// other queue operation throws.
		this.events = new AbstractQueue<Event>() {
			@Override
			public boolean offer(Event event) {
				throw new UnsupportedOperationException();
			}

			@Override
			public Event peek() {
				return eventIterator.peek();
			}

			@Override
			public Event poll() {
				return eventIterator.next();
			}

			@Override
			public Iterator<Event> iterator() {
				throw new UnsupportedOperationException();
			}

			@Override
			public int size() {
				throw new UnsupportedOperationException();
			}
		};
		this.commentTypes = commentTypes;
		this.comments = new ArrayList();
	}

	private boolean matchesCommentType(Event event) {
		// A null or non-comment event never matches. If no comment types were given, no event
		// matches.
		if (event != null && event.is(Event.ID.Comment)) {
			CommentEvent commentEvent = (CommentEvent)event;
			for (CommentType commentType : this.commentTypes) {
				if (commentEvent.getCommentType() == commentType) {
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}

	public CommentCollector flush() {
		// A null event skips the current-event check and only pulls matching comments waiting at
		// the head of the iterator.
		this.filter((Event)null);
		return this;
	}

	public Event filter(Event event) {
		// A non-matching event is returned unchanged, and the iterator is not read.
		if (event != null) {
			if (!this.matchesCommentType(event)) {
				return event;
			}

			this.comments.add(new CommentEntry((CommentEvent)event));
		}

		// Keeps polling while the next event is a matching comment. Each consecutive match is
		// consumed from the iterator and stored.
		for(; this.matchesCommentType(this.events.peek()); this.comments.add(new CommentEntry((CommentEvent)this.events.poll()))) {
		}

		// Null means the event passed in, if any, was a comment and has been absorbed.
		return null;
	}

	public List<CommentEntry> drainComments() {
		// The finally block runs after the current list has been captured as the return value. The
		// caller therefore owns the returned list, and later comments go into a new list.
		try {
			return this.comments;
		} finally {
			this.comments = new ArrayList();
		}
	}

	public boolean hasComments() {
		return !this.comments.isEmpty();
	}
}
