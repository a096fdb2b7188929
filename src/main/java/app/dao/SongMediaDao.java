/*
 * Declares no operations for SongMediaDao_Impl to implement.
 */
package app.dao;

public interface SongMediaDao {
}
