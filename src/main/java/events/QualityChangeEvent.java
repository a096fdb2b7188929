package events;

import enums.VideoQuality;

/**
 * The video quality chosen in the quality sheet.
 */
public class QualityChangeEvent {
    public final VideoQuality quality;

    public QualityChangeEvent(VideoQuality quality) {
        this.quality = quality;
    }
}
