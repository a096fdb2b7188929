/*
 * Empty interface with no members or behavior of its own.
 */
package app.dao;

public interface DaoMarker {
}
