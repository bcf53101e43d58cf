/*
 * Plain mutable holder for one category card: the no-argument constructor leaves every field
 * empty, the setters fill them one by one, and each getter returns the value last set, with no
 * checks.
 */
package com.seltalor.proorigami;

/**
 * One category card: a title, a short description and a drawable resource id.
 */
public class Category {
    private String categoryTitle;
    private String categoryDescription;
    private int categoryImage;

    /**
     * Both strings start null and the image id starts at 0 until the setters run.
     */
    public Category() {
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public int getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(int categoryImage) {
        this.categoryImage = categoryImage;
    }
}
