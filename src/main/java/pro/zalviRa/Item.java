/*
 * Wraps one name string so it can pass between Android components as a Parcelable; writeToParcel
 * writes the name, and CREATOR rebuilds an Item through the Parcel constructor.
 */
package pro.zalviRa;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player or coach an agent represents.
 */
public class Item implements Parcelable {

    private String name;

    public Item(String name) {
        this.name = name;
    }

    /**
     * Reads fields in the order writeToParcel wrote them, so any field added to one needs a
     * matching step at the same place in the other.
     */
    protected Item(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
