/*
 * An empty class used as the response type of the report POST.
 */
package app.api.user;

public class ReportResult {}
