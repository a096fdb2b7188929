package app.media.cache;

/**
 * Row of the userInfo table: the signed-in account. userName carries a unique index, so saving
 * the same account again replaces its row.
 */
public class UserInfo {
    public long id;

    public String clientId;
    public String userName;
    public String userDisplayName;
    public String password;
    public String email;
    public String imgLink;

    public UserInfo(long id, String clientId, String userName, String userDisplayName, String password, String email, String imgLink) {
        this.id = id;
        this.clientId = clientId;
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.password = password;
        this.email = email;
        this.imgLink = imgLink;
    }

    /**
     * A new row: id 0 is stored as NULL by the insert, so SQLite assigns the next id.
     */
    public UserInfo(String clientId, String userName, String userDisplayName, String password, String email, String imgLink) {
        this(0, clientId, userName, userDisplayName, password, email, imgLink);
    }
}
