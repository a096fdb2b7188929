package app.dao;

import app.media.cache.SongPlaylist;

import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Links songs to playlists in user_songs_playlists; each row holds a playlist id, a song id and
 * songInfo text.
 */
public final class SongPlaylistDaoImpl implements SongPlaylistDao {
    public final h database;
    public final b<SongPlaylist> insertionAdapter;

    public final m_2 deleteStatement;

    public final m_2 deleteAllStatement;

    public SongPlaylistDaoImpl(final h database) {
        this.database = database;
        this.insertionAdapter = new b<SongPlaylist>(database) {
            @Override
            public String b() {
                // nullif stores an id of 0 as NULL, and a row clashing on a unique key is
                // replaced.
                return "INSERT OR REPLACE INTO `user_songs_playlists` (`id`,`playListID`,`songID`,`songInfo`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(final f stmt, final SongPlaylist value) {
                stmt.e.bindLong(1, value.id);
                stmt.e.bindLong(2, value.playListId);
                stmt.e.bindLong(3, value.songId);
                if (value.songInfo == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.songInfo);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new m_2(database) {
            @Override
            public String b() {
                // Both ids must match, so a song leaves only this playlist. Parameter 1 is songID,
                // parameter 2 is playListID.
                final String _query = "DELETE FROM user_songs_playlists WHERE songID = ? AND playListID = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM user_songs_playlists";
                return _query;
            }
            
        };
    }
    
    
}
