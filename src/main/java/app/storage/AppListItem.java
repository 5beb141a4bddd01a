package app.storage;

/**
 * One row of AppListStore: its id, time text and JSON content.
 */
public class AppListItem {

    public final long id;
    public final String time;
    public final String content;

    public AppListItem(long id, String time, String content) {
        this.id = id;
        this.time = time;
        this.content = content;
    }
}
