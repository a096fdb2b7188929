/*
 * Stores and deletes rows of the podcast_medias table, each mapped from a PodcastMedia with
 * sixteen columns. The public insertion adapter writes entities with INSERT OR REPLACE.
 * deleteByPostId removes rows by post id through a shared compiled statement that runs inside its
 * own transaction.
 */
package app.db.dao.media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.cache.PodcastMedia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PodcastDaoImpl implements PodcastDao {
    public final RoomDatabase database;

    /**
     * bind fills the sixteen placeholders in the order of the column list in createQuery.
     */
    public final EntityInsertionAdapter<PodcastMedia> insertionAdapter;

    /**
     * Shared compiled delete; deleteByPostId pairs each acquire with a release.
     */
    public final SharedSQLiteStatement deleteByPostIdStatement;

    public PodcastDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<PodcastMedia>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PodcastMedia value) {
                // An id of 0 is stored as NULL by the nullif in the insert query.
                statement.bindLong(1, value.id);

                // Field names differ from column names, for example postId goes to post_id and
                // musicName to music_name, so any column rename must change both createQuery and
                // this order.
                if (value.postId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.postId);
                }

                if (value.musicName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.musicName);
                }

                if (value.artistName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.artistName);
                }

                if (value.artistId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.artistId);
                }

                if (value.dateAdded == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.dateAdded);
                }

                if (value.likes == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.likes);
                }

                if (value.dislikes == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.dislikes);
                }

                if (value.views == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.views);
                }

                if (value.url == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.url);
                }

                if (value.image == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.image);
                }

                if (value.squaredImageLink == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.squaredImageLink);
                }

                if (value.link128 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.link128);
                }

                if (value.link320 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.link320);
                }

                if (value.lyrics == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.lyrics);
                }

                // timeCreation is bound with bindLong and has no null check, so this column never
                // receives NULL from here; unlike id, a 0 is stored as 0.
                statement.bindLong(16, value.timeCreation);
            }

            @Override
            public String createQuery() {
                // A row that clashes on a unique key is replaced instead of raising an error.
                return "INSERT OR REPLACE INTO `podcast_medias` (`id`,`post_id`,`music_name`,`artist_name`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deleteByPostIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every row with the bound post_id is removed, not only the first.
                return "DELETE FROM podcast_medias WHERE post_id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Deletes every row whose post_id equals the given id; a null id matches nothing.
     */
    @Override
    public void deleteByPostId(final String postId) {
        // The check runs before acquire, so a failure leaves no statement to release.
        database.assertNotSuspendingTransaction();
        // acquire reuses the compiled statement when it is free, or compiles another if it is in
        // use.
        final SupportSQLiteStatement _stmt = deleteByPostIdStatement.acquire();
        if (postId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, postId);
        }
        // The transaction wraps the delete so that endTransaction can commit it and Room's
        // invalidation tracker can see the change to podcast_medias.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
            // delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released only after the transaction ends, so it is reused only once
            // this call is done with it.
            deleteByPostIdStatement.release(_stmt);
        }
    }
}
