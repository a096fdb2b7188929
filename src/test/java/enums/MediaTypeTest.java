package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The deep-link and push routes pick their screen from the type segment through MediaType.getType. */
public class MediaTypeTest {

    @Test
    public void linkTypesMapToTheirMediaAndUnknownOnesToNothing() {
        assertEquals(MediaType.SONG, MediaType.getType("mp3"));
        assertEquals(MediaType.PLAYLIST, MediaType.getType("playlists"));
        assertNull(MediaType.getType("playlist"));
        assertNull(MediaType.getType(null));
    }
}
