/*
 * Holds the parsed reply listing the artists a user follows: a status text and the Artist list
 * under "data", set by the constructor or by Gson and read through getters.
 */
package Repository.Remote.UserFollowing;

import Repository.Remote.ArtistReq.Artist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAllFollowingArtist {
    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public ArrayList<Artist> data;

    public GetAllFollowingArtist(String status,  ArrayList<Artist> data) {
        this.status = status;
        this.data = data;
    }

    public ArrayList<Artist> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
