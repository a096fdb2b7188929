/*
 * Empty interface with no members or behavior of its own.
 */
package app.db.dao.media;

public interface MediaEntityMarker {
}
