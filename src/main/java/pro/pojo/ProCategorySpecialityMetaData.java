/*
 * Holds one pickable item whose selected flag callers toggle. Because it is Serializable, it can
 * travel in a Bundle or Intent extra with that flag intact.
 */
package pro.pojo;

import java.io.Serializable;

/**
 * A video category or speciality to pick from, filled by ProCategorySpecialityHandler.
 */
public class ProCategorySpecialityMetaData implements Serializable {

    private int id;
    private String name;
    private String image;
    private String status;
    /**
     * Starts as false, so a new item is unselected until setSelected(true) is called.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
