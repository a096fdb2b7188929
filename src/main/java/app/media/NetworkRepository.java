package app.media;

import app.data.UserRepository;

import media.RemoteRepository;

import retrofit2.Retrofit;

/**
 * The network repository (ApiService) under the name the album and song screens use.
 */
public class NetworkRepository extends RemoteRepository {

    public NetworkRepository(UserRepository userRepository, Retrofit retrofit) {
        super(userRepository, retrofit);
    }
}
