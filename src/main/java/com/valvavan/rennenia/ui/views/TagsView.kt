/*
 * Shows a list of TagsModel entries as rows of inflated text chips that wrap, and reports which
 * chips are selected. setTags rebuilds the children and records in spans, for each chip, how many
 * extra text lines it needs. onMeasure walks the chips in order and adds up row heights to get the
 * view's height. onLayout places the chips left to right and starts a new row when the next chip
 * would pass the right padding edge. Clicks go through onClick to single-select or multi-select
 * handling, depending on multiSelect; both restyle the chips, update selectedIds and send the
 * matching models to the listener.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.storekeeper.R
import kotlin.math.floor
import unnamed.TagsCallback

class TagsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

  /**
   * Stays null until setOnTagSelectedListener is called; until then, selection changes are not
   * reported.
   */
  private var listener: TagsCallback? = null

  private val rowSpacing: Int by lazy {
    context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
  }

  private val newLineHeight: Int by lazy {
    context.resources.getDimensionPixelSize(R.dimen.spacing_huge)
  }

  // Number of extra text lines each tag needs, by child index
  private val spans: MutableList<Int> = mutableListOf()

  /**
   * Starts at spacing_xxxlarge. layoutChildren overwrites it for each child, and onMeasure
   * measures every chip to its current value.
   */
  private var rowHeight: Int = context.resources.
    getDimensionPixelSize(R.dimen.spacing_xxxlarge)

  private var baseHeight: Int = context.resources.
    getDimensionPixelSize(R.dimen.spacing_xxlarge)

  private var columnSpacing: Int = context.resources.
    getDimensionPixelSize(R.dimen.spacing_standard)

  /**
   * Holds the model ids, taken from the chips' view tags, of the chips that are selected now.
   */
  private val selectedIds: MutableList<Int> = mutableListOf()

  private var tags: List<TagsModel> = emptyList()

  /**
   * Read on every click, so changing it affects the next click only.
   */
  var multiSelect = false

  init {
    initLayout()
  }

  private fun addTagView(model: TagsModel) {
    val text = model.description
    val view = LayoutInflater.from(context).
      inflate(R.layout.view_tag_option, this, false) as AppCompatTextView

    // Example: a 65-character description gives floor(65 / 30.0) = 2, and a 29-character one gives
    // 0.
    val rows: Double = floor(text.length / 30.0)
    spans.add(rows.toInt())

    // Long descriptions are broken at the first space after 30 characters
    val newText = if (rows >= 1) {
      // counter counts the characters since the last break. A space met once counter is above 30
      // is replaced by a newline instead of being kept, so each line holds at least 31 characters
      // before it breaks.
      var counter = 0
      var result = ""
      text.toCharArray().forEach {
        if (counter > 30 && it == ' ') {
          result += "\n"
          counter = 0
        } else {
          counter++
          result += "$it"
        }
      }
      result
    } else text


    view.apply {
      this.text = newText
      // The view id comes from the description's hash, so two models with the same description get
      // the same id. The view tag holds the model id, which the select handlers compare.
      id = text.hashCode()
      tag = model.id
      setOnClickListener(this@TagsView)
    }
    addView(view)
  }

  private fun layoutChildren() {
    val childCount = childCount
    val parentLeft = paddingLeft
    val parentRight = measuredWidth - paddingRight
    var currentX = parentLeft
    var currentY = paddingTop
    var rowBottom = 0

    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility == GONE) break
      val childWidth = child.measuredWidth
      // For spans above 1 the height is baseHeight + (spans - 1) * newLineHeight + rowSpacing; for
      // example, spans 3 gives baseHeight + 2 * newLineHeight + rowSpacing. Any other value uses
      // spacing_huge, the same dimension as newLineHeight.
      val spans = if (spans[i] > 1) {
        baseHeight + (spans[i].minus(1) * newLineHeight) + rowSpacing
      } else context.resources.
        getDimensionPixelSize(R.dimen.spacing_huge)
      rowHeight = spans
      // When the chip does not fit, it starts a new row at parentLeft, placed rowSpacing below the
      // lowest bottom reached so far.
      if (currentX + childWidth > parentRight) {
        // Wrap to a new row below the lowest bottom of the row just laid out
        currentY = rowBottom + rowSpacing
        rowBottom = currentY + rowHeight
        child.layout(parentLeft, currentY, parentLeft + childWidth, rowBottom)
        currentX = parentLeft
      } else {
        rowBottom = maxOf(rowBottom, currentY + rowHeight)
        child.layout(currentX, currentY, currentX + childWidth, currentY + rowHeight)
      }
      // Runs in both branches, so the next chip starts after this chip plus columnSpacing.
      currentX += childWidth + columnSpacing
    }
  }

  /**
   * Toggles the clicked chip. If its tag is already selected, it gets the gray tint and black
   * style and its id is removed; otherwise it gets the black tint and white bold style and its id
   * is added.
   */
  private fun handleMultiSelect(view: View) {
    children.filter { it is AppCompatTextView }.
    map { it as AppCompatTextView }.forEach { tagView ->

      if (tagView.tag == view.tag) {

        if (selectedIds.contains(view.tag)) {
          tagView.apply {
            backgroundTintList =
              ColorStateList.valueOf(ContextCompat.getColor(this@TagsView.context, R.color.selector_gray))
            setTagStyle(this, R.style.TextSmall_Black, R.drawable.rounded_shape_disable)
            typeface = Typeface.DEFAULT
          }

          selectedIds.remove(view.tag as Int)
        } else {
          tagView.apply {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@TagsView.context, R.color.black))
            setTagStyle(this, R.style.TextSmall_White_Bold, R.drawable.rounded_shape_disable)
          }

          selectedIds.add(view.tag as Int)
        }
      }
    }

    // The reported list follows the order of tags, not the order in which chips were clicked.
    val currentTag = tags.filter { selectedIds.contains(it.id) }
    listener?.onTags(currentTag)
  }

  /**
   * Clicking an unselected chip makes it the only selection, and return@forEach skips the reset
   * for that chip. Clicking the selected chip clears the selection. Every other chip is given the
   * unselected style.
   */
  private fun handleSingleSelect(view: View) {
    children.filter { it is AppCompatTextView }.
    map { it as AppCompatTextView }.forEach { tagView ->
      when {
        !selectedIds.contains(view.tag) && tagView.tag == view.tag -> {
          setTagStyle(tagView, R.style.TextSmall_White_Bold, R.drawable.rounded_shape_enabled)
          selectedIds.clear()
          selectedIds.add(view.tag as Int)
          return@forEach
        }

        selectedIds.contains(view.tag) && tagView.tag == view.tag -> selectedIds.clear()
      }
      setTagStyle(tagView, R.style.TextSmall_Black, R.drawable.rounded_shape_disable)
      tagView.typeface = Typeface.DEFAULT
    }

    val currentTag = tags.filter { selectedIds.contains(it.id) }
    listener?.onTags(currentTag)
  }

  private fun setTagStyle(tagView: AppCompatTextView, style: Int, background: Int) {
    // API 23 and above has setTextAppearance(int); older versions need the overload that takes a
    // Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      tagView.setTextAppearance(style)
    } else {
      tagView.setTextAppearance(context, style)
    }

    tagView.background = ContextCompat.getDrawable(context, background)
  }

  private fun initLayout() {
    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    orientation = VERTICAL
    gravity = Gravity.CENTER
  }

  /**
   * A null view is ignored.
   */
  override fun onClick(view: View?) {
    view?.let {
      if (multiSelect) handleMultiSelect(view) else handleSingleSelect(view)
    }
  }

  /**
   * The position arguments are ignored; children are placed only from padding and measured sizes.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    layoutChildren()
  }

  /**
   * Height grows only when a row starts: at child 0, and whenever a later chip would pass
   * contentWidth. Chips that fit on the current row add nothing. With single-line chips, the first
   * row adds baseHeight + rowSpacing and each later row adds baseHeight + 2 * rowSpacing.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val requestedWidth = getSize(widthMeasureSpec) - this.paddingLeft - this.paddingRight
    var currentXUsage = 0
    var currentYUsage = 0
    val contentWidth = requestedWidth
    val childCount = childCount
    for (i in 0..childCount.minus(1)) {
      val child = getChildAt(i)
      val params = child.layoutParams
      // For negative widths, such as WRAP_CONTENT, getSize(0) gives 0, which is an UNSPECIFIED
      // spec, so the chip picks its own width.
      val wSpec = if (params.width < 0) getSize(0) else makeMeasureSpec(rowHeight, EXACTLY)
      val hSpec = makeMeasureSpec(rowHeight, EXACTLY)
      child.measure(wSpec, hSpec)
      val childMeasuredWidth = child.measuredWidth
      val nextXUsage = currentXUsage + childMeasuredWidth
      when (i) {
        0 -> {
          currentYUsage += if (spans[i] > 1) {
            baseHeight + (spans[i].minus(1) * newLineHeight) + rowSpacing
          } else baseHeight + rowSpacing
          currentXUsage += childMeasuredWidth + columnSpacing
        }
        else -> {
          if (nextXUsage > contentWidth) {
            currentYUsage += if (spans[i] > 1) {
              baseHeight + (spans[i].minus(1) * newLineHeight) + rowSpacing
            } else baseHeight + (rowSpacing * 2)
            currentXUsage = childMeasuredWidth + columnSpacing
          } else {
            currentXUsage += childMeasuredWidth + columnSpacing
          }
        }
      }
    }
    // The width echoes the spec size, and the height is the summed rows.
    setMeasuredDimension(getSize(widthMeasureSpec), currentYUsage)
  }

  fun setOnTagSelectedListener(listener: TagsCallback) {
    this.listener = listener
  }

  /**
   * Views, spans and the selection are cleared before the new chips are added, so that spans
   * indices line up with child indices again.
   */
  fun setTags(list: List<TagsModel>) {
    removeAllViews()
    spans.clear()
    selectedIds.clear()
    tags = list
    list.forEach { model -> addTagView(model) }
  }
}
