package Repository.Remote.Versioning;

import h0.i.f.b0.b;

import java.util.ArrayList;

public class AppVersion {
    @b("data")
    public LanguageVersions versionInfo;

    public LanguageVersions getVersionInfo() {
        return versionInfo;
    }

    /**
     * Static, so it can be created without an enclosing AppVersion. Each list has no initializer
     * and stays null until it is assigned.
     */
    public static class LanguageVersions {
        @b("ENG")
        public ArrayList<String> english;
        @b("FA")
        public ArrayList<String> persian;
    }
}
