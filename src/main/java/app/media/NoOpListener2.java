/*
 * A ConfirmListener whose action does nothing, and it does not keep the RateTimer it receives.
 */
package app.media;

import listeners.ConfirmListener;

public class NoOpListener2 implements ConfirmListener {
    public NoOpListener2 (RateTimer helper){

    }
    @Override
    public void onAction(Object o) {

    }

}
