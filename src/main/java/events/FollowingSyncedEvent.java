package events;

/**
 * Posted after the signed-in user's followed artists were stored locally.
 */
public class FollowingSyncedEvent {
}
