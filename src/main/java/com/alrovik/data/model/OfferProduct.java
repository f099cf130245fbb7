package com.alrovik.data.model;

/** A product that can be chosen as a free offer item, with the chosen quantity. */
public class OfferProduct {
    private String name;
    /**
     * quantity and checked are primitives, so an unset product reads as 0 and unchecked, never
     * null.
     */
    private int quantity;
    private boolean checked;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
