/*
 * Shows one tutorial image filling the page. onCreateView builds a plain ImageView in code, and
 * onViewCreated loads the URL stored in the fragment's arguments into it through ImageBindings.
 * Pages must be made with newInstance so the URL is in the arguments; a fragment built any other
 * way passes null as the URL.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * One tutorial page: a full-size image loaded from its URL.
 */
class TutorialPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns an ImageView.
        ImageBindings.loadImageWithPlaceholder(view as ImageView, arguments?.getString(IMAGE_URL))
    }

    companion object {
        private const val IMAGE_URL = "IMAGE_URL"

        fun newInstance(imageUrl: String) = TutorialPageFragment().apply {
            arguments = bundleOf(IMAGE_URL to imageUrl)
        }
    }
}
