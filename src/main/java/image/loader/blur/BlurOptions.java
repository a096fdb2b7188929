/*
 * Blur settings; the constructor leaves height and width at 0.
 */
package image.loader.blur;

public class BlurOptions {
    public int radius;
    public int height;
    public int width;
    public int sampling;
    public int mode;

    public BlurOptions() {
        this.radius = 25;
        this.sampling = 1;
        this.mode = 0;
    }
}
