/*
 * A RelativeLayout that stacks a full-size SurfaceCamera with an optional centred ImageView shape
 * on top, and forwards camera actions to the surface. Every constructor adds the surface before
 * reading attributes, so a shape added later draws above it. Constructors given an AttributeSet
 * read the shape, camera type and touch focus from XML. setShape can add, replace or detach the
 * shape at any time.
 */
package com.valvavan.camera.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import com.valvavan.camera.listeners.OnPictureTaken

import androidx.lifecycle.LifecycleOwner
import unnamed.ResourceDimens
import unnamed.ValvavanCameraViewAttrs

class ValvavanCameraView : RelativeLayout {
    /**
     * Created first in every constructor; all camera calls below delegate to it.
     */
    private val surface : SurfaceCamera

    /**
     * Created on the first non-null shape and kept after removal, so it can be re-attached.
     */
    private lateinit var imageViewShape: ImageView

    /**
     * No attributes here, so no shape is shown, and camera type and touch focus keep the surface's
     * own defaults.
     */
    constructor(context: Context) : super(context) {
        surface = SurfaceCamera(getContext())
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addCamera()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        surface = SurfaceCamera(getContext())
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addCamera()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        surface = SurfaceCamera(getContext())
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addCamera()
        initAttrs(attrs)
    }

    private fun addCamera() {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(surface, params)
    }

    private fun drawShape(array: TypedArray) {
        val shapeDrawable = array.getDrawable(ValvavanCameraViewAttrs.first)
        setShape(shapeDrawable)
    }

    /**
     * The array is recycled last because it cannot be read afterwards.
     */
    private fun initAttrs(set: AttributeSet?) {
        set?.let {
            val array: TypedArray = context.obtainStyledAttributes(set, ValvavanCameraViewAttrs.firstStyleableArray)
            drawShape(array)
            setUpCamera(array)
            array.recycle()
        }
    }

    private fun initImageViewShape() {
        imageViewShape = ImageView(context)

        val maxHeight = context.resources.getDimensionPixelSize(ResourceDimens.shapeMaxHeight)

        imageViewShape.maxHeight = maxHeight
        val marginShape = context.resources.getDimensionPixelSize(ResourceDimens.shapeMargin)
        val prams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Centred with equal margins; its height is capped by the shapeMaxHeight dimension.
        prams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        prams.setMargins(marginShape, marginShape, marginShape, marginShape)
        addView(imageViewShape, prams)
    }

    private fun setUpCamera(array: TypedArray) {
        // Missing attributes fall back to camera type 0 and touch focus off.
        surface.setTypeCamera(array.getInteger(ValvavanCameraViewAttrs.third, 0))
        surface.setEnabledTouchFocus(array.getBoolean(ValvavanCameraViewAttrs.second, false))
    }


    /**
     * correctRotation defaults to false and is passed through unchanged.
     */
    fun takePicture(listener: OnPictureTaken, correctRotation: Boolean = false) {
        surface.takePicture(listener, correctRotation)
    }

    fun enabledTouchFocus(enabled: Boolean) {
        surface.setEnabledTouchFocus(enabled)
    }

    var cameraType: Int
        get() = surface.getTypeCamera()
        set(type) {
            surface.setTypeCamera(type)
        }

    var flashMode: String
        get() = surface.getFlashMode()
        set(flashMode) {
            surface.setFlashMode(flashMode)
        }

    fun hasFlash(): Boolean = surface.hasFlash()

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        surface.setLifeCycleOwner(owner)
    }

    fun setShape(shape: Int) {
        // Re-attaching uses the layout params the view kept from its first add, so it stays
        // centred with margins.
        if (!::imageViewShape.isInitialized) initImageViewShape()
        else if (imageViewShape.parent == null) addView(imageViewShape)
        imageViewShape.setImageResource(shape)
    }

    /**
     * A null shape detaches the image view but keeps it for reuse; if no view has been created
     * yet, it does nothing.
     */
    fun setShape(shape: Drawable?) {
        shape?.let {
            if (!::imageViewShape.isInitialized) initImageViewShape()
            else if (imageViewShape.parent == null) addView(imageViewShape)
            imageViewShape.setImageDrawable(it)
        } ?: run {
            if (::imageViewShape.isInitialized) removeView(imageViewShape)
        }
    }

    fun startCamera() {
        // Starting goes through the surface's resume call.
        surface.onResumeCamera()
    }

    fun startPreview() {
        surface.startPreview()
    }

    fun switchCamera(){
        surface.switchCamera()
    }
}
