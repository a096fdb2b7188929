/*
 * Holds a reply that carries only a status text, which Gson reads from the "status" key.
 */
package Repository.Remote.UserHistory;

import com.google.gson.annotations.SerializedName;

public class UserHistory {
    @SerializedName("status")
    public String status;

    public UserHistory(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
