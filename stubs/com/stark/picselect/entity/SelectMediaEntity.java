// Stand-in for the picture selector's media item (com.stark.picselect.entity.SelectMediaEntity): a picture or video
// on the device by its path, its duration in ms (0 for a picture) and whether it is checked.
package com.stark.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private long duration;
    private boolean checked;

    public SelectMediaEntity() {
    }

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
