/*
 * Empty contract for HistorySongDao_Impl; it declares no methods.
 */
package app.dao;

public interface HistorySongDao {
}
