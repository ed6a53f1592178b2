// Stand-in for the picture selector's media item (com.stark.picselect.entity.SelectMediaEntity): a picture or video
// on the device by its path, and whether it is checked.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private String path;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
