/*
 * Builds a new image object from a captured image plus its requested size, crop rectangle,
 * rotation and transform. Image properties are rebuilt from the b() and d() values of the source's
 * e1() result, together with the capture's rotation degrees and transform. The crop rectangle is
 * then passed to l0 on the new object before it is returned.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.e1;
import androidx.camera.core.k0;

public class ImageCaptureMapper implements ImageFunction<CapturedImage<k0>, k0> {
    @Override
    public k0 apply(CapturedImage<k0> input) throws ImageCaptureException {
        k0 image = input.getImage();

        ImageProperties info = ImageProxyInfo.create(
                image.e1().b(),
                image.e1().d(),
                input.getRotationDegrees(),
                input.getTransform());

        k0 croppedImage = new e1(image, input.getSize(), info);
        croppedImage.l0(input.getCropRect());
        return croppedImage;
    }
}
