package app.api.comingsoon;

import Repository.Remote.ComingSoon.ComingSoonSingle;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

/**
 * This interface describes api call for coming soon
 */
public interface ComingSoonSingleApi {
    /**
     * Same path as ComingSoonApi; id picks one item where that call takes page.
     */
    @e("coomingsoon.php")
    f<ComingSoonSingle> fetchComingSoonSingle(
            @r_2("id") long id
    );
}
