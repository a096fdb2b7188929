package Repository.Remote.Versioning;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppVersion {
    @SerializedName("data")
    public LanguageVersions versionInfo;
    /** The newest version code the server offers, compared with the installed one. */
    @SerializedName("version_code")
    public String versionCode;

    public LanguageVersions getVersionInfo() {
        return versionInfo;
    }

    /**
     * Static, so it can be created without an enclosing AppVersion. Each list has no initializer
     * and stays null until it is assigned.
     */
    public static class LanguageVersions {
        @SerializedName("ENG")
        public ArrayList<String> english;
        @SerializedName("FA")
        public ArrayList<String> persian;
    }
}
