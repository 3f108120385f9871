package unnamed

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorModel
import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorView
import com.valvavan.storekeeper.R

/**
 * Builds the item data of each poll question kind from the question and its current answer. The
 * callbacks get the answer as the user gives it.
 */
object NpsItemFactory {

    fun createOpenQuestion(item: NpsPollItem, onAnswer: (String) -> Unit) = GenericItemAbstract(
        MessageSelectorModel(title = item.question.description, onItemChanged = onAnswer)
    )

    fun createMultipleChoice(item: NpsPollItem, onAnswers: (List<String>) -> Unit) = GenericItemAbstract(
        MultipleChoiceModel(
            title = item.question.description,
            titleStyleRes = R.style.TextSubtitle_Black_Bold,
            options = item.question.options.orEmpty(),
            onSelectionChanged = onAnswers
        )
    )

    /** Score and rating questions: a null options list becomes empty; the chosen score is kept selected. */
    fun createScoreQuestion(item: NpsPollItem, onScore: (String) -> Unit) = GenericItemAbstract(
        ScoreSelectorModel(
            title = item.question.description,
            options = item.question.options.orEmpty(),
            style = ScoreSelectorView.OptionStyle.CircleStyle,
            onOptionSelected = onScore,
            titleStyleRes = R.style.TextSubtitle_Black_Bold,
            selectedOption = item.answer.score
        )
    )
}
