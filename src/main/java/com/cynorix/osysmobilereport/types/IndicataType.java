/*
 * Holds a named link entry: a name, an href, a list of image hrefs and a type string, each with a
 * getter and setter.
 */
package com.cynorix.osysmobilereport.types;

import java.util.List;

public class IndicataType {
    public String Name;
    public String Href;
    public List<String> ImageHref;
    public String Type;

    public IndicataType(String name, String href, List<String> imageHref, String type) {
        Name = name;
        Href = href;
        ImageHref = imageHref;
        Type = type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHref() {
        return Href;
    }

    public void setHref(String href) {
        Href = href;
    }

    /**
     * Both the constructor and setImageHref keep the list reference they receive, and this getter
     * returns that same list. Changes made through either side are seen by the other.
     */
    public List<String> getImageHref() {
        return ImageHref;
    }

    public void setImageHref(List<String> imageHref) {
        ImageHref = imageHref;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
