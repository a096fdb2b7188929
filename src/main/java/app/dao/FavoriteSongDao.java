/*
 * Declares no methods; FavoriteSongDaoImpl is the class here that implements it.
 */
package app.dao;

public interface FavoriteSongDao {
}
