// Stand-in for the teleprompter library's script (com.stark.teleprompter.lib.db.TaiciBean): a saved script with its
// row id, title, content and creation time; serializable so that it travels in an intent.
package com.stark.teleprompter.lib.db;

import java.io.Serializable;

public class TaiciBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String title;
    private String content;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
