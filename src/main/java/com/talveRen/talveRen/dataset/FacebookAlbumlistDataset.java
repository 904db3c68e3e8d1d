/*
 * Describes one Facebook photo album as strings: id, name, photo count and creation time.
 */
package com.talveRen.talveRen.dataset;

/**
 * A Facebook photo album: id, name, photo count and creation time.
 */
public class FacebookAlbumlistDataset {

    private String id;
    private String name;
    /**
     * A string, so callers must parse it before doing arithmetic with it.
     */
    private String count;
    private String created_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }
}
