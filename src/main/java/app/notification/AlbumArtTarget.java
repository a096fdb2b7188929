/*
 * Glide target that receives a loaded bitmap and passes it, with the song info and notification
 * flag fixed at construction, to ServiceMain.updateMediaSession.
 */
package app.notification;

import Repository.Remote.Song.SongMediaInfo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import service.ServiceMain;

public class AlbumArtTarget extends CustomTarget<Bitmap> {
    public final ServiceMain service;
    public final SongMediaInfo info;
    /**
     * Forwarded unchanged to updateMediaSession with every bitmap this target receives.
     */
    public final boolean showNotification;

    public AlbumArtTarget(ServiceMain service, SongMediaInfo info, boolean showNotification) {
        this.service=service;
        this.info=info;
        this.showNotification=showNotification;
    }

    // Hands the loaded bitmap over to the service.
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        ServiceMain.updateMediaSession(service,info,showNotification,bitmap);
    }

    /**
     * The target keeps no bitmap reference, so nothing needs releasing when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
