/*
 * Draws a face-capture frame: a translucent overlay with an oval cut out and an oval stroke whose
 * color shows the capture status. On top it can add a tutorial picture, a head-movement hint with
 * an arrow, and a success check. The ImageViews are not attached as children; they only hold
 * drawables that onDraw paints at bounds taken from the view size. setMovementAdvice,
 * setStatusFrame and setVisibilityTutorial change flags or drawables and call invalidate, so the
 * next onDraw shows the change. When XML attributes are given, init reads the starting tutorial
 * visibility and status from them.
 */
package com.valvavan.rumio.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.valvavan.camera.mlKit.constants.HeadMovement
import com.valvavan.rumio.ui.views.utils.StatusFrame
import kotlin.properties.Delegates
import unnamed.AppColors
import unnamed.AppDrawables
import unnamed.MovementPattern
import unnamed.RumioViewAttrs
import unnamed.loadImageResource

internal class FaceFrameOval @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val overlayColor = Color.parseColor("#b3000000")
    /**
     * Holds a color resource id, not a color; onDraw resolves it with ContextCompat.getColor.
     */
    private var statusColor = AppColors.frameNormal

    private val clearPaint = Paint()
    private val statusPaint = Paint()
    private val outlinePaint = Paint()

    private val ovalRect = RectF()
    private val displayMetrics = resources.displayMetrics

    /**
     * Built with the view's attrs and style but never added to the layout; it only holds a loaded
     * drawable.
     */
    private val tutorialImage = ImageView(context, attrs, defStyleAttr)
    private val leftArrowImage = ImageView(context, attrs, defStyleAttr)
    private val successImage = ImageView(context, attrs, defStyleAttr)
    private val arrowImage = ImageView(context, attrs, defStyleAttr).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER
    }
    /**
     * Reading it before the first assignment throws. drawArrow reads it only while arrowVisible is
     * true, and that flag is set only after this is assigned.
     */
    private var positionArrow: Rect by Delegates.notNull()
    private var visibilityTutorial = true

    private var arrowVisible = false
    private var successVisible = false


    init {
        setWillNotDraw(false)
        // The hardware layer lets the CLEAR paint erase the overlay within this view's own layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        loadImageResource(tutorialImage, AppDrawables.faceTutorial)
        loadImageResource(successImage, AppDrawables.successCheck)
        applyAttributes()
    }

    override fun onDraw(canvas: Canvas) {
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // The hole is inset 8% of the width per side: for 1000 by 2000 px it spans 80 to 920
        // horizontally and 400 to about 1667 vertically.
        ovalRect.set(
            width - width * 0.92f,
            height * 0.20f,
            width * 0.92f,
            height / 1.2f
        )
        canvas.drawColor(overlayColor)
        canvas.drawOval(ovalRect, clearPaint)

        // The stroke is centered on the hole's edge, so half of its 9 dp width lies over the clear
        // area.
        statusPaint.style = Paint.Style.STROKE
        statusPaint.color = ContextCompat.getColor(context, statusColor)
        statusPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            displayMetrics
        )
        canvas.drawOval(ovalRect, statusPaint)

        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.color = overlayColor
        outlinePaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            displayMetrics
        )

        // ovalRect is reused for the outline; onDraw sets it again at the start of each pass.
        ovalRect.set(
            width - width * 0.1f,
            height * 0.215f,
            width * 0.1f,
            height / 1.22f
        )

        canvas.drawOval(ovalRect, outlinePaint)

        // Later drawings paint over earlier ones, so the success check sits above the arrow and
        // the arrow sits above the tutorial.
        drawTutorial(canvas)
        drawArrow(canvas)
        drawSuccess(canvas)
    }

    private fun drawArrow(canvas: Canvas) {
        if (arrowVisible) {
            val leftDrawable = leftArrowImage.drawable
            leftDrawable.setBounds(
                (width * 0.118).toInt(),
                (height * 0.22).toInt(),
                width - (width * 0.118).toInt(),
                (height / 1.225).toInt()
            )
            leftDrawable.draw(canvas)

            val arrowDrawable = arrowImage.drawable
            // The arrow uses the rectangle stored by setMovementAdvice, so it follows the view
            // size at that call, not at this draw.
            arrowDrawable.bounds = positionArrow
            arrowDrawable.draw(canvas)
        }
    }

    private fun drawSuccess(canvas: Canvas) {
        if (successVisible) {
            val successDrawable = successImage.drawable
            successDrawable.setBounds(
                (width * 0.25).toInt(),
                (height * 0.35).toInt(),
                (width - width * 0.25).toInt(),
                height - (height * 0.35).toInt()
            )
            successDrawable.draw(canvas)
        }
    }


    private fun drawTutorial(canvas: Canvas) {
        if (visibilityTutorial) {
            val sheetDrawable = tutorialImage.drawable

            sheetDrawable.setBounds(
                (width * 0.2).toInt(),
                (height * 0.28).toInt(),
                width - (width * 0.2).toInt(),
                (height / 1.23).toInt()
            )
            sheetDrawable.draw(canvas)
        }
    }

    /**
     * A null pattern, or one whose direction matches none of the four labels, hides the arrow but
     * keeps the last loaded drawables and rectangle.
     */
    fun setMovementAdvice(patter: MovementPattern?) {
        val (left, right, position) = resolveMovement(patter)
        when {
            left == null || right == null || position == null -> arrowVisible = false
            else -> {
                positionArrow = position
                loadImageResource(leftArrowImage, left)
                loadImageResource(arrowImage, right)
                arrowVisible = true
            }
        }
        invalidate()
    }

    /**
     * Matches the pattern's direction string against the HeadMovement labels and returns the head
     * drawable, the arrow drawable and the arrow bounds from the current width and height. For UP
     * at 1000 by 2000 px the bounds are Rect(410, 436, 590, 684), since 2000 * 0.218 = 436 and
     * 2000 / 2.92 truncates to 684.
     */
    private fun resolveMovement(patter: MovementPattern?): Triple<Int?, Int?, Rect?> {
        return when {
            patter?.direction == HeadMovement.UP.label -> {
                Triple(
                    AppDrawables.headUp,
                    AppDrawables.arrowUp,
                    Rect(
                        (width * 0.41).toInt(),
                        (height * 0.218).toInt(),
                        width - (width * 0.41).toInt(),
                        (height / 2.92).toInt()
                    )
                )
            }

            patter?.direction == HeadMovement.DOWN.label -> {
                Triple(
                    AppDrawables.headDown,
                    AppDrawables.arrowDown,
                    Rect(
                        (width * 0.41).toInt(),
                        (height - height / 3.1).toInt(),
                        width - (width * 0.41).toInt(),
                        height - (height * 0.2).toInt()
                    )
                )
            }

            patter?.direction == HeadMovement.RIGHT.label -> {
                Triple(
                    AppDrawables.headRight,
                    AppDrawables.arrowRight,
                    Rect(
                        (width * 0.65).toInt(),
                        (height * 0.46).toInt(),
                        width - (width * 0.13).toInt(),
                        height - (height * 0.46).toInt()
                    )
                )
            }

            patter?.direction == HeadMovement.LEFT.label -> {
                Triple(
                    AppDrawables.headLeft,
                    AppDrawables.arrowLeft,
                    Rect(
                        (width * 0.14).toInt(),
                        (height * 0.46).toInt(),
                        width - (width * 0.65).toInt(),
                        height - (height * 0.46).toInt()
                    )
                )
            }

            else -> Triple(null, null, null)
        }
    }

    /**
     * NORMAL hides the success check and leaves the arrow as it was. SUCCESS hides the arrow and
     * shows the check. ERROR hides the arrow and leaves the check unchanged.
     */
    fun setStatusFrame(status: StatusFrame) {
        statusColor = when (status) {
            StatusFrame.NORMAL -> {
                successVisible = false
                AppColors.frameNormal
            }

            StatusFrame.SUCCESS -> {
                arrowVisible = false
                successVisible = true
                AppColors.frameSuccess
            }

            StatusFrame.ERROR -> {
                arrowVisible = false
                AppColors.frameError
            }
        }
        invalidate()
    }

    /**
     * Runs only when attrs is non-null; a view built in code keeps the tutorial visible and the
     * NORMAL color from the field initializers.
     */
    private fun applyAttributes() {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, RumioViewAttrs.FaceFrameOval)
            visibilityTutorial = typedArray.getBoolean(RumioViewAttrs.FaceFrameOval_tutorialVisible, true)
            setVisibilityTutorial(visibilityTutorial)

            val initialStatus =
                typedArray.getInt(RumioViewAttrs.FaceFrameOval_statusFrame, StatusFrame.NORMAL.code)
            // The stored integer indexes StatusFrame.values(), so it must lie within the enum's
            // ordinal range or this throws.
            setStatusFrame(StatusFrame.values()[initialStatus])

            typedArray.recycle()
        }
    }

    fun setVisibilityTutorial(show: Boolean) {
        visibilityTutorial = show
        invalidate()
    }


}
