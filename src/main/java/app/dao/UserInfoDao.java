package app.dao;

/**
 * Declares no methods; UserInfoDaoImpl exposes its insert adapter, and the readers run their own
 * queries.
 */
public interface UserInfoDao {
}
