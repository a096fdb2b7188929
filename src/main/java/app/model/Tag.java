package app.model;

import enums.SleepTimeType;

/**
 * One choice of the sleep timer list: its title, the timer type, the time in milliseconds and
 * whether it is the current choice.
 */
public class Tag {
    public String title;
    public SleepTimeType type;
    public long duration;
    public boolean selected;

    public Tag(String title, SleepTimeType type, long duration, boolean selected) {
        this.title = title;
        this.type = type;
        this.duration = duration;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tag)) return false;
        Tag tag = (Tag) other;
        return duration == tag.duration && selected == tag.selected && type == tag.type
                && (title == null ? tag.title == null : title.equals(tag.title));
    }

    @Override
    public int hashCode() {
        return ((title == null ? 0 : title.hashCode()) * 31 + (type == null ? 0 : type.hashCode())) * 31
                + Long.hashCode(duration) * 2 + (selected ? 1 : 0);
    }
}
