package unnamed

import androidx.fragment.app.FragmentActivity
import com.valvavan.base.models.AddFragmentModel

/**
 * Adds the model's fragment to its container under tag. A back stack entry, also named
 * by tag, is added only when addToBackStack.
 */
fun FragmentActivity.addFragment(model: AddFragmentModel, tag: String) {
    val transaction = supportFragmentManager.beginTransaction()
    model.createFragment().let { transaction.add(it.getContainer(), it, tag) }
    transaction.setReorderingAllowed(true)
    if (model.addToBackStack) {
        transaction.addToBackStack(tag)
    }
    transaction.commit()
}

/**
 * Closes any fragment already holding this tag and calls popBackStack before adding the new one.
 */
fun FragmentActivity.replaceFragment(model: AddFragmentModel, tag: String) {
    // A fragment under this tag that is not a BaseScreenFragment makes the cast throw.
    val fragment: BaseScreenFragment? =
        supportFragmentManager.findFragmentByTag(tag) as BaseScreenFragment?
    if (fragment != null) {
        fragment.close()
    }
    supportFragmentManager.popBackStack()

    val transaction = supportFragmentManager.beginTransaction()
    model.createFragment().let { transaction.add(it.getContainer(), it, tag) }
    transaction.setReorderingAllowed(true)
    if (model.addToBackStack) {
        transaction.addToBackStack(tag)
    }
    transaction.commit()
}
