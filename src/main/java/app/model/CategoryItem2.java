package app.model;

import enums.FilterInfoType;

/**
 * One row of the filter sheet: an icon, a title, whether it is the current choice and the filter
 * it stands for.
 */
public class CategoryItem2 {
    public int iconRes;
    public String title;
    public boolean selected;
    public FilterInfoType filterType;

    public CategoryItem2(int iconRes, String title, boolean selected, FilterInfoType filterType) {
        this.iconRes = iconRes;
        this.title = title;
        this.selected = selected;
        this.filterType = filterType;
    }
}
