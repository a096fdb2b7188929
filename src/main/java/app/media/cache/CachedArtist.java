/*
 * Holds one cached artist row, with every field but rowId kept as a string, and converts lists of
 * these rows into Artist objects. Only the six-argument constructor sets rowId; the five-argument
 * one leaves it at 0.
 */
package app.media.cache;

import Repository.Remote.ArtistReq.Artist;

import java.util.ArrayList;

public class CachedArtist {
    public long rowId;

    public String artistId;
    public String name;
    public String nameFa;
    public String image;
    public String followersCount;

    /**
     * Returns null for a null list, otherwise a new list of the same size and order; a null
     * element stays null rather than being skipped, so positions match the input.
     */
    public static ArrayList<Artist> toArtistList(ArrayList<CachedArtist> cachedArtistList){
        if (cachedArtistList == null){
            return null;
        }
        ArrayList<Artist> result = new ArrayList<>();
        for (CachedArtist current: cachedArtistList) {
            result.add((current == null) ? null : new Artist()
                    .setId(current.artistId)
                    .setName(current.name)
                    .setNameFa(current.nameFa)
                    .setImage(current.image)
                    .setFollowersCount(current.followersCount));
        }
        return result;
    }

    public CachedArtist(long rowId, String artistId, String name, String nameFa, String image, String followersCount) {
        this.rowId = rowId;
        this.artistId = artistId;
        this.name = name;
        this.nameFa = nameFa;
        this.image = image;
        this.followersCount = followersCount;
    }

    public CachedArtist(String artistId, String name, String nameFa, String image, String followersCount) {
        this.artistId = artistId;
        this.name = name;
        this.nameFa = nameFa;
        this.image = image;
        this.followersCount = followersCount;
    }
}
