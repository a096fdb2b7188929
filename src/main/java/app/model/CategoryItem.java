package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One letter chip of the A-Z filter row. The first chip is "All" and starts selected; the list
 * screens compare the chip title with the upper-cased first letter of a name.
 */
public class CategoryItem {
    /** The chip text; title holds the same text for the code that reads it by that name. */
    public String name;
    public String title;
    public boolean selected;

    public CategoryItem(String title, boolean selected) {
        this.name = title;
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * "All" (selected) followed by the letters A to Z.
     */
    public static ArrayList<CategoryItem> createLetterItems() {
        ArrayList<CategoryItem> items = new ArrayList<>();
        items.add(new CategoryItem("All", true));
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            items.add(new CategoryItem(String.valueOf(letter), false));
        }
        return items;
    }

    /**
     * createLetterItems under the names the list view models call.
     */
    public static ArrayList<CategoryItem> defaults() {
        return createLetterItems();
    }

    public static ArrayList<CategoryItem> getDefaults() {
        return createLetterItems();
    }

    public static ArrayList<CategoryItem> getAll() {
        return createLetterItems();
    }

    public static ArrayList<CategoryItem> defaultItems() {
        return createLetterItems();
    }

    /**
     * New chips with the same titles and flags, so a list already submitted is not changed.
     */
    public static List<CategoryItem> copyAll(List<CategoryItem> items) {
        ArrayList<CategoryItem> copies = new ArrayList<>();
        for (CategoryItem item : items) {
            copies.add(new CategoryItem(item.name, item.selected));
        }
        return copies;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryItem)) return false;
        CategoryItem item = (CategoryItem) other;
        return selected == item.selected && (title == null ? item.title == null : title.equals(item.title));
    }

    @Override
    public int hashCode() {
        return (title == null ? 0 : title.hashCode()) * 31 + (selected ? 1 : 0);
    }
}
