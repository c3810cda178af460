/*
 * Holds one listed app's name, link, numeric id and logo URL in public fields. The list response
 * parser fills them, and the grid adapter and the logo click handler read them.
 */
package app.ads;

public class AppItem {
    public String name;
    public String link;
    public int id;
    public String logoUrl;

    public String getLink() {
        return link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
