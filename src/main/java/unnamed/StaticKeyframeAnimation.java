/*
 * Animation over an empty keyframe list whose value h builds by calling e.b with staticValue as
 * both value arguments and 0 for both leading floats. The callback is handed to n in the
 * constructor.
 */
package unnamed;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends da0<K, A> {
    private final A staticValue;

    public StaticKeyframeAnimation(ValueCallback2<A> valueCallback) {
        this(valueCallback, null);
    }

    public StaticKeyframeAnimation(ValueCallback2<A> valueCallback, A staticValue) {
        super(Collections.emptyList());
        n(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public void k() {
        // The superclass k runs only when e is non-null.
        if (e != null) {
            super.k();
        }
    }

    @Override
    public A h() {
        return e.b(0.0f, 0.0f, staticValue, staticValue, f(), f(), f());
    }

    @Override
    float c() {
        return 1;
    }

    @Override
    A i(xj5<K> keyframe, float keyframeProgress) {
        return h();
    }

    @Override
    public void m(float progress) {
        // Stores the progress in d without calling the superclass method.
        this.d = progress;
    }
}
