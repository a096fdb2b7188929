/*
 * Confirm action that runs the recent-search DAO's shared clearing statement once, inside a
 * transaction; the constructor ignores its owner argument and keeps no state.
 */
package app.viewmodel;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.RecentSearchDao_Impl;
import app.di.AppComponent;

import listeners.ConfirmListener;

import music.radio.ava.App;

public class CacheClearAction implements ConfirmListener {
    @Override
    public void onAction(Object data) {
        RecentSearchDao_Impl dao = (RecentSearchDao_Impl) ((AppComponent) App.instance.appComponent).writerProvider.get().dao;
        // Run the DAO's shared clearing statement inside a transaction
        dao.db.assertNotMainThread();
        SupportSQLiteStatement statement = dao.clearStatement.acquire();
        dao.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
        } catch (Throwable e) {
            dao.db.endTransaction();
            dao.clearStatement.release(statement);
            throw e;
        }
        // The statement is released only after the transaction ends, so the shared statement is
        // not handed out again while this work is in progress.
        dao.db.endTransaction();
        SharedSQLiteStatement clearStatement = dao.clearStatement;
        clearStatement.release(statement);
    }

    public CacheClearAction(SearchViewModel owner) {}
}
