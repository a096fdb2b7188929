/*
 * Callback interface that receives the new integer index after it changes.
 */
package app.listener;

public interface IndexListener {
    void onIndexChanged(int index);
}
