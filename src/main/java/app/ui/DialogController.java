package app.ui;

/**
 * BaseSectionLegacy under the name these screen helpers extend.
 */
public abstract class DialogController extends BaseSectionLegacy {
}
