package Repository.Local;

import g0.u.h;

/**
 * Abstract; DownloadDatabase_Impl supplies the open helper and the table list.
 */
public abstract class DownloadDatabase extends h {

}
