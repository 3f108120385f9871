/*
 * Callback that receives an EncoderContext through its single onResult method.
 */
package unnamed;

interface OnResultListener2 {
    void onResult(EncoderContext encoderContext);
}
