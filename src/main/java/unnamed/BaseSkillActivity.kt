package unnamed

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvavan.nivelatwebview.ui.NivelatWebView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R

/**
 * Plays a course in the Nivelat web view. Subclasses load the course and are told when the page
 * reports it finished; loading is shown while a page loads.
 */
abstract class BaseSkillActivity : BaseActivity(), NivelatWebView.NiveLatListener {

    protected lateinit var binding: RootLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_nivelat)
    }

    open fun setupView() {
        binding.textView.setOnNiveLatListener(this)
    }

    /**
     * The course page reported success with this course id and score.
     */
    abstract fun onCourseFinished(courseId: String, score: String)

    /**
     * The finished course was saved: the caller gets RESULT_OK.
     */
    fun closeViewSuccess(course: Any?) {
        setResult(RESULT_OK)
        finish()
    }

    override fun onPageStarted2(url: String) {
        showLoading(true)
    }

    override fun onPageFinished2(url: String) {
        showLoading(false)
    }

    override fun onSuccess(id: String, att: String) {
        onCourseFinished(id, att)
    }
}
