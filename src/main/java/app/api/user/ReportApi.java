package app.api.user;

import w0.c0.b;
import w0.c0.d;
import w0.c0.h;
import w0.c0.m_2;

import x.f;

public interface ReportApi {
    /**
     * The caller supplies the full Authorization value. Report id, subaction and message go as
     * named parameters.
     */
    @d
    @m_2("users.php")
    f<ReportResult> reportPost(
            @h("Authorization") String authorization,
            @b("report_post_id") long reportPostId,
            @b("subaction") String subAction,
            @b("report_post_msg") String reportPostMsg
    );
}
