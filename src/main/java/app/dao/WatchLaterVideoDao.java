/*
 * Declares no operations for WatchLaterVideoDao_Impl to implement.
 */
package app.dao;

public interface WatchLaterVideoDao {
}
