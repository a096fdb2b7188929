package Repository.Local;

import g0.u.h;

/**
 * Declares nothing of its own; all behaviour comes from h.
 */
public abstract class AppDatabase extends h {

}
