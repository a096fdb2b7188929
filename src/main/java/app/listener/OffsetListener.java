/*
 * Callback interface that receives an offset together with a step value, both floats.
 */
package app.listener;

public interface OffsetListener {
    void onOffsetChanged(float offset, float step);
}
