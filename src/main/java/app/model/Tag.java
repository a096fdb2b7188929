package app.model;

import enums.SleepTimeType;

/**
 * One choice of the sleep timer list: its title, the timer type, the time in milliseconds and
 * whether it is the current choice.
 */
public class Tag {
    public String title;
    public SleepTimeType value;
    public long description;
    public boolean selected;

    public Tag(String title, SleepTimeType value, long description, boolean selected) {
        this.title = title;
        this.value = value;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tag)) return false;
        Tag tag = (Tag) other;
        return description == tag.description && selected == tag.selected && value == tag.value
                && (title == null ? tag.title == null : title.equals(tag.title));
    }

    @Override
    public int hashCode() {
        return ((title == null ? 0 : title.hashCode()) * 31 + (value == null ? 0 : value.hashCode())) * 31
                + Long.hashCode(description) * 2 + (selected ? 1 : 0);
    }
}
