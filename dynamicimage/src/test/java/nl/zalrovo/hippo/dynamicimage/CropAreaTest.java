/*
 * Checks CropArea, built from source width and height and then target width and height, against
 * centred crops. For a 1000x800 source and a 2:1 target, the full width of 1000 gives a height of
 * 500, and y = (800-500)/2 = 150.
 */
package nl.zalrovo.hippo.dynamicimage;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

/**
 * Checks the centred crop for each orientation and each fallback.
 */
public class CropAreaTest {

    private static void assertCrop(int x, int y, int width, int height, CropArea area) {
        assertArrayEquals(new int[] {x, y, width, height},
                new int[] {area.getX(), area.getY(), area.getWidth(), area.getHeight()});
    }

    @Test
    public void cropsCentredToTargetRatio() {
        assertCrop(0, 150, 1000, 500, new CropArea(1000, 800, 200, 100));
        assertCrop(300, 0, 400, 800, new CropArea(1000, 800, 100, 200));
        assertCrop(100, 0, 800, 800, new CropArea(1000, 800, 100, 100));
        // fallbacks: the first crop exceeds the source
        assertCrop(100, 0, 800, 400, new CropArea(1000, 400, 200, 100));
        assertCrop(0, 100, 400, 800, new CropArea(400, 1000, 100, 200));
    }
}
