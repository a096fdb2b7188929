package app.dao;

import android.database.Cursor;

import app.media.cache.CachedArtist;

import g0.u.j_2;
import g0.u.p.b;
import o.h.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every following_artists row of the given query to a CachedArtist, in query order.
 */
public class FollowingArtistListQuery implements Callable<List<CachedArtist>> {
    public final FollowingArtistDaoImpl dao;
    public final j_2 statement;
    public FollowingArtistListQuery(final FollowingArtistDaoImpl dao,
                       j_2 statement){
        this.dao =dao;
        this.statement = statement;
    }
    /**
     * call() closes only its cursor; the statement is released here, when this object is
     * collected.
     */
    @Override
    public void finalize() {
        this.statement.m();
    }
    @Override
    public List<CachedArtist> call() {
        final Cursor _cursor = b.b(dao.database, statement, false, null);
        try {
            // id fills rowId and artID fills artistId. The constructor below takes rowId,
            // artistId, name, nameFa, image, followerCount in that order.
            final int _cursorIndexOfRowId = a.B(_cursor, "id");
            final int _cursorIndexOfArtistId = a.B(_cursor, "artID");
            final int _cursorIndexOfName = a.B(_cursor, "name");
            final int _cursorIndexOfNameFa = a.B(_cursor, "nameFa");
            final int _cursorIndexOfImage = a.B(_cursor, "img");
            final int _cursorIndexOfFollowerCount = a.B(_cursor, "followerCount");
            // Presized to the row count; an empty result gives an empty list, never null.
            final List<CachedArtist> _result = new ArrayList<CachedArtist>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CachedArtist _item;
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                final String _tmpArtistId;
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNameFa;
                _tmpNameFa = _cursor.getString(_cursorIndexOfNameFa);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final String _tmpFollowerCount;
                _tmpFollowerCount = _cursor.getString(_cursorIndexOfFollowerCount);
                _item = new CachedArtist(_tmpRowId,_tmpArtistId,_tmpName,_tmpNameFa,_tmpImage,_tmpFollowerCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
