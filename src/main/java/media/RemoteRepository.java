package media;

import app.data.UserRepository;
import app.media.ApiService;

import retrofit2.Retrofit;

/**
 * The network repository (ApiService) under the name the player screens and the list paging use.
 */
public class RemoteRepository extends ApiService {

    public RemoteRepository(UserRepository userRepository, Retrofit retrofit) {
        super(userRepository, retrofit);
    }
}
