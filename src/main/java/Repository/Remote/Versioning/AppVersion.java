package Repository.Remote.Versioning;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppVersion {
    @SerializedName("data")
    public LanguageVersions versionInfo;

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
