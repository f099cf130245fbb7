package com.alrovik.data.model;

import java.util.ArrayList;

/** Result of an offer check on the cart: how many free items to pick and from which products. */
public class OfferCheckOrder {
    private int offerQuantity;
    /**
     * No list is created here, so this stays null until set; check for null before iterating.
     */
    private ArrayList<OfferProduct> offerProducts;

    public int getOfferQuantity() { return offerQuantity; }
    public void setOfferQuantity(int offerQuantity) { this.offerQuantity = offerQuantity; }
    public ArrayList<OfferProduct> getOfferProducts() { return offerProducts; }
    public void setOfferProducts(ArrayList<OfferProduct> offerProducts) { this.offerProducts = offerProducts; }
}
