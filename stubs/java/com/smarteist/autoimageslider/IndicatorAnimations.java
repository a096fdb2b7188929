// Stand-in for the unserved library autoimageslider (com.github.smarteist:autoimageslider 1.3.x): only the members the app calls.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
