/*
 * Runs on the Timer's thread when the sleep duration ends: it posts a SleepTimeEvent, then cancels
 * and clears the owner's timer so startTimer can schedule again.
 */
package app.media;

import java.util.TimerTask;

import events.SleepTimeEvent;

public class SleepTimerTask extends TimerTask {

    public final SleepTimeManager owner;

    public SleepTimerTask(SleepTimeManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.utils.postBusEvent(new SleepTimeEvent());
        if (owner.timer != null) {
            owner.timer.cancel();
        }
        owner.timer = null;
    }

}
