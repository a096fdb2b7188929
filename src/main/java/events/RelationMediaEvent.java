package events;

import Repository.Remote.MediaBase;

/**
 * A song or video picked in the related-media sheet.
 */
public class RelationMediaEvent {
    public final Object media;

    public RelationMediaEvent(Object media) {
        this.media = media;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaBase> T getMedia() {
        return (T) media;
    }
}
