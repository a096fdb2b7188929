/*
 * Declares no operations; RecentSearchDao_Impl adds its insert method outside this interface.
 */
package app.dao;

public interface RecentSearchDao {

}
