/*
 * Confirmation handler that empties the song history table by running the DAO's prepared clear
 * statement inside a single database transaction on the calling thread.
 */
package app.viewmodel;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.HistorySongDao_Impl;
import app.di.AppComponent;
import app.listener.ConfirmListener;

import music.radio.ava.App;

public class ClearDownloadsAction implements ConfirmListener {

    public ClearDownloadsAction(SearchViewModel owner) {
    }

    @Override
    public void onAction(Object param) {
        HistorySongDao_Impl dao = (HistorySongDao_Impl)
                ((AppComponent) App.instance.appComponent).signerProvider.get().songDao;
        // Throws if a suspending transaction is active, matching Room's generated DAO code.
        dao.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.clearStatement.acquire();
        dao.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
            dao.clearStatement.release(statement);
        }
    }
}
