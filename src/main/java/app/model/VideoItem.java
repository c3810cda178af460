/*
 * Holds one video's URL, title and thumbnail in public fields. The download pages read the URL to
 * build their download and share actions.
 */
package app.model;

public class VideoItem
{
    public String url,title;
    public String getUrl() { return url; }
    public void setTitle(String title) {
        this.title = title;
    }
    public String thumbnail;
    public String getThumbnail() {
        return thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
