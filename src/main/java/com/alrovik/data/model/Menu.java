/*
 * Holds one menu item as a mutable bean of private fields, each with a getter and a setter, and no
 * method derives or checks a value. Identity rests on id alone, because equals and hashCode read
 * only that field. As a result, two instances with different names or prices but the same id
 * collapse to one entry in a HashSet or as a HashMap key. The setters store the given Variant
 * lists by reference, so the caller and this object share the same list.
 */
package com.alrovik.data.model;

import java.util.List;

/** A menu item; two items are equal when their ids are. */
public class Menu {
    /**
     * This is the only field that equals and hashCode read. Changing it while the object sits in a
     * hash-based collection leaves the object filed under its old hash, so later lookups and
     * removals miss it.
     */
    private int id;
    private String menu_name;
    private String price_option;
    private String menu_addon;
    private String featured;
    private int category_id;
    private int restaurant_id;
    private String menu_type;
    private String menu_description;
    private String menu_image;
    private String image_url;
    private boolean showImage;
    private float productPercentage;
    /**
     * variants, menu_details and dinein_menu_details are three separate Variant lists. This class
     * never fills one from another and gives none of them a default, so each stays null until its
     * setter is called.
     */
    private List<Variant> variants;
    private List<Variant> menu_details;
    private List<Variant> dinein_menu_details;
    private boolean dinein;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getMenu_name() { return menu_name; }
    public void setMenu_name(String menu_name) { this.menu_name = menu_name; }
    public String getPrice_option() { return price_option; }
    public void setPrice_option(String price_option) { this.price_option = price_option; }
    public String getMenu_addon() { return menu_addon; }
    public void setMenu_addon(String menu_addon) { this.menu_addon = menu_addon; }
    public String getFeatured() { return featured; }
    public void setFeatured(String featured) { this.featured = featured; }
    public int getCategory_id() { return category_id; }
    public void setCategory_id(int category_id) { this.category_id = category_id; }
    public int getRestaurant_id() { return restaurant_id; }
    public void setRestaurant_id(int restaurant_id) { this.restaurant_id = restaurant_id; }
    public String getMenu_type() { return menu_type; }
    public void setMenu_type(String menu_type) { this.menu_type = menu_type; }
    public String getMenu_description() { return menu_description; }
    public void setMenu_description(String menu_description) { this.menu_description = menu_description; }
    public String getMenu_image() { return menu_image; }
    public void setMenu_image(String menu_image) { this.menu_image = menu_image; }
    public String getImage_url() { return image_url; }
    public void setImage_url(String image_url) { this.image_url = image_url; }
    public boolean getShowImage() { return showImage; }
    public void setShowImage(boolean showImage) { this.showImage = showImage; }
    public float getProductPercentage() { return productPercentage; }
    public void setProductPercentage(float productPercentage) { this.productPercentage = productPercentage; }
    public List<Variant> getVariants() { return variants; }
    public void setVariants(List<Variant> variants) { this.variants = variants; }
    public List<Variant> getMenu_details() { return menu_details; }
    public void setMenu_details(List<Variant> menu_details) { this.menu_details = menu_details; }
    public List<Variant> getDinein_menu_details() { return dinein_menu_details; }
    public void setDinein_menu_details(List<Variant> dinein_menu_details) { this.dinein_menu_details = dinein_menu_details; }
    public boolean isDinein() { return dinein; }
    public void setDinein(boolean dinein) { this.dinein = dinein; }

    /**
     * Example: an item with id 7 equals any other Menu with id 7, even if every other field
     * differs. A null or non-Menu argument fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Menu && ((Menu) o).id == id;
    }

    /**
     * Returning id itself gives equal items the same hash, as the equals contract needs. Items
     * with ids 7 and 7 both hash to 7, and distinct ids never collide.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
