package app.media;

import app.data.UserRepository;

import retrofit2.Retrofit;

/**
 * The network repository under the name most screens and factories use; all of it lives in
 * ApiService (the name its request callbacks use). The instance is an AppComponent, so each of
 * the names in between (RemoteRepository, NetworkRepository) takes the same instance.
 */
public class AppComponent extends NetworkRepository {

    public AppComponent(UserRepository userRepository, Retrofit retrofit) {
        super(userRepository, retrofit);
    }
}
