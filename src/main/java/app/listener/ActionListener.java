package app.listener;

/**
 * Outcome of a request made on the user's behalf, such as the storage permission a download
 * needs: onSuccess when it was granted, onFailure when it was refused.
 */
public interface ActionListener {
    void onSuccess();

    void onFailure();
}
