/*
 * Pools ripple indicator views under a zero-sized, non-clipping container and ties each ripple
 * instance to one indicator. Each instance keeps its indicator until released; a released
 * indicator is reset and listed as free. When a new indicator is needed, a rotating index first
 * reuses existing children. While fewer than five exist it adds new ones, and once five exist it
 * takes one back from its current owner.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.material.ripple.AndroidRippleIndicationInstance

@SuppressLint("ViewConstructor")
class RippleIndicatorContainer(
    context: Context,
) : ViewGroup(context) {

    private val activeIndicators = mutableListOf<RippleIndicator>()
    private val freeIndicators = mutableListOf<RippleIndicator>()
    /**
     * Starts at 1 because the indicator made in init already fills position 0.
     */
    private var nextIndex = 1
    private val indicatorMap = RippleIndicatorMap()

    init {
        // so ripple indicators that are outside of our bounds aren't clipped
        clipChildren = false
        // the first indicator is created up front and starts out free
        val view = RippleIndicator(context).apply {
            addView(this)
        }
        activeIndicators.add(view)
        freeIndicators.add(view)
        setTag(R.id.is_rippleContainer, true)
    }

    /**
     * Children are never positioned here; the container only hosts them without clipping.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // do nothing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes up no space in its parent.
        setMeasuredDimension(0, 0)
    }

    /**
     * instance.n() is called even when the instance holds no indicator; the reset and free-list
     * steps only run for a mapped instance.
     */
    fun release(instance: AndroidRippleIndicationInstance) {
        instance.n()
        indicatorMap.get(instance)?.let { indicator ->
            indicator.reset()
            indicatorMap.remove(instance)
            freeIndicators.add(indicator)
        }
    }

    fun obtainIndicator(instance: AndroidRippleIndicationInstance): RippleIndicator {
        // An instance that already holds an indicator gets the same one back.
        indicatorMap.get(instance)?.let { return it }

        // Only when that call yields null is an indicator taken by rotation: an existing child is
        // reused, or a new one is added.
        val indicator = kotlin.collections.k.H(freeIndicators) ?: let {
            // Reusing an existing child detaches its current owner first, calling n() on it,
            // unmapping it and resetting the view.
            if (nextIndex <= activeIndicators.lastIndex) {
                activeIndicators[nextIndex].let { activeIndicator ->
                    indicatorMap.instanceOf(activeIndicator)?.let { ownerInstance ->
                        ownerInstance.n()
                        indicatorMap.remove(ownerInstance)
                        activeIndicator.reset()
                    }
                    activeIndicator
                }
            } else {
                RippleIndicator(context).apply {
                    addView(this)
                    activeIndicators.add(this)
                }
            }.also {
                // Cycles 1, 2, 3, 4, 0, so at most five children exist. Starting from one child,
                // four creations bring nextIndex to 4 and the fifth step wraps it to 0, so the
                // next call reuses position 0.
                if (nextIndex < MaxChildren - 1) {
                    nextIndex += 1
                } else {
                    nextIndex = 0
                }
            }
        }
        indicatorMap.put(instance, indicator)
        return indicator
    }

    /**
     * Declared after init, so it is initialized only after the init block runs; init must not read
     * it.
     */
    private val MaxChildren: Int = 5
}
