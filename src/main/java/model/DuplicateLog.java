package model;

/**
 * One row of the duplicatelog table: a path and when it was logged.
 */
public class DuplicateLog {
    /**
     * "if not exists" makes a repeated create harmless; insert_time holds insertTime, and the
     * table keeps its newest 500 rows by that column.
     */
    public static final String CREATE_TABLE = "create table if not exists duplicatelog "
            + "(_id integer primary key autoincrement, path text, insert_time integer)";

    public String path;
    public long insertTime;

    public DuplicateLog(String path, long insertTime) {
        this.path = path;
        this.insertTime = insertTime;
    }
}
