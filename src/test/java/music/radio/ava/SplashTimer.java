package music.radio.ava;

import java.lang.reflect.Field;
import java.util.TimerTask;

/**
 * The splash screen hands over to the main screen from a java.util.Timer (app.ui.AutoAdvanceTask) 3.5 s
 * of real time after the home data arrived. A test that ends sooner leaves that timer running, and in one
 * JVM it would fire into the next test's app and push the main screen over whatever that test opened.
 * This waits until every such task still queued in a timer thread has run (into the ended app). Reading
 * the timers' queues needs java.util opened to this code (the surefire argLine does it).
 */
public final class SplashTimer {

    private SplashTimer() {
    }

    public static void awaitPending() throws ReflectiveOperationException, InterruptedException {
        long latest = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!thread.getClass().getName().equals("java.util.TimerThread")) {
                continue;
            }
            Field queueField = thread.getClass().getDeclaredField("queue");
            queueField.setAccessible(true);
            Object queue = queueField.get(thread);
            Field tasksField = queue.getClass().getDeclaredField("queue");
            tasksField.setAccessible(true);
            Field nextField = TimerTask.class.getDeclaredField("nextExecutionTime");
            nextField.setAccessible(true);
            synchronized (queue) {
                for (Object task : (Object[]) tasksField.get(queue)) {
                    if (task != null && task.getClass().getName().equals("app.ui.AutoAdvanceTask")) {
                        latest = Math.max(latest, nextField.getLong(task));
                    }
                }
            }
        }
        long wait = latest + 200 - System.currentTimeMillis();
        if (latest > 0 && wait > 0) {
            Thread.sleep(wait);
        }
    }
}
