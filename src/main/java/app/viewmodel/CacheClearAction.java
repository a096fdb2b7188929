package app.viewmodel;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.RecentSearchDao_Impl;
import app.di.AppComponent;

import listeners.ConfirmListener;

import music.radio.ava.App;

/**
 * On confirm, runs the recent-search DAO's shared clear statement inside a transaction.
 */
public class CacheClearAction implements ConfirmListener {
    @Override
    public void onAction(Object data) {
        RecentSearchDao_Impl dao = (RecentSearchDao_Impl) ((AppComponent) App.instance.appComponent).repositoryProvider.get().dao;
        // Run the DAO's shared clearing statement inside a transaction
        dao.db.b();
        SupportSQLiteStatement statement = dao.clearStatement.a();
        dao.db.c();
        // On failure the same closing call runs, the statement is passed back to clearStatement,
        // and the error is rethrown.
        try {
            statement.a();
            dao.db.l();
        } catch (Throwable e) {
            dao.db.g();
            dao.clearStatement.c(statement);
            throw e;
        }
        dao.db.g();
        SharedSQLiteStatement clearStatement = dao.clearStatement;
        if (statement == clearStatement.c) {
            clearStatement.a.set(false);
        }
    }

    public CacheClearAction(SearchViewModel owner) {}
}
