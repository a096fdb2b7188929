package app.dao;

/**
 * Declares no methods; HistoryVideoDao_Impl implements it with its own statements.
 */
public interface HistoryVideoDao {
}
