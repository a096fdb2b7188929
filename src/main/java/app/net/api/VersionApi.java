package app.net.api;

import Repository.Remote.Versioning.AppVersion;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface VersionApi {
    /**
     * The release notes of the newest version.
     */
    @GET("version.php")
    f<AppVersion> checkVersion(
            @Query("os") int os
    );
}
