/*
 * Pairs one NPS question with its answer and a parent flag. The answer starts as a new NPSAnswer
 * built from the question's id. The two checks read the answer field that matches the question
 * type.
 */
package unnamed

import com.valvavan.rennenia.network.models.NPSAnswer
import com.valvavan.rennenia.ui.genericModel.NPSQuestion

class NpsPollItem(
    val question: NPSQuestion,
    var answer: NPSAnswer = NPSAnswer(question.id),
    val isParent: Boolean = false
) {
    /**
     * An open question counts as answered only with non-empty comments, and a question of any
     * other unmatched type never counts as answered.
     */
    fun hasAnswer(): Boolean = if (question.isMultipleChoice()) {
        answer.selectedOptions?.isNotEmpty() ?: false
    } else if (question.isPunctuation() || question.isInterval()) {
        answer.score?.isNotEmpty() ?: false
    } else if (question.isOpen()) {
        answer.comments?.isNotEmpty() ?: false
    } else {
        false
    }

    /**
     * Unlike hasAnswer, open and unmatched question types always pass, so an open question with no
     * comment is still valid.
     */
    fun isAnswerValid(): Boolean = if (question.isMultipleChoice()) {
        answer.selectedOptions?.isNotEmpty() ?: false
    } else if (question.isPunctuation() || question.isInterval()) {
        answer.score?.isNotEmpty() ?: false
    } else {
        true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NpsPollItem) return false

        if (question != other.question) return false
        if (answer != other.answer) return false
        if (isParent != other.isParent) return false

        return true
    }

    /**
     * Because answer is a var, reassigning it changes the hash, so an item already stored in a
     * hash-based collection can no longer be found.
     */
    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + (if (isParent) 1 else 0)
        return result
    }

    override fun toString(): String =
        "NpsPollItem(question=$question, answer=$answer, isParent=$isParent)"
}
