/*
 * Computes a rectangle, centred in the source image, whose aspect ratio matches the target size;
 * the getters expose it. The constructor picks an orientation from the target's shape. If the
 * result exceeds the source, it switches to the other orientation once.
 */
package nl.zalrovo.hippo.dynamicimage;

public class CropArea {

    private int width;
    private int height;
    private int x;
    private int y;

    public CropArea(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight){
        if(targetWidth > targetHeight) {
            setLandscapeCropArea(sourceWidth, sourceHeight, targetWidth, targetHeight);
        } else {
            setPortraitCropArea(sourceWidth, sourceHeight, targetWidth, targetHeight);
        }
        // the chosen crop area exceeds the source, so fall back to the other orientation
        if(width > sourceWidth) {
            setLandscapeCropArea(sourceWidth, sourceHeight, targetWidth, targetHeight);
        } else if(height > sourceHeight) {
            setPortraitCropArea(sourceWidth, sourceHeight, targetWidth, targetHeight);
        }
    }

    private void setPortraitCropArea(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Scales the target so its height fills the source, then centres it horizontally: source
        // 1000x500 and target 200x200 give scale 2.5, x 250 and a 500x500 crop.
        float scaleFactor = (float)sourceHeight / targetHeight;
        x = (int)(sourceWidth / 2f - (targetWidth / 2f) * scaleFactor);
        y = 0;
        width = (int)(targetWidth * scaleFactor);
        height = sourceHeight;
    }

    private void setLandscapeCropArea(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float scaleFactor = (float)sourceWidth / targetWidth;
        x = 0;
        y = (int)(sourceHeight / 2f - (targetHeight / 2f) * scaleFactor);
        width = sourceWidth;
        height = (int)(targetHeight * scaleFactor);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }
}
