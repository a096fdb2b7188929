/*
 * Possible download states: downloaded, downloading, queued, or none.
 */
package enums;

public enum DownloadStatus {

    DOWNLOADED, DOWNLOADING, QUEUED, NONE
}
