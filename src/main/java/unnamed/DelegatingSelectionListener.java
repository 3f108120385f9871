/*
 * Selection callback that passes each selected option index straight to a SelectionOwner.Listener.
 */
package unnamed;

/**
 * Forwards selection callbacks to a {@link SelectionOwner.Listener}.
 */
final class DelegatingSelectionListener extends SelectionCallbackStub {
	
	private final SelectionOwner.Listener listener;
	
	/**
	 * The owner argument is accepted but not stored or used.
	 */
	DelegatingSelectionListener(final SelectionOwner owner, final SelectionOwner.Listener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSelected(final int selectedOption) {
		listener.onSelected(selectedOption);
	}
}
