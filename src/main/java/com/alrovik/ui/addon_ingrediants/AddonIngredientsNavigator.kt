package com.alrovik.ui.addon_ingrediants

/** Click callbacks of the dine-in addons and ingredients sheet. */
interface AddonIngredientsNavigator {
    /**
     * AddonIngrediantsViewModel uses this as its BaseViewModel type argument.
     */
    fun llIngredientClick()
    fun llAddonClick()
    fun btnConfirmInstructionsClick()
    fun btnRemoveInstructionsClick()
    fun cvAddSpecialInstructionClick()
    fun ivPlusModifyClick()
    fun ivMinusModifyClick()
    fun btnConfirmClick()
    fun btnCancelClick()
}
