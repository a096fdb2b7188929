package Repository.Remote.UserHistory;

import h0.i.f.b0.b;

/**
 * This response carries only a status string and has no payload field.
 */
public class UserHistory {
    @b("status")
    public String status;

    public UserHistory(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
