/*
 * Fixes the outcome of an operation once, without locks. transform prepares a decision only while
 * none is recorded, decide publishes the first decision through a compare-and-set on _consensus,
 * and completeOp then runs with whichever decision won. Racing callers may each run prepareOp, but
 * every caller gets the same decision.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ConsensusOperation<in T> : ComparableItem() {
    @Volatile
    private var _consensus: Any? = RetryDecisions.noDecision

    override fun transform(affected: Any?): Any? {
        var decision = _consensus
        if (decision === RetryDecisions.noDecision) {
            @Suppress("UNCHECKED_CAST")
            decision = decide(prepareOp(affected as T))
        }
        @Suppress("UNCHECKED_CAST")
        completeOp(affected as T, decision)
        return decision
    }

    fun decide(decision: Any?): Any? {
        if (DebugSettings.isAssertionsEnabled() && decision === RetryDecisions.noDecision) {
            throw AssertionError() // cannot use the no-decision marker as a decision
        }
        // Once a decision is recorded it wins, and the one passed in is dropped.
        _consensus.let { if (it !== RetryDecisions.noDecision) return it }
        // If the compare-and-set loses a race, the field is read again so the other thread's
        // decision is returned.
        return if (consensusUpdater.compareAndSet(this, RetryDecisions.noDecision, decision)) decision else _consensus
    }

    abstract fun prepareOp(affected: T): Any?
    abstract fun completeOp(affected: T, failure: Any?)
    open val opSequence: Long get() = 0L
    override fun getSortKey(): ConsensusOperation<*> = this

    companion object {
        private val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater<ConsensusOperation<*>, Any>(
            ConsensusOperation::class.java,
            Any::class.java,
            "_consensus"
        )
    }
}
