package events;

/**
 * Posted when the sleep timer runs out.
 */
public class SleepTimeEvent {
}
