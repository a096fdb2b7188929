package app.ui;

/**
 * BaseSection under the name these screen helpers extend.
 */
public abstract class SheetController extends BaseSection {
}
