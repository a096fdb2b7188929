/*
 * Wraps the listen-later DAO from the app database. contains and remove are aliases of
 * isListenLater and removeListenLater, and an id counts as present when the lookup returns
 * non-null.
 */
package app.data;

import app.dao.ListenLaterSongDao;

public class ListenLaterStore {

    public ListenLaterSongDao dao;

    public ListenLaterStore(RadioAvaDatabase database) {
        this.dao = database.getFollowingDao();
    }

    public void removeListenLater(String s){
        dao.deleteById(s);
    }

    public boolean isListenLater(String s){
        return dao.checkIfExists(s) != null;
    }

    public boolean contains(String s) {
        return isListenLater(s);
    }

    public void remove(String s) {
        removeListenLater(s);
    }
}
