/*
 * Holds one genre that Gson decodes from JSON and passes between Android components as a
 * Parcelable. Gson fills every public field, including the nested GenreChild list, but
 * writeToParcel and the Parcel constructor copy only the five scalar fields, so a genre rebuilt
 * from a Parcel has null childs. getChilds links the two views: it copies the genre's name,
 * nameFa, cover and count onto each child, or builds one child from the genre itself when there
 * are none.
 */
package Repository.Remote.Genre;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Objects;

public class GenreMedia implements Parcelable {

    @SerializedName("term_id")
    public long termID;

    @SerializedName("name")
    public String name;

    @SerializedName("name_fa")
    public String nameFa;

    @SerializedName("cover")
    public String cover;

    @SerializedName("count")
    public long count;

    /**
     * Null when the JSON has no children key, and after unparceling because the parcel methods
     * skip it; read it through getChilds.
     */
    @SerializedName("children")
    public ArrayList<GenreChild> childs;

    public static String toJson(GenreMedia genreMedia) {
        return new Gson().toJson(genreMedia);
    }

    /**
     * Parses a single genre object; for this non-generic class the anonymous TypeToken gives the
     * same type as GenreMedia.class.
     */
    public static GenreMedia fromJson(String genreJson) {
        return new Gson()
                .fromJson(genreJson, new TypeToken<GenreMedia>() {
                }.getType());
    }

    /**
     * Reads in exactly the order writeToParcel writes: termID, name, nameFa, cover, count.
     * Changing one side alone scrambles every later field.
     */
    public GenreMedia(Parcel in) {
        termID = in.readLong();
        name = in.readString();
        nameFa = in.readString();
        cover = in.readString();
        count = in.readLong();
    }

    public static final Parcelable.Creator<GenreMedia> CREATOR = new Parcelable.Creator<GenreMedia>() {
        @Override
        public GenreMedia createFromParcel(Parcel in) {
            return new GenreMedia(in);
        }

        @Override
        public GenreMedia[] newArray(int size) {
            return new GenreMedia[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        GenreMedia o = (GenreMedia) obj;

        // Only name and termID decide equality, so genres that differ only in cover, count or
        // children compare equal; getTermID is boxed to Long for Objects.equals.
        return (Objects.equals(this.getName(), o.getName())) &&
                (Objects.equals(this.getTermID(), o.getTermID()));
    }

    // A genre without children is returned as its own single child.
    public ArrayList<GenreChild> getChilds() {
        if (childs == null || childs.size() == 0) {
            // The list is built fresh on each call and never stored in childs, so edits to it are
            // lost. For termID 7, name "Pop" and count 40, the one child gets id 7, name "Pop",
            // parent name "Pop" and parent count 40.
            ArrayList<GenreChild> children;

            children = new ArrayList<>();

            children.add(
                    new GenreChild(
                            this.getName(),
                            this.getNameFa(),
                            this.getCount(),
                            this.getCover(),
                            this.getTermID(),
                            this.getName(),
                            this.getNameFa()
                    )
            );

            return children;
        } else {
            // The stored children are changed in place and the same list is returned, so anyone
            // holding it sees the refreshed parent fields.
            for (GenreMedia.GenreChild child : childs) {
                child.setParentName(this.name);
                child.setParentNameFa(this.nameFa);
                child.setParentCover(this.cover);
                child.setParentCount(this.count);
            }

            return this.childs;
        }
    }

    public long getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getNameFa() {
        return nameFa;
    }

    public long getTermID() {
        return termID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(termID);
        dest.writeString(name);
        dest.writeString(nameFa);
        dest.writeString(cover);
        dest.writeLong(count);
    }

    public static class GenreChild implements Parcelable {

        @SerializedName("term_id")
        public long id;

        @SerializedName("name")
        public String name;

        @SerializedName("name_fa")
        public String nameFa;

        public String pCover, pName, pNameFa;
        public long pCount;

        /**
         * Count comes before cover in these arguments but after it in the parcel order.
         */
        public GenreChild(String pName,
                          String pNameFa,
                          long pCount,
                          String pCover,
                          long id,
                          String name,
                          String nameFa) {
            this.pName = pName;
            this.pNameFa = pNameFa;
            this.pCount = pCount;
            this.pCover = pCover;
            this.id = id;
            this.name = name;
            this.nameFa = nameFa;
        }

        /**
         * Must mirror writeToParcel field for field: pName, pNameFa, pCover, pCount, id, name,
         * nameFa.
         */
        public GenreChild(Parcel in) {
            pName = in.readString();
            pNameFa = in.readString();
            pCover = in.readString();
            pCount = in.readLong();
            id = in.readLong();
            name = in.readString();
            nameFa = in.readString();
        }

        public static final Parcelable.Creator<GenreChild> CREATOR = new Parcelable.Creator<GenreChild>() {
            @Override
            public GenreChild createFromParcel(Parcel in) {
                return new GenreChild(in);
            }

            @Override
            public GenreChild[] newArray(int size) {
                return new GenreChild[size];
            }
        };

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameFa() {
            return nameFa;
        }

        public long getParentCount() {
            return pCount;
        }

        public String getParentCover() {
            return pCover;
        }

        public String getParentName() {
            return pName;
        }

        public String getParentNameFa() {
            return pNameFa;
        }

        /**
         * Returns void, unlike the other parent setters, so it cannot sit in a chain of setter
         * calls.
         */
        public void setParentCount(long pCount) {
            this.pCount = pCount;
        }

        public GenreChild setParentCover(String pCover) {
            this.pCover = pCover;
            return this;
        }

        public GenreChild setParentName(String pName) {
            this.pName = pName;
            return this;
        }

        public GenreChild setParentNameFa(String pNameFa) {
            this.pNameFa = pNameFa;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pName);
            dest.writeString(pNameFa);
            dest.writeString(pCover);
            dest.writeLong(pCount);
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(nameFa);
        }
    }

}
