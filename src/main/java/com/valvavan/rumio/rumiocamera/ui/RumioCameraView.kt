/*
 * A RelativeLayout that stacks a camera preview surface under an optional image overlay, and
 * configures both from XML attributes. The constructor adds the surface and then reads the
 * attributes, which may create the overlay and push camera settings into the surface. The public
 * camera methods forward to the surface. Both setShape variants share one lazily created
 * ImageView.
 */
package com.valvavan.rumio.rumiocamera.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.valvavan.rumio.rumiocamera.R
import unnamed.PictureCallback

open class RumioCameraView : RelativeLayout {
    protected val surface : RumioSurfaceCamera
    /**
     * It is initialized only once a shape is set, which is why every setShape path checks
     * isInitialized before using it.
     */
    protected lateinit var imageViewShape: ImageView

    /**
     * The surface is added before attributes are read, so any shape overlay is added to the layout
     * after the surface.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        surface = RumioSurfaceCamera(context)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Adding the surface first puts it lowest in the child order, so the overlay added later
        // is drawn over the preview.
        addCameraView()
        readAttributes(context, attrs)
    }

    private fun addCameraView() {
        val paramsRelative = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        addView(surface, paramsRelative)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RumioCameraView)
            // A missing rumio_shape yields a null drawable, which setShape treats as "no overlay".
            setShape(typedArray.getDrawable(R.styleable.RumioCameraView_rumio_shape))
            setUpCamera(typedArray)
            // Recycled only after both reads, since setUpCamera reads from the same TypedArray.
            typedArray.recycle()
        }
    }

    private fun createImageViewShape() {
        imageViewShape = ImageView(context)
        val sizeImage = context.resources.getDimensionPixelSize(R.dimen.max_height_draw)
        imageViewShape.maxHeight = sizeImage
        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_draw)

        val paramsImageShape = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        paramsImageShape.addRule(CENTER_IN_PARENT, LayoutParams.MATCH_PARENT)
        paramsImageShape.setMargins(padding, padding, padding, padding)

        addView(imageViewShape, paramsImageShape)
    }

    private fun setUpCamera(typedArray : TypedArray) {
        // An XML value other than the two facing constants makes the surface's setter throw
        // IllegalArgumentException during inflation.
        surface.typeCamera = typedArray.getInteger(R.styleable.RumioCameraView_type_camera,
            Camera.CameraInfo.CAMERA_FACING_BACK)
        surface.enabledTouchFocus = typedArray.getBoolean(R.styleable.RumioCameraView_is_enabled_touch_focus,
            false)
        surface.maxRecordingTimeMillis = typedArray.getInt(R.styleable.RumioCameraView_maxRecordingTimeMillis,
            5000)
        surface.videoQuality = typedArray.getInteger(R.styleable.RumioCameraView_videoQuality,
            1)
    }


    fun startPreview() {
        surface.startPreview()
    }

    /**
     * With the default restartPreview of false, the preview stays stopped after the capture until
     * startPreview is called.
     */
    fun takePicture(listener: PictureCallback, restartPreview: Boolean = false) {
        surface.takePicture(listener, restartPreview)
    }


    fun getCameraType() = surface.typeCamera
    fun setCameraType(type: Int) {
        surface.typeCamera = type
    }

    fun getFlashMode() = surface.getFlashMode()

    fun setFlashMode (flashMode: String) {
        surface.setFlashMode(flashMode)
    }

    /**
     * The surface opens its camera only on the owner's ON_RESUME event, so without this call no
     * preview appears.
     */
    fun setLifeCycleOwner(owner: LifecycleOwner) {
        surface.setLifeCycleOwner(owner)
    }

    //Shape
    fun setShape(shape: Int) {
        // Reuses the single ImageView, creating it on first use or re-adding it if setShape(null)
        // detached it.
        if(!::imageViewShape.isInitialized) {
            createImageViewShape()
        } else if (imageViewShape.parent == null) {
            addView(imageViewShape)
        }

        imageViewShape.setImageResource(shape)
    }

    fun setShape(drawable: Drawable?) {
        // A null drawable only detaches the overlay and keeps the ImageView for later reuse.
        if (drawable == null) {
            if(::imageViewShape.isInitialized) {
                removeView(imageViewShape)
            }
        } else {
            if(!::imageViewShape.isInitialized) {
                createImageViewShape()
            } else if (imageViewShape.parent == null) {
                addView(imageViewShape)
            }

            imageViewShape.setImageDrawable(drawable)
        }
    }
}
