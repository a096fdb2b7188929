package events;

import app.model.CategoryItem2;

/**
 * The filter chosen in the filter sheet. Subscribers read it as filter, filterItem or item.
 */
public class FilterChangedEvent {
    public final CategoryItem2 filter;
    public final CategoryItem2 filterItem;
    public final CategoryItem2 item;

    public FilterChangedEvent(CategoryItem2 filter) {
        this.filter = filter;
        this.filterItem = filter;
        this.item = filter;
    }
}
